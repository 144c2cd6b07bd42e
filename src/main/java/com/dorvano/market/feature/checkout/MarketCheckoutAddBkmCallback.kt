/*
 * Handles the result of linking an account while adding a card at checkout. On success it selects
 * payment method type 2, marks the payment option as changed and leaves the screen. Both success
 * and error then send one RedirectionIn payment event with status Success or Error. The order id
 * and basket id are read from the current order on each call and are sent as null when no order is
 * set.
 */
package com.dorvano.market.feature.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.util.helper.PaymentHelper

class MarketCheckoutAddBkmCallback(private val interactor: MarketCheckoutInteractor) : PaymentHelper.LinkAccountCallback {
    override fun onSuccess() {
        interactor.selectPaymentMethodType(2)
        interactor.markPaymentOptionChanged()
        interactor.onBackClicked()

        interactor.trackPaymentEvent(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_BKM.value,
            PaymentUserActions.ACTION_CARD_ADDING.value,
            status = "Success",
            orderId = interactor.basketRepository.getCurrentOrder()?.id,
            screenName = HumanizedNames.NAME_CHECKOUT.value,
            basketId = interactor.basketRepository.getCurrentOrder()?.basketId
        )
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        // An error whose message equals the cancelled action value shows no error prompt, but the
        // tracking call below still records it.
        if (errorMessage != PaymentUserActions.ACTION_CANCELLED.value) {
            interactor.output.showErrorPrompt(errorCode)
        }

        interactor.trackPaymentEvent(
            CommonEvents.RedirectionIn,
            HumanizedNames.NAME_BKM.value,
            PaymentUserActions.ACTION_CARD_ADDING.value,
            status = "Error",
            orderId = interactor.basketRepository.getCurrentOrder()?.id,
            screenName = HumanizedNames.NAME_CHECKOUT.value,
            errorCode = errorCode,
            errorMessage = errorMessage,
            basketId = interactor.basketRepository.getCurrentOrder()?.basketId
        )
    }

}
