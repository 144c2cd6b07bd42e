/*
 * Flattens nested payment option groups into one list and parcels itself with presence flags that
 * createFromParcel reads back in the exact order writeToParcel writes them.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class FilterPaymentOptionsBO(var data: ArrayList<FilterSortOptionsBO?>? = null) : Parcelable, BaseFilterBO() {
    /**
     * Concatenates each non-null group's data into a new list on every call; null groups or null
     * inner data add nothing, so groups holding 2, null and 1 options yield 3.
     */
    fun getAllOptions(): ArrayList<FilterSortingBO> {
        val options: ArrayList<FilterSortingBO> = ArrayList()
        data?.run {
            val optionsList = data!!.flatMap {
                it?.data ?: listOf()
            }
            options.addAll(optionsList)
        }
        return options
    }

    companion object CREATOR : Parcelable.Creator<FilterPaymentOptionsBO> {
        override fun createFromParcel(parcel: Parcel) = FilterPaymentOptionsBO(if (parcel.readInt() == 0) null else ArrayList<FilterSortOptionsBO?>().apply { repeat(parcel.readInt()) { add(if (parcel.readInt() == 0) null else FilterSortOptionsBO.CREATOR.createFromParcel(parcel)) } })
        override fun newArray(size: Int) = arrayOfNulls<FilterPaymentOptionsBO?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Layout is 0 for a null list, otherwise 1, the size, then for each element 0 or 1
        // followed by that element's fields.
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            data!!.forEach {
                if (it == null) parcel.writeInt(0) else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }
}
