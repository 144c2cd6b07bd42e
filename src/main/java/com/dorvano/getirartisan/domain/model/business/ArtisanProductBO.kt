/*
 * Carries a product's display, price, option and amount data, and moves it between Android
 * components through a Parcel. writeToParcel writes the fields in one fixed order, and the
 * companion CREATOR reads them back in exactly that order, so any field added, removed or
 * reordered must change both in the same way. A nullable object or list is written as an int flag
 * (0 for null, 1 for present), a list also writes its size, and a boolean is written as an int.
 * The nested ArtisanProductAmounts and ArtisanProductAmount types use the same scheme and are
 * written inline inside the parent's parcel.
 */
package com.dorvano.getirartisan.domain.model.business

import android.os.Parcel
import android.os.Parcelable

import com.dorvano.common.util.TextUtils

import java.util.ArrayList

/**
 * Every property is a mutable constructor var with a default, so the generated equals, hashCode
 * and copy cover all of them, and an instance can be built with only the fields a caller knows.
 */
data class ArtisanProductBO(
        var id: String? = null,
        var product: String? = null,
        var name: String? = null,
        var shortName: String? = null,
        var struckPriceText: String? = null,
        var priceText: String? = null,
        var price: Double = 0.0,
        var oldPrice: String? = null,
        var struckPrice: Double? = 0.0,
        var description: String? = null,
        var shortDescription: String? = null,
        var imageURL: String? = null,
        var fullScreenImageURL: String? = null,
        var optionCategories: ArrayList<ArtisanProductOptionCategoryBO>? = null,
        var type: Int = 0,
        var count: Int = 0,
        var note: String? = null,
        var concattedOptions: String? = null,
        var displayInfo: ArtisanProductDisplayInfoBO? = null,
        var productCellAnimated: Boolean = false,
        var productButtonsDisabled: Boolean = false,
        var isPriceChanged: Boolean = false,
        var isUnavailable: Boolean = false,
        var subProductList: ArrayList<ArtisanSubProductBO>? = null,
        var amounts: ArtisanProductAmounts? = null,
        var amountText: String? = null,
        var selectedAmount: ArtisanProductAmount? = null,
        var amountType: String? = null,
        var rowIndex: ArrayList<Int>? = null,
        var selectedTotalAmountText: String? = null,
        var isInBasket: Boolean = false
) : Parcelable {

    /**
     * Prefers product over id. With product "" and id "a1", TextUtils.isEmpty treats product as
     * empty, so the result is "a1". With product "p9", the result is "p9" whatever id holds.
     */
    val realId: String?
        get() = if (!TextUtils.isEmpty(product)) product else id

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must line up one-to-one with a read in CREATOR.createFromParcel, because a
     * Parcel holds no field names, only a sequence of values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(product)
        dest.writeString(name)
        dest.writeString(shortName)
        dest.writeString(struckPriceText)
        dest.writeString(priceText)
        // price is non-null, so it is written bare with no presence flag.
        dest.writeDouble(price)
        dest.writeString(oldPrice)
        // The flag comes first so the reader can tell null from 0.0. Without it, a null
        // struckPrice would come back as a number.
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
        // A list is written as flag, size, then each element. For example, two categories give 1,
        // 2, category0, category1, and null gives just 0.
        if (optionCategories != null) {
            dest.writeInt(1)
            dest.writeInt(optionCategories!!.size)
            for (optionCategory in optionCategories!!) {
                // Elements are written inline through their own writeToParcel rather than
                // writeParcelable, so the reader must call the element CREATOR directly with no
                // class-name lookup.
                optionCategory.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(type)
        dest.writeInt(count)
        dest.writeString(note)
        dest.writeString(concattedOptions)
        if (displayInfo != null) {
            dest.writeInt(1)
            displayInfo!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // The four flags are written as 1 or 0. The reader treats any nonzero int as true.
        dest.writeInt(if (productCellAnimated) 1 else 0)
        dest.writeInt(if (productButtonsDisabled) 1 else 0)
        dest.writeInt(if (isPriceChanged) 1 else 0)
        dest.writeInt(if (isUnavailable) 1 else 0)

        if (subProductList != null) {
            dest.writeInt(1)
            dest.writeInt(subProductList!!.size)
            for (subProduct in subProductList!!) {
                subProduct.writeToParcel(dest, flags)
            }
        } else {
            dest.writeInt(0)
        }

        // amounts and selectedAmount each write a presence flag followed by their own inline
        // fields.
        if (amounts != null) {
            dest.writeInt(1)
            amounts!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(amountText)

        if (selectedAmount != null) {
            dest.writeInt(1)
            selectedAmount!!.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(amountType)

        // For example, rowIndex [3, 5] writes 1, 2, 3, 5, and an empty list writes 1, 0.
        if (rowIndex != null) {
            dest.writeInt(1)
            dest.writeInt(rowIndex!!.size)
            for (rowItem in rowIndex!!) {
                dest.writeInt(rowItem)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(selectedTotalAmountText)
        // This is the last value written. A new field placed after it needs a matching read after
        // isInBasket in CREATOR.
        dest.writeInt(if (isInBasket) 1 else 0)
    }

    /**
     * Groups a name with an optional list of amount choices. It is parcelled inline inside
     * ArtisanProductBO.
     */
    data class ArtisanProductAmounts(
            var name: String? = null,
            var amountOptions: ArrayList<ArtisanProductAmount>? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes name, then a flag, the size and each option, mirroring the read in its CREATOR.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)

            if (amountOptions != null) {
                dest.writeInt(1)
                dest.writeInt(amountOptions!!.size)
                for (amountOption in amountOptions!!) {
                    amountOption.writeToParcel(dest, flags)
                }
            } else {
                dest.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ArtisanProductAmounts> = object : Parcelable.Creator<ArtisanProductAmounts> {
                override fun createFromParcel(source: Parcel): ArtisanProductAmounts {
                    return ArtisanProductAmounts(
                            name = source.readString(),
                            amountOptions = source.run {
                                // The run receiver goes unused. The block just reads the presence
                                // flag written by writeToParcel.
                                if (source.readInt() == 0) {
                                    null
                                } else {
                                    // The size read from the parcel is used as the list's capacity
                                    // and as the loop bound. When the flag is 1 and the size is 0,
                                    // the result is an empty list, not null.
                                    val size = source.readInt()
                                    ArrayList<ArtisanProductAmount>(size).apply {
                                        for (i in 0 until size) {
                                            add(ArtisanProductAmount.CREATOR.createFromParcel(source))
                                        }
                                    }
                                }
                            }
                    )
                }

                // Required by Parcelable.Creator. It returns an array of the given length filled
                // with nulls.
                override fun newArray(size: Int): Array<ArtisanProductAmounts?> {
                    return kotlin.arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * One selectable amount, holding its price text and numbers, a count, and an id for an order
     * line.
     */
    data class ArtisanProductAmount(
            var id: String? = null,
            var amountText: String? = null,
            var price: Double = 0.0,
            var priceText: String? = null,
            var amount: Double? = null,
            var count: Int = 0,
            var artisanOrderProductId: String? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(amountText)
            dest.writeDouble(price)
            dest.writeString(priceText)
            // For example, amount null writes only 0, and amount 250.0 writes 1 and then 250.0.
            // count follows in either case.
            if (amount != null) {
                dest.writeInt(1)
                dest.writeDouble(amount!!)
            } else {
                dest.writeInt(0)
            }
            dest.writeInt(count)
            dest.writeString(artisanOrderProductId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ArtisanProductAmount> = object : Parcelable.Creator<ArtisanProductAmount> {
                override fun createFromParcel(source: Parcel): ArtisanProductAmount {
                    return ArtisanProductAmount(
                            id = source.readString(),
                            amountText = source.readString(),
                            price = source.readDouble(),
                            priceText = source.readString(),
                            amount = source.run {
                                // This branch reads the double only when the flag is nonzero,
                                // which keeps every later read aligned.
                                if (source.readInt() == 0) {
                                    null
                                } else {
                                    source.readDouble()
                                }
                            },
                            count = source.readInt(),
                            artisanOrderProductId = source.readString()
                    )
                }

                override fun newArray(size: Int): Array<ArtisanProductAmount?> {
                    return kotlin.arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Checks if the product's count can be changed from shop list.
     */
    fun canIncreaseOrDecreaseFromList(): Boolean {
        // Exact string comparison. A null amountType, or GRAM or MILLILITER, gives false.
        return amountType == AmountTypes.COUNT
    }

    /**
     * The companion is named AmountTypes, yet it also holds CREATOR. AmountTypes.COUNT and
     * ArtisanProductBO.CREATOR therefore live on the same object.
     */
    companion object AmountTypes {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtisanProductBO> = object : Parcelable.Creator<ArtisanProductBO> {
            override fun createFromParcel(source: Parcel): ArtisanProductBO {
                // Kotlin evaluates named arguments in the order they are written at the call site.
                // That is why this list follows the write order, not the constructor's parameter
                // order, and moving an argument changes what it reads.
                return ArtisanProductBO(
                        id = source.readString(),
                        product = source.readString(),
                        name = source.readString(),
                        shortName = source.readString(),
                        struckPriceText = source.readString(),
                        priceText = source.readString(),
                        price = source.readDouble(),
                        oldPrice = source.readString(),
                        struckPrice = if (source.readInt() == 0) null else source.readDouble(),
                        description = source.readString(),
                        shortDescription = source.readString(),
                        imageURL = source.readString(),
                        fullScreenImageURL = source.readString(),
                        optionCategories = source.run {
                            if (source.readInt() == 0) {
                                null
                            } else {
                                // The list size follows the flag and drives both the capacity and
                                // the loop count.
                                source.readInt().let { size ->
                                    ArrayList<ArtisanProductOptionCategoryBO>(size).apply {
                                        for (i in 0 until size) {
                                            add(ArtisanProductOptionCategoryBO.CREATOR.createFromParcel(source))
                                        }
                                    }
                                }
                            }
                        },
                        type = source.readInt(),
                        count = source.readInt(),
                        note = source.readString(),
                        concattedOptions = source.readString(),
                        displayInfo = source.run {
                            if (source.readInt() == 0) {
                                null
                            } else {
                                ArtisanProductDisplayInfoBO.CREATOR.createFromParcel(source)
                            }
                        },
                        productCellAnimated = source.readInt() != 0,
                        productButtonsDisabled = source.readInt() != 0,
                        isPriceChanged = source.readInt() != 0,
                        isUnavailable = source.readInt() != 0,
                        subProductList = source.run {
                            if (source.readInt() == 0) {
                                null
                            } else {
                                source.readInt().let { size ->
                                    ArrayList<ArtisanSubProductBO>(size).apply {
                                        for (i in 0 until size) {
                                            add(ArtisanSubProductBO.CREATOR.createFromParcel(source))
                                        }
                                    }
                                }
                            }
                        },
                        amounts = source.run {
                            if (source.readInt() == 0) {
                                null
                            } else {
                                // The nested reader consumes exactly the values that
                                // ArtisanProductAmounts.writeToParcel produced, leaving the parcel
                                // positioned at amountText.
                                ArtisanProductAmounts.CREATOR.createFromParcel(source)
                            }
                        },
                        amountText = source.readString(),
                        selectedAmount = source.run {
                            if (source.readInt() == 0) {
                                null
                            } else {
                                ArtisanProductAmount.CREATOR.createFromParcel(source)
                            }
                        },
                        amountType = source.readString(),
                        rowIndex = source.run {
                            if (source.readInt() == 0) {
                                null
                            } else {
                                // Reads the ints back in their original order. For example, 1, 2,
                                // 3, 5 yields [3, 5].
                                source.readInt().let { size ->
                                    ArrayList<Int>(size).apply {
                                        for (i in 0 until size) {
                                            add(source.readInt())
                                        }
                                    }
                                }
                            }
                        },
                        selectedTotalAmountText = source.readString(),
                        isInBasket = source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ArtisanProductBO?> {
                return kotlin.arrayOfNulls(size)
            }
        }

        /**
         * These are unit strings for amountType. Within this class only COUNT is compared, in
         * canIncreaseOrDecreaseFromList.
         */
        const val GRAM = "gr"
        const val MILLILITER = "ml"
        const val COUNT = "count"
    }
}
