/*
 * Lists the four bank events that can arrive in a GFBankResult.Event.
 */
package com.dorvano.finance.gfbank.common

sealed interface GFBankEvent {
    data object PinRequire : GFBankEvent

    data object PinExpire : GFBankEvent

    data object PinDefine : GFBankEvent

    data object ConfirmationRequire : GFBankEvent
}
