/*
 * Sends a filter button's title across Android Parcel boundaries: writeToParcel writes the title,
 * and CREATOR rebuilds the object through the private Parcel constructor.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class ArtisanFilterButtonBO(
    var title: String? = null
) : Parcelable {
    /**
     * Reads back the single string that writeToParcel wrote; a null title comes back as null.
     */
    private constructor(p: Parcel) : this(
        p.readString()
    )

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanFilterButtonBO> =
            object : Parcelable.Creator<ArtisanFilterButtonBO> {
                override fun createFromParcel(source: Parcel): ArtisanFilterButtonBO {
                    return ArtisanFilterButtonBO(source)
                }

                override fun newArray(size: Int): Array<ArtisanFilterButtonBO?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
