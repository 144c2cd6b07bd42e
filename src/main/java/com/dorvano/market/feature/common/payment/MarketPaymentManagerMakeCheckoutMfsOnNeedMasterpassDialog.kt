/*
 * Records in analytics that checkout is redirecting out to Masterpass, building one segment event
 * from the manager's payment info and handing it to the dynamic segment use case.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase

internal class MarketPaymentManagerMakeCheckoutMfsOnNeedMasterpassDialog(val manager: MarketPaymentManager,
                                                                val actionItem: String?) {
    suspend fun run() {
        // No scenarioResult is passed, so Params uses its own default here, unlike the Success and
        // Error return events.
        val sendDynamicEventParams = SendDynamicSegmentEventUseCase.Params(
            CommonEvents.RedirectionOut,
            HumanizedNames.NAME_CHECKOUT.value,
            PaymentUserActions.ACTION_CHECKOUT.value,
            actionItem,
            paymentInfo = manager.paymentInfo.source,
            targetName = HumanizedNames.NAME_MASTERPASS.value,
            basketId = manager.paymentInfo.basketId
        )
        manager.sendDynamicSegmentEventUseCase.getExecutable(sendDynamicEventParams)
    }
}
