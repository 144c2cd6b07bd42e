/*
 * Carries one product's sales data, filled by Gson from JSON (the "isOpen" key maps to
 * isProductOpenForSale), and lets it pass between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them, and CREATOR is what
 * Android calls to rebuild instances.
 */
package com.dorvano.getirwater.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SalesInformation(
    val brandId: String?,
    val crossedOutPrice: Double?,
    val crossedOutPriceText: String?,
    @SerializedName("isOpen") val isProductOpenForSale: Boolean?,
    val price: Double?,
    val priceText: String?,
    val productId: String?
) : Parcelable
{
    // Each nullable Double or Boolean is preceded by an int flag: 0 means null with nothing
    // following, otherwise the value follows, a Boolean stored as 1 or 0.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brandId)
        // Adding or reordering a write here without the same change in the constructor shifts
        // every later read.
        if (crossedOutPrice != null)
        {
            parcel.writeInt(1)
            parcel.writeDouble(crossedOutPrice)
        }
        else { parcel.writeInt(0) }
        parcel.writeString(crossedOutPriceText)
        if (isProductOpenForSale != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(if (isProductOpenForSale == true) 1 else 0)
        }
        else { parcel.writeInt(0) }
        if (price != null)
        {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        else { parcel.writeInt(0) }
        parcel.writeString(priceText)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SalesInformation> {
        override fun createFromParcel(parcel: Parcel): SalesInformation {
            return SalesInformation(parcel)
        }

        override fun newArray(size: Int): Array<SalesInformation?> {
            return arrayOfNulls(size)
        }
    }
}
