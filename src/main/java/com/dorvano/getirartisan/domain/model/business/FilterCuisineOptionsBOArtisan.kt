/*
 * Wraps an optional list of cuisine filter entries and makes it Parcelable. The list goes into the
 * parcel as a 0/1 presence flag, then a count, then each entry's own parcel data. The Parcel
 * constructor reads that same sequence back.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterCuisineOptionsBOArtisan(var data: ArrayList<ArtisanFilterCuisineBO>? = null) : ArtisanBaseFilterBO(), Parcelable {
    // Parcel layout: presence flag, then size, then the items
    constructor(parcel: Parcel) : this(
        parcel.run {
            // Flag 0 restores a null list, which stays distinct from an empty list: an empty list
            // is written as flag 1 and size 0, and it comes back empty.
            if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                // Each entry is read through its CREATOR from the current parcel position, so the
                // loop consumes exactly as many entries as writeToParcel wrote.
                ArrayList<ArtisanFilterCuisineBO>(size).apply {
                    for (i in 0 until size) {
                        add(ArtisanFilterCuisineBO.CREATOR.createFromParcel(this@run))
                    }
                }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            // No per-item null marker is written here, which matches the constructor reading every
            // slot as a full entry.
            data!!.iterator().forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterCuisineOptionsBOArtisan> {
        override fun createFromParcel(parcel: Parcel): FilterCuisineOptionsBOArtisan {
            return FilterCuisineOptionsBOArtisan(parcel)
        }

        override fun newArray(size: Int): Array<FilterCuisineOptionsBOArtisan?> {
            return arrayOfNulls(size)
        }
    }
}
