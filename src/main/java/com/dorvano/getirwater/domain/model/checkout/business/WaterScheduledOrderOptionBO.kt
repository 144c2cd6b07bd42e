/*
 * Describes one selectable scheduled-order option with its day sections and current selection,
 * parcelled for passing between Android components. writeToParcel flattens nested
 * WaterScheduledDaySectionBO objects into the same Parcel behind int presence markers, and the
 * private constructor reads them back in the identical sequence.
 */
package com.dorvano.getirwater.domain.model.checkout.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WaterScheduledOrderOptionBO(
    var key: String? = null,
    var text: String? = null,
    var isDisabled: Boolean = false,
    var isSelected: Boolean = false,
    @SerializedName("daySections")
    private var _daySections: ArrayList<WaterScheduledDaySectionBO?>? = null,
    var currentSelectedDate: WaterScheduledDaySectionBO? = null,
    var toleranceText: String? = null,
    var timeIntervalValue: Int = 0
) : Parcelable {
    /**
     * Returns a fresh copy on each call, so callers cannot change the backing list; a null backing
     * list gives an empty list.
     */
    val daySections: List<WaterScheduledDaySectionBO?>
        get() = _daySections?.toList() ?: emptyList()

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt().let { count ->
            ArrayList<WaterScheduledDaySectionBO?>(count)
                .apply { repeat(count) { this.add(if (parcel.readInt() == 0) null else WaterScheduledDaySectionBO.CREATOR.createFromParcel(parcel)) } }
        }
        else null,
        if (parcel.readInt() != 0) WaterScheduledDaySectionBO.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(text)
        parcel.writeInt(if (isDisabled) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)

        // run yields forEach's non-null Unit, so the elvis branch runs only when _daySections is
        // null.
        _daySections?.run {
            parcel.writeInt(1)
            parcel.writeInt(size)
            forEach { bo ->
                if (bo == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    bo.writeToParcel(parcel, flags)
                }
            }
        } ?: parcel.writeInt(0)

        // The optional selection uses the same scheme: 1 then its fields, or just 0.
        currentSelectedDate?.run {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(toleranceText)
        parcel.writeInt(timeIntervalValue)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WaterScheduledOrderOptionBO> {
        override fun createFromParcel(parcel: Parcel): WaterScheduledOrderOptionBO {
            return WaterScheduledOrderOptionBO(parcel)
        }

        override fun newArray(size: Int): Array<WaterScheduledOrderOptionBO?> {
            return arrayOfNulls(size)
        }
    }
}
