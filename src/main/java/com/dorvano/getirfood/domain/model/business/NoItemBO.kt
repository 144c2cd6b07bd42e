/*
 * Carries an info message, an optional image type and a size, mapped from JSON keys through Gson's
 * SerializedName, across a Parcel in one fixed order: string, presence flag with optional value,
 * then size.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoItemBO(
        @SerializedName("infoMessage") var infoMessage: String?,
        @SerializedName("imageType") var imageType: Int?,
        @SerializedName("size") var size: Int = 0) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoMessage)
        // presence flag, followed by the value when imageType is set
        imageType?.let {
            parcel.writeInt(1)
            parcel.writeInt(imageType!!)
        } ?: parcel.writeInt(0)
        parcel.writeInt(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoItemBO> {
        override fun createFromParcel(parcel: Parcel): NoItemBO {
            return NoItemBO(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<NoItemBO?> {
            return arrayOfNulls(size)
        }
    }
}
