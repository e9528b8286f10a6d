/*
 * Process-wide mutable onboarding settings: a Long starting at zero and three flags starting true.
 */
package com.example.mobileads.helper

import com.google.errorprone.annotations.Keep

@Keep
object Constant {
    var showOnBoardingOne = 0L
    var showOnBoardingScreen1: Boolean = true
    var showOnBoardingScreen2: Boolean = true
    var showOnBoardingScreen3: Boolean = true
}
