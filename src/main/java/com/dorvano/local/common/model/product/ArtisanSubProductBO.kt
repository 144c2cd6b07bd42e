/*
 * Holds one sub-product's state as a mutable parcelable record: identity, displayed and numeric
 * prices, images, option categories, cart count and note, plus UI flags.
 */
package com.dorvano.local.common.model.product

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel read and write code from the constructor properties, so nested
 * option-category and display-info types must also be parcelable.
 */
@Parcelize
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
    var imageURLs: List<String>? = null,
    var fullScreenImageURLs: List<String>? = null,
    var optionCategories: ArrayList<ArtisanProductOptionCategoryBO>? = null,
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
     * Falls back to id when product is null or empty; for example, product "" with id "a1" yields
     * "a1".
     */
    val realId: String?
        get() = if (product != null && product!!.isNotEmpty()) product else id
}
