/*
 * Parcels a list of rating options as a count followed by each option's own data, and CREATOR
 * rebuilds the list by reading that count and then exactly that many options in order.
 */
package com.dorvano.getirmarket.domain.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.getirmarket.domain.model.business.GetirMergeRatingOptionsBO

data class RatingOptionsDTO(
    val ratingOptionsBO: List<GetirMergeRatingOptionsBO>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingOptionsDTO> = object : Parcelable.Creator<RatingOptionsDTO> {
            override fun createFromParcel(source: Parcel): RatingOptionsDTO {
                val size = source.readInt()
                val tempList = ArrayList<GetirMergeRatingOptionsBO>(size)
                // 1..size is empty when size is 0, so an empty list round-trips as just the count;
                // for a size of 3, the loop reads three options.
                for (i in 1..size) {
                    tempList.add(GetirMergeRatingOptionsBO.CREATOR.createFromParcel(source))
                }
                return RatingOptionsDTO(
                    tempList
                )
            }

            override fun newArray(size: Int): Array<RatingOptionsDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(ratingOptionsBO.size)
        ratingOptionsBO.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
