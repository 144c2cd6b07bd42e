/*
 * Translates a seal library PIN request into the SDK event the UI reacts to; define and change
 * requests both become PinDefine.
 */
package com.misalix.gfsdk.impl

import com.misalix.gfsdk.api.common.FibaEvent
import io.codevo.misalix.sealmfa.pin.PinRequestParams
import io.codevo.misalix.sealmfa.pin.PinRequestType

fun PinRequestParams.toFibaEvent(): FibaEvent {
    // This is an expression with no else branch, so a new request type fails to compile until it
    // is mapped here.
    return when (type) {
        PinRequestType.PIN -> FibaEvent.PinRequire
        PinRequestType.PIN_EXPIRED -> FibaEvent.PinExpire
        PinRequestType.PIN_DEFINE -> FibaEvent.PinDefine
        PinRequestType.PIN_CHANGE -> FibaEvent.PinDefine
    }
}
