/*
 * Holds a nullable rating, a placeholder text and a nullable list of tags, and moves them through
 * an Android Parcel in a fixed order that createFromParcel reads back the same way.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class GetirMergeRatingOptionsBO(
        val rating: Int?,
        val placeholder: String?,
        val tags: List<GetirMergeRatingTagBO>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable values are preceded by a 0 or 1 flag because an Int has no null form in the parcel,
     * so a rating of 4 is written as 1 then 4, and a null rating as just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(rating == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rating)
        }
        out.writeString(placeholder)
        if(tags == null){
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tags.size)
            tags.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<GetirMergeRatingOptionsBO> {
        override fun createFromParcel(parcel: Parcel): GetirMergeRatingOptionsBO {
            return GetirMergeRatingOptionsBO(
                    if(parcel.readInt() == 0){
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    if(parcel.readInt() == 0){
                        null
                    } else {
                        val array = ArrayList<GetirMergeRatingTagBO>()
                        // Tags are rebuilt one at a time through the tag type's CREATOR, which
                        // reads both of its strings for each tag.
                        for(i in 0 until parcel.readInt()){
                            array.add(GetirMergeRatingTagBO.CREATOR.createFromParcel(parcel))
                        }
                        array
                    })
        }

        override fun newArray(size: Int): Array<GetirMergeRatingOptionsBO?> {
            return arrayOfNulls(size)
        }
    }
}
