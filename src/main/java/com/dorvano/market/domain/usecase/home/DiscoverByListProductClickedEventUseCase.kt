/*
 * Builds and sends a product-clicked analytics event for a product tapped in a discover-by-list
 * segment. trackProductClicked switches to the injected dispatcher, gets the shared product
 * parameters from GetProductEventParamsUseCase, adds the segment's list id, list name and a fixed
 * source subtype, adds model version and name through ifNotEmpty, and sends the map through
 * AnalyticsHelper.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.analytics.extensions.ifNotEmpty
import com.dorvano.core.domain.model.MarketHomeRecommendationSegmentModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.domain.mapper.FilterAppliedEventMapper
import com.dorvano.market.domain.usecase.product.GetProductEventParamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DiscoverByListProductClickedEventUseCase @Inject constructor(
    private val getProductClickedEventParamsUseCase: GetProductEventParamsUseCase,
    private val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    private suspend fun buildEventParams(model: Param): HashMap<BaseParams, Any?> {
        // The arguments are positional, so their order must match
        // GetProductEventParamsUseCase.Param; the false flag and the two nulls are fixed for every
        // click sent by this class.
        return getProductClickedEventParamsUseCase(
            GetProductEventParamsUseCase.Param(
                model.product,
                model.product.orderCount,
                false,
                model.position,
                model.source,
                null,
                null,
                model.appliedFilterEventModel
            )
        )
    }

    /**
     * All parameter building and sending run inside withContext on the injected dispatcher, and
     * the call returns only after sendEventWithParams returns.
     */
    suspend fun trackProductClicked(params: Param): Unit = withContext(dispatcher) {
        // The segment keys are put after the base parameters, so any same key returned by
        // the params use case is overwritten here.
        buildEventParams(params).apply {
            params.marketHomeRecommendationSegmentModel.let { segmentModel ->
                put(MarketParams.DiscoverByListId, segmentModel.dblId)
                put(MarketParams.DiscoverByListName, segmentModel.dblName)
                // The subtype is always the literal "mainPage", whatever value params.source
                // holds.
                put(MarketParams.SourceSubtype, "mainPage")
                // Unlike the id and name above, the model version and model name are put only
                // inside the ifNotEmpty blocks.
                segmentModel.modelVersion.ifNotEmpty {
                    put(MarketParams.ModelVersion, it)
                }
                segmentModel.modelName.ifNotEmpty {
                    put(MarketParams.ModelName, it)
                }
            }
        }.run {
            // Inside run, this is the finished parameter map built above.
            analyticsHelper.sendEventWithParams(CommonEvents.ProductClicked, this)
        }
    }

    /**
     * Only appliedFilterEventModel is optional and defaults to null; the other fields must always
     * be supplied.
     */
    data class Param(
        val product: MarketProductBO,
        val position: Int,
        val source: String,
        val marketHomeRecommendationSegmentModel: MarketHomeRecommendationSegmentModel,
        val appliedFilterEventModel: FilterAppliedEventMapper.AppliedFiltersEventModel? = null
    )
}
