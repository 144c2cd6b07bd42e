/*
 * Holds a titled list of smart filter options with an optional default, parcelled in the order
 * title, flagged default, flagged list.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterSmartOptionsBO(
        var sectionTitle: String? = null,
        var defaultOption: Int? = null,
        var data: ArrayList<FilterSmartOptionBO>? = null
) : Parcelable, BaseFilterBO() {
    companion object CREATOR : Parcelable.Creator<FilterSmartOptionsBO> {
        /**
         * Reads the list size, then that many options with no per-element flag, since the element
         * type is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = FilterSmartOptionsBO(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else ArrayList<FilterSmartOptionBO>().apply { repeat(parcel.readInt()) { add(FilterSmartOptionBO.CREATOR.createFromParcel(parcel)) } })
        override fun newArray(size: Int) = arrayOfNulls<FilterSmartOptionsBO?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionTitle)
        if (defaultOption == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(defaultOption!!)
        }
        // For two options this writes 1, 2, then each option's fields; a null list writes just 0.
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            data!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
