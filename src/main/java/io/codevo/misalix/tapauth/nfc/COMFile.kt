/*
 * Holds the parsed contents of a COM file. parse checks a tag in the header, then reads the body
 * at fixed offsets: an LDS version object, a Unicode version object and a tag list, filling the
 * mutable fields. The joined header and body become rawData, which alone decides equality and
 * hashing. Short or malformed input fails through requireAvailable with IllegalArgumentException,
 * while a wrong header tag gives IllegalStateException.
 */
package io.codevo.misalix.tapauth.nfc

import java.io.ByteArrayOutputStream

val unicodeVersionTag = byteArrayOf(0x5F, 0x36)
val ldsVersionTag = byteArrayOf(0x5F, 0x01)

data class COMFile(var rawData: ByteArray = byteArrayOf(),
                   var versionLDS: String = "",
                   var updateLevelLDS: String = "",
                   var majorVersionUnicode: String = "",
                   var minorVersionUnicode: String = "",
                   var releaseLevelUnicode: String= "",
                   var tagList: ArrayList<String>? = ArrayList()
)
{
    // Only rawData is compared, by content, so the parsed fields never affect equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as COMFile
        if (!rawData.contentEquals(other.rawData)) return false
        return true
    }

    override fun hashCode(): Int {
        return rawData.contentHashCode()
    }

    override fun toString(): String {
        return "COMFile(rawData=${rawData.contentToString()}, versionLDS=$versionLDS, updateLevelLDS=$updateLevelLDS, majorVersionUnicode=$majorVersionUnicode, minorVersionUnicode=$minorVersionUnicode, releaseLevelUnicode=$releaseLevelUnicode, tagList=$tagList)"
    }

    // Header must be at least four bytes, with the LDS version tag at offsets 2 and 3. Body
    // layout: bytes 0–3 LDS object, 5–6 Unicode tag, 7 its length 6, 8–13 Unicode version, 14 tag
    // 0x5C, 15 list length n, then n tag bytes.
    fun parse(header: ByteArray, rawData: ByteArray) {
        val tagLDSVersion = ByteArray(2)
        requireAvailable(header, 2, tagLDSVersion.size)
        System.arraycopy(header, 2, tagLDSVersion, 0, tagLDSVersion.size)
        if (!tagLDSVersion.contentEquals(ldsVersionTag)) {
            throw IllegalStateException("unexpected version lsd ")
        }
        val byteArrayOutputStream = ByteArrayOutputStream()
        byteArrayOutputStream.write(header)
        byteArrayOutputStream.write(rawData)
        // rawData is replaced before the body is checked, so a later exception leaves the new
        // bytes beside the old parsed values.
        this.rawData = byteArrayOutputStream.toByteArray()
        requireAvailable(rawData, 0, 1)
        var length = rawData[0]
        if (length != 4.toByte()) {
            throw IllegalArgumentException("Wrong length of LDS version object")
        }
        // LDS Version
        val lds = ByteArray(length.toInt())
        System.arraycopy(rawData, 0, lds, 0, length.toInt())

        // lds copies body bytes 0 to 3, starting at the length byte itself; the two strings decode
        // its first and last pairs as UTF-8.
        versionLDS = String(lds, 0, 2, Charsets.UTF_8)
        updateLevelLDS = String(lds, 2, 2, Charsets.UTF_8)

        var tagUnicode = ByteArray(2)
        // Asks for three bytes so the Unicode length byte at offset 7 is known to exist.
        requireAvailable(rawData, length + 1, tagUnicode.size + 1)
        System.arraycopy(rawData, length + 1, tagUnicode, 0, tagUnicode.size)
        if (!tagUnicode.contentEquals(unicodeVersionTag)) {
            throw IllegalArgumentException("Unexpected version unicode tag")
        }
        length = rawData[length + 3]
        if (length != 0x06.toByte()) {
            throw IllegalArgumentException("wrong version unicode length")
        }
        // Unicode version
        val unicodeVersion = ByteArray(length.toInt())
        requireAvailable(rawData, lds.size + 4, length.toInt())
        System.arraycopy(rawData, lds.size + 4, unicodeVersion,0, length.toInt())
        majorVersionUnicode = String(unicodeVersion, 0,2,Charsets.UTF_8)
        minorVersionUnicode = String(unicodeVersion, 2,2,Charsets.UTF_8)
        releaseLevelUnicode = String(unicodeVersion, 4,2,Charsets.UTF_8)

        tagUnicode = ByteArray(1)
        requireAvailable(rawData, lds.size + tagUnicode.size + unicodeVersion.size + 3, tagUnicode.size + 1)
        System.arraycopy(rawData, lds.size + tagUnicode.size + unicodeVersion.size + 3, tagUnicode, 0, tagUnicode.size)
        if (tagUnicode[0] != 0x5C.toByte()) {
            throw IllegalArgumentException("Unexpected Tag List Tag")
        }
        // The length is a signed byte, so values from 0x80 become negative and requireAvailable
        // rejects them.
        val tagListLength = rawData[lds.size + tagUnicode.size + unicodeVersion.size + 4].toInt()
        requireAvailable(rawData, lds.size + tagUnicode.size + unicodeVersion.size + 5, tagListLength)
        val tes = ByteArray(tagListLength)
        System.arraycopy(rawData, lds.size + tagUnicode.size + unicodeVersion.size + 5, tes, 0, tes.size)
        val tagList = ArrayList<String>()
        for (`i` in tes.indices) {
            tagList.add(Util.tagToString(tes[`i`]))
        }
        this.tagList = tagList
    }

    // The subtraction form cannot overflow Int, unlike offset plus count.
    private fun requireAvailable(data: ByteArray, offset: Int, count: Int) {
        if (offset < 0 || count < 0 || data.size - offset < count) {
            throw IllegalArgumentException("Malformed COM file data")
        }
    }
}
