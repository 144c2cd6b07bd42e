/*
 * Renders one byte as two lowercase hex digits. Negative bytes print unsigned, so -1 gives "ff".
 */
package com.mirovia

val HexByteFormatter: (Byte) -> CharSequence = {
    "%02x".format(it)
}
