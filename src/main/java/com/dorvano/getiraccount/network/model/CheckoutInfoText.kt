/*
 * Holds one nullable text read from the JSON key normalString, and parcels it as a single string
 * so it can pass between Android components.
 */
package com.dorvano.getiraccount.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckoutInfoText(
    @SerializedName("normalString") val text: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<CheckoutInfoText> {
        override fun createFromParcel(parcel: Parcel): CheckoutInfoText {
            // Reads back the one string written by writeToParcel, and readString returns null
            // where null was written.
            return CheckoutInfoText(parcel.readString())
        }

        override fun newArray(size: Int): Array<CheckoutInfoText?> {
            return arrayOfNulls(size)
        }
    }
}
