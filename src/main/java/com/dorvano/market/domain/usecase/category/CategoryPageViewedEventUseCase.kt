/*
 * Builds and sends the category-viewed analytics event. invoke runs on the injected dispatcher and
 * starts from the base values returned by GetCategoryPageEventValuesUseCase. It adds the source
 * and total count, then figures drawn from two product sets. Products nested in the category's
 * sub-categories feed the out-of-stock fields, and the product list passed in Param feeds the
 * badge and promo fields. The filled values then go to AnalyticsHelper.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.dorvano.core.domain.model.business.MarketProductBO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CategoryPageViewedEventUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val getCategoryPageEventValuesUseCase: GetCategoryPageEventValuesUseCase,
    @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Constructor properties are private and exposed only through the read-only getters below;
     * productList is separate from the products nested inside the category's sub-categories.
     */
    data class Param(
        private val category: MarketCategoryBO,
        private val source: String,
        private val index: Int?,
        private val products: List<MarketProductBO>
    ) {
        val categoryBO get() = category
        val sourceValue get() = source
        val indexValue get() = index
        val productList get() = products
    }

    suspend operator fun invoke(params: Param): Unit = withContext(dispatcher) {
        // The base values are extended in place, so every later assignment writes into the same
        // collection that is finally sent.
        val eventValues = fetchEventValues(params).apply {
            this[CommonParams.Source] = params.sourceValue
            this[MarketParams.TotalProductCount] = params.categoryBO.productCount
        }
        val oosProducts = getOutOfStockProducts(params)
        val oosCount = countOutOfStockProducts(oosProducts)
        // Example: a category with productCount 20 and 3 flagged products gives availableCount 17.
        val availableCount = params.categoryBO.productCount - oosCount
        eventValues[MarketParams.OutOfStockProductCount] = oosCount
        eventValues[MarketParams.AvailableProductCount] = availableCount
        eventValues[MarketParams.OutOfStockProductId] = getOutOfStockProductIds(oosProducts)
        eventValues[MarketParams.OutOfStockProductSubCategoryIds] =
            getOutOfStockSubCategoryIds(oosProducts)
        eventValues[MarketParams.BadgedItemCount] = countBadgedProducts(params.productList)
        // The same promo id list is recorded under both the market key and the common key.
        eventValues[MarketParams.BadgedPromoId] = getPromoIds(params.productList)
        eventValues[CommonParams.PromoId] = getPromoIds(params.productList)
        eventValues[MarketParams.MixableItemCount] = countMixableProducts(params.productList)
        eventValues[MarketParams.BadgeType] = getBadgeTypes(params.productList)

        analyticsHelper.sendEventWithParams(MarketEvents.CategoryViewed, eventValues)
    }

    /**
     * Collects, across all sub-categories, the products whose productConfigB is non-null; a null
     * product list adds nothing, and a null sub-category list yields an empty list.
     */
    private fun getOutOfStockProducts(params: Param): List<MarketProductBO> =
        params.categoryBO.subCategories?.map { subCategory ->
            subCategory.products?.filter {
                it.productConfigB != null
            }
        }?.filterNotNull()?.flatten() ?: emptyList()

    private suspend fun fetchEventValues(params: Param) = getCategoryPageEventValuesUseCase(
        GetCategoryPageEventValuesUseCase.Param(
            params.categoryBO.id,
            params.categoryBO.name,
            index = params.indexValue
        )
    )

    private fun countOutOfStockProducts(oosProducts: List<MarketProductBO>): Int =
        oosProducts.size

    private fun getOutOfStockProductIds(oosProducts: List<MarketProductBO>): List<String> =
        oosProducts.map { it.id }

    /**
     * Sub-category ids of all flagged products are merged and deduplicated in first-seen order, so
     * two products both under "a" give a single "a".
     */
    private fun getOutOfStockSubCategoryIds(oosProducts: List<MarketProductBO>): List<String> =
        oosProducts.mapNotNull { it.subCategories }.flatten().distinct()

    private fun countBadgedProducts(products: List<MarketProductBO>): Int =
        products.count { it.badgeInfo != null }
    private fun countMixableProducts(products: List<MarketProductBO>): Int =
        products.count { it.badgeInfo?.promoMechanicFeature == 1 }

    private fun getPromoIds(products: List<MarketProductBO>) =
        products.mapNotNull { it.badgeInfo?.promoId }

    /**
     * Gives one entry per product, in order. A promoId with promoMechanicFeature other than 1
     * gives "PD", and feature 1 gives "Mix and Match" even when a promoId exists. Anything else,
     * including a null badgeInfo, gives "No Badge".
     */
    private fun getBadgeTypes(products: List<MarketProductBO>): List<String?> {
        return products.map { product ->
            when {
                product.badgeInfo?.promoId != null &&
                        product.badgeInfo?.promoMechanicFeature != 1 -> "PD"
                product.badgeInfo?.promoMechanicFeature == 1 -> "Mix and Match"
                else -> "No Badge"
            }
        }
    }
}
