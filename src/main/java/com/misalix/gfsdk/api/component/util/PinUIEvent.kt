/*
 * A closed set of three commands a host sends to a PIN field.
 */
package com.misalix.gfsdk.api.component.util

import androidx.compose.runtime.Stable

@Stable
sealed interface PinUIEvent {
    object SendPin : PinUIEvent
    object ClearPin : PinUIEvent
    object ClearAndFocus : PinUIEvent
}
