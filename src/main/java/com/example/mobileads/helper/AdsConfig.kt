/*
 * Holds a primary and a backup ad identifier, each defaulting empty.
 */
package com.example.mobileads.helper

data class AdsConfig(
    val primaryAdId: String = "",
    val backupAdId: String = ""
)
