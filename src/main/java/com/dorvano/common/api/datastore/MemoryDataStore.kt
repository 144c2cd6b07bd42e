/*
 * Holds in-memory session state for the market screens and keeps one shared product instance per
 * id across category and product updates. productsById is the lookup that the merge and update
 * methods read and write. groupedProducts tracks further instances of the same product so that
 * updateProduct and resetOrderCount can push cart state onto each of them. mergeCategory and
 * updateCategoriesByProducts fold freshly loaded data into what is already stored. clear drops
 * both product maps but leaves categories, configs and the other fields as they are.
 */
package com.dorvano.common.api.datastore

import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.domain.model.business.CurrencyBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.GetirMergeStoreBO
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MixAndMatchProgressBarBO
import com.dorvano.core.domain.model.business.ProductConfigBO
import com.dorvano.core.domain.model.business.ProductRecommendationBO
import com.dorvano.core.domain.model.business.WalkthroughBO
import com.dorvano.core.domain.model.dto.MarketHomeItemsData
import com.dorvano.core.domain.model.dto.RecommendationDTO

class MemoryDataStore {
    var cartToken: String? = null

    var walkthrough: WalkthroughBO? = null
    var currency: CurrencyBO? = null
    var homeItems: MarketHomeItemsData? = null
    var mergeOrder: GetirMergeOrderBO? = null
    var mergeStore: GetirMergeStoreBO? = null

    var categories: ArrayList<MarketCategoryBO> = arrayListOf()
    var products: ArrayList<MarketProductBO>? = arrayListOf()

    var recommendations: List<RecommendationDTO> = listOf()
    var productRecommendations: List<ProductRecommendationBO> = listOf()

    var productsById: HashMap<String, MarketProductBO> = hashMapOf()

    // Product id -> every product instance shown for that id, kept in sync on updates
    private var groupedProducts: MutableMap<String, MutableList<MarketProductBO>> = mutableMapOf()
    /**
     * Keyed by config key and replaced as a whole by updateProductConfigs; getProductConfig reads
     * it.
     */
    private var productConfigs: Map<String, ProductConfigBO> = mapOf()

    var mixAndMatchProgressBar: MixAndMatchProgressBarBO? = null

    var searchKeyword: String? = null
    var pageSize: Int = 0
    var pageOffset: Int = 0
    var sessionId: String? = null

    /**
     * Delegates to mergeStore, so it reads null while no merge store is set.
     */
    var storeDeliveryDuration: DeliveryDurationBO?
        get() {
            return mergeStore?.deliveryDuration
        }
        set(value) {
            // Setting while mergeStore is null does nothing, so a later read still returns null.
            mergeStore?.deliveryDuration = value
        }

    /**
     * Folds a freshly loaded category into the stored one with the same id, reconciling each of
     * its products with productsById and groupedProducts before swapping the category in.
     */
    fun mergeCategory(marketCategoryBO: MarketCategoryBO?) {
        if (marketCategoryBO == null) return
        categories.forEachIndexed { categoryIndex, category ->
            if (marketCategoryBO.id.equals(category?.id, true)) {
                marketCategoryBO.subCategories?.forEachIndexed { subCategoryIndex, subCategory ->
                    subCategory.products?.forEachIndexed { productIndex, newProduct ->
                        val productId = newProduct.id
                        val containsGroupedProduct = groupedProducts.containsKey(productId)

                        if (productsById.containsKey(productId)) {
                            // The product already has a group, so the new instance takes over the
                            // stored cart and price state and then joins the group, which lets
                            // updateProduct keep it in sync.
                            if (containsGroupedProduct) {
                                productsById[productId]?.let { oldProduct ->
                                    newProduct.orderCount = oldProduct.orderCount
                                    newProduct.priceText = oldProduct.priceText
                                    newProduct.price = oldProduct.price
                                    newProduct.brand = oldProduct.brand
                                    newProduct.struckPriceText = oldProduct.struckPriceText
                                    newProduct.status = oldProduct.status
                                    newProduct.countText = oldProduct.countText
                                    newProduct.productButtonsDisabled =
                                        oldProduct.productButtonsDisabled
                                    newProduct.productCellAnimated = oldProduct.productCellAnimated
                                }

                                groupedProducts[productId]?.add(newProduct)
                            } else {
                                // A known product with no group yet. Catalog fields from the
                                // response go onto the stored instance, which then replaces the
                                // new one in the subcategory list so the screen shows the shared
                                // object.
                                productsById[productId]?.let { oldProduct ->
                                    oldProduct.isFavorite = newProduct.isFavorite
                                    oldProduct.wideSubCategories.addAll(newProduct.wideSubCategories)
                                    oldProduct.filterIDs = newProduct.filterIDs
                                    oldProduct.productConfigB = newProduct.productConfigB

                                    newProduct.wideThumbnailURL.ifNotEmptyOrNull {
                                        oldProduct.wideThumbnailURL = this
                                    }

                                    newProduct.category.ifNotEmptyOrNull {
                                        oldProduct.category = this
                                    }

                                    // A price of 0.0 counts as no price sent. For example, with a
                                    // stored price of 12.5, a new 0.0 keeps 12.5, while a new 9.9
                                    // overwrites it.
                                    if (newProduct.price != 0.0) oldProduct.price = newProduct.price
                                    oldProduct.badgeInfo = newProduct.badgeInfo
                                    oldProduct.adInfo = newProduct.adInfo
                                    subCategory.products?.set(
                                        productIndex,
                                        oldProduct
                                    )
                                    oldProduct.showUnitCountText = newProduct.showUnitCountText
                                }

                                groupedProducts[productId] = mutableListOf(newProduct)
                            }
                        } else {
                            // For an unseen id, the new product becomes the stored instance and
                            // starts its own group.
                            groupedProducts[productId] = mutableListOf(newProduct)
                            productsById[productId] = newProduct
                        }
                    }
                }
                // Replaces the matching category and returns from mergeCategory itself, since
                // forEachIndexed is inline. If no id matches, categories stays unchanged and the
                // new category is not added.
                categories[categoryIndex] = marketCategoryBO
                return
            }
        }
    }

