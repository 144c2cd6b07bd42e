/*
 * Turns one byte into base-16 text, used when joining digest bytes.
 */
package com.mirovia

internal class ByteToHexFunction : (Byte) -> String {

    override operator fun invoke(byte: Byte) = byte.toString(16)

    companion object {
        val hexFormatter = ByteToHexFunction()
    }

}
