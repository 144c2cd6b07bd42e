/*
 * Holds one entry of a filter or sorting list, either a selectable option or a section header, and
 * parcels it as five strings followed by two int-encoded flags, an order that writeToParcel and
 * CREATOR must share.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class ArtisanFilterSortingBO(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageURL: String? = null,
    var isSelected: Boolean = false,
    var isSection:Boolean = false) : Parcelable{

    /**
     * Never returns null: a null type yields "0" and a type of "2" yields "2".
     */
    fun getDefaultType(): String{
        return type ?: "0"
    }

    /**
     * Changes this instance in place and returns it for chaining; no copy is made.
     */
    fun setAsSeparator(title: String?): ArtisanFilterSortingBO {
        this.isSection = true
        this.title = title
        return this
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterSortingBO> = object : Parcelable.Creator<ArtisanFilterSortingBO> {
            override fun createFromParcel(`in`: Parcel): ArtisanFilterSortingBO {
                return ArtisanFilterSortingBO(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readInt() != 0)
            }

            override fun newArray(size: Int): Array<ArtisanFilterSortingBO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(type)
        out.writeString(title)
        out.writeString(description)
        out.writeString(imageURL)
        // Booleans go out as 1 or 0, and createFromParcel reads any nonzero int back as true.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeInt(if (isSection) 1 else 0)
    }
}
