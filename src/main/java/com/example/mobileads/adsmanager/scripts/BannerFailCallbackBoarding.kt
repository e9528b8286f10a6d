package com.example.mobileads.adsmanager.scripts

/**
 * The onboarding banner with a fail callback: the same banner as [BannerWithFailCallback], kept as
 * a second instance so onboarding pages do not take each other's ad.
 */
typealias BannerFailCallbackBoarding = BannerWithFailCallback
