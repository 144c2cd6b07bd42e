/*
 * Maps each FibaEvent case to the GFBankEvent of the same name, and the when lists every case
 * without an else branch.
 */
@file:JvmName("GFBankEventKt")

package com.dorvano.finance.gfbank.common

import com.misalix.gfsdk.api.common.FibaEvent

fun FibaEvent.toGFBankEvent(): GFBankEvent = when (this) {
    is FibaEvent.PinRequire -> GFBankEvent.PinRequire
    is FibaEvent.PinExpire -> GFBankEvent.PinExpire
    is FibaEvent.PinDefine -> GFBankEvent.PinDefine
    is FibaEvent.ConfirmationRequire -> GFBankEvent.ConfirmationRequire
}