    /**
     * Returns the stored instances for the given products in input order, updating known ones from
     * the new data and registering unknown ones. A null list gives an empty result.
     */
    fun updateCategoriesByProducts(
        marketProductList: ArrayList<MarketProductBO>? = null,
        isStarDealsProduct: Boolean = false
    ): ArrayList<MarketProductBO> = arrayListOf<MarketProductBO>().apply {
        if (marketProductList == null) return@apply
        marketProductList.forEach { newProduct ->
            if (productsById.containsKey(newProduct.id)) {
                // Both fields are overwritten together when either one is non-empty, so empty
                // subCategories next to non-empty categoryIds clears the stored subCategories.
                // wideSubCategories are appended, not replaced.
                if (!newProduct.categoryIds.isNullOrEmpty() || !newProduct.subCategories.isNullOrEmpty()) {
                    productsById[newProduct.id]?.categoryIds = newProduct.categoryIds
                    productsById[newProduct.id]?.subCategories = newProduct.subCategories
                    productsById[newProduct.id]?.wideSubCategories?.addAll(newProduct.wideSubCategories)
                }
                // Star deals prices never overwrite the stored price, and neither does a price of
                // 0.0.
                if (newProduct.price != 0.0 && isStarDealsProduct.not()) {
                    productsById[newProduct.id]?.price = newProduct.price
                }
                newProduct.category.ifNotEmptyOrNull {
                    productsById[newProduct.id]?.category = this
                }

                productsById[newProduct.id]?.adInfo = newProduct.adInfo
                newProduct.showUnitCountText?.let {
                    productsById[newProduct.id]?.showUnitCountText = it
                }
            } else {
                productsById[newProduct.id] = newProduct
            }

            // Adds the stored instance rather than the argument, so callers get the shared object.
            // A duplicate id in the input appears twice in the result.
            productsById[newProduct.id]?.let { bo ->
                add(bo)
            }
        }
    }

    /**
     * Only ids already in productsById are handled; any other product is ignored.
     */
    fun updateProduct(marketProductBO: MarketProductBO?) {
        marketProductBO?.run {
            if (productsById.containsKey(this.id)) {
                // The argument replaces the stored instance, but group members are separate
                // objects and receive the values copied below.
                productsById[this.id] = this
                groupedProducts[this.id]?.forEach {
                    it.orderCount = this.orderCount
                    it.priceText = this.priceText
                    it.price = this.price
                    it.totalPriceText = this.totalPriceText
                    it.brand = this.brand
                    it.struckPriceText = this.struckPriceText
                    it.totalStruckPriceText = this.totalStruckPriceText
                    it.status = this.status
                    it.countText = this.countText
                    // Only grouped instances that already have badgeInfo receive the promo amount.
                    it.badgeInfo?.promoAppliedAmount = this.badgeInfo?.promoAppliedAmount
                    it.productButtonsDisabled = this.productButtonsDisabled
                    it.productCellAnimated = this.productCellAnimated
                    it.isFavorite = this.isFavorite
                }
            }
        }
    }

    /**
     * Overwrites entries by id without touching groupedProducts, so these products join no group.
     * A later product with the same id replaces an earlier one.
     */
    fun addProducts(products: ArrayList<MarketProductBO>) {
        products.forEach { product ->
            productsById[product.id] = product
        }
    }

    fun clear() {
        // A new map is assigned rather than cleared, so code still holding the old productsById
        // reference keeps its entries.
        productsById = hashMapOf()
        groupedProducts.clear()
    }

    fun getProductConfig(configKey: String): ProductConfigBO? = productConfigs[configKey]

    /**
     * Zeroes the count on the stored instance and on every grouped instance, so each view of the
     * product agrees.
     */
    fun resetOrderCount(productId: String) {
        productsById[productId]?.orderCount = 0
        groupedProducts[productId]?.forEach { product ->
            product.orderCount = 0
        }
    }

    fun updateProductConfigs(config: Map<String, ProductConfigBO>) {
        // The whole map is replaced, so keys missing from config make getProductConfig return null
        // from now on.
        productConfigs = config
    }
}
