/*
 * Pairs a product's catalogue info with its vendor sales data, which Gson reads from the JSON keys
 * product and vendorProduct, and makes the pair Parcelable. Each nullable part is written as an
 * int flag, 1 if present and 0 if absent, followed by its own fields. The Creator must read them
 * back in exactly the same order.
 */
package com.dorvano.getirwater.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("product")
    val productInfo: ProductInfo?,
    @SerializedName("vendorProduct")
    val salesInformation: SalesInformation?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        productInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        salesInformation?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Kotlin evaluates arguments left to right, so each flag is read just before the
            // object it guards.
            return Product(
                parcel.readInt().takeIf { it != 0 }?.let { ProductInfo.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it != 0 }?.let { SalesInformation.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
