// Stand-in for Firebase Analytics' Kotlin extension `Firebase.analytics` in com.google.firebase.analytics (Firebase is
// served by no registry this build can use): the FirebaseAnalytics of the default FirebaseApp.
package com.google.firebase.analytics

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
