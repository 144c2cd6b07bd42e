/*
 * Handles the result of linking a BKM account from the payment methods screen. On success it fires
 * card-added events to several analytics providers synchronously, then in the manager's coroutine
 * scope marks BKM as added, emits PaymentBKMAdded and sends a Success segment event. On error it
 * emits an error state, except for a cancellation, and sends an Error segment event. Both paths
 * build the same segment parameters apart from the result and error fields.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.appsflyer.params.AFParams
import com.dorvano.analytics.providers.appsflyer.params.AFParamsBase
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.facebook.enums.FacebookParam
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.PaymentEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.common.util.Enums

import java.util.HashMap

import kotlinx.coroutines.launch
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendPaymentSegmentEventsUseCase

    class MarketPaymentManagerOnAddBkmClickOnSuccessCallback(val manager: MarketPaymentManager) : PaymentHelper.LinkAccountCallback {
        override fun onError(errorCode: Int, errorMessage: String?) {
            manager.coroutineScope.launch {
                        // A message equal to the cancelled action value marks a user cancellation:
                        // no Error state is emitted, yet the segment event below still reports
                        // Error.
                        if (PaymentUserActions.ACTION_CANCELLED.value != errorMessage)
                            manager.paymentStateFlow.emit(PaymentState.Error(errorCode))
                        // Source BKM, action card adding, target payment methods; errorCode and
                        // errorMessage fill the error slots and the last argument stays null.
                        val sendDynamicEventParams = SendPaymentSegmentEventsUseCase.Params(
                            CommonEvents.RedirectionIn,
                            HumanizedNames.NAME_BKM.value,
                            PaymentUserActions.ACTION_CARD_ADDING.value,
                            null,
                            "Error",
                            manager.paymentInfo.source,
                            HumanizedNames.NAME_PAYMENT_METHODS.value,
                            errorCode,
                            errorMessage,
                            null
                        )
                manager.sendPaymentSegmentEventsUseCase.getExecutable(sendDynamicEventParams)
            }
        }

        override fun onSuccess() {
            manager.analytics.trackGa(GAEvents.cardAdded)

            // The proxy event tags the adding type as BKM and records the currently active
            // service.
            var params: MutableMap<BaseParams, Any?> = HashMap()
            params[CommonParams.CreditCardAddingType] = Enums.CreditCardPaymentType.CREDIT_CARD_ADD_BKM.value
            params[CommonParams.ServiceType] = manager.activeServiceProvider.currentActiveService
            manager.analytics.trackProxy(PaymentEvents.PaymentMethodAdded, params)

            var map: MutableMap<AFParamsBase, Any?> = HashMap()
            map[AFParams.Success] = true
            manager.analytics.trackAppsFlyer(AFEvents.AddBkm, map)

            // The same map is reused, so AddPaymentInfo carries Success = true together with
            // ContentType = bkm, while AddBkm was given only Success.
            map[AFParams.ContentType] = "bkm"
            manager.analytics.trackAppsFlyer(AFEvents.AddPaymentInfo, map)

            var maps: HashMap<FirebaseParam, Any?> = HashMap()
            maps[FirebaseParam.SUCCESS] = true
            maps[FirebaseParam.CONTENT_TYPE] = "bkm"
            manager.analytics.trackFirebase(FirebaseEvent.ADD_PAYMENT_INFO, maps)

            var mmap: MutableMap<FacebookParam?, Any?> = HashMap()
            // The Facebook success flag is the number 1 rather than a boolean.
            mmap[FacebookParam.SUCCESS] = 1
            manager.analytics.trackFacebook(FacebookEvent.ADDED_PAYMENT_INFO, mmap)
            manager.coroutineScope.launch {
                // setBkmAdded runs before the emit, so whatever it records is in place by the time
                // collectors receive PaymentBKMAdded.
                manager.setBkmAdded(true)
                manager.paymentStateFlow.emit(PaymentState.PaymentBKMAdded)
                // Mirrors the error event with result Success and no error code or message.
                val sendDynamicEventParams = SendPaymentSegmentEventsUseCase.Params(
                    CommonEvents.RedirectionIn,
                    HumanizedNames.NAME_BKM.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    null,
                    "Success",
                    manager.paymentInfo.source,
                    HumanizedNames.NAME_PAYMENT_METHODS.value,
                    null,
                    null,
                    null
                )
                manager.sendPaymentSegmentEventsUseCase.getExecutable(sendDynamicEventParams)
            }
        }
    }
