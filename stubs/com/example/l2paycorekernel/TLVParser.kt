// Stand-in for the l2paycorekernel contactless payment kernel (private, in no registry): only the members this app calls.
package com.example.l2paycorekernel

/**
 * Parses BER-TLV data into a map from the tag in uppercase hex (e.g. "5A", "5F24") to its value.
 * Constructed tags are kept and their contents parsed too; a later equal tag replaces an earlier.
 */
object TLVParser {
    @JvmStatic
    fun parseTLV(data: ByteArray): Map<String, ByteArray> {
        val out = LinkedHashMap<String, ByteArray>()
        parseInto(data, 0, data.size, out)
        return out
    }

    private fun parseInto(data: ByteArray, start: Int, end: Int, out: MutableMap<String, ByteArray>) {
        var i = start
        while (i < end) {
            val first = data[i].toInt() and 0xFF
            // 0x00 and 0xFF are padding between objects.
            if (first == 0x00 || first == 0xFF) {
                i++
                continue
            }
            val tagStart = i
            i++
            if (first and 0x1F == 0x1F) {
                while (i < end && data[i].toInt() and 0x80 != 0) i++
                i++
            }
            if (i >= end) return
            val tag = data.copyOfRange(tagStart, i).joinToString("") { String.format("%02X", it) }
            var length = data[i].toInt() and 0xFF
            i++
            if (length and 0x80 != 0) {
                val count = length and 0x7F
                length = 0
                repeat(count) {
                    if (i >= end) return
                    length = (length shl 8) or (data[i].toInt() and 0xFF)
                    i++
                }
            }
            if (length < 0 || i + length > end) return
            out[tag] = data.copyOfRange(i, i + length)
            if (first and 0x20 != 0) {
                parseInto(data, i, i + length, out)
            }
            i += length
        }
    }
}
