/*
 * Editor kinds, each carrying a display string such as "Frames" or "Cake".
 */
package com.example.slideshow.activity.model

enum class EditorType(val type:String)
{
    CAKE_FRAMES("Frames"),
    TEXT_ON_CAKE("Cake"),
    GREETINGS("Greetings"),
    CARDS("Cards"),
    COLLAGE("Collage"),
    SLIDESHOW("SlideShow")
}
