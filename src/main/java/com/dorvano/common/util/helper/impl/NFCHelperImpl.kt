/*
 * Turns the card module's single NFC availability check into two booleans: hasNFC is true for any
 * result except FEATURE_NOT_AVAILABLE, and isNFCEnabled is true only for FUNCTIONAL. Each call
 * runs checkNFCFunctionality again, so nothing is cached.
 */
package com.dorvano.common.util.helper.impl

import com.dorvano.common.util.helper.NFCHelper
import com.dorvano.istanbulcard.core.utils.Enums
import com.dorvano.istanbulcard.core.utils.NFCManager

/**
 * Wrapper around NFCManager tool of Istanbul Card module.
 */
class NFCHelperImpl constructor(val nfcManager: NFCManager) : NFCHelper {

    override fun hasNFC(): Boolean {
        return (nfcManager.checkNFCFunctionality()
                != Enums.NFCAvailability.FEATURE_NOT_AVAILABLE)
    }

    override fun isNFCEnabled(): Boolean {
        return nfcManager.checkNFCFunctionality() == Enums.NFCAvailability.FUNCTIONAL
    }
}
