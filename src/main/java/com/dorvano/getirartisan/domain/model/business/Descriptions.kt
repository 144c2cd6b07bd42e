/*
 * Holds five optional text fields, filled by Gson from the JSON keys named in the annotations, and
 * carries them across Android Parcels. writeToParcel writes the fields in declared order and the
 * Parcel constructor reads them back in that same order, so the two must change together.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Descriptions(
    @SerializedName("shortText") var shortText: String? = null,
    @SerializedName("longText") var longText: String? = null,
    @SerializedName("underStampText") var underStampText: String? = null,
    @SerializedName("dateText") var dateText: String? = null,
    @SerializedName("scoreText") var scoreText: String? = null
) : Parcelable {
    /**
     * Reads the five strings by position; a null written by writeString comes back as null, so
     * absent fields stay absent after the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortText)
        parcel.writeString(longText)
        parcel.writeString(underStampText)
        parcel.writeString(dateText)
        parcel.writeString(scoreText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Other models read a nested instance straight from their own parcel through
     * Descriptions.CREATOR.createFromParcel.
     */
    companion object CREATOR : Parcelable.Creator<Descriptions> {
        override fun createFromParcel(parcel: Parcel): Descriptions {
            return Descriptions(parcel)
        }

        override fun newArray(size: Int): Array<Descriptions?> {
            return arrayOfNulls(size)
        }
    }

}
