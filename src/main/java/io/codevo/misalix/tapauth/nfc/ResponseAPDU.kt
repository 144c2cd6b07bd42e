/*
 * Holds one card response split into its last two bytes (status bytes sw1, sw2) and any bytes
 * before them (data), and can be passed through an Android Parcel. The byte-array constructor is
 * the parsing path: it keeps a copy of the raw bytes as well. The Parcel path restores data, sw1
 * and sw2 only, so getBytes returns an empty array there. Equality and hash code look only at
 * data.
 */
package io.codevo.misalix.tapauth.nfc

import android.os.Parcel
import android.os.Parcelable

data class ResponseAPDU(
    private var data: ByteArray? = null,
    private var sw1: Byte = 0,
    private var sw2: Byte = 0,
    private var bytes: ByteArray? = null): Parcelable {
    /**
     * Reads in the same order writeToParcel writes: data array, sw1, sw2; bytes stays null.
     */
    constructor(parcel: Parcel) : this(parcel.createByteArray(), parcel.readByte(), parcel.readByte()) {
    }

    /**
     * Example: 01 02 03 04 90 00 gives sw1 = 0x90, sw2 = 0x00, data = 01 02 03 04; exactly two
     * bytes leave data null.
     */
    constructor(responseBytes: ByteArray) : this() {
        if (responseBytes.size < 2) {
            throw IllegalArgumentException("unable to parse responses shorter than 2 bytes")
        }
        val totalLength: Int = responseBytes.size
        bytes = responseBytes.clone()
        sw1 = responseBytes[totalLength - 2]
        sw2 = responseBytes[totalLength - 1]
        if (responseBytes.size > 2) {
            data = responseBytes.copyOf(totalLength - 2)
        }
    }

    fun getBytes(): ByteArray {
        // An empty array stands in when bytes was never set, as after the Parcel or default
        // constructor.
        return bytes ?: ByteArray(0)
    }

    fun getData(): ByteArray? {
        return data
    }

    fun getStatusWord(): Int {
        // Kotlin infix calls run left to right, so this is ((sw1 and 0xFF) shl 8) or (sw2 and
        // 0xFF); masking undoes sign extension, so 0x90, 0x00 gives 0x9000.
        return getSw1() and 0xFF shl 8 or (getSw2() and 0xFF)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getSw1(): Int {
        // Sign-extended: 0x90 comes back as -112, so callers convert back with toByte() or mask
        // before comparing.
        return sw1.toInt()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as ResponseAPDU

        // Only data is compared; sw1, sw2 and bytes play no part.
        if (data != null) {
            if (other.data == null) return false
            if (!data.contentEquals(other.data)) return false
        } else if (other.data != null) return false

        return true
    }

    fun getSw2(): Int {
        return sw2.toInt()
    }

    override fun hashCode(): Int {
        return data?.contentHashCode() ?: 0
    }

    override fun toString(): String {
        return "ResponseAPDU(data=${data?.contentToString()}, sw1=${sw1}, sw2=${sw2}, bytes=${bytes?.contentToString()})"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must match the Parcel constructor's read order.
        parcel.writeByteArray(data)
        parcel.writeByte(sw1)
        parcel.writeByte(sw2)
    }

    companion object CREATOR : Parcelable.Creator<ResponseAPDU> {
        override fun createFromParcel(parcel: Parcel): ResponseAPDU {
            return ResponseAPDU(parcel)
        }

        override fun newArray(size: Int): Array<ResponseAPDU?> {
            return arrayOfNulls(size)
        }
    }
}
