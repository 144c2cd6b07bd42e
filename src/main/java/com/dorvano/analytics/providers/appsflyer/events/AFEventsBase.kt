package com.dorvano.analytics.providers.appsflyer.events

/**
 * The contract logEvent2 accepts. getEventName() gives the exact name passed to AppsFlyer.
 */
interface AFEventsBase {
    fun getEventName(): String
}
