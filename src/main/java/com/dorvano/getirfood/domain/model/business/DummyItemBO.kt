/*
 * Carries a service type and a shimmer flag across a Parcel, writing and reading both fields in
 * the same fixed order.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcel
import android.os.Parcelable

data class DummyItemBO(var serviceType: Int, var isShimmer: Boolean) : Parcelable {
    /**
     * Not written to the parcel, so an item recreated by CREATOR always starts with size 0.
     */
    var size: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(serviceType)
        parcel.writeInt(if (isShimmer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DummyItemBO> {
        override fun createFromParcel(parcel: Parcel): DummyItemBO {
            return DummyItemBO(
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DummyItemBO?> {
            return arrayOfNulls(size)
        }
    }
}
