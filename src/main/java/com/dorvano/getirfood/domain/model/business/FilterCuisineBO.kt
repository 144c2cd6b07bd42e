/*
 * Parcelable cuisine filter entry whose writer and reader must keep the same order: id, name,
 * image URL, then the selection flag.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterCuisineBO(
    var id: String? = null,
    var name: String? = null,
    var imageURL: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(imageURL)
        // The boolean goes as an int, 1 or 0, and is read back as true for any non-zero value.
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterCuisineBO> {
        /**
         * FilterCuisineOptionsBO calls this directly to read list elements that were written
         * inline, without type information.
         */
        override fun createFromParcel(parcel: Parcel): FilterCuisineBO {
            return FilterCuisineBO(
                id = parcel.readString(),
                name = parcel.readString(),
                imageURL = parcel.readString(),
                isSelected = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FilterCuisineBO?> {
            return arrayOfNulls(size)
        }
    }
}
