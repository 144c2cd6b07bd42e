/*
 * Carries a search section's id, title and list of string items. Gson can fill it from JSON using
 * the serialized field names, and it can be passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must agree on field order.
 */
package com.dorvano.getirmarket.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GetirMergeSearchSectionBO(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("items")
    val items: ArrayList<String>?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetirMergeSearchSectionBO> {
        override fun createFromParcel(parcel: Parcel): GetirMergeSearchSectionBO {
            // Reads id, then title, then items, the same order writeToParcel writes them; swapping
            // these steps would put the title into id.
            return GetirMergeSearchSectionBO(
                id = parcel.readString(),
                title = parcel.readString(),
                items = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<GetirMergeSearchSectionBO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeStringList(items)
    }
}
