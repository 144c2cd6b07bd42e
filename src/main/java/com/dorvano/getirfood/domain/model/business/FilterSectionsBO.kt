/*
 * Groups several optional filter sections under a title and parcels them field by field;
 * createFromParcel must read the title, four flagged sections and the basket options in exactly
 * the order writeToParcel emits them, or later fields decode from the wrong bytes.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterSectionsBO(
        var title: String? = null,
        var cuisines: FilterCuisineOptionsBO? = null,
        var deliveryOptions: FilterSortOptionsBO? = null,
        var smartFilterOptions: FilterSmartOptionsBO? = null,
        var paymentOptions: FilterPaymentOptionsBO?,
        var minBasketSizeOptions: FilterMinMaxBasketBO? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FilterSectionsBO> {
        override fun createFromParcel(parcel: Parcel): FilterSectionsBO {
            return FilterSectionsBO(parcel.readString(),
                    if (parcel.readInt() == 0) null else FilterCuisineOptionsBO.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FilterSortOptionsBO.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FilterSmartOptionsBO.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else FilterPaymentOptionsBO.CREATOR.createFromParcel(parcel),
                    parcel.readValue(FilterSectionsBO::class.java.classLoader) as FilterMinMaxBasketBO?)
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterSectionsBO?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Each nested section is written as 0 when null, otherwise 1 followed by the section's own
        // parcel fields.
        if (cuisines == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            cuisines!!.writeToParcel(parcel, flags)
        }
        if (deliveryOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            deliveryOptions!!.writeToParcel(parcel, flags)
        }
        if (smartFilterOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            smartFilterOptions!!.writeToParcel(parcel, flags)
        }
        if (paymentOptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            paymentOptions!!.writeToParcel(parcel, flags)
        }
        parcel.writeValue(minBasketSizeOptions)
    }
}
