/*
 * Groups a title, time interval, tolerance text and the list of scheduled-order options, parcelled
 * as one unit. The options list is written as a count followed by each option's own data, and the
 * private constructor reads the count back and rebuilds each option in order.
 */
package com.dorvano.getirwater.domain.model.checkout.business

import android.os.Parcel
import android.os.Parcelable

data class WaterScheduledOrderOptionsBO(
    var title: String? = null,
    var timeIntervalValue: Int = 15,
    var timeToleranceText: String? = null,
    var options: MutableList<WaterScheduledOrderOptionBO> = arrayListOf(),
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<WaterScheduledOrderOptionBO>(count).apply { repeat(count) { this.add(WaterScheduledOrderOptionBO.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeInt(timeIntervalValue)
        parcel.writeString(timeToleranceText)
        parcel.writeInt(options.size)
        options.forEach { bo ->
            bo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WaterScheduledOrderOptionsBO> {
        override fun createFromParcel(parcel: Parcel): WaterScheduledOrderOptionsBO {
            return WaterScheduledOrderOptionsBO(parcel)
        }

        override fun newArray(size: Int): Array<WaterScheduledOrderOptionsBO?> {
            return arrayOfNulls(size)
        }
    }
}
