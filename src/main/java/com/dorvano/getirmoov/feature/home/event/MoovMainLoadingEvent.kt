/*
 * Two-state loading flag; a when over it needs only both objects.
 */
package com.dorvano.getirmoov.feature.home.event

sealed class MoovMainLoadingEvent {
    data object Idle : MoovMainLoadingEvent()
    data object Loading : MoovMainLoadingEvent()
}
