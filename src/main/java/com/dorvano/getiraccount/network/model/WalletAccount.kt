/*
 * Holds one wallet account and flattens it into an Android Parcel; createFromParcel must read the
 * fields in exactly the order writeToParcel writes them.
 */
package com.dorvano.getiraccount.network.model

import android.os.Parcel
import android.os.Parcelable

data class WalletAccount(
    val accountId: String?,
    val type: AccountType?,
    val balance: Double?,
    val balanceText: String?
) : Parcelable {

    // Nullable values are written as a 0/1 presence flag followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accountId)
        val type = this.type
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum is stored by constant name, and reading calls AccountType.valueOf, which
            // throws for a name the enum does not have.
            out.writeString(type.name)
        }
        val balance = this.balance
        if (balance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(balance)
        }
        out.writeString(balanceText)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletAccount> {
        override fun createFromParcel(parcel: Parcel): WalletAccount {
            return WalletAccount(
                parcel.readString(),
                if (parcel.readInt() == 0) null else AccountType.valueOf(parcel.readString()!!),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletAccount?> {
            return arrayOfNulls(size)
        }
    }
}
