/*
 * Builds the analytics parameter map, keyed by BaseParams, for a market product event. invoke
 * unpacks a Param and hands its fields to createProductEventParams. That method fills the map from
 * the product, the basket repository's current merge order, the store repository and the optional
 * filter model. Both repositories are picked through MarketRepositoryProvider by the active
 * service type, which is read from ConfigurationRepository on every access, so each call reflects
 * the service active at that moment. Optional values are added only when present, so consumers
 * must treat many keys as possibly absent.
 */
package com.dorvano.market.domain.usecase.product

import com.dorvano.analytics.AnalyticsEngine
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.util.TextUtils
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.BasketRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject

class GetProductEventParamsUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository
) {
    /**
     * Inputs of one event; categoryId, subcategoryId and the filter model default to null, so
     * callers without filters can omit them.
     */
    data class Param(
        val product: MarketProductBO,
        val quantity: Int,
        val hasWideImage: Boolean,
        val position: Int,
        val source: String,
        val categoryId: String? = null,
        val subcategoryId: String? = null,
        val appliedFilterEventModel: FilterAppliedEventMapper.AppliedFiltersEventModel? = null,
        val basketId: String? = null
    )

    private fun getBasketRepository(): BasketRepository = marketRepositoryProvider.getBasketRepository(activeServiceType)

    private fun getStoreRepository(): StoreRepository = marketRepositoryProvider.getStoreRepository(activeServiceType)

    /**
     * Not cached: each read asks ConfigurationRepository again, and both repository getters above
     * go through it.
     */
    private val activeServiceType: Int
        get() = configurationRepository.currentActiveService

    suspend operator fun invoke(params: Param): HashMap<BaseParams, Any?> {
        return createProductEventParams(
            params.product,
            params.quantity,
            params.hasWideImage,
            params.position,
            params.source,
            params.categoryId,
            params.subcategoryId,
            params.appliedFilterEventModel
        )
    }

    private fun createProductEventParams(
        product: MarketProductBO,
        quantity: Int,
        hasWideImage: Boolean,
        position: Int,
        source: String,
        categoryId: String?,
        subcategoryId: String?,
        appliedFilterEventModel: FilterAppliedEventMapper.AppliedFiltersEventModel?
    ): HashMap<BaseParams, Any?> {
        val params = hashMapOf<BaseParams, Any?>()

        val mergeOrderBO = getBasketRepository().getCurrentMergeOrder()
        // The order id is written only when a merge order exists and the helper passes its id on
        // as a non-null String receiver.
        mergeOrderBO?.id.ifNotEmptyOrNull { putOrderId(params, this) }

        params[CommonParams.ProductId] = product.id
        // Basket id precedence: the product's own non-empty basketId wins, otherwise the merge
        // order's non-empty one, otherwise the key is left out.
        if (!product.basketId.isNullOrEmpty()) {
            params[CommonParams.BasketId] = product.basketId
        } else if (!mergeOrderBO?.basketId.isNullOrEmpty()) {
            params[CommonParams.BasketId] = mergeOrderBO?.basketId
        }
        params[CommonParams.ProductQuantity] = quantity
        if (!product.categoryIds.isNullOrEmpty()) {
            params[CommonParams.ProductCategoryId] = product.categoryIds
        }
        if (!product.subCategories.isNullOrEmpty()) {
            params[CommonParams.ProductSubcategoryId] = product.subCategories
        }
        categoryId.ifNotEmptyOrNull { putCategoryId(params, this) }
        // Unlike categoryId, the subcategory id is written only when TextUtils.isObjectId accepts
        // it, so a value it rejects leaves the key out.
        if (TextUtils.isObjectId(subcategoryId)) {
            params[CommonParams.SubcategoryId] = subcategoryId
        }
        // Fixed value for every event built here, whatever source is passed.
        params[MarketParams.FinalSource] = "list"
        params[CommonParams.Source] = source
        // Falls back to shortName when name is null or empty.
        params[CommonParams.ProductName] = if (product.name.isNullOrEmpty()) product.shortName else product.name
        params[CommonParams.Currency] = AnalyticsEngine.getCurrencyCode()
        params[CommonParams.ProductPrice] = product.price
        params[MarketParams.IsHero] = hasWideImage
        params[MarketParams.IsFavorited] = product.isFavorite
        // A value of -1 is skipped; any other count, including 0, is stored under BasketPosition.
        val basketPosition: Int = getStoreRepository().getProductCount(product.id)
        if (basketPosition != -1) {
            params[CommonParams.BasketPosition] = basketPosition
        }
        params[CommonParams.Position] = position
        params[CommonParams.ServiceType] = activeServiceType
        getStoreRepository().getSelectedStoreId().ifNotEmptyOrNull { putWarehouseId(params, this) }
        // The eight filter fields are copied as they are, with no checks on their contents.
        if (appliedFilterEventModel != null) {
            params[MarketParams.AppliedFilters] = appliedFilterEventModel.appliedFilters
            params[MarketParams.SmartFilterIds] = appliedFilterEventModel.smartFilterIds
            params[MarketParams.SmartFilterNames] = appliedFilterEventModel.smartFilterNames
            params[MarketParams.FilteredSubCategoryIds] = appliedFilterEventModel.filteredSubCategoryIds
            params[MarketParams.FilteredSubCategoryNames] = appliedFilterEventModel.filteredSubCategoryNames
            params[MarketParams.BrandNames] = appliedFilterEventModel.brandNames
            params[MarketParams.BrandIds] = appliedFilterEventModel.brandIds
            params[MarketParams.SortingType] = appliedFilterEventModel.sortingType
        }
        // A badge adds its promo id, wrapped in a one-element list, under both BadgedPromoId and
        // PromoId, and sets IsBadged.
        if (product.badgeInfo != null) {
            params[MarketParams.BadgedPromoId] = listOf(product.badgeInfo?.promoId)
            params[CommonParams.PromoId] = listOf(product.badgeInfo?.promoId)
            params[MarketParams.IsBadged] = true
        }
        return params
    }

    /**
     * Helpers that take the map and a non-null String, used as the bodies of the ifNotEmptyOrNull
     * blocks above.
     */
    companion object {
        private fun putOrderId(params: HashMap<BaseParams, Any?>, orderId: String) {
            params[CommonParams.OrderId] = orderId
        }

        private fun putCategoryId(params: HashMap<BaseParams, Any?>, categoryId: String) {
            params[CommonParams.CategoryId] = categoryId
        }

        private fun putWarehouseId(params: HashMap<BaseParams, Any?>, warehouseId: String) {
            params[MarketParams.WarehouseId] = warehouseId
        }
    }
}
