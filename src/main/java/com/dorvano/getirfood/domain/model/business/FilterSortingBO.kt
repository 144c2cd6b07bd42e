/*
 * Holds one entry of a filter or sort list, which setAsSeparator can turn into a section heading.
 * Its seven fields are parcelled in declaration order, and createFromParcel reads them back in
 * that same order.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterSortingBO(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageURL: String? = null,
    var isSelected: Boolean = false,
    var isSection: Boolean = false
) : Parcelable {
    /**
     * A null type reads as "0", while a type of "2" reads as "2".
     */
    val defaultType: String
        get() = type ?: "0"

    /**
     * Changes this instance in place and returns it so the call can be chained, and all other
     * fields keep their values.
     */
    fun setAsSeparator(title: String?): FilterSortingBO {
        isSection = true
        this.title = title
        return this
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(imageURL)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isSection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterSortingBO> {
        override fun createFromParcel(parcel: Parcel): FilterSortingBO {
            return FilterSortingBO(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<FilterSortingBO?> {
            return arrayOfNulls(size)
        }
    }
}
