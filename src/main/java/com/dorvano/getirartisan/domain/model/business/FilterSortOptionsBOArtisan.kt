/*
 * Describes one sort section as an optional title, a default option number and an optional list of
 * sorting entries, and makes it Parcelable. FilterPaymentOptionsBOArtisan stores these sections
 * and calls this CREATOR for each non-null one. The list is written as a presence flag, then a
 * count, then the entries.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

/**
 * data has no default value, so every caller must pass it, possibly as null.
 */
data class FilterSortOptionsBOArtisan(var sectionTitle: String? = null, var defaultOption: Int = 0, var data: ArrayList<ArtisanFilterSortingBO>?) : ArtisanBaseFilterBO(), Parcelable {
    // Parcel layout: title, default option, presence flag, then size and the items
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                ArrayList<ArtisanFilterSortingBO>(size).apply {
                    for (i in 0 until size) {
                        add(ArtisanFilterSortingBO.CREATOR.createFromParcel(this@run))
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must mirror the constructor: title, defaultOption, then the list flag.
        // Swapping any two would shift every later read.
        parcel.writeString(sectionTitle)
        parcel.writeInt(defaultOption)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            data!!.iterator().forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterSortOptionsBOArtisan> {
        override fun createFromParcel(parcel: Parcel): FilterSortOptionsBOArtisan {
            return FilterSortOptionsBOArtisan(parcel)
        }

        override fun newArray(size: Int): Array<FilterSortOptionsBOArtisan?> {
            return arrayOfNulls(size)
        }
    }
}
