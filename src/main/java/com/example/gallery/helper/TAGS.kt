/*
 * Holds one shared string constant naming gallery exceptions, for consistent tagging.
 */
package com.example.gallery.helper

object TAGS {
    const val GALLERY_EXCEPTION = "Gallery_Exception"
}
