/*
 * Sealed loading signal with exactly two singleton states: Idle and Loading.
 */
package com.dorvano.features.communication.ui.event

internal sealed class CommunicationLoadingEvent {

    object Idle : CommunicationLoadingEvent()

    object Loading : CommunicationLoadingEvent()
}
