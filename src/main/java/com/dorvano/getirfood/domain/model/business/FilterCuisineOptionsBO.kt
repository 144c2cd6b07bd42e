/*
 * Parcelable holder for a list of cuisine entries. It writes a presence flag, the size and then
 * each element inline through its own writeToParcel, so the reader must rebuild each element with
 * FilterCuisineBO.createFromParcel in the same order.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterCuisineOptionsBO(var data: ArrayList<FilterCuisineBO>? = null) : BaseFilterBO(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null list writes only 0, and an empty list writes 1 then 0, so null and empty survive
        // the round trip as different values.
        if (data == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(data!!.size)
            for (value in data!!) {
                value.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterCuisineOptionsBO> {
        override fun createFromParcel(parcel: Parcel): FilterCuisineOptionsBO {
            // For a list of two entries the reader takes 1, then 2, then two groups of four values
            // each.
            return FilterCuisineOptionsBO(
                data = if (parcel.readInt() == 0)
                    null
                else parcel.readInt().let { size ->
                    ArrayList<FilterCuisineBO>(size).apply {
                        (0 until size).forEach {
                            add(FilterCuisineBO.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<FilterCuisineOptionsBO?> {
            return arrayOfNulls(size)
        }
    }

}
