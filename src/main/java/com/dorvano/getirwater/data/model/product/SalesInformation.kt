/*
 * Holds a vendor's price data and sale availability for one product and parcels it. Nullable
 * numbers and the nullable boolean are each written as a presence flag followed by the value.
 * Strings are written directly. The constructor reads fields back in the same order that
 * writeToParcel emits them.
 */
package com.dorvano.getirwater.data.model.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SalesInformation(
    val brandId: String?,
    val crossedOutPrice: Double?,
    val crossedOutPriceText: String?,
    @SerializedName("isOpen")
    val isProductOpenForSale: Boolean?,
    val price: Double?,
    val priceText: String?,
    val productId: String?
) : Parcelable {
    /**
     * Each nullable Double or Boolean is read only if its preceding flag is non-zero. Otherwise
     * the slot becomes null and nothing more is consumed for it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandId)
        // A crossedOutPrice of 12.5 is written as int 1 then double 12.5. A null crossedOutPrice
        // is written as int 0 alone.
        if (crossedOutPrice == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeDouble(crossedOutPrice)
        }
        parcel.writeString(crossedOutPriceText)
        if (isProductOpenForSale == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeInt(if (isProductOpenForSale) 1 else 0)
        }
        // The price uses the same flag-then-double layout as crossedOutPrice.
        if (price == null) parcel.writeInt(0) else {
            parcel.writeInt(1); parcel.writeDouble(price)
        }
        parcel.writeString(priceText)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SalesInformation> {
        override fun createFromParcel(parcel: Parcel): SalesInformation = SalesInformation(parcel)

        override fun newArray(size: Int): Array<SalesInformation?> = arrayOfNulls(size)
    }
}
