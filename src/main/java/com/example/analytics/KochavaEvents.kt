/*
 * Holds a screen-name string constant inside the KochavaEvents object.
 */
package com.example.analytics

object KochavaEvents {

    const val HOME_SCREEN = "home_screen"

}
