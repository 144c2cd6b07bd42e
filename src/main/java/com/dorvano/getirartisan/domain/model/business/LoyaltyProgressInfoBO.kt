/*
 * Holds loyalty progress data: an icon string, max and current values, a numeric style code and an
 * optional nested Descriptions. Gson fills these from the annotated keys. getProgressStyle turns
 * the style code into an Enums.ProgressStyle. The parcel carries the four scalar fields first,
 * then the description behind a 0/1 flag.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.common.util.Enums
import com.google.gson.annotations.SerializedName

data class LoyaltyProgressInfoBO(
    @SerializedName("icon") var icon: String? = null,
    @SerializedName("max") var max: Double = 0.0,
    @SerializedName("current") var current: Double = 0.0,
    @SerializedName("style") var style: Int = 0,
    @SerializedName("description") var description: Descriptions? = null
) : Parcelable {

    /**
     * Only a code equal to TYPE_DASH's type yields the dash style. A code that matches neither
     * shown type falls back to TYPE_LINE, so an unexpected value still gives a usable style.
     */
    fun getProgressStyle(): Enums.ProgressStyle {
        return when (style) {
            Enums.ProgressStyle.TYPE_LINE.type -> {
                Enums.ProgressStyle.TYPE_LINE
            }
            Enums.ProgressStyle.TYPE_DASH.type -> {
                Enums.ProgressStyle.TYPE_DASH
            }
            else -> {
                Enums.ProgressStyle.TYPE_LINE
            }
        }
    }

    /**
     * The description flag is read only after the four scalar fields, matching the write order.
     * Flag 0 gives null and reads nothing further.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else Descriptions.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeDouble(max)
        parcel.writeDouble(current)
        parcel.writeInt(style)
        if (description == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The description's five strings follow the flag directly in the same parcel, and
            // Descriptions.CREATOR reads them back from there.
            description!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyProgressInfoBO> {
        override fun createFromParcel(parcel: Parcel): LoyaltyProgressInfoBO {
            return LoyaltyProgressInfoBO(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyProgressInfoBO?> {
            return arrayOfNulls(size)
        }
    }

}
