/*
 * Carries a sort code, a latitude/longitude pair and an optional nested query, and makes them
 * Parcelable so a filter request can travel in an Android Parcel. Fields are written and read back
 * in one fixed order, and reordering either side would misread every later value.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class ArtisanFilterQuery(
        var sort: Int = 0,
        var lat: Double = 0.0,
        var lon: Double = 0.0,
        var query: ArtisanQuery? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(sort)
        writeDouble(lat)
        writeDouble(lon)
        // writeValue tags the value's type, so a null query comes back as null through readValue.
        writeValue(query)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterQuery> = object : Parcelable.Creator<ArtisanFilterQuery> {
            override fun createFromParcel(source: Parcel): ArtisanFilterQuery = ArtisanFilterQuery(
                    source.readInt(),
                    source.readDouble(),
                    source.readDouble(),
                    source.readValue(ArtisanFilterQuery::class.java.classLoader) as com.dorvano.getirartisan.domain.model.business.ArtisanQuery?
            )
            override fun newArray(size: Int): Array<ArtisanFilterQuery?> = arrayOfNulls(size)
        }
    }
}
