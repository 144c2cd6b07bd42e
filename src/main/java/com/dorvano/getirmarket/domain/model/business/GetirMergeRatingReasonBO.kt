/*
 * Describes a reason with an id, a text and an optional star range, mapped from JSON keys by Gson
 * and copied through an Android Parcel. minStar and maxStar are var, so they may change after
 * construction, and writeToParcel writes their current values.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetirMergeRatingReasonBO(
        @SerializedName("id")
        val id: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("minStar")
        var minStar: Int?,
        @SerializedName("maxStar")
        var maxStar: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each star bound gets its own presence flag, so a null minStar with a maxStar of 3 writes 0,
     * then 1 and 3, and createFromParcel reads the flags in that same order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        if(minStar == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The !! is needed because a mutable property cannot be smart cast after the null
            // check.
            out.writeInt(minStar!!)
        }

        if(maxStar == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maxStar!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<GetirMergeRatingReasonBO> {
        override fun createFromParcel(parcel: Parcel): GetirMergeRatingReasonBO {
            return GetirMergeRatingReasonBO(
                    parcel.readString(),
                    parcel.readString(),
                    if(parcel.readInt() == 0){
                        null
                    } else {
                        parcel.readInt()
                    },
                    if(parcel.readInt() == 0){
                        null
                    } else {
                        parcel.readInt()
                    })
        }

        override fun newArray(size: Int): Array<GetirMergeRatingReasonBO?> {
            return arrayOfNulls(size)
        }
    }
}
