/*
 * A mutable holder for one sub-product's identity, prices, texts, images, option categories, count
 * and UI state flags, with hand-written Parcelable support. writeToParcel writes the constructor
 * fields in declaration order, and CREATOR reads them back in that same order through the primary
 * constructor. If a field is added, removed or reordered, both methods must change together, or
 * later reads will misalign. realId is computed and is not parcelled.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.dorvano.common.util.TextUtils

data class ArtisanSubProductBO(
    var id: String? = null,
    var product: String? = null,
    var name: String? = null,
    var struckPriceText: String? = null,
    var priceText: String? = null,
    var price: Double = 0.0,
    var oldPrice: String? = null,
    var struckPrice: Double = 0.0,
    var description: String? = null,
    var imageURL: String? = null,
    var fullScreenImageURL: String? = null,
    var optionCategories: ArrayList<ArtisanProductOptionCategoryBO?>? = null,
    var type: Int = 0,
    var count: Int = 0,
    var note: String? = null,
    var concattedOptions: String? = null,
    var displayInfo: ArtisanProductDisplayInfoBO? = null,
    var productCellAnimated: Boolean = false,
    var productButtonsDisabled: Boolean = false,
    var isPriceChanged: Boolean = false,
    var isUnavailable: Boolean = false
) : Parcelable {

    /**
     * No file descriptors are written, so there are no special content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(product)
        out.writeString(name)
        out.writeString(struckPriceText)
        out.writeString(priceText)
        out.writeDouble(price)
        out.writeString(oldPrice)
        out.writeDouble(struckPrice)
        out.writeString(description)
        out.writeString(imageURL)
        out.writeString(fullScreenImageURL)
        // A 0 marks a null list. Otherwise 1 is written, then the size, then the entries; for
        // example, [a, null] becomes 1, 2, 1, a's fields, 0.
        if (optionCategories == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(optionCategories!!.size)
            for (bo in optionCategories!!) {
                // Each entry carries its own presence int because the list type allows null
                // elements.
                if (bo == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    bo.writeToParcel(out, flags)
                }
            }
        }
        out.writeInt(type)
        out.writeInt(count)
        out.writeString(note)
        out.writeString(concattedOptions)
        // The same 0/1 presence marker guards the nested display info, which then writes its own
        // fields inline.
        if (displayInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            displayInfo!!.writeToParcel(out, flags)
        }
        // Booleans travel as ints: 1 for true and 0 for false. The reader treats any nonzero value
        // as true.
        out.writeInt(if (productCellAnimated) 1 else 0)
        out.writeInt(if (productButtonsDisabled) 1 else 0)
        out.writeInt(if (isPriceChanged) 1 else 0)
        out.writeInt(if (isUnavailable) 1 else 0)
    }

    // Falls back to id when no product id is set
    val realId: String?
        get() = if (TextUtils.isEmpty(product)) id else product

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanSubProductBO> = object : Parcelable.Creator<ArtisanSubProductBO> {
            override fun createFromParcel(parcel: Parcel): ArtisanSubProductBO {
                // Arguments are positional, so each read must line up with the matching write in
                // writeToParcel.
                return ArtisanSubProductBO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0)
                        null
                    else {
                        // This reads the size written before the entries and uses it as the list's
                        // initial capacity.
                        val length = parcel.readInt()
                        val array = ArrayList<ArtisanProductOptionCategoryBO?>(length)
                        for (i in 0 until length) {
                            // Each entry's presence int is checked before its fields are consumed,
                            // so a null entry takes up only one int.
                            array.add(if (parcel.readInt() == 0) null else ArtisanProductOptionCategoryBO.CREATOR.createFromParcel(parcel))
                        }
                        array
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArtisanProductDisplayInfoBO.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            // Returns a null-filled array of the requested size for the framework to populate.
            override fun newArray(size: Int): Array<ArtisanSubProductBO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
