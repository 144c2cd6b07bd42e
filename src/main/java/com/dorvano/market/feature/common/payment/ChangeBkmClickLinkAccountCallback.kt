/*
 * Receives the result of a BKM account link in the card-change flow and turns it into payment
 * state plus a RedirectionIn analytics event. Both callbacks launch on the manager's coroutine
 * scope, so they return at once and the work runs asynchronously. On success BKM is marked as
 * added before PaymentBKMAdded is emitted. Errors emit an Error state unless the message is the
 * cancelled action, but they pass the event to getExecutable either way.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendPaymentSegmentEventsUseCase
import kotlinx.coroutines.launch

class ChangeBkmClickLinkAccountCallback(
    private val manager: MarketPaymentManager
) : PaymentHelper.LinkAccountCallback {
    override fun onSuccess() {
        manager.coroutineScope.launch {
            // The flag is set before the emit, so collectors reacting to PaymentBKMAdded already
            // see BKM as added.
            manager.setBkmAdded(true)
            manager.paymentStateFlow.emit(PaymentState.PaymentBKMAdded)
            manager.sendPaymentSegmentEventsUseCase.getExecutable(
                SendPaymentSegmentEventsUseCase.Params(
                    CommonEvents.RedirectionIn,
                    HumanizedNames.NAME_BKM.value,
                    PaymentUserActions.ACTION_CARD_CHANGING.value,
                    null,
                    "Success",
                    manager.checkoutInfo.getOrderId(),
                    HumanizedNames.NAME_PAYMENT_METHODS.value,
                    null,
                    null,
                    null
                )
            )
        }
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        manager.coroutineScope.launch {
            // A user cancellation arrives as an error whose message equals the cancelled action
            // value; it produces no Error state, so the UI shows nothing.
            if (PaymentUserActions.ACTION_CANCELLED.value != errorMessage) {
                manager.paymentStateFlow.emit(PaymentState.Error(errorCode))
            }
            // This also runs for cancellations, passing the error code and message in the "Error"
            // event.
            manager.sendPaymentSegmentEventsUseCase.getExecutable(
                SendPaymentSegmentEventsUseCase.Params(
                    CommonEvents.RedirectionIn,
                    HumanizedNames.NAME_BKM.value,
                    PaymentUserActions.ACTION_CARD_CHANGING.value,
                    null,
                    "Error",
                    manager.checkoutInfo.getOrderId(),
                    HumanizedNames.NAME_PAYMENT_METHODS.value,
                    errorCode,
                    errorMessage,
                    null
                )
            )
        }
    }
}
