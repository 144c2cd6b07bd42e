/*
 * Route info states: Show and Credit each carry text, while Hide carries none.
 */
package com.dorvano.getirmoov.feature.home.event

sealed interface MoovRouteInfoEvent {
    data class Show(val text: String) : MoovRouteInfoEvent

    data class Credit(val text: String) : MoovRouteInfoEvent

    data object Hide : MoovRouteInfoEvent
}
