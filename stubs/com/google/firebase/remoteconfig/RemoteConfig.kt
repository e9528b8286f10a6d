// Stand-in for Firebase Remote Config's Kotlin extensions in com.google.firebase.remoteconfig (Firebase is served by
// no registry this build can use): `Firebase.remoteConfig`, `remoteConfig[key]` and `remoteConfigSettings { }`.
package com.google.firebase.remoteconfig

import com.google.firebase.Firebase

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

operator fun FirebaseRemoteConfig.get(key: String): FirebaseRemoteConfigValue = getValue(key)

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
