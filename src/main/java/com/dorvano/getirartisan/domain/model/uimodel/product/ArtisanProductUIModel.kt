/*
 * Holds one artisan product for list and basket screens: identity fields, prices with their
 * display texts, amounts, option specs, cell state flags and shop. @Parcelize makes it Parcelable
 * from its constructor properties. Equality and hashing use only id, product, masterProductId and
 * productId.
 */
package com.dorvano.getirartisan.domain.model.uimodel.product

import android.os.Parcelable
import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArtisanProductUIModel(
    override var id: String? = null,
    var stableId: String,
    var masterProductId: Int? = null,
    var product: String? = null,
    var productId: String? = null,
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
    var imageURLs: List<String>? = null,
    var categoryId: String? = null,
    var subCategoryId: String? = null,
    var fullScreenImageURLs: List<String>? = null,
    var adapterType: Int = 0,
    var count: Int = 0,
    var finalCount: Int? = null,
    var note: String? = null,
    var concattedOptions: String? = null,
    var displayInfo: ProductDisplayInfoUIModel? = null,
    var productCellAnimated: Boolean = false,
    var productButtonsDisabled: Boolean = false,
    var isPriceChanged: Boolean = false,
    var isUnavailable: Boolean = false,
    var subProductList: ArrayList<ArtisanSubProductUIModel>? = null,
    var amounts: ProductAmountsUIModel? = null,
    var totalAmount: Double? = null,
    var finalTotalAmount: Double? = null,
    var amountText: String? = null,
    var totalAmountText: String? = null,
    var finalTotalAmountText: String? = null,
    var selectedAmount: ProductAmountUIModel? = null,
    var isGifting: Boolean = false,
    var sourceId: String? = null,
    var provisionInfo: ProductProvisionInfoUIModel? = null,
    var selectedTotalAmountText: String? = null,
    var isInBasket: Boolean = false,
    var rowIndex: ArrayList<Int>? = null,
    var maxSellCount: Int? = 0,
    var quantity: Int? = 0,
    var amountType: String? = "count",
    var isSpecsExist: Boolean? = false,
    var specs: ArrayList<SpecUIModel>? = null,
    var tabs: ArrayList<ProductTabUIModel>? = null,
    var displaySpecValues: ArrayList<DisplaySpecUIModel>? = null,
    var shop: ShopUIModel? = null,
    var fromError: Boolean = false,
    var uid: String? = null,
    var discountDisplayInfo: DiscountDisplayInfoUIModel? = null,
    var shelfName: String? = null,
    var subShelfName: String? = null,
    var imageUrl: String? = null
) : ArtisanBaseAdapterData, UIModel, Parcelable {

    companion object {
        /**
         * Each field's hash is folded in as 31 times the running result plus that field's hash.
         */
        const val HASH_MULTIPLIER = 31
    }

    fun getRealId(): String? {
        return if (product.hasText()) id else product
    }

    // Only the "count" amount type returns true; the default is "count", while a null or any other
    // amountType returns false.
    fun canIncreaseOrDecreaseFromList(): Boolean = amountType == "count"

    // Trace with id and product null, masterProductId 5 and productId null: 0, then 31*0+0=0, then
    // 31*0+5=5, then 31*5+0=155.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = HASH_MULTIPLIER * result + (product?.hashCode() ?: 0)
        result = HASH_MULTIPLIER * result + (masterProductId?.hashCode() ?: 0)
        result = HASH_MULTIPLIER * result + (productId?.hashCode() ?: 0)
        return result
    }

    // Copies the specs and their sub specs so the new model does not share them with this one.
    fun copyWithSpecs(): ArtisanProductUIModel {
        // A null specs list yields null, and a null sub spec entry stays null in the copied list.
        val copyList = specs?.map { spec ->
            spec.copy(subSpecs = spec.subSpecs?.map { subSpec -> subSpec?.copy() }?.toCollection(ArrayList()))
        }?.toCollection(ArrayList())
        // The data class copy is shallow, so lists such as imageURLs, subProductList and tabs stay
        // shared with this model.
        return copy(specs = copyList)
    }

    override fun equals(other: Any?): Boolean {
        other as ArtisanProductUIModel
        // Compares the same four fields as hashCode, so models that differ only in count, price or
        // flags are equal.
        return this.id == other.id && this.product == other.product && this.masterProductId == other.masterProductId && this.productId == other.productId
    }
}
