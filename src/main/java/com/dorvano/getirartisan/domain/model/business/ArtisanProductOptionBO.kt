/*
 * Holds one product option with its price data, nested option categories and several integer id
 * lists, filled from JSON through the Gson names and passed between Android components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the private constructor
 * reads them back in exactly that order. Adding, removing or reordering a field must therefore be
 * done in both places, or every later field is misread. Nested categories are written by their own
 * writeToParcel and read back through ArtisanProductOptionCategoryBO.CREATOR.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ArtisanProductOptionBO (

    @SerializedName("id")
    var id: String? = null,
    @SerializedName("option")
    var option: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("priceText")
    var priceText: String? = null,
    @SerializedName("price")
    var price: Double = 0.0,
    @SerializedName("isPriceApplicable")
    var isPriceApplicable: Boolean = false,
    @SerializedName("optionCategories")
    var optionCategories: ArrayList<ArtisanProductOptionCategoryBO>? = null,
    @SerializedName("isSelected")
    var isSelected: Boolean = false,
    @SerializedName("childOptionCategorySectionTitleIds")
    var childOptionCategorySectionTitleIds: ArrayList<Int>? = null,
    @SerializedName("childOptionCategorySectionHolderIds")
    var childOptionCategorySectionHolderIds: ArrayList<Int>? = null,
    @SerializedName("optionRadioButtonIds")
    var optionRadioButtonIds: ArrayList<Int>? = null,
    @SerializedName("optionCheckBoxIds")
    var optionCheckBoxIds: ArrayList<Int> = arrayListOf()

) : Parcelable {

    // Nullable lists are preceded by a presence flag; optionCheckBoxIds is always written
    @Suppress("UNCHECKED_CAST")
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { ArtisanProductOptionCategoryBO.CREATOR.createFromParcel(parcel) } as ArrayList<ArtisanProductOptionCategoryBO>?,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() } as ArrayList<Int>?,
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() } as ArrayList<Int>?,
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { parcel.readInt() } as ArrayList<Int>?,
            MutableList(parcel.readInt()) { parcel.readInt() } as ArrayList<Int>)

    /**
     * Booleans are written as 1 or 0 and read back as non-zero checks. Each nullable list is
     * written as a 0 flag, or as a 1 flag followed by its size and then its elements.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(option)
        out.writeString(name)
        out.writeInt(type)
        out.writeString(priceText)
        out.writeDouble(price)
        out.writeInt (if (isPriceApplicable) 1 else 0)
        // The elements follow the size with no separator, so each category's written form must
        // match exactly what ArtisanProductOptionCategoryBO.CREATOR consumes, or all following
        // fields shift.
        if (optionCategories == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(optionCategories!!.size)
            for (e in optionCategories!!) e.writeToParcel(out, flags)
        }
        out.writeInt (if (isSelected) 1 else 0)
        if (childOptionCategorySectionTitleIds == null) {
            out.writeInt(0)
        }
        else {
            // For example, [3, 7] is written as 1, 2, 3, 7, while null is written as just 0. The
            // reader takes the flag, then the size, then that many ints.
            out.writeInt(1)
            out.writeInt(childOptionCategorySectionTitleIds!!.size)
            for (e in childOptionCategorySectionTitleIds!!) out.writeInt(e)
        }
        if (childOptionCategorySectionHolderIds == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(childOptionCategorySectionHolderIds!!.size)
            for (e in childOptionCategorySectionHolderIds!!) out.writeInt(e)
        }
        if (optionRadioButtonIds == null) {
            out.writeInt(0)
        }
        else {
            out.writeInt(1)
            out.writeInt(optionRadioButtonIds!!.size)
            for (e in optionRadioButtonIds!!) out.writeInt(e)
        }
        // This list has no presence flag because the field is non-null. An empty list writes only
        // the size 0 and reads back as an empty list.
        out.writeInt(optionCheckBoxIds.size)
        for (e in optionCheckBoxIds) out.writeInt(e)
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanProductOptionBO> = object : Parcelable.Creator<ArtisanProductOptionBO> {

            override fun createFromParcel(parcel: Parcel): ArtisanProductOptionBO {
                return ArtisanProductOptionBO(parcel)
            }

            override fun newArray(size: Int): Array<ArtisanProductOptionBO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
