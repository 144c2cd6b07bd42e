/*
 * Sends analytics for the marketing consent sheet: a screen view when it is shown, and an event
 * when the consent status changes. Both calls build their payload through buildParams, which tags
 * each one with the current active service and the given source, so the two events carry matching
 * base fields.
 */
package com.dorvano.bottomsheets.domain.usecase.marketing

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import java.util.HashMap
import javax.inject.Inject

class MarketingConsentEventsUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val bottomSheetConfigRepository: BottomSheetConfigRepository
) {

    /**
     * hashMapOf creates a new mutable map on each call, so logConsentStatusChanged can add its
     * Status entry without affecting other payloads.
     */
    private fun buildParams(source: SegmentSource): HashMap<BaseParams, Any?> {
        return hashMapOf(
            CommonParams.ServiceType to bottomSheetConfigRepository.getCurrentActiveService(),
            CommonParams.Source to source.value
        )
    }

    fun logScreenView(source: SegmentSource) {
        analyticsHelper.sendScreenEvent(CoreScreens.MarketingConsentScreen, buildParams(source))
    }

    fun logConsentStatusChanged(status: Boolean, source: SegmentSource) {
        // The event payload is the shared base plus the Boolean status, giving three entries in
        // all.
        val params = buildParams(source).apply {
            put(CommonParams.Status, status)
        }

        analyticsHelper.sendEventWithParams(CoreEvents.MarketingConsentStatusChanged, params)
    }

}
