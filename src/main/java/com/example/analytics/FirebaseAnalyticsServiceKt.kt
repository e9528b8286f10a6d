/*
 * Defines the log tag under which FirebaseAnalyticsService writes each event it logs.
 */
package com.example.analytics

const val TAG:String = "FIREBASE_EVENT_LOG"
