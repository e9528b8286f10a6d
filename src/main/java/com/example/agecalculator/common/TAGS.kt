/*
 * Holds shared string constants used as tags across the app.
 */
package com.example.agecalculator.common

object TAGS {
    const val NAVIGATION_EXCEPTION = "Navigation_Exception"
}
