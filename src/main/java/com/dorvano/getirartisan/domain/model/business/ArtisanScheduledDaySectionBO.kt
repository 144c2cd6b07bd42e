/*
 * Holds one day section of a scheduled order: Gson field names plus Android Parcelable support, so
 * the object can be passed between components. The writer and the creator below must handle the
 * fields in the same order.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ArtisanScheduledDaySectionBO(
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("minDate")
        var minDate: String? = null,
        @SerializedName("maxDate")
        var maxDate: String? = null,
        @SerializedName("selectedDate")
        var selectedDate: String? = null,
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("timeIntervalValue")
        var timeIntervalValue: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six fields in constructor order. createFromParcel reads them back in exactly this
     * order, so any added or reordered field needs the same change in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(minDate)
        out.writeString(maxDate)
        out.writeString(selectedDate)
        out.writeString(key)
        out.writeInt(timeIntervalValue)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArtisanScheduledDaySectionBO> = object : Parcelable.Creator<ArtisanScheduledDaySectionBO> {
            override fun createFromParcel(source: Parcel): ArtisanScheduledDaySectionBO {
                // readString may return null, which fits the nullable String fields; the final
                // readInt restores timeIntervalValue.
                return ArtisanScheduledDaySectionBO(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt())
            }

            override fun newArray(size: Int): Array<ArtisanScheduledDaySectionBO?> {
                return arrayOfNulls(size)
            }
        }
    }

}
