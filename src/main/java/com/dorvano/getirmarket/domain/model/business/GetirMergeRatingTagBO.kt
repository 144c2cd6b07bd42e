/*
 * Pairs an id with a title and writes both as strings to an Android Parcel, which createFromParcel
 * reads back in the same order; either may be null.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class GetirMergeRatingTagBO(
        val id: String?,
        val title: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The rating options write their tags back to back, so this method must write exactly these
     * two strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<GetirMergeRatingTagBO> {
        override fun createFromParcel(parcel: Parcel): GetirMergeRatingTagBO {
            return GetirMergeRatingTagBO(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<GetirMergeRatingTagBO?> {
            return arrayOfNulls(size)
        }
    }
}
