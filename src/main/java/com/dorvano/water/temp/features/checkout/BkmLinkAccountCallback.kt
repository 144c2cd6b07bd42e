/*
 * Handles the result of linking a BKM account through PaymentHelper and updates the checkout
 * interactor. On success it sets BKM as the payment method type and redraws the payment methods.
 * On error it shows an error prompt unless the message marks a user cancellation. Both paths send
 * a RedirectionIn analytics event for the card-adding action back to checkout, tagged Success or
 * Error.
 */
package com.dorvano.water.temp.features.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.water.temp.helpers.WaterPaymentHelper

internal class BkmLinkAccountCallback(
    private val interactor: WaterCheckoutInteractor
) : PaymentHelper.LinkAccountCallback {
    override fun onSuccess() {
        interactor.setPaymentMethodType(WaterPaymentHelper.PaymentMethod.BKM.type)
        interactor.output.showPaymentMethods()
        interactor.sendRedirectionEvent(
            rio = CommonEvents.RedirectionIn,
            rins = HumanizedNames.NAME_BKM.value,
            rian = PaymentUserActions.ACTION_CARD_ADDING.value,
            transactionStatus = "Success",
            vendorId = interactor.orderRepository.vendorId,
            redirectOutScreen = HumanizedNames.NAME_CHECKOUT.value
        )
    }

    /**
     * A cancelled link still logs an Error redirection event with its code and message. Only other
     * errors show a prompt for errorCode.
     */
    override fun onError(errorCode: Int, errorMessage: String?) {
        if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) interactor.output.showErrorPrompt(
            errorCode
        )
        interactor.sendRedirectionEvent(
            rio = CommonEvents.RedirectionIn,
            rins = HumanizedNames.NAME_BKM.value,
            rian = PaymentUserActions.ACTION_CARD_ADDING.value,
            transactionStatus = "Error",
            vendorId = interactor.orderRepository.vendorId,
            redirectOutScreen = HumanizedNames.NAME_CHECKOUT.value,
            error = errorCode,
            errorResponse = errorMessage
        )
    }
}
