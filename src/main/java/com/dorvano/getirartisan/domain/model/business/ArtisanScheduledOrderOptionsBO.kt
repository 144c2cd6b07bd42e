/*
 * Holds the scheduled order options: a title, interval and tolerance text, plus a nullable list of
 * ArtisanScheduledOrderOptionBO. The object is flattened into a Parcel field by field. Each option
 * writes its own nested sections inline, so reading the list depends on every option's creator
 * consuming exactly what it wrote.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ArtisanScheduledOrderOptionsBO(
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("timeIntervalValue")
        var timeIntervalValue: Int = 0,
        @SerializedName("timeToleranceText")
        var timeToleranceText: String? = null,
        @SerializedName("options")
        var options: ArrayList<ArtisanScheduledOrderOptionBO>? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is title, interval, tolerance text, then the options block. createFromParcel reads
     * in the same order, so the two must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeInt(timeIntervalValue)
        out.writeString(timeToleranceText)
        // Marker 0 means a null list. Marker 1 is followed by the count and then each option, so
        // three options write 1, 3, then three option records. An empty list comes back as an
        // empty list, not null.
        if (options == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(options!!.size)
            for (option in options!!) {
                option.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArtisanScheduledOrderOptionsBO> = object : Parcelable.Creator<ArtisanScheduledOrderOptionsBO> {
            override fun createFromParcel(source: Parcel): ArtisanScheduledOrderOptionsBO {
                // Arguments are evaluated left to right, matching the write order. The list branch
                // reads its marker only after the three scalar fields.
                return ArtisanScheduledOrderOptionsBO(
                        source.readString(), source.readInt(), source.readString(),
                        if (source.readInt() == 0) {
                            null
                        } else {
                            val bufferSize = source.readInt()
                            ArrayList<ArtisanScheduledOrderOptionBO>(bufferSize).apply {
                                repeat(bufferSize) {
                                    // Each option's creator also reads its nested day sections and
                                    // selected date, leaving the Parcel positioned at the next
                                    // option.
                                    add(ArtisanScheduledOrderOptionBO.CREATOR.createFromParcel(source))
                                }
                            }
                        },
                )
            }

            override fun newArray(size: Int): Array<ArtisanScheduledOrderOptionsBO?> {
                return arrayOfNulls(size)
            }
        }
    }

}
