/*
 * Combines package and route suggestion results into one route state: either both received
 * payloads together, or idle.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.event

sealed interface MoovRouteEvent {
    data class DataReceived(
        val packageSuggestions: MoovPackageSuggestionsEvent.DataReceived,
        val routeSuggestions: MoovRouteSuggestionsEvent.DataReceived
    ) : MoovRouteEvent

    data object Idle : MoovRouteEvent
}
