/*
 * Models a wallet's balance, accounts and status, and writes them into a Parcel by hand so the
 * object can cross Android component boundaries. A Parcel has no field names, so writeToParcel and
 * createFromParcel must read and write fields in the same order with the same flags. Any field
 * added to one side must also be added to the other.
 */
package com.dorvano.getiraccount.network.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FintechWallet(
    val totalBalance: Double?,
    val totalBalanceText: String?,
    val accounts: List<WalletAccount?>?,
    val status: WalletStatus?,
) : Parcelable {

    // Each nullable value is preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (totalBalance == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(totalBalance)
        }
        // No flag is needed here because writeString already records null and readString returns
        // it.
        out.writeString(totalBalanceText)
        if (accounts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, accounts [a, null] writes 1, 2, 1, then a's fields, then 0.
            out.writeInt(accounts.size)
            for (account in accounts) {
                if (account == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    account.writeToParcel(out, flags)
                }
            }
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The status is stored by its enum name, which valueOf in createFromParcel turns back
            // into the constant.
            out.writeString(status.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<FintechWallet> {
        override fun createFromParcel(parcel: Parcel): FintechWallet {
            val totalBalance = if (parcel.readInt() == 0) null else parcel.readDouble()
            val totalBalanceText = parcel.readString()
            val accounts: ArrayList<WalletAccount?>?
            if (parcel.readInt() == 0) {
                accounts = null
            } else {
                val size = parcel.readInt()
                accounts = ArrayList(size)
                for (index in 0 until size) {
                    accounts.add(
                        if (parcel.readInt() == 0) null else WalletAccount.CREATOR.createFromParcel(parcel)
                    )
                }
            }
            // valueOf throws if the stored name is not a WalletStatus constant.
            val status = if (parcel.readInt() != 0) WalletStatus.valueOf(parcel.readString()!!) else null
            return FintechWallet(totalBalance, totalBalanceText, accounts, status)
        }

        override fun newArray(size: Int): Array<FintechWallet?> {
            return arrayOfNulls(size)
        }
    }
}
