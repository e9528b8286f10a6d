/*
 * Fixed set of folder kinds, each identified by its constant name.
 */
package com.example.gallery.enums

enum class Folders {
    FRAME,
    GREETING,
    TEXT_ON_CAKE,
    COLLAGE,
    SLIDESHOW
}
