/*
 * Wraps an optional integer display type and parcels it as a presence flag, followed by the value
 * only when the type is non-null.
 */
package com.dorvano.getirwater.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class ProductDisplayType(
    val type: Int?
) : Parcelable {
    /**
     * The flag is read first, and a 0 stops there with null. For example, type 3 is written as 1
     * then 3 and reads back as 3, while null is written as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null else parcel.readInt()
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        type?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProductDisplayType> {
        override fun createFromParcel(parcel: Parcel): ProductDisplayType =
            ProductDisplayType(parcel)

        override fun newArray(size: Int): Array<ProductDisplayType?> = arrayOfNulls(size)
    }
}
