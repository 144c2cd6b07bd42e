/*
 * Holds a title and a list of option strings, filled from JSON through the Gson field names and
 * passed between Android components as a Parcelable.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArtisanProductDisplayInfoBO (
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("options")
    var options: ArrayList<String>? = null
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them: title first, then
     * options.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.createStringArrayList())

    /**
     * writeStringList writes a null list as length -1, and createStringArrayList turns that back
     * into null, so null options and empty options stay distinct after the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeStringList(options)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanProductDisplayInfoBO> = object : Parcelable.Creator<ArtisanProductDisplayInfoBO> {

            override fun createFromParcel(parcel: Parcel): ArtisanProductDisplayInfoBO {
                return ArtisanProductDisplayInfoBO(parcel)
            }

            override fun newArray(size: Int): Array<ArtisanProductDisplayInfoBO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
