/*
 * Groups a title with a list of keyword strings, keyed for Gson by SerializedName and passed
 * through an Android Parcel.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetirMergeSearchKeywordBO(
        @SerializedName("title")
        val title: String?,
        @SerializedName("keywords")
        val keywords: ArrayList<String>?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // writeStringList handles a null list itself, and createStringArrayList on the reading
        // side returns null for it, so no separate presence flag is needed.
        out.writeStringList(keywords)
    }

    companion object CREATOR : Parcelable.Creator<GetirMergeSearchKeywordBO> {
        override fun createFromParcel(parcel: Parcel): GetirMergeSearchKeywordBO {
            return GetirMergeSearchKeywordBO(
                    parcel.readString(),
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<GetirMergeSearchKeywordBO?> {
            return arrayOfNulls(size)
        }
    }

}
