/*
 * Holds process-wide mutable tracking flags and names in a single shared object.
 */
package com.example.analytics

object Constants {

    var categoryTrack = ""
    var navigationTrack = ""
    var viewAllCheck = true
    var collageTemplateName = ""
    var replaceImage = false

}
