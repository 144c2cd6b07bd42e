/*
 * Sends a clean-filter-clicked analytics event tagged with the active service and the caller's
 * source, on the injected IO dispatcher. The service is read fresh on each call, so an event
 * always carries the service active at send time rather than at construction. Callers suspend
 * until the send returns.
 */
package com.dorvano.market.domain.usecase.filter

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.core.repository.ConfigurationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class CleanFilterClickedEventUseCase @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
    @GetirIoDispatcher private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Recomputed on each access from configurationRepository, so it is never stale.
     */
    val serviceType: Int
        get() = configurationRepository.currentActiveService

    suspend operator fun invoke(params: Params) {
        // The analytics call runs on the injected dispatcher, so the caller's thread is not
        // blocked by it.
        withContext(dispatcher) {
            analyticsHelper.sendEventWithParams(
                event = CommonEvents.CleanFilterClicked,
                data = hashMapOf<BaseParams, Any?>(
                    CommonParams.ServiceType to serviceType,
                    CommonParams.Source to params.source
                )
            )
        }
    }

    @StabilityInferred(parameters = 1)
    data class Params(
        val source: String
    )

}
