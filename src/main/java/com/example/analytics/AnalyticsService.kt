/*
 * Declares the pushEvent overloads callers use, keyed by EventKey, NewEventKeys or a raw event
 * name.
 */
package com.example.analytics

interface AnalyticsService {
    fun pushEvent(event: EventKey, category: String? = null)
    fun pushEvent(event: NewEventKeys, param: String? = null)

    /**
     * Both values are optional fill-ins for the event name.
     */
    fun pushEvent(event: NewEventKeys, assetId: String?, from: String?)

    fun pushEvent(event: String, param: String? = null)
}
