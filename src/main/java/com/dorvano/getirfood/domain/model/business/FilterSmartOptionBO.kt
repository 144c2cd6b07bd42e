/*
 * Describes one selectable smart filter option and parcels its four fields in a fixed order shared
 * by writeToParcel and createFromParcel.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterSmartOptionBO(
        var type: Int? = null,
        var title: String? = null,
        var imageURL: String? = null,
        var isSelected: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FilterSmartOptionBO> {
        override fun createFromParcel(parcel: Parcel) = FilterSmartOptionBO(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0)

        override fun newArray(size: Int) = arrayOfNulls<FilterSmartOptionBO?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(title)
        parcel.writeString(imageURL)
        // isSelected is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
