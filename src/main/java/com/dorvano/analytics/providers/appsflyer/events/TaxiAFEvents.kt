/*
 * Three taxi ride events as single instances under a sealed interface, each overriding eventName
 * with a fixed snake_case string.
 */
package com.dorvano.analytics.providers.appsflyer.events

sealed interface TaxiAFEvents : AFEventsBase {
    data object TaxiRequested : TaxiAFEvents {
        override val eventName: String = "bitaksi_requested"
    }
    data object TaxiMatched : TaxiAFEvents {
        override val eventName: String = "bitaksi_matched"
    }
    data object TaxiTripStarted : TaxiAFEvents {
        override val eventName: String = "bitaksi_trip_started"
    }
}
