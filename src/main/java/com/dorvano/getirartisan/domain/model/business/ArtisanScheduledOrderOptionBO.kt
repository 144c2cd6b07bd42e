/*
 * Holds one scheduled order option with its day sections and currently selected date, and flattens
 * them into a Parcel by hand. Nested ArtisanScheduledDaySectionBO records are written inline
 * through their own writeToParcel and read back through their CREATOR. A nullable object or list
 * is preceded by an int presence marker.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ArtisanScheduledOrderOptionBO(
        @SerializedName("key")
        var key: String? = null,
        @SerializedName("text")
        var text: String? = null,
        @SerializedName("isDisabled")
        var isDisabled: Boolean = false,
        @SerializedName("isSelected")
        var isSelected: Boolean = false,
        @SerializedName("daySections")
        var daySections: ArrayList<ArtisanScheduledDaySectionBO>? = null,
        @SerializedName("currentSelectedDate")
        var currentSelectedDate: ArtisanScheduledDaySectionBO? = null,
        @SerializedName("toleranceText")
        var toleranceText: String? = null,
        @SerializedName("timeIntervalValue")
        var timeIntervalValue: Int = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(text)
        // Booleans are stored as 1 or 0, and the reader turns them back with != 0.
        out.writeInt(if (isDisabled) 1 else 0)
        out.writeInt(if (isSelected) 1 else 0)
        // Marker 0 means null with no further data. Marker 1 is followed by the size and then each
        // section, so two sections write 1, 2, then two six-field records. An empty list writes 1,
        // 0 and comes back empty, not null.
        if (daySections == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(daySections!!.size)
            for (daySection in daySections!!) {
                daySection.writeToParcel(out, flags)
            }
        }
        if (currentSelectedDate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The nested section's six values sit between the marker and toleranceText, so the
            // reader must consume them before reading toleranceText.
            currentSelectedDate!!.writeToParcel(out, flags)
        }
        out.writeString(toleranceText)
        out.writeInt(timeIntervalValue)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArtisanScheduledOrderOptionBO> = object : Parcelable.Creator<ArtisanScheduledOrderOptionBO> {
            override fun createFromParcel(source: Parcel): ArtisanScheduledOrderOptionBO {
                // Kotlin evaluates these arguments left to right, which makes each read line up
                // with the matching write in writeToParcel.
                return ArtisanScheduledOrderOptionBO(source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0,
                        if (source.readInt() == 0) null else {
                            val bufferSize = source.readInt()
                            // Capacity is preset to the written count, and repeat runs once per
                            // stored section.
                            ArrayList<ArtisanScheduledDaySectionBO>(bufferSize).apply {
                                repeat(bufferSize) {
                                    add(ArtisanScheduledDaySectionBO.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                        if (source.readInt() == 0) {
                            null
                        } else {
                            ArtisanScheduledDaySectionBO.CREATOR.createFromParcel(source)
                        },
                        source.readString(), source.readInt())
            }

            override fun newArray(size: Int): Array<ArtisanScheduledOrderOptionBO?> {
                return arrayOfNulls(size)
            }
        }
    }

}
