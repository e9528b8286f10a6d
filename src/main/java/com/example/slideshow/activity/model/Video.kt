/*
 * Holds a video's Uri with its title, name, duration, extension and size.
 */
package com.example.slideshow.activity.model

import android.net.Uri

data class Video(
    val uri: Uri,
    val title: String,
    val name: String,
    val duration: Int,
    val extension: String,
    val size: Int
)
