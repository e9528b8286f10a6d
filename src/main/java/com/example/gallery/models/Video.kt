/*
 * Plain value holding a video's uri, names, duration, extension and size.
 */
package com.example.gallery.models

import android.net.Uri

data class Video(
    val uri: Uri,
    val title: String,
    val name: String,
    val duration: Int,
    val extension: String,
    val size: Int
)
