/*
 * Records analytics for a tap on a home popup button. invoke switches to the injected default
 * dispatcher and reads the last order id from the order repository picked by the current service.
 * Only when the popup has a dialog does it build two parameter maps. The first is logged as a
 * Firebase event for click types 0 and 1. The second always goes to the proxy analytics call along
 * with the mapped proxy event. Nothing is sent when popupDTO or its dialog is null.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonfeatures.model.dto.PopupDTO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirtaxi.di.DefaultDispatcher
import com.dorvano.market.repository.MarketRepositoryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendPopupClickEventsUseCase @Inject constructor(
    private val marketRepositoryProvider: MarketRepositoryProvider,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val commonHelper: CommonHelper,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {
    /**
     * Input for one click: the service picks the order repository, clickableType picks the event
     * pair, and clickTimeInMillis is the end point of the seen-time interval.
     */
    data class Param(
        val currentService: Int,
        val popupDTO: PopupDTO?,
        val clickableType: Int,
        val clickTimeInMillis: Long
    )

    suspend operator fun invoke(param: Param) = withContext(dispatcher) {
        val marketOrderRepository = marketRepositoryProvider.getOrderRepository(param.currentService)
        /**
         * The last order id is read before the dialog null check, so the repository is queried
         * even when nothing gets logged.
         */
        val lastActivityId = marketOrderRepository.getLastOrderId()

        param.popupDTO?.dialog?.let { dialog ->
            val popupId = dialog.id
            // The seen time in seconds comes from the helper, given the last order id and the
            // click time.
            val popupTotalSeenTime = commonHelper.getTimeIntervalInSec(lastActivityId, param.clickTimeInMillis)

            // 0: positive button, 1: negative button, anything else logs no Firebase event
            var firebaseEvent: FirebaseEvent? = null
            // For example, a clickableType of 2 leaves both events null.
            val proxyEvent: CommonEvents? = when (param.clickableType) {
                0 -> {
                    firebaseEvent = FirebaseEvent.POPUP_POSITIVE_BUTTON_CLICK
                    CommonEvents.PopupPositiveTapped
                }
                1 -> {
                    firebaseEvent = FirebaseEvent.POPUP_NEGATIVE_BUTTON_CLICK
                    CommonEvents.PopupNegativeTapped
                }
                else -> null
            }

            val popupNegativeButtonClickEventParamsHashMap = HashMap<FirebaseParam, Any?>().apply {
                // The Firebase map keeps popupId as it is, which may be null.
                put(FirebaseParam.POPUP_ID, popupId)
                put(FirebaseParam.POPUP_TOTAL_SEEN_TIME, popupTotalSeenTime)
            }
            if (firebaseEvent != null) analyticsHelper.logFirebaseEvent(firebaseEvent, popupNegativeButtonClickEventParamsHashMap)

            val popupNegativeButtonClickEventParamsHashMap2 = HashMap<BaseParams, Any?>().apply {
                // Here a null popupId becomes an empty string, unlike in the Firebase map.
                put(CommonParams.PopupId, popupId ?: "")
                put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
                put(CommonParams.ComponentType, dialog.componentType)
                put(CommonParams.PageIds, dialog.pageIds)
                put(CommonParams.PopupType, dialog.popupType)
            }
            // This runs for every dialog, so an unknown clickableType passes a null proxy event
            // here.
            analyticsHelper.sendEventWithParams(proxyEvent, popupNegativeButtonClickEventParamsHashMap2)
        }
    }
}
