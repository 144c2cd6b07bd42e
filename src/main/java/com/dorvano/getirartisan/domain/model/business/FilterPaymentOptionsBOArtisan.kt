/*
 * Groups sort-option sections, any of which may be null, into one Parcelable filter and flattens
 * them into a single option list. Each section is written behind its own 0/1 flag, so null
 * sections keep their positions through a parcel round trip. getAllOptions walks the sections in
 * order and merges their data lists.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterPaymentOptionsBOArtisan(var data: ArrayList<FilterSortOptionsBOArtisan?>? = null) : ArtisanBaseFilterBO(), Parcelable {
    // Parcel layout: presence flag, then size, then each item preceded by its own null flag
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() == 0) {
                null
            } else {
                val size = readInt()
                ArrayList<FilterSortOptionsBOArtisan?>(size).apply {
                    for (i in 0 until size) {
                        add(
                            if (readInt() == 0) {
                                null
                            } else {
                                FilterSortOptionsBOArtisan.CREATOR.createFromParcel(this@run)
                            }
                        )
                    }
                }
            }
        }
    )

    /**
     * Example: sections [A with a1, a2; null; B with null data; C with c1] yield [a1, a2, c1]. A
     * null section or null data contributes nothing. A null or empty data gives a new empty list,
     * never null.
     */
    fun getAllOptions(): ArrayList<ArtisanFilterSortingBO> {
        val list = ArrayList<ArtisanFilterSortingBO>()
        if (!data.isNullOrEmpty()) {
            // flatten joins the per-section lists in section order, and each option is then added
            // to the result one by one.
            data?.map { it?.data ?: emptyList() }?.flatten()?.apply {
                for (i in this) {
                    list.add(i)
                }
            }
        }
        return list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            data!!.iterator().forEach {
                // This marker must match the readInt check in the constructor; otherwise the next
                // section's data would be read from the wrong position.
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<FilterPaymentOptionsBOArtisan> {
        override fun createFromParcel(parcel: Parcel): FilterPaymentOptionsBOArtisan {
            return FilterPaymentOptionsBOArtisan(parcel)
        }

        override fun newArray(size: Int): Array<FilterPaymentOptionsBOArtisan?> {
            return arrayOfNulls(size)
        }
    }
}
