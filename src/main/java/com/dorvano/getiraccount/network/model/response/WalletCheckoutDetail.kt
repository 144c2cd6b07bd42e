/*
 * Holds the nullable wallet texts, icon URLs and cashback info used at checkout, and makes the
 * object Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order.
 */
package com.dorvano.getiraccount.network.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.getiraccount.network.model.CheckoutInfoText
import com.dorvano.getiraccount.network.model.DomainBasedCashbackRateInfo

data class WalletCheckoutDetail(
    val bannerUrl: String?,
    val walletIconUrl: String?,
    val openAccountText: String?,
    val earnedGetirMoneyText: String?,
    val getirMoneyText: String?,
    val gCurrencyEarnText: CheckoutInfoText?,
    val moneyAddedInfoText: CheckoutInfoText?,
    val cashBackInfoText: CheckoutInfoText?,
    val domainBasedCashbackRateInfo: DomainBasedCashbackRateInfo?,
    val defineMasterpassText: String?,
    val addCardText: String?
) : Parcelable {

    /**
     * Writes five strings, then three flagged CheckoutInfoText values, the rate info, and two more
     * strings. Reordering any write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerUrl)
        parcel.writeString(walletIconUrl)
        parcel.writeString(openAccountText)
        parcel.writeString(earnedGetirMoneyText)
        parcel.writeString(getirMoneyText)
        // An int 1 or 0 precedes each optional CheckoutInfoText. For null only 0 is written, so
        // the reader reads 0, returns null and moves to the next flag.
        gCurrencyEarnText?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        moneyAddedInfoText?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        cashBackInfoText?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Requires DomainBasedCashbackRateInfo to be Serializable; null is written and read back
        // as null.
        parcel.writeSerializable(domainBasedCashbackRateInfo)
        parcel.writeString(defineMasterpassText)
        parcel.writeString(addCardText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletCheckoutDetail> {
        /**
         * Reads in writeToParcel's order. A nonzero flag means a CheckoutInfoText follows, built
         * by its own CREATOR.
         */
        override fun createFromParcel(parcel: Parcel): WalletCheckoutDetail {
            return WalletCheckoutDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) CheckoutInfoText.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CheckoutInfoText.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) CheckoutInfoText.CREATOR.createFromParcel(parcel) else null,
                parcel.readSerializable() as DomainBasedCashbackRateInfo?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WalletCheckoutDetail?> {
            return arrayOfNulls(size)
        }
    }
}
