/*
 * Wraps a non-null list of GetirMergeRatingOptionsBO rating options and moves it through a Parcel.
 * The response adds no fields of its own: it writes only Data, and its Parcel constructor builds
 * Data straight from the same parcel. Data writes the option count and then each option, and reads
 * them back with the options' CREATOR in that order.
 */
package com.dorvano.getirmarket.api.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirmarket.domain.model.business.GetirMergeRatingOptionsBO

data class GetRatingOptionsResponseModel(val data: Data) : BaseResponseModel(), Parcelable {
    constructor(source: Parcel) : this(
            Data(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetRatingOptionsResponseModel> = object : Parcelable.Creator<GetRatingOptionsResponseModel> {
            override fun createFromParcel(source: Parcel): GetRatingOptionsResponseModel = GetRatingOptionsResponseModel(source)
            override fun newArray(size: Int): Array<GetRatingOptionsResponseModel?> = arrayOfNulls(size)
        }
    }

    data class Data(
            val ratingOptions: List<GetirMergeRatingOptionsBO>
    ) : Parcelable {
        /**
         * No presence flag is read, since the list is never null; a count of 0 yields an empty
         * list.
         */
        constructor(source: Parcel) : this(
                ArrayList<GetirMergeRatingOptionsBO>().apply {
                    for (i in 0 until source.readInt()) {
                        add(GetirMergeRatingOptionsBO.CREATOR.createFromParcel(source))
                    }
                }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            // The count goes first so the constructor knows how many options to read.
            writeInt(ratingOptions.size)
            for (i in ratingOptions) {
                i.writeToParcel(this, flags)
            }
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
                override fun createFromParcel(source: Parcel): Data = Data(source)
                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }
}
