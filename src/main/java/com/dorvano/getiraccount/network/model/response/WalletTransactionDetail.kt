/*
 * Makes this value Parcelable by hand: writeToParcel and the Parcel constructor, reached through
 * CREATOR, must handle thumbnailUrl, type and iconUrl in the same order.
 */
package com.dorvano.getiraccount.network.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.getiraccount.network.model.TransactionType

data class WalletTransactionDetail(
    val thumbnailUrl: String?,
    val type: TransactionType?,
    val iconUrl: String?
) : Parcelable {
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt().let { if (it == 0) null else TransactionType.valueOf(source.readString()!!) },
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(thumbnailUrl)
        // Writes 0 alone for null, or 1 followed by the constant's name.
        if (type == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(type.name)
        }
        writeString(iconUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletTransactionDetail> = object : Parcelable.Creator<WalletTransactionDetail> {
            override fun createFromParcel(source: Parcel): WalletTransactionDetail = WalletTransactionDetail(source)
            override fun newArray(size: Int): Array<WalletTransactionDetail?> = arrayOfNulls(size)
        }
    }
}
