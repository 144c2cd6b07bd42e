/*
 * Carries an optional top-up amount and a required total balance, each with its display text,
 * between Android components through a Parcel. writeToParcel and createFromParcel must keep the
 * same field order: flag, top-up, top-up text, balance, balance text.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class GetirMoneyCheckoutAmount(
        val topUpAmount: Float?,
        val topUpAmountText: String?,
        val totalBalance: Float,
        val totalBalanceText: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable float has no direct Parcel form, so an int flag is written first: 0 means
        // null, and 1 means a float follows.
        if (topUpAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(topUpAmount)
        }
        parcel.writeString(topUpAmountText)
        parcel.writeFloat(totalBalance)
        parcel.writeString(totalBalanceText)
    }

    companion object CREATOR : Parcelable.Creator<GetirMoneyCheckoutAmount> {
        override fun createFromParcel(parcel: Parcel): GetirMoneyCheckoutAmount {
            return GetirMoneyCheckoutAmount(
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    parcel.readString(),
                    parcel.readFloat(),
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GetirMoneyCheckoutAmount?> {
            return arrayOfNulls(size)
        }
    }
}
