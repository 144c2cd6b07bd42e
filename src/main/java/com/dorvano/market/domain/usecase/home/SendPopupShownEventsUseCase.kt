/*
 * Records analytics when a home popup is displayed, running on the injected default dispatcher.
 * For a popup that has a dialog, it logs the Firebase seen event with the service and popup id. It
 * then sends the proxy seen event with those two values plus the dialog's title, message,
 * component, page and type fields. A null popup or dialog logs nothing.
 */
package com.dorvano.market.domain.usecase.home

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.commonfeatures.model.dto.PopupDTO
import com.dorvano.getirtaxi.di.DefaultDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SendPopupShownEventsUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {
    data class Param(
        val popupDTO: PopupDTO?,
        val currentActiveService: Int
    )
    
    /**
     * Here the service type comes from the caller, and the popup id goes into both maps as it is,
     * null included.
     */
    suspend operator fun invoke(param: Param) = withContext(dispatcher) {
        param.popupDTO?.dialog?.let { dialog ->
            val popupId = dialog.id
            HashMap<FirebaseParam, Any?>().apply {
                put(FirebaseParam.SERVICE_TYPE, param.currentActiveService)
                put(FirebaseParam.POPUP_ID, popupId)
            }.also { hashMap ->
                analyticsHelper.logFirebaseEvent(FirebaseEvent.POPUP_SEEN, hashMap)
            }
            
            // Only this proxy map carries the dialog's title and message; the click use case does
            // not send them.
            HashMap<BaseParams, Any?>().apply {
                put(CommonParams.PopupId, popupId)
                put(CommonParams.ServiceType, param.currentActiveService)
                put(CommonParams.PopupDescription, dialog.message)
                put(CommonParams.PopupTitle, dialog.title)
                put(CommonParams.ComponentType, dialog.componentType)
                put(CommonParams.PageIds, dialog.pageIds)
                put(CommonParams.PopupType, dialog.popupType)
            }.let { hashMap ->
                analyticsHelper.sendEventWithParams(CommonEvents.PopupSeen, hashMap)
            }
        }
    }
}
