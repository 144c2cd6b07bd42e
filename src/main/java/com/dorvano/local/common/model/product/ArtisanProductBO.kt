/*
 * Holds one product as a parcelable value that implements ResponseModel, keeping raw numeric
 * prices next to ready-made display text, basket and list state, amount options, specs and
 * promotion data. Nested parcelable classes model amount choices, spec name/value pairs, provision
 * notes, discount badges and promotion details. Two helpers derive behaviour from the stored
 * fields: whether the count can be changed from a list, and which identifier to use.
 */
package com.dorvano.local.common.model.product

import android.os.Parcelable
import com.dorvano.commonlibrary.data.response.ResponseModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and a CREATOR from the primary constructor properties, so
 * every property type, including list elements and nested objects, must itself be parcelable.
 */
@Parcelize
data class ArtisanProductBO(
    var id: String? = null,
    var masterProductId: Int? = null,
    var product: String? = null,
    var name: String? = null,
    var brand: String? = null,
    var masterProductName: String? = null,
    var shortName: String? = null,
    var struckPriceText: String? = null,
    var totalStruckPriceText: String? = null,
    var priceText: String? = null,
    var finalTotalPriceText: String? = null,
    var price: Double = 0.0,
    var finalTotalPrice: Double? = null,
    var oldPrice: String? = null,
    var discountRate: String? = null,
    var struckPrice: Double? = 0.0,
    var totalStruckPrice: Double? = 0.0,
    var description: String? = null,
    var shortDescription: String? = null,
    var imageURLs: MutableList<String>? = null,
    var imageURL: String? = null,
    var categoryId: String? = null,
    var subCategoryId: String? = null,
    var fullScreenImageURLs: MutableList<String>? = null,
    var adapterType: Int = 0,
    var count: Int = 0,
    var finalCount: Int? = null,
    var note: String? = null,
    var concattedOptions: String? = null,
    var displayInfo: ArtisanProductDisplayInfoBO? = null,
    var productCellAnimated: Boolean = false,
    var productButtonsDisabled: Boolean = false,
    var isPriceChanged: Boolean = false,
    var isUnavailable: Boolean = false,
    var subProductList: ArrayList<ArtisanSubProductBO>? = null,
    var amounts: ArtisanProductAmounts? = null,
    var totalAmount: Double? = null,
    var finalTotalAmount: Double? = null,
    var amountText: String? = null,
    var totalAmountText: String? = null,
    var finalTotalAmountText: String? = null,
    var selectedAmount: ArtisanProductAmount? = null,
    var amountType: String? = null,
    var rowIndex: ArrayList<Int>? = null,
    var isGifting: Boolean = false,
    var sourceId: String? = null,
    var provisionInfo: ArtisanProductProvisionInfo? = null,
    var selectedTotalAmountText: String? = null,
    var isInBasket: Boolean = false,
    var maxSellCount: Int? = 0,
    var quantity: Int? = 0,
    var isSpecsExist: Boolean? = false,
    var specs: ArrayList<SpecBO>? = null,
    var tabs: ArrayList<ProductTabBO>? = null,
    var displaySpecValues: MutableList<DisplaySpecBO>? = null,
    var uid: String? = null,
    var discountDisplay: DiscountDisplayInfoBO? = null,
    var finalTotalDiscountedPriceText: String? = null,
    var finalUnitPriceText: String? = null,
    var finalUnitDiscountedPriceText: String? = null,

    val applyPromotionDiscount: Double? = null,
    val promotionInfo: PromotionInfo? = null,
    val infoText: String? = null

    ): Parcelable, ResponseModel {

    // The comparison is exact and case-sensitive, so a null amountType or any string other than
    // "count" gives false.
    fun canIncreaseOrDecreaseFromList() : Boolean {
        return this.amountType == "count"
    }

    // Prefers product whenever it is non-null and non-empty, falling back to id; for example,
    // product "" with id "42" returns "42", and both null returns null. A blank product such as "
    // " still counts as non-empty and is returned.
    fun getRealId(): String? {
        return if (product?.isNotEmpty() == true) {
            product
        } else {
            id
        }
    }

    // Groups the selectable amount options under a shared name; selectedAmount on the product uses
    // the same option type.
    @Parcelize
    data class ArtisanProductAmounts(
            var name: String? = null,
            var amountOptions: ArrayList<ArtisanProductAmount>? = null
    ) : Parcelable

    // Each option carries its own price and count, separate from the product-level price and count
    // fields.
    @Parcelize
    data class ArtisanProductAmount(
            var id: String? = null,
            var amountText: String? = null,
            var price: Double = 0.0,
            var priceText: String? = null,
            var amount: Double? = null,
            var count: Int = 0,
            var artisanOrderProductId: String? = null
    ) : Parcelable

    @Parcelize
    data class DisplaySpecBO(
        var name: String? = null,
        var value: String? = null
    ) : Parcelable

    @Parcelize
    data class ArtisanProductProvisionInfo(
            var type: String? = null,
            var title: String? = null,
            var description: String? = null
    ) : Parcelable {
        /**
         * The type field is a plain String compared against these constants, so an unlisted value
         * is kept as is with no validation.
         */
        companion object {
            const val TYPE_EDITED_COUNT = "EDITED_COUNT"
            const val TYPE_EDITED_AMOUNT = "EDITED_AMOUNT"
            const val TYPE_EDITED_AMOUNT_AND_COUNT = "EDITED_AMOUNT_AND_COUNT"
            const val TYPE_REMOVED = "REMOVED"
            const val TYPE_ALTERNATIVE = "ALTERNATIVE"
        }
    }

    @Parcelize
    data class DiscountDisplayInfoBO(
        val text: String? = null,
        val icon: String? = null
    ) : Parcelable

    // Unlike the other nested classes, both properties lack defaults, so callers must pass them
    // explicitly, even when null.
    @Parcelize
    data class PromotionInfo(
        val title: String?,
        val infoText: String?
    ) : Parcelable
}
