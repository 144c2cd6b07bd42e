/*
 * Reacts to each BKM account-link event from a flow by calling the payment options view model it
 * was built with. Token and error events only send redirection analytics tagged with the order id.
 * A completed link, a refresh request or a failure calls back into the view model to track the
 * order, reload options or show a prompt.
 */
package com.dorvano.food.feature.paymentoptions

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventLinkBkmAccount
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds the view model to drive and the order whose id tags both analytics events and the
 * order-tracking call.
 */
internal class BkmAccountLinkCollector(
    private val viewModel: FoodPaymentOptionsViewModel,
    private val foodOrder: FoodOrderBO,
) : FlowCollector<ResponseEventLinkBkmAccount> {
    override suspend fun emit(value: ResponseEventLinkBkmAccount) {
        when (value) {
            is ResponseEventLinkBkmAccount.LinkBkmAccountTokenSuccess -> {
                // Logs an outbound redirection from the payment methods screen to BKM while a card
                // is being added.
                viewModel.checkoutAnalytics.sendSegmentEvent(
                    CommonEvents.RedirectionOut,
                    HumanizedNames.NAME_PAYMENT_METHODS.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    orderId = foodOrder.id,
                    targetScreen = HumanizedNames.NAME_BKM.value
                )
            }
            is ResponseEventLinkBkmAccount.LinkBkmAccountSuccess -> {
                // Once the account is linked, the order is tracked, the payment is marked
                // completed and the view model is told the payment option changed.
                viewModel.trackOrder(foodOrder.id)
                viewModel.isPaymentCompleted = true
                viewModel.setPaymentOptionChanged(true)
            }
            is ResponseEventLinkBkmAccount.LinkBkmAccountError -> {
                // Logs the return from BKM to payment methods, carrying the error code and message
                // from the event.
                viewModel.checkoutAnalytics.sendSegmentEvent(
                    CommonEvents.RedirectionIn,
                    HumanizedNames.NAME_BKM.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    result = "Success",
                    orderId = foodOrder.id,
                    targetScreen = HumanizedNames.NAME_PAYMENT_METHODS.value,
                    errorCode = value.errorCode,
                    errorMessage = value.errorMessage
                )
            }
            is ResponseEventLinkBkmAccount.RefreshPaymentOptions -> viewModel.getPaymentOptions(false)
            is ResponseEventLinkBkmAccount.Failure -> viewModel.onTriggerPromptFactoryByPromptModel(
                value.prompt
            )
            is ResponseEventLinkBkmAccount.FailureByErrorCode -> viewModel.preparePromptModelByErrorCode(
                value.errorCode
            )
        }
    }

}
