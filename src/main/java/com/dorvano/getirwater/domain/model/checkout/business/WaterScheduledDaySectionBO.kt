/*
 * Holds one scheduled-delivery day section (display text, date bounds, chosen date, key and
 * interval) and carries it across Android Parcels. The private parcel constructor reads the six
 * fields in the same order writeToParcel writes them, so the two must change together.
 */
package com.dorvano.getirwater.domain.model.checkout.business

import android.os.Parcel
import android.os.Parcelable

data class WaterScheduledDaySectionBO(
    var text: String? = null,
    var minDate: String? = null,
    var maxDate: String? = null,
    var selectedDate: String? = null,
    var key: String? = null,
    var timeIntervalValue: Int = 0
) : Parcelable {
    /**
     * Reads fields by position only; a null string written by writeString comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(minDate)
        parcel.writeString(maxDate)
        parcel.writeString(selectedDate)
        parcel.writeString(key)
        parcel.writeInt(timeIntervalValue)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable machinery
     * looks up.
     */
    companion object CREATOR : Parcelable.Creator<WaterScheduledDaySectionBO> {
        override fun createFromParcel(parcel: Parcel): WaterScheduledDaySectionBO {
            return WaterScheduledDaySectionBO(parcel)
        }

        override fun newArray(size: Int): Array<WaterScheduledDaySectionBO?> {
            return arrayOfNulls(size)
        }
    }
}
