/*
 * Parcels a filter chip's name, value and optional type. writeToParcel writes two strings, then a
 * 1/0 flag, then the enum name only when the type is set. The private Parcel constructor reads
 * these back in the same order, so the two must change together.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class ArtisanFilterChipModel(
        var name: String? = null,
        var filterValue: String? = null,
        var filterType: FilterType? = null
) : Parcelable {

    /**
     * A 0 flag gives null without reading another string; otherwise the enum name is resolved with
     * valueOf, which throws if FilterType has no constant of that name.
     */
    private constructor(p: Parcel) : this(
            p.readString(),
            p.readString(),
            if (p.readInt() == 0) null else FilterType.valueOf(p.readString()!!)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.name)
        out.writeString(this.filterValue)
        // Example: DELIVERY writes 1 then "DELIVERY"; a null type writes only 0.
        filterType?.let {
            out.writeInt(1)
            out.writeString(it.name)
        }
                ?: run {
                    out.writeInt(0)
                }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterChipModel> = object : Parcelable.Creator<ArtisanFilterChipModel> {
            override fun createFromParcel(source: Parcel): ArtisanFilterChipModel = ArtisanFilterChipModel(source)
            override fun newArray(size: Int): Array<ArtisanFilterChipModel?> = arrayOfNulls(size)
        }
    }

    /**
     * The constant names are what get parcelled, so renaming one breaks reading any parcel written
     * with the old name.
     */
    enum class FilterType {
        SORTING, CUISINE, DELIVERY, SMART, PAYMENT, MIN_BASKET_AMOUNT
    }
}
