/*
 * Builds and sends a sponsored-product impression analytics event. It gets base advertisement
 * params from GetProductAdvertisementEventParamsUseCase using the product's ad info. It then adds
 * price, category ids, the impression action and the current service, plus source and position for
 * search views, and sends the result through AnalyticsHelper on the injected dispatcher.
 */
package com.dorvano.market.domain.usecase.category

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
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

class SponsoredProductViewedEventUseCase @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val advertisementEventParamsUse: GetProductAdvertisementEventParamsUseCase,
    @CurrentActiveService private val currentActiveService: Provider<Int>,
    private val analyticsHelper: AnalyticsHelper
) {
    data class Params(
        val product: MarketProductBO,
        val categoryId: String?,
        val subCategoryId: String?,
        val isFromSearch: Boolean,
        val itemPosition: Int?
    )

    /**
     * When product.adInfo is null, every ad field passed here is null; only the product id is
     * always present.
     */
    private suspend fun getAdvertisementEventParams(product: MarketProductBO) = advertisementEventParamsUse(
        GetProductAdvertisementEventParamsUseCase.Params(
            product.adInfo?.adId,
            product.id,
            product.adInfo?.adType,
            product.adInfo?.adDisplayPosition,
            product.adInfo?.cityId,
            product.adInfo?.pageId
        )
    )

    suspend operator fun invoke(params: Params): Unit = withContext(dispatcher) {
        /**
         * with makes the returned params object the receiver, so each put adds to it and this is
         * the object sent below.
         */
        with(getAdvertisementEventParams(params.product)) {
            put(CommonParams.ProductPrice, params.product.price)
            put(MarketParams.AdCategoryId, params.categoryId)
            put(MarketParams.AdSubCategoryId, params.subCategoryId)
            put(CommonParams.AdAction, GetProductAdvertisementEventParamsUseCase.AdActionType.IMPRESSION.value)
            // Read through the Provider on each call, so the value reflects the active service
            // when the event is built.
            put(CommonParams.ServiceType, currentActiveService.get())
            // itemPosition and the search source are added only for search views; otherwise
            // itemPosition is ignored.
            if (params.isFromSearch) {
                put(CommonParams.Source, "search")
                put(MarketParams.SponsoredProductPosition, params.itemPosition)
            }
            analyticsHelper.sendEventWithParams(MarketEvents.SponsoredProductViewed, this)
        }
    }
}
