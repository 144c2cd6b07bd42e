/*
 * Parcelable filter chip with a name, a filter value and a filter type. Its parcel writer and
 * reader are written by hand and must keep the same field order.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterChipModel(
    var name: String? = null,
    var filterValue: String? = null,
    var filterType: FilterType? = null
) : Parcelable {
    enum class FilterType {
        SORTING, CUISINE, DELIVERY, SMART, PAYMENT, MIN_BASKET_AMOUNT
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(filterValue)
        // A null type writes only the flag 0; otherwise the flag 1 is followed by the enum
        // constant's name.
        if (filterType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(filterType!!.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<FilterChipModel> {
        override fun createFromParcel(parcel: Parcel): FilterChipModel {
            // Reads in write order. valueOf throws IllegalArgumentException if the parcelled name
            // no longer matches an enum constant.
            return FilterChipModel(
                name = parcel.readString(),
                filterValue = parcel.readString(),
                filterType = if (parcel.readInt() == 0) null else FilterType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<FilterChipModel?> {
            return arrayOfNulls(size)
        }
    }

}
