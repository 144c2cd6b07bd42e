/*
 * Product record that serves both catalog products and placeholder list rows: section titles,
 * suggestion rows, dummy layouts and widget-state rows, each built by a secondary constructor.
 * Gson fills the body properties from JSON, and @SerializedName maps keys such as "fids" onto
 * filterIDs. Equality rests on id alone, so copies that differ in price or basket state still
 * compare equal.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.StockComponentBO
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketProductBO(
        var id: String = "") : Parcelable {

    @SerializedName("categories")
    var categoriesList: ArrayList<String>? = null
    @SerializedName("subCategories")
    var subCategoriesList: ArrayList<String>? = null
    /**
     * Unlike the two lists above, this one starts as an empty list rather than null.
     */
    @SerializedName("subCategoryIds")
    var subCategories: ArrayList<String>? = arrayListOf()
    @SerializedName("badgeInfo")
    var badgeInfo: DiscountBadgeInfoBO? = null
    var badgeImages: ArrayList<BadgeImages>? = null
    var details: MarketProductDetails? = null
    var isRecommendedProduct = false
    var basketId: String? = null
    var productConfigB: ProductConfigBO? = null
    var isSelected = false
    var orderCount = 0
    var cardDisplayType: String? = null
    var isBasketProduct: Boolean? = false
    var isDummySubCategoryLayout = false
    var adInfo: MarketAdInfoBO? = null
    var substitution: Substitution? = null
    var isSubstituted: Boolean? = false
    var shortName: String? = null
    var shortDescription: String? = null
    var picURLs: ArrayList<String>? = null
    var wideThumbnailURL: String? = null
    var squareThumbnailURL: String? = null
    var category: String? = null
    var subCategory: String? = null
    var subCategoryId: String? = null
    var isWeightOptionsPickerAvailable = false
    var description: String? = null
    var price = 0.0
    var priceText: String? = null
    var totalPriceText: String? = null
    var struckPrice: Double? = null
    var struckPriceText: String? = null
    var depositPriceText: String? = null
    var totalStruckPriceText: String? = null
    var isFavorite = false
    var favoriteStatus = 0
        private set
    var tags: ArrayList<MarketProductTag>? = null
    var inBasketQuantity = 0.0
    var productButtonsDisabled = false
    var shareLink: String? = null
        private set
    var promo: PromoInfoData? = null
        private set
    var infoMessages: ArrayList<InfoMessage>? = null
    var unitPrice = 0.0
    var unitPriceText: String? = null
    @SerializedName("fids")
    var filterIDs: List<String> = emptyList()
    var productCellAnimated = false
    var cellAnimationState: CellAnimationState? = null
    var stockComponent: StockComponentBO? = null
    var weightInfo: WeightInfo? = null
    var brand: ProductBrand? = null
    var widgetState: Int? = 1
    var showUnitCountText: Boolean? = false
    var categoryIds: ArrayList<String>? = arrayListOf()
    var displayType = -1
    var type = -1
    var status = -1
    var count = -1
    var wideSubCategories: ArrayList<String> = arrayListOf()
    var orderUnit = ""
    var countText = ""
    var requestedQuantity = -1
    var availableQuantity = -1
    var increaseButtonState = AlphaState.DISABLED
    var cluster = ""
    var name: String? = null
    var isSectionTitle = false
    var isSuggestProduct = false
    var isDummyLayout = false

    /**
     * Joins count and unit with a space: countText "2" and orderUnit "kg" give "2 kg", and an
     * empty unit gives just "2".
     */
    val orderCountText: String
        get() = if (orderUnit.isEmpty()) countText else "$countText $orderUnit"

    /**
     * Builds a section-title row whose id is the subcategory id, with null turned into "" so id
     * stays non-null.
     */
    constructor(subCategoryId: String?, subCategoryName: String?) : this() {
        this.id = subCategoryId ?: ""
        name = subCategoryName
        isSectionTitle = true
    }

    /**
     * Changes only widgetState, so every other field keeps its default.
     */
    constructor(widgetState: Int) : this() {
        this.widgetState = widgetState
    }

    /**
     * Marks a suggestion row. All other fields keep their defaults, including an empty id.
     */
    constructor(isSuggestProduct: Boolean) : this() {
        this.isSuggestProduct = isSuggestProduct
    }

    // The Int parameter only tells this overload apart from the Boolean one.
    constructor(isDummyLayout: Boolean, num: Int) : this() {
        this.isDummyLayout = isDummyLayout
    }

    /**
     * Only id is compared. So a title row built from a null subcategory id equals any product
     * whose id is also empty.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketProductBO) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result += (adInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints only the id and leaves out all body state.
     */
    override fun toString(): String {
        return "MarketProductBO(id=$id)"
    }
}
