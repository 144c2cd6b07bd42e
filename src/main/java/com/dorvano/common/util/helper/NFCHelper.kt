/*
 * Reports whether the device has NFC and whether it is enabled.
 */
package com.dorvano.common.util.helper

interface NFCHelper {

    fun hasNFC(): Boolean

    fun isNFCEnabled(): Boolean

}
