/*
 * Holds the reset, apply, filter and sort buttons, the filter and sorting sections and two
 * availability flags, and flattens them into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in one fixed order: four buttons, filter
 * sections, sorting sections, then the two flags. Each nullable button and the filter sections get
 * an int presence marker first, while the sorting sections go through Parcel.writeValue.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class ArtisanFilterOptionsBaseBO(
        var resetButton: ArtisanFilterButtonBO? = null,
        var applyButton: ArtisanFilterButtonBO? = null,
        var filterButton: ArtisanFilterButtonBO? = null,
        var sortButton: ArtisanFilterButtonBO? = null,
        var filterSections: ArtisanFilterSectionsBO? = null,
        var sortingSections: ArtisanSortingSectionsBO? = null,
        var hasFilterOptions: Boolean = false,
        var hasSortingOptions: Boolean = false) : Parcelable {

    override fun describeContents() = 0

    /**
     * Each of the first five fields is written as 0 when null, or as 1 followed by that object's
     * own fields written inline, which the reader decodes with that type's CREATOR; for example, a
     * null resetButton and a set applyButton give 0, then 1 and the applyButton data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (resetButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            resetButton?.writeToParcel(this, flags)
        }
        if (applyButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            applyButton?.writeToParcel(this, flags)
        }
        if (filterButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            filterButton?.writeToParcel(this, flags)
        }
        if (sortButton == null) {
            writeInt(0)
        } else {
            writeInt(1)
            sortButton?.writeToParcel(this, flags)
        }
        if (filterSections == null) {
            writeInt(0)
        } else {
            writeInt(1)
            filterSections?.writeToParcel(this, flags)
        }
        // writeValue stores a type tag with the value, so null needs no separate marker, and the
        // reader must use readValue with a class loader to match.
        writeValue(sortingSections)
        // Booleans go out as ints (1 for true, 0 for false), and the reader treats any non-zero
        // int as true.
        writeInt((if (hasFilterOptions) 1 else 0))
        writeInt((if (hasSortingOptions) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterOptionsBaseBO> = object : Parcelable.Creator<ArtisanFilterOptionsBaseBO> {
            override fun createFromParcel(source: Parcel): ArtisanFilterOptionsBaseBO = ArtisanFilterOptionsBaseBO(
                    source.readInt().let { if (it == 0) null else ArtisanFilterButtonBO.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else ArtisanFilterButtonBO.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else ArtisanFilterButtonBO.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else ArtisanFilterButtonBO.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else ArtisanFilterSectionsBO.CREATOR.createFromParcel(source) },
                    source.readValue(ArtisanFilterOptionsBaseBO::class.java.classLoader) as com.dorvano.getirartisan.domain.model.business.ArtisanSortingSectionsBO?,
                    source.readInt() != 0,
                    source.readInt() != 0
            )
            override fun newArray(size: Int): Array<ArtisanFilterOptionsBaseBO?> = arrayOfNulls(size)
        }
    }
}
