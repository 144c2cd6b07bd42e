/*
 * Builds and sends one recommended-list-viewed analytics event for the product detail
 * recommendation list. trackRecommendationListViewed switches to the injected dispatcher and fills
 * a single parameter map from the clicked product, the passed category ids and the recommended
 * products. It then adds the active service type, a fixed source, the current basket product ids
 * and optional recommendation metadata. The active service type both fills ServiceType and picks
 * the market order repository that supplies the basket, so the two reflect the same service.
 */
package com.dorvano.market.feature.productdetail.usecase

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.analytics.extensions.ifNotEmpty
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.repository.MarketRepositoryProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProductDetailRecommendationListViewedUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    /**
     * Input for one event. The clicked product and every string may be null, and their keys are
     * then left out, while recommendedProducts is always sent, even when empty.
     */
    data class Params(
        val clickedProduct: MarketProductBO?,
        val clickedProductCategoryId: String?,
        val clickedProductSubCategoryId: String?,
        val recommendedProducts: ArrayList<MarketProductBO>,
        val recommendationTransactionId: String?,
        val recommendationModelName: String?,
    )

    /**
     * Resolved on each call, so the basket comes from the repository of whichever service is
     * active at that moment.
     */
    private fun getMarketOrderRepository() =
        marketRepositoryProvider.getMarketOrderRepository(getActiveServiceType())

    private fun getActiveServiceType() = configurationRepository.currentActiveService

    suspend fun trackRecommendationListViewed(params: Params) {
        withContext(dispatcher) {
            // Values are non-null, so each nullable field is checked before it is put.
            val eventParams: MutableMap<BaseParams, Any> = HashMap()
            // With no clicked product none of the product keys appear, but the category ids from
            // params below are still sent.
            params.clickedProduct?.let { clickedProduct ->
                eventParams[CommonParams.ProductId] = clickedProduct.id
                clickedProduct.name?.ifNotEmpty { eventParams.putProductName(it) }
                eventParams[CommonParams.ProductPrice] = clickedProduct.price
                clickedProduct.categoryIds?.let { categoryIds ->
                    if (categoryIds.isNotEmpty()) {
                        eventParams[CommonParams.ProductCategoryId] = categoryIds
                    }
                }
                clickedProduct.subCategories?.let { subCategories ->
                    if (subCategories.isNotEmpty()) {
                        eventParams[CommonParams.ProductSubcategoryId] = subCategories
                    }
                }
                eventParams[MarketParams.IsFavorited] = clickedProduct.isFavorite
            }
            params.clickedProductCategoryId?.ifNotEmpty { eventParams.putCategoryId(it) }
            params.clickedProductSubCategoryId?.ifNotEmpty { eventParams.putSubcategoryId(it) }

            // Ids and prices are mapped in list order, so index i of both lists refers to the same
            // product; two products give a count of 2.
            params.recommendedProducts.let { recommendedProducts ->
                eventParams[CommonParams.RecommendedListIds] = recommendedProducts.map { it.id }
                eventParams[CommonParams.RecommendedListCount] = recommendedProducts.size
                eventParams[MarketParams.RecommendedListPrices] = recommendedProducts.map { it.price }
            }

            eventParams[CommonParams.ServiceType] = getActiveServiceType()
            eventParams[CommonParams.Source] = "productDetailRecommendation"

            // A null merged order or a null product list counts as an empty basket, and
            // BasketListIds is then omitted.
            val basketProducts = getMarketOrderRepository().getMergedOrder()?.products ?: emptyList()
            if (basketProducts.isNotEmpty()) {
                eventParams[MarketParams.BasketListIds] = basketProducts.map { it.id }
            }
            params.recommendationTransactionId?.let { transactionId ->
                if(transactionId.isPresent()) {
                    eventParams[CommonParams.TransactionId] = transactionId
                }
            }
            // Unlike the transaction id, the model name is sent whenever it is non-null, with no
            // isPresent check.
            if (params.recommendationModelName != null) {
                eventParams[MarketParams.ModelName] = params.recommendationModelName
            }
            // The map is copied into a HashMap with nullable values to match the type the helper
            // takes.
            analyticsHelper.sendEventWithParams(CommonEvents.RecommendedListViewed, HashMap<BaseParams, Any?>(eventParams))
        }
    }

    private fun MutableMap<BaseParams, Any>.putProductName(value: String) {
        this[CommonParams.ProductName] = value
    }

    private fun MutableMap<BaseParams, Any>.putCategoryId(value: String) {
        this[CommonParams.CategoryId] = value
    }

    private fun MutableMap<BaseParams, Any>.putSubcategoryId(value: String) {
        this[CommonParams.SubcategoryId] = value
    }
}
