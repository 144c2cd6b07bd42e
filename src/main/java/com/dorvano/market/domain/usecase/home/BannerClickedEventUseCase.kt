/*
 * Sends a banner-tap analytics event to Google Analytics, tagged with the source id of the tapped
 * banner's deeplink action.
 */
package com.dorvano.market.domain.usecase.home

import androidx.compose.runtime.internal.StabilityInferred

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.getirtaxi.di.DefaultDispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class BannerClickedEventUseCase @Inject constructor(
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
    private val analyticsHelper: AnalyticsHelper
) {
    suspend fun trackBannerClick(param: Param) {
        // withContext runs the send on the injected dispatcher and suspends the caller until it
        // finishes.
        withContext(dispatcher) {
            // If the banner action, its source or the source id is null, the event is sent with a
            // null action.
            analyticsHelper.sendGAEventWithAction(GAEvents.bannerTapped,
                param.bannerAction?.source?.sourceId
            )
        }
    }

    @StabilityInferred(parameters = 0)
    data class Param (val bannerAction: DeeplinkActionBO?, val position: Int, val activeService: Int)
}
