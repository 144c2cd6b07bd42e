/*
 * Sends an analytics event when a product from a home-page recommendation list is added to or
 * removed from the basket. trackProductEvent switches to the injected dispatcher and gets a base
 * parameter map from GetProductEventParamsUseCase through buildEventParams. It then adds list,
 * placement and model details from Param to that map before passing it to AnalyticsHelper.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.analytics.extensions.ifNotEmpty
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.domain.usecase.product.GetProductEventParamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DiscoverByListProductBasketEventUseCase @Inject constructor(
    private val getProductClickedEventParamsUseCase: GetProductEventParamsUseCase,
    private val freshProductPickerScenario: FreshProductPickerScenario,
    private val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Input for one event: position and source feed the base map, dblPlacement becomes
     * CommonParams.Source, and isBasketAdd picks the event.
     */
    data class Param(
        val product: MarketProductBO,
        val position: Int,
        val source: String,
        val isBasketAdd: Boolean,
        val marketHomeRecommendationSegmentModel: MarketHomeRecommendationSegmentModel,
        val dblPlacement: String,
        val productQuantitySource: String
    )

    /**
     * Passes the product's orderCount, false, position and source, and null for the last three
     * arguments; trackProductEvent then adds to the returned map.
     */
    suspend fun buildEventParams(params: Param): HashMap<BaseParams, Any?> {
        return getProductClickedEventParamsUseCase(
            GetProductEventParamsUseCase.Param(
                params.product, params.product.orderCount, false,
                params.position, params.source, null, null, null
            )
        )
    }

    /**
     * Runs on the injected dispatcher, so both building the map and sending the event happen there
     * rather than in the caller's context.
     */
    suspend fun trackProductEvent(param: Param): Unit = withContext(dispatcher) {
        val eventParams = buildEventParams(param)
        eventParams[MarketParams.DiscoverByListId] = param.marketHomeRecommendationSegmentModel.dblId
        eventParams[MarketParams.DiscoverByListName] = param.marketHomeRecommendationSegmentModel.dblName
        eventParams[MarketParams.SourceSubtype] = "mainPage"
        eventParams[MarketParams.ProductQuantitySource] = if (freshProductPickerScenario.isEnabled())  "BottomSheet" else "Stepper"
        eventParams[CommonParams.Source] = param.dblPlacement
        eventParams[MarketParams.ProductQuantitySource] = param.productQuantitySource
        // ModelVersion and ModelName are written only inside the ifNotEmpty blocks, so a block
        // that does not run leaves its key out of the map.
        param.marketHomeRecommendationSegmentModel.modelVersion.ifNotEmpty {
            eventParams[MarketParams.ModelVersion] = it
        }
        param.marketHomeRecommendationSegmentModel.modelName.ifNotEmpty {
            eventParams[MarketParams.ModelName] = it
        }
        // True sends ProductAdded and false sends ProductRemoved, with the same parameter map
        // either way.
        val event = if (param.isBasketAdd) CommonEvents.ProductAdded else CommonEvents.ProductRemoved
        analyticsHelper.sendEventWithParams(event, eventParams)
    }
}
