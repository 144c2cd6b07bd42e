/*
 * Reports an analytics event when a list of recommended products is viewed on search, pairing the
 * recommended items with what is currently in the market basket. Callers pass the shown products
 * and recommendation metadata in Params. invoke moves onto the injected dispatcher and reads the
 * merged order from the order repository chosen for the active service. It flattens that order's
 * products into parallel lists and hands one parameter map to the analytics helper.
 */
package com.dorvano.market.feature.search.usecase

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.models.ProductModel
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.extensions.ifNotEmpty
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketOrderRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SearchRecommendationListViewedUseCase @Inject constructor(
    val marketRepositoryProvider: MarketRepositoryProvider,
    val configurationRepository: ConfigurationRepository,
    val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * This is a getter, not a stored value, so the active service is read again on every access.
     * The repository lookup and the ServiceType param therefore each query the configuration
     * repository.
     */
    private val currentServiceType get() = configurationRepository.getCurrentActiveService()
    private val orderRepository: MarketOrderRepository
        get() = marketRepositoryProvider.getMarketOrderRepository(currentServiceType)

    suspend operator fun invoke(params: Params) {
        withContext(dispatcher) {
            // A null merged order leaves every basket value below null rather than an empty list,
            // and those null values still go into the map.
            val mergedOrderBO = orderRepository.getMergedOrder()
            val basketList = mergedOrderBO?.products?.map {
                ProductModel(
                    it.id,
                    it.name,
                    it.category,
                    orderCount = it.orderCount,
                    price = it.price
                )
            }
            // Each list follows the order of products, so index i in ids, prices, counts and names
            // describes the same basket product.
            val basketListIds = mergedOrderBO?.products?.map { it.id }
            val basketListPrices = mergedOrderBO?.products?.map { it.price }
            val basketListCounts = mergedOrderBO?.products?.map { it.orderCount }
            val basketListNames = mergedOrderBO?.products?.map { it.name }

            val recommendedListIds = params.recommendedProducts.map { it.id }
            // With three recommended products this is 3, matching the length of the id and price
            // lists.
            val recommendedListCount = params.recommendedProducts.size
            val recommendedListPrices = params.recommendedProducts.map { it.price }

            val providerParams = hashMapOf<BaseParams, Any?>(
                CommonParams.BasketList to basketList,
                MarketParams.BasketListIds to basketListIds,
                MarketParams.BasketListPrices to basketListPrices,
                MarketParams.BasketListCounts to basketListCounts,
                MarketParams.BasketListNames to basketListNames,
                CommonParams.RecommendedListIds to recommendedListIds,
                CommonParams.RecommendedListCount to recommendedListCount,
                MarketParams.RecommendedListPrices to recommendedListPrices,
                CommonParams.ServiceType to currentServiceType,
                CommonParams.Source to SEARCH,
                MarketParams.RecommendationType to RECOMMENDATION_TYPE_SEARCH,
            )
            // Transaction id and model name are written only from inside ifNotEmpty blocks, so
            // these keys are left out of the map whenever those blocks do not run.
            params.recommendationTransactionId.ifNotEmpty { trId ->
                providerParams[CommonParams.TransactionId] = trId
            }
            params.recommendationModelName.ifNotEmpty { modelName ->
                providerParams[MarketParams.ModelName] = modelName
            }

            analyticsHelper.sendEventWithParams(CommonEvents.RecommendedListViewed, providerParams)
        }
    }

    data class Params(
        val recommendedProducts: List<MarketProductBO>,
        val recommendationTransactionId: String?,
        val recommendationModelName: String,
    )
}

private const val SEARCH = "search"
private const val RECOMMENDATION_TYPE_SEARCH = "search_reco"
