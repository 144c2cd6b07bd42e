/*
 * Sends a product-clicked analytics event for a market product click, switching to the injected
 * dispatcher first. General click parameters come from the product event params use case, and ad
 * parameters are added only when the product has ad info. The two maps are merged and passed to
 * the analytics helper as a single event.
 */
package com.dorvano.market.domain.usecase.product

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendDefaultProductClickedEventToSegmentUseCase @Inject constructor(
    private val productClickedParamsUseCase: GetProductEventParamsUseCase,
    private val advertisementParamsUseCase: GetProductAdvertisementEventParamsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Click context passed through unchanged to the product params use case; the category,
     * subcategory and filter fields default to null.
     */
    data class Param(
        val product: MarketProductBO,
        val quantity: Int,
        val hasWideImage: Boolean,
        val position: Int,
        val source: String,
        val categoryId: String? = null,
        val subcategoryId: String? = null,
        val appliedFilterEventModel: FilterAppliedEventMapper.AppliedFiltersEventModel? = null
    )

    private suspend fun buildAdEventParams(product: MarketProductBO): HashMap<BaseParams, Any?> {
        /**
         * Without ad info an empty map is returned, so the later merge adds no ad keys.
         */
        if (product.adInfo == null) return HashMap()

        /**
         * Arguments are positional, so their order must match the Params constructor.
         */
        val params = GetProductAdvertisementEventParamsUseCase.Params(
            product.adInfo?.adId,
            product.id,
            product.adInfo?.adType,
            product.adInfo?.adDisplayPosition,
            product.adInfo?.cityId,
            product.adInfo?.pageId
        )

        return advertisementParamsUseCase(params)
    }

    suspend operator fun invoke(params: Param) {
        withContext(dispatcher) {
            val productClickPets = productClickedParamsUseCase(
                GetProductEventParamsUseCase.Param(
                    params.product, params.quantity, params.hasWideImage, params.position,
                    params.source, params.categoryId, params.subcategoryId, params.appliedFilterEventModel
                )
            )
            // On duplicate keys the ad parameters win, because Map plus keeps the right operand's
            // values.
            val eventParams = productClickPets + buildAdEventParams(params.product)
            // The merged result is a read-only Map, so it is copied into a HashMap for the helper.
            analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, HashMap(eventParams))
        }
    }
}
