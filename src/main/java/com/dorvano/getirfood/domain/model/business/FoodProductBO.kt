/*
 * Holds one food product's data, passed between Android components as a Parcelable generated by
 * Parcelize. It carries prices both as numbers and as display text, option categories, cart count
 * and note, and display and availability flags. Most fields are mutable, so callers can update an
 * instance in place. The RawValue fields are written as generic parcel values, so whatever they
 * hold at runtime must be a type Parcel can write.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.common.util.TextUtils
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Numeric prices default to 0.0, so an unset price cannot be told apart from a zero one.
 * isAvailable and isUnavailable are separate flags, and nothing here keeps them consistent.
 */
@StabilityInferred(parameters = 0)
@Parcelize
data class FoodProductBO(
    var id: String? = null,
    var product: String? = null,
    var name: String? = null,
    var struckPriceText: String? = null,
    var priceText: String? = null,
    var price: Double = 0.0,
    val uniquePriceText: String? = null,
    val attributes: Attributes? = null,
    var uniquePrice: Double = 0.0,
    var oldPrice: String? = null,
    var struckPrice: Double = 0.0,
    var description: String? = null,
    var imageURL: String? = null,
    var fullScreenImageURL: String? = null,
    var optionCategories: ArrayList<FoodProductOptionCategoryBO>? = null,
    var type: Int = 0,
    var count: Int = 0,
    var note: String? = null,
    var restaurant: String? = null,
    var concattedOptions: String? = null,
    var displayInfo: FoodProductDisplayInfoBO? = null,
    var productCellAnimated: Boolean = false,
    var productButtonsDisabled: Boolean = false,
    var isPriceChanged: Boolean = false,
    var isUnavailable: Boolean = false,
    var isAvailable: Boolean = true,
    var availabilityText: String? = null,
    val cuisine: String? = null,
    val eventFields: @RawValue Any? = null,
    val optionCategoryExists: Boolean? = false,
    var isLoadingShowed: Boolean? = false,
    var radiusType: RadiusType? = null,
    var isProductNotesEnabled: Boolean? = true,
    var productEventFields: @RawValue Any? = null
) : Parcelable {
    // Falls back to id when no product id is set
    fun getRealId(): String? {
        // product takes priority whenever it is non-empty, even if id is also set: product "p1"
        // with id "42" returns "p1".
        return if (TextUtils.isEmpty(product)) id else product
    }
}
