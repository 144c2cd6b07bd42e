/*
 * Parcels a cuisine filter option: id, name and image URL as strings, then isSelected as an int.
 * The private Parcel constructor reads the same four values in the same order, and CREATOR uses it
 * to rebuild instances.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class ArtisanFilterCuisineBO(
    var id: String? = null,
    var name: String? = null,
    var imageURL: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    private constructor(p: Parcel) : this(
        p.readString(),
        p.readString(),
        p.readString(),
        p.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(imageURL)
        // The boolean is written as an int; the reader treats any nonzero value as true, so 1
        // becomes true and 0 becomes false.
        out.writeInt(if(isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterCuisineBO> = object : Parcelable.Creator<ArtisanFilterCuisineBO> {
            override fun createFromParcel(source: Parcel): ArtisanFilterCuisineBO = ArtisanFilterCuisineBO(source)
            override fun newArray(size: Int): Array<ArtisanFilterCuisineBO?> = arrayOfNulls(size)
        }
    }
}
