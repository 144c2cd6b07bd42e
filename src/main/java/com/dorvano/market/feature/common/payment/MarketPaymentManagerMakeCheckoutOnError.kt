/*
 * Records in analytics a failed return from Masterpass into checkout, carrying the error code and
 * message in one segment event handed to the manager's dynamic segment use case.
 */
package com.dorvano.market.feature.common.payment

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.market.feature.checkoutmvvm.usecase.SendDynamicSegmentEventUseCase

internal class MarketPaymentManagerMakeCheckoutOnError(val manager: MarketPaymentManager,
                                              val errorCode: Int,
                                              val errorMessage: String,
) {
    suspend fun run(){
        // Same source and target as the success return, but no actionItem is passed and
        // scenarioResult is Error; errorCode and errorMessage are passed unchanged from the
        // constructor.
        val sendDynamicEventParams = SendDynamicSegmentEventUseCase.Params(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_MASTERPASS.value,
            PaymentUserActions.ACTION_CHECKOUT.value,
            scenarioResult = "Error",
            paymentInfo = manager.paymentInfo.source,
            targetName = HumanizedNames.NAME_CHECKOUT.value,
            errorCode = errorCode,
            errorMessage = errorMessage,
            basketId = manager.paymentInfo.basketId
        )
        manager.sendDynamicSegmentEventUseCase.getExecutable(sendDynamicEventParams)
    }
}
