/*
 * Holds one selectable smart-filter choice and writes its fields to a Parcel in a fixed order,
 * which createFromParcel must read back in the same order; the nullable and boolean fields are
 * encoded as ints.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class ArtisanFilterSmartOptionBO(
    var type: Int? = null,
    var title: String? = null,
    var imageURL: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterSmartOptionBO> =
            object : Parcelable.Creator<ArtisanFilterSmartOptionBO> {
                override fun createFromParcel(src: Parcel): ArtisanFilterSmartOptionBO =
                    ArtisanFilterSmartOptionBO(
                        if (src.readInt() == 0) null else src.readInt(),
                        src.readString(),
                        src.readString(),
                        src.readInt() != 0
                    )

                override fun newArray(size: Int): Array<ArtisanFilterSmartOptionBO?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (type == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(type!!)
        }
        writeString(title)
        writeString(imageURL)
        // isSelected is stored as 1 or 0 and is read back as true for any nonzero int.
        writeInt((if (isSelected) 1 else 0))
    }

}
