/*
 * Plain value holding an image's uri, title, name, extension and size.
 */
package com.example.gallery.models

import android.net.Uri

data class Image(
    val uri: Uri,
    val title: String,
    val name: String,
    val extension: String,
    val size: Int
)
