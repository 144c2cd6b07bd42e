/*
 * Holds two nullable URL strings whose Gson JSON names equal the property names, and parcels them
 * as url followed by redirectUrl.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FoodSodexoBO(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("redirectUrl")
    var redirectUrl: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(url)
        out.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodSodexoBO> {
        override fun createFromParcel(parcel: Parcel): FoodSodexoBO {
            // Arguments are evaluated left to right, so the first string read becomes url and the
            // second becomes redirectUrl, and swapping the writes would silently swap the values.
            return FoodSodexoBO(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FoodSodexoBO?> {
            return arrayOfNulls(size)
        }
    }
}
