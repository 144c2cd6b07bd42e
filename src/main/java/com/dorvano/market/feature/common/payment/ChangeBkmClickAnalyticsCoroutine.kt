/*
 * Passes one RedirectionOut analytics event for a BKM card change to the payment segment use
 * case's getExecutable; it goes from the payment methods screen to BKM and carries the current
 * order id.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase.SendPaymentSegmentEventsUseCase

class ChangeBkmClickAnalyticsCoroutine(
    private val manager: MarketPaymentManager
) {
    suspend fun run() {
        // The Params are positional, with null in the unused slots; the order id is read from
        // manager.checkoutInfo each time run is called.
        manager.sendPaymentSegmentEventsUseCase.getExecutable(
            SendPaymentSegmentEventsUseCase.Params(
                CommonEvents.RedirectionOut,
                HumanizedNames.NAME_PAYMENT_METHODS.value,
                PaymentUserActions.ACTION_CARD_CHANGING.value,
                null,
                null,
                manager.checkoutInfo.getOrderId(),
                HumanizedNames.NAME_BKM.value,
                null,
                null,
                null
            )
        )
    }
}
