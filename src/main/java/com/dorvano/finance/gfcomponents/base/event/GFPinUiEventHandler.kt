/*
 * Contract for posting pin UI events and observing them, wrapped, through a shared flow.
 */
package com.dorvano.finance.gfcomponents.base.event

import kotlinx.coroutines.flow.SharedFlow

/**
 * Pin ui event handler.
 */
interface GFPinUiEventHandler {
    fun sendEvent(event: GFPinUiEvent)
    val events: SharedFlow<GFPinUiEventWrapper>
}
