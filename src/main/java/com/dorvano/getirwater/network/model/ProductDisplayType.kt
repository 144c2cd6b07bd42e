/*
 * Holds an optional integer display type and makes it Parcelable by writing null as a 0 flag, or a
 * value as a 1 flag followed by the int.
 */
package com.dorvano.getirwater.network.model

import android.os.Parcel
import android.os.Parcelable

data class ProductDisplayType(
    val type: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeInt(type)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductDisplayType> {
        override fun createFromParcel(parcel: Parcel): ProductDisplayType {
            return ProductDisplayType(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ProductDisplayType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDisplayType> = Creator()
    }
}
