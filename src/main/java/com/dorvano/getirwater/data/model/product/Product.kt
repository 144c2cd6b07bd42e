/*
 * Pairs a product's descriptive info with its sales information, as mapped from JSON by Gson, and
 * lets Android pass the pair through a Parcel. Either part may be null. Each present part is
 * written by its own class, with a leading flag that marks it as present or absent.
 */
package com.dorvano.getirwater.data.model.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields from the JSON keys "product" and "vendorProduct" instead of from the
 * property names.
 */
data class Product(
    @SerializedName("product")
    val productInfo: ProductInfo?,

    @SerializedName("vendorProduct")
    val salesInformation: SalesInformation?
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes: a flag, then that part's fields if the flag is
     * non-zero. Changing either side alone misaligns every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ProductInfo(parcel),
        if (parcel.readInt() == 0) null else SalesInformation(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productInfo == null) parcel.writeInt(0) else {
            parcel.writeInt(1); productInfo.writeToParcel(parcel, flags)
        }
        if (salesInformation == null) parcel.writeInt(0) else {
            parcel.writeInt(1); salesInformation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up this CREATOR to rebuild Product objects and arrays of them from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)

        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
