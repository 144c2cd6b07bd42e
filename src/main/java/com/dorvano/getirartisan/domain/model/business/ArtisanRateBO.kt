/*
 * Holds shop and courier ratings with their notes, flags for what can be rated and a ratable
 * count. It is filled from JSON by Gson through the serialized names and passed between Android
 * components as a Parcel. The values are written and read as a flat sequence whose order the two
 * Parcel methods must share.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArtisanRateBO(@SerializedName("shopRating") var shopRating: Int = 0,
                         @SerializedName("courierRating") var courierRating: Int = 0,
                         @SerializedName("courierNote") var courierNote: String? = null,
                         @SerializedName("shopNote") var shopNote: String? = null,
                         @SerializedName("isCourierRatable") var isCourierRatable: Boolean = false,
                         @SerializedName("isShopRatable") var isShopRatable: Boolean = false,
                         @SerializedName("isRatable") var isRatable: Boolean = false,
                         @SerializedName("ratableCount") var ratableCount: Int = 0) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanRateBO> = object : Parcelable.Creator<ArtisanRateBO> {
            // Arguments are read in parcel order, matching writeToParcel field by field; Kotlin
            // evaluates them left to right, so their order here is the read order. The three
            // booleans travel as ints, 1 for true and 0 for false, and any non-zero int reads back
            // as true.
            override fun createFromParcel(parcel: Parcel) = ArtisanRateBO(parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<ArtisanRateBO>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(shopRating)
        out.writeInt(courierRating)
        out.writeString(courierNote)
        out.writeString(shopNote)
        out.writeInt(if (isCourierRatable) 1 else 0)
        out.writeInt(if (isShopRatable) 1 else 0)
        out.writeInt(if (isRatable) 1 else 0)
        out.writeInt(ratableCount)
    }
}
