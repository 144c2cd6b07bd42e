/*
 * Sends marketing consent analytics. Each tracking method starts from the shared base parameters
 * (the current active service and the source's value), adds its own fields, and hands the map to
 * the analytics helper as a screen or event.
 */
package com.dorvano.core.domain.usecase.marketing

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.core.repository.ConfigurationRepository
import java.util.HashMap
import javax.inject.Inject

class MarketingConsentEventsUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * Returns a new mutable map on every call, so each tracker can add keys without affecting the
     * others.
     */
    fun createParams(source: SegmentSource): HashMap<BaseParams, Any?> = hashMapOf(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Source to source.value
    )

    fun trackConsentScreenOpened(source: SegmentSource) {
        analyticsHelper.sendScreenEvent(CoreScreens.MarketingConsentScreen, createParams(source))
    }

    fun trackConsentStatusChanged(status: Boolean, source: SegmentSource) {
        val params = createParams(source).apply {
            put(CommonParams.Status, status)
        }
        analyticsHelper.sendEventWithParams(CoreEvents.MarketingConsentStatusChanged, params)
    }

    fun trackConsentPopupClosed(source: SegmentSource) {
        val params = createParams(source).apply {
            // Unlike the status change, the popup close is sent as a screen event with a fixed
            // action value.
            put(CommonParams.Action, "Closed")
        }
        analyticsHelper.sendScreenEvent(CoreScreens.MarketingConsentChangePopup, params)
    }

    companion object

}
