/*
 * Models a product category that Gson fills from JSON and that Android components pass around as a
 * hand-written Parcelable. The parcel holds id, name and imageUrl as strings, then an int flag,
 * and only when the flag is 1 a product count followed by each product in WaterProductBO's own
 * format. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so a
 * change to one must be mirrored in the other, or every later field is misread.
 */
package com.dorvano.getirwater.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WaterProductCategoryBO(
        @SerializedName("id") var id: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("imageURL") var imageUrl: String?,
        @SerializedName("products") var products: ArrayList<WaterProductBO>? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading flag marks whether the product list is present
        if (parcel.readInt() != 0) {
            val size = parcel.readInt()
            ArrayList<WaterProductBO>(size).apply {
                repeat(size) {
                    add(WaterProductBO.CREATOR.createFromParcel(parcel))
                }
            }
        } else {
            null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        // Copying the mutable property into a local lets the null check below smart-cast it.
        val products = products
        if (products != null) {
            parcel.writeInt(1)
            // A two-item list writes 1, then 2, then both products; a null list writes only 0.
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterProductCategoryBO> {
        override fun createFromParcel(parcel: Parcel): WaterProductCategoryBO {
            return WaterProductCategoryBO(parcel)
        }

        override fun newArray(size: Int): Array<WaterProductCategoryBO?> {
            return arrayOfNulls(size)
        }
    }
}
