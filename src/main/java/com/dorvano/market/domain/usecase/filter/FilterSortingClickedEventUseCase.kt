/*
 * Sends a FilterSortingClicked analytics event on the injected IO dispatcher. The event carries
 * the service type currently active in configuration, plus the click's category ID, type, optional
 * tab type and source. getCurrentServiceType exposes the same service lookup on its own.
 */
package com.dorvano.market.domain.usecase.filter

import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.analytics.extensions.ifNotEmpty
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FilterSortingClickedEventUseCase @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        private val analyticsHelper: AnalyticsHelper,
        @GetirIoDispatcher private val dispatcher: CoroutineDispatcher
) {

    fun getCurrentServiceType(): Int = configurationRepository.getCurrentActiveService()

    suspend fun trackClick(params: Params) {
        // Both the configuration read and the event send run on the injected dispatcher, and the
        // caller suspends until the block finishes.
        withContext(dispatcher) {
            analyticsHelper.sendEventWithParams(MarketEvents.FilterSortingClicked, hashMapOf<BaseParams, Any?>().apply {
                // The service type is read again on each call, so it reflects the service active
                // when trackClick runs.
                put(CommonParams.ServiceType, getCurrentServiceType())
                put(CommonParams.CategoryId, params.categoryID)
                put(CommonParams.Type, params.type)
                // Unlike the other keys, TabType is put only inside the ifNotEmpty block, so the
                // event can lack it.
                params.tabType.ifNotEmpty {
                    put(MarketParams.TabType, it)
                }
                put(CommonParams.Source, params.source)
            })
        }
    }

    /**
     * tabType is the only nullable field.
     */
    data class Params(val categoryID: String, val type: String, val tabType: String?, val source: String)
}
