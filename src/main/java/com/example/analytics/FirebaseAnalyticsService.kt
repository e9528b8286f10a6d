/*
 * Sends app events to Firebase Analytics and echoes each sent name to Logcat under TAG. Names come
 * from EventKey or NewEventKeys templates, whose placeholders are filled by string replacement, or
 * from a raw string. The companion field lastLogEvent is shared by every instance and is written
 * by all three enum overloads. Only the EventKey overload reads it, skipping an event whose filled
 * name equals the previous one, ignoring case. The raw-string overload neither reads nor writes
 * it.
 */
package com.example.analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseAnalyticsService @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) :
        AnalyticsService {

    companion object {
        private var lastLogEvent:String = ""
    }

    override fun pushEvent(event: EventKey, category: String?) {
        // With a null category, the "(catg)" text is left in the name.
        if (category != null) {
            // Replace with the category value if available
            if (!lastLogEvent.equals(event.eventName.replace("(catg)", category), ignoreCase = true)) {
                firebaseAnalytics.logEvent(event.eventName.replace("(catg)", category), null)
                Log.d(TAG, "pushEvent: ${event.eventName.replace("(catg)", category)}")
            }
            // This is set even when the send was skipped, so a run of repeats stays suppressed
            // until a different name arrives.
            lastLogEvent = event.eventName.replace("(catg)", category)
        } else {
            // If no category, just log the event name
            if (!lastLogEvent.equals(event.eventName, ignoreCase = true)) {
                firebaseAnalytics.logEvent(event.eventName, null)
                Log.d(TAG, "pushEvent: ${event.eventName}")
            }
            lastLogEvent = event.eventName
        }
    }


    /**
     * One value fills both placeholders. With param "42", both "(asset_id)" and "(from)" become
     * "42". There is no duplicate check here, so repeats are sent.
     */
    override fun pushEvent(event: NewEventKeys, param: String?) {
        if (param != null){
            firebaseAnalytics.logEvent(event.eventName
                    .replace("(asset_id)", param)
                    .replace("(from)", param), null)

            Log.d(TAG, "pushEvent: ${event.eventName.replace("(asset_id)", param)
                    .replace("(from)", param)}")
            lastLogEvent = event.eventName.replace("(asset_id)", param)
                    .replace("(from)", param)
        }else{
            firebaseAnalytics.logEvent(event.eventName, null)
            Log.d(TAG, "pushEvent: ${event.eventName}")
            lastLogEvent = event.eventName
        }

    }

    /**
     * from decides the fill. If from is null, the bare template is sent even when assetId is set.
     * If only assetId is null, "(asset_id)" stays in the name.
     */
    override fun pushEvent(event: NewEventKeys, assetId: String?, from: String?) {
        if (from != null) {
            if (assetId != null) {
                firebaseAnalytics.logEvent(event.eventName.replace("(asset_id)", assetId)
                        .replace("(from)", from), null)
                Log.d(TAG, "pushEvent: ${event.eventName.replace("(asset_id)", assetId)
                        .replace("(from)", from)}")
                lastLogEvent = event.eventName.replace("(asset_id)", assetId)
                        .replace("(from)", from)
            } else {
                firebaseAnalytics.logEvent(event.eventName.replace("(from)", from), null)
                Log.d(TAG, "pushEvent: ${event.eventName.replace("(from)", from)}")
                lastLogEvent = event.eventName.replace("(from)", from)
            }

        } else {
            firebaseAnalytics.logEvent(event.eventName, null)
            Log.d(TAG, "pushEvent: ${event.eventName}")
            lastLogEvent = event.eventName
        }

    }

        /**
         * This overload sits outside duplicate tracking. When param is present, it travels in a
         * Bundle with the event.
         */
        override fun pushEvent(event: String, param: String?) {
        if (param != null) {
            val bundle = Bundle()
            bundle.putString(param, param)
            firebaseAnalytics.logEvent(event, bundle)
            Log.i(TAG, "LET pushEvent:" + event + ", " + bundle + " ")
        } else {
            firebaseAnalytics.logEvent(event, null)
            Log.i(TAG, "RUN pushEvent:" + event)
        }
    }
}
