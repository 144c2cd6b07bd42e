/*
 * Overwrites every byte of the given array with zero, in place.
 */
package io.codevo.misalix.sealmfa

import kotlin.jvm.JvmStatic

object SecretWiper {
    @JvmStatic
    fun wipe(value: ByteArray) {
        for (i in value.indices) {
            value[i] = 0x00.toByte()
        }
    }
}
