/*
 * Lifecycle states of one ad slot, read by the ad loader and the ad shower.
 */
package com.example.mobileads.adsmanager.enums

enum class AdState {
    LOAD, LOADING, LOADED, FAILED, SHOWN_FAILED, IMPRESSION, AD_CLICKED, SHOWING, DISMISSED
}
