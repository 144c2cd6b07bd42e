/*
 * Sends a sponsored-product-viewed analytics event for each product shown in a horizontal slider,
 * off the caller's thread. Each event merges ad-level values held in Params with that product's
 * category, subcategory and id, a fixed impression action and the currently active service.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.market.domain.usecase.product.GetProductAdvertisementEventParamsUseCase
import com.dorvano.market.injection.dependencies.CurrentActiveService
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class HorizontalSliderSponsoredProductViewedEventUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    @CurrentActiveService private val currentActiveService: Provider<@JvmSuppressWildcards Int>,
    private val analyticsHelper: AnalyticsHelper
) {
    /**
     * Work runs on the injected IO dispatcher. A null product list and an empty list both send
     * nothing, and a product that appears twice is reported twice.
     */
    suspend fun trackViewedEvents(params: Params) = withContext(dispatcher) {
        params.getProductList()?.let { products ->
            products.forEach { product ->
                val parameterMap = hashMapOf<BaseParams, Any?>(
                    CommonParams.AdId to params.getAdIdentifier(),
                    CommonParams.AdType to params.getAdTypeName(),
                    MarketParams.AdCategoryId to product.category,
                    MarketParams.AdSubCategoryId to product.subCategory,
                    CommonParams.AdContentId to product.id,
                    CommonParams.AdAction to GetProductAdvertisementEventParamsUseCase.AdActionType.IMPRESSION.value,
                    CommonParams.Source to params.getSourceName(),
                    CommonParams.ServiceType to currentActiveService.get()
                )
                // Three products give three separate events that share the same ad id, ad type and
                // source.
                analyticsHelper.sendEventWithParams(
                    event = MarketEvents.SponsoredProductViewed,
                    data = parameterMap
                )

            }
        }
    }

    /**
     * The ad id and ad type may be null, and then they go into each event's map as null values.
     */
    data class Params(
        private val products: List<MarketProductBO>?,
        private val adId: String?,
        private val source: String,
        private val adType: String?
    ) {
        fun getProductList() = products
        fun getAdIdentifier() = adId
        fun getSourceName() = source
        fun getAdTypeName() = adType

    }
}
