package com.example.mobileads.adsmanager.scripts

import com.example.mobileads.R

/**
 * The native ad of the onboarding pages: shown with the ad id each page passes, preloaded on the
 * onboarding unit.
 */
class NativeOnBoarding : Native(R.string.native_onboard_floor)
