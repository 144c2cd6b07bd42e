/*
 * Holds one water product for display (names, price texts and values, images, badges, brand and
 * list positions) and lets Android pass it between components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two must be changed together. Each nullable Double, nullable Boolean and the badge
 * list is preceded by an int flag: 1 means a value follows, 0 means null.
 */
package com.dorvano.getirwater.network.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.core.domain.model.business.BadgeImages
import com.dorvano.core.domain.model.business.MarketProductBO

/**
 * Every field except id has a default, so a product can be built from an id alone; brandPosition
 * and productPosition default to -1.
 */
data class WaterProductBO (
    var id:String,
    var name:String? = null,
    var shortName:String? = null,
    var struckPriceText:String? = null,
    var priceText:String? = null,
    var price: Double? = null,
    var oldPrice: String? = null,
    var struckPrice: Double? = null,
    var description: String? = null,
    var shortDescription: String? = null,
    var imageURL: String? = null,
    var fullScreenImageURL: String? = null,
    var type: Int = 0,
    var count: Int = 0,
    var productButtonsDisabled: Boolean = false,
    var badgeImages: java.util.ArrayList<BadgeImages>? = null,
    var productCellAnimated: Boolean = false,
    var vendorId: String? = null,
    var brandIsOpen: Boolean? = null,
    var categoryId: String? = null,
    var brandName: String? = null,
    var brandPosition: Int = -1,
    var productPosition: Int = -1
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(struckPriceText)
        dest.writeString(priceText)
        // A null price writes only the 0 flag and no double. For example, a price of 12.5 writes 1
        // then 12.5, and the reader sees the non-zero flag and reads the double.
        if (price != null) {
            dest.writeInt(1)
            dest.writeDouble(price!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(oldPrice)
        if (struckPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(struckPrice!!)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(description)
        dest.writeString(shortDescription)
        dest.writeString(imageURL)
        dest.writeString(fullScreenImageURL)
        dest.writeInt(type)
        dest.writeInt(count)
        // Plain Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        dest.writeInt(if (productButtonsDisabled) 1 else 0)
        // The list is written as a flag, then its size, then each item. An empty list writes 1 and
        // 0 and reads back as an empty list, not null.
        if (badgeImages != null) {
            dest.writeInt(1)
            dest.writeInt(badgeImages!!.size)
            for (badgeImage in badgeImages!!) {
                dest.writeParcelable(badgeImage, 0)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(if (productCellAnimated) 1 else 0)
        dest.writeString(vendorId)
        // brandIsOpen has three states: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (brandIsOpen != null) {
            dest.writeInt(1)
            dest.writeInt(if (brandIsOpen!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(categoryId)
        dest.writeString(brandName)
        dest.writeInt(brandPosition)
        dest.writeInt(productPosition)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaterProductBO> {
        override fun createFromParcel(parcel: Parcel): WaterProductBO {
            // Kotlin evaluates the named arguments in the order they are written here, which
            // matches the write order in writeToParcel. A parcel with a null id makes the !!
            // throw.
            return WaterProductBO(
                id = parcel.readString()!!,
                name = parcel.readString(),
                shortName = parcel.readString(),
                struckPriceText = parcel.readString(),
                priceText = parcel.readString(),
                price = if (parcel.readInt() != 0) parcel.readDouble() else null,
                oldPrice = parcel.readString(),
                struckPrice = if (parcel.readInt() != 0) parcel.readDouble() else null,
                description = parcel.readString(),
                shortDescription = parcel.readString(),
                imageURL = parcel.readString(),
                fullScreenImageURL = parcel.readString(),
                type = parcel.readInt(),
                count = parcel.readInt(),
                productButtonsDisabled = parcel.readInt() != 0,
                badgeImages = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val badgeImages = ArrayList<BadgeImages>(size)
                    for (i in 0 until size) {
                        // The BadgeImages class loader lets the framework rebuild each item, and a
                        // null item makes the !! throw.
                        badgeImages.add(parcel.readParcelable<BadgeImages>(BadgeImages::class.java.classLoader)!!)
                    }
                    badgeImages
                } else {
                    null
                },
                productCellAnimated = parcel.readInt() != 0,
                vendorId = parcel.readString(),
                brandIsOpen = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                categoryId = parcel.readString(),
                brandName = parcel.readString(),
                brandPosition = parcel.readInt(),
                productPosition = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WaterProductBO?> {
            return arrayOfNulls(size)
        }
    }

}
