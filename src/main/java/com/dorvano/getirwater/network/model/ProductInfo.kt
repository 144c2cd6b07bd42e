/*
 * Describes one product's names, descriptions, image URL, status and display type, and makes it
 * Parcelable. writeToParcel writes the eight strings and the nested display type in declaration
 * order, and the Creator reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both sides together.
 */
package com.dorvano.getirwater.network.model

import android.os.Parcel
import android.os.Parcelable

data class ProductInfo(
    val description: String?,
    val displayName: String?,
    val id: String?,
    val productDisplayType: ProductDisplayType?,
    val productImageUrl: String?,
    val productName: String?,
    val productShortName: String?,
    val shortDescription: String?,
    val status: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeString(id)
        // The nested display type is an object, not a nullable string, so it is preceded by a 1 or
        // 0 presence flag that the Creator checks before reading it.
        productDisplayType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(productImageUrl)
        parcel.writeString(productName)
        parcel.writeString(productShortName)
        parcel.writeString(shortDescription)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { ProductDisplayType.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = Creator()
    }
}
