/*
 * Holds a titled list of filter or sort entries along with an integer default option, and writes
 * them to an Android Parcel and reads them back. writeToParcel writes the title, then the default,
 * then a presence flag. When the list exists, its size follows, then each FilterSortingBO's own
 * fields. CREATOR reads these values in exactly the same order, so the two sides must change
 * together.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterSortOptionsBO(
        var sectionTitle: String? = null,
        var defaultOption: Int = 0,
        var data: ArrayList<FilterSortingBO>?
) : BaseFilterBO(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sectionTitle)
        out.writeInt(defaultOption)
        // A null list is written as a single 0, while an empty list is written as 1 followed by
        // size 0, so the reader can tell the two apart.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data!!.size)
            for (bo in data!!) {
                bo.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterSortOptionsBO> {
        override fun createFromParcel(parcel: Parcel): FilterSortOptionsBO {
            val sectionTitle = parcel.readString()
            val defaultOption = parcel.readInt()
            val data: ArrayList<FilterSortingBO>?
            // A leading 0 marks a null list; otherwise the size and the items follow
            if (parcel.readInt() == 0) {
                data = null
            } else {
                val size = parcel.readInt()
                data = ArrayList(size)
                var i = 0
                while (i != size) {
                    data.add(FilterSortingBO.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return FilterSortOptionsBO(sectionTitle, defaultOption, data)
        }

        override fun newArray(size: Int): Array<FilterSortOptionsBO?> {
            return arrayOfNulls(size)
        }
    }
}
