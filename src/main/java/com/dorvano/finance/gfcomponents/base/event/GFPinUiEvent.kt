package com.dorvano.finance.gfcomponents.base.event

import androidx.compose.runtime.Immutable

/**
 * Every event is a singleton object carrying no pin value.
 */
@Immutable
sealed interface GFPinUiEvent {
    /**
     * Pin temizle.
     */
    object ClearPin : GFPinUiEvent

    /**
     * Pin gonder.
     */
    object SendPin : GFPinUiEvent

    /**
     * Pin temizle ve focus.
     */
    object ClearAndFocus : GFPinUiEvent
}
