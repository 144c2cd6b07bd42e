/*
 * Gives each event the name string that logEvent2 sends.
 */
package com.dorvano.analytics.providers.appsflyer.events

interface AFEventsBase {
    val eventName: String
}
