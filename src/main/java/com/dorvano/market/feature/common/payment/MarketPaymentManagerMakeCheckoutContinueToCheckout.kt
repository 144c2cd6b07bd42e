/*
 * Records in analytics a successful return from the Masterpass step into checkout: run builds one
 * segment event and hands it to the manager's dynamic segment use case.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase

internal class MarketPaymentManagerMakeCheckoutContinueToCheckout(val manager: MarketPaymentManager,
                                                                  val actionItem: String?) {
    suspend fun run() {
        // Source is Masterpass and target is checkout, the reverse of the RedirectionOut event in
        // the need-Masterpass-dialog class; the result is fixed to Success.
        val sendDynamicEventParams = SendDynamicSegmentEventUseCase.Params(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_MASTERPASS.value,
            PaymentUserActions.ACTION_CHECKOUT.value,
            actionItem,
            "Success",
            manager.paymentInfo.source,
            HumanizedNames.NAME_CHECKOUT.value,
            basketId = manager.paymentInfo.basketId

        )
        manager.sendDynamicSegmentEventUseCase.getExecutable(sendDynamicEventParams)
    }
}
