/*
 * Carries a product's names, descriptions, image address, status and optional display type, and
 * writes them to and reads them from a Parcel. String fields go through writeString and readString
 * in a fixed order. The nested display type is guarded by an extra presence int and then delegates
 * to ProductDisplayType's own parcel format. Reader and writer must list fields in exactly the
 * same sequence.
 */
package com.dorvano.getirwater.data.model.product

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
    /**
     * The argument order mirrors writeToParcel field by field. The display type sits fourth,
     * behind its own presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProductDisplayType(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A present display type whose type is null is written as 1 then 0, one flag here and one
     * inside ProductDisplayType. An absent display type is written as a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(displayName)
        parcel.writeString(id)
        productDisplayType?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(productImageUrl)
        parcel.writeString(productName)
        parcel.writeString(productShortName)
        parcel.writeString(shortDescription)
        parcel.writeString(status)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductInfo> {
        override fun createFromParcel(parcel: Parcel): ProductInfo {
            return ProductInfo(parcel)
        }

        override fun newArray(size: Int): Array<ProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
