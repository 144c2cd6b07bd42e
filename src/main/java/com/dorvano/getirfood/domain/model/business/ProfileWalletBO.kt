/*
 * Sends three nullable wallet strings through a Parcel. They are read back by position, so the
 * write order must match the constructor's argument order.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class ProfileWalletBO(val amountText: String?, val walletIconUrl: String?, val accountText: String?) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(amountText)
        out.writeString(walletIconUrl)
        out.writeString(accountText)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ProfileWalletBO> {
        /**
         * Kotlin evaluates arguments left to right, so the three reads follow the write order.
         */
        override fun createFromParcel(parcel: Parcel) = ProfileWalletBO(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<ProfileWalletBO?> = arrayOfNulls(size)
    }
}
