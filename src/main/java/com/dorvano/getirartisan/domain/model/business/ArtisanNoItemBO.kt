/*
 * Describes an empty-result state: a message, an optional image type and a size, parcelled in that
 * order with a presence flag ahead of imageType.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArtisanNoItemBO(@SerializedName("infoMessage") var infoMessage: String?,
                           @SerializedName("imageType") var imageType: Int?,
                           @SerializedName("size") var size: Int = 0) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanNoItemBO> = object : Parcelable.Creator<ArtisanNoItemBO> {
            override fun createFromParcel(`in`: Parcel): ArtisanNoItemBO {
                return ArtisanNoItemBO(
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readInt())
            }

            override fun newArray(size: Int): Array<ArtisanNoItemBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(infoMessage)
        if (imageType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imageType!!)
        }
        // Size is always written last, so it must stay the last read in createFromParcel.
        out.writeInt(size)
    }
}
