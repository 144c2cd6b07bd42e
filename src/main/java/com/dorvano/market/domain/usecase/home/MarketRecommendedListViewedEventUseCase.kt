/*
 * Builds a RecommendedListViewed analytics event for a recommended product list and sends it
 * through AnalyticsHelper. The invoke call switches to the injected dispatcher and fills a
 * BaseParams-keyed map from the list's UI model. It then adds the model fields, the current
 * basket's products and the combined category ids, and hands the map over. The active service id
 * is read from the provider twice: once for the ServiceType param and once to pick the basket
 * repository.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import com.dorvano.analytics.extensions.ifNotEmpty
import com.dorvano.core.repository.BasketRepository
import com.dorvano.market.injection.dependencies.CurrentActiveService
import com.dorvano.market.repository.MarketRepositoryProvider
import com.dorvano.market.ui.model.RecommendedItemListUIModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class MarketRecommendedListViewedEventUseCase @Inject constructor(
        private val analyticsHelper: AnalyticsHelper,
        private val marketRepositoryProvider: MarketRepositoryProvider,
        @CurrentActiveService private val currentActiveServiceProvider: Provider<Int>,
        @GetirDefaultDispatcher private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Wraps the single UI model describing the list that was viewed.
     */
    data class Param(val recommendedItemListUIModel: RecommendedItemListUIModel)

    // resolved on every access, since the active service may change
    private val basketRepository: BasketRepository
        get() = marketRepositoryProvider.getBasketRepository(currentActiveServiceProvider.get())

    /**
     * Suspends until the event has been handed to AnalyticsHelper; nothing is returned.
     */
    suspend operator fun invoke(params: Param) {
        withContext(dispatcher) {
            with(params.recommendedItemListUIModel) {
                val products = products
                // The list-valued params are parallel: index i of the ids, prices, quantities and
                // favourites lists all describe the same product. For example, three products give
                // a count of 3 and three-element lists.
                val map = hashMapOf<BaseParams, Any?>(
                        CommonParams.Position to position,
                        CommonParams.RecommendedListIds to products.map { it.id },
                        CommonParams.RecommendedListCount to products.size,
                        MarketParams.RecommendedListPrices to products.map { it.price },
                        MarketParams.RecommendedListQuantitys to products.map { it.orderCount },
                        MarketParams.RecommendedListIsFavorites to products.map { it.isFavorite },
                        CommonParams.ServiceType to currentActiveServiceProvider.get(),
                        CommonParams.Source to placement,
                        MarketParams.DiscoverByListId to id,
                        MarketParams.DiscoverByListName to name
                )
                // The model version and name are not part of the literal above; they are set only
                // inside these ifNotEmpty blocks.
                modelVersion.ifNotEmpty { map[MarketParams.ModelVersion] = it }
                modelName.ifNotEmpty { map[MarketParams.ModelName] = it }
                // When there is no current merge order, or its product list is null or empty, no
                // basket keys are added to the event.
                basketRepository.getCurrentMergeOrder()?.products?.let { basketList ->
                    if (basketList.isNotEmpty()) {
                        // The basket list has two forms: whole ProductModel entries, plus separate
                        // parallel lists of ids, prices, counts and names.
                        map[CommonParams.BasketList] = basketList.map { ProductModel(it.id, it.name, it.category, null, it.orderCount, it.price) }
                        map[MarketParams.BasketListIds] = basketList.map { it.id }
                        map[MarketParams.BasketListPrices] = basketList.map { it.price }
                        map[MarketParams.BasketListCounts] = basketList.map { it.orderCount }
                        map[MarketParams.BasketListNames] = basketList.map { it.name }
                    }
                }
                // Category and sub-category ids from all products are concatenated with duplicates
                // kept. For example, products with ["a","b"] and ["b"] give ["a","b","b"].
                val categoryList = ArrayList<String>()
                val subCategoryList = ArrayList<String>()
                for (product in products) {
                    if (product.categoryIds.isNotEmpty())
                        categoryList.addAll(product.categoryIds)
                    if (product.subCategoryIds.isNotEmpty())
                        subCategoryList.addAll(product.subCategoryIds)
                }
                // Each key is left out entirely when no product has any ids of that kind, rather
                // than being sent as an empty list.
                if (categoryList.isNotEmpty())
                    map[MarketParams.RecommendedListCategories] = categoryList
                if (subCategoryList.isNotEmpty())
                    map[MarketParams.RecommendedListSubCategories] = subCategoryList
                analyticsHelper.sendEventWithParams(CommonEvents.RecommendedListViewed, map)
            }
        }
    }
}
