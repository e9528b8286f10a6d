package com.example.mobileads.adsmanager.scripts

import com.example.mobileads.R

/**
 * The static interstitial of the splash screen, loaded and shown as [InterstitialNew] does.
 */
class StaticInterstitialUpdated : InterstitialNew(R.string.interstitial_static)
