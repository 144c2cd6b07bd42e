/*
 * Sends the category-clicked analytics event. trackCategoryClicked switches to the injected
 * dispatcher and has GetCategoryPageEventValuesUseCase build the parameter map from the category
 * id, name and index. It then passes that map unchanged to AnalyticsHelper.
 */
package com.dorvano.market.domain.usecase.category

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class CategoryPageSelectedEventUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val getCategoryPageEventValuesUseCase: GetCategoryPageEventValuesUseCase,
    @GetirDefaultDispatcher
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Copies the three fields, in the same order, into the value use case's own Param, and null
     * fields pass through as they are.
     */
    private suspend fun getEventValues(params: Param): HashMap<BaseParams, Any?> {
        return getCategoryPageEventValuesUseCase(
            GetCategoryPageEventValuesUseCase.Param(
                params.categoryId,
                params.categoryName,
                params.index
            )
        )
    }

    suspend fun trackCategoryClicked(param: Param) {
        // The map is built and the event is sent in one dispatcher block, and the call returns
        // only after both are done.
        withContext(dispatcher) {
            val map = getEventValues(param)
            analyticsHelper.sendEventWithParams(CommonEvents.CategoryClicked, map)
        }
    }

    /**
     * Every field may be null, and nothing here rejects a missing id, name or index.
     */
    data class Param(val categoryId: String?, val categoryName: String?, val index: Int?)
}
