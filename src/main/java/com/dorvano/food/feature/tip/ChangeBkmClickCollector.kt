/*
 * Handles BKM account-linking response events for the tip payment view model. Token success logs
 * an outgoing redirection, link success reloads payment options and logs an incoming one, and link
 * error logs the error details. The two failure kinds go to the view model's prompt handling. Each
 * emitted value runs through a single when-dispatch, the collector keeps no state of its own, and
 * it reaches analytics only through the view model.
 */
package com.dorvano.food.feature.tip

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventLinkBkmAccount
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeBkmClickCollector(
    private val viewModel: FoodTipPaymentViewModel
) : FlowCollector<ResponseEventLinkBkmAccount> {
    /**
     * Delegates so the same handling can also be called directly without collecting a flow.
     */
    override suspend fun emit(value: ResponseEventLinkBkmAccount) {
        handleLinkBkmAccount(value)
    }

    suspend fun handleLinkBkmAccount(event: ResponseEventLinkBkmAccount) {
        when (event) {
            is ResponseEventLinkBkmAccount.LinkBkmAccountTokenSuccess -> {
                // Token success marks leaving for BKM, so it is logged as RedirectionOut from tip
                // checkout to BKM, with no result field.
                viewModel.checkoutAnalytics.sendSegmentEvent(
                    eventName = CommonEvents.RedirectionOut,
                    source = HumanizedNames.NAME_TIP_CHECKOUT.value,
                    action = PaymentUserActions.ACTION_CARD_CHANGING.value,
                    orderId = event.orderId,
                    targetScreen = HumanizedNames.NAME_BKM.value
                )
            }

            is ResponseEventLinkBkmAccount.LinkBkmAccountSuccess -> {
                // Payment options are fetched again only on link success, and before the analytics
                // event is sent.
                viewModel.getPaymentOptions()
                viewModel.checkoutAnalytics.sendSegmentEvent(
                    eventName = CommonEvents.RedirectionIn,
                    source = HumanizedNames.NAME_BKM.value,
                    action = PaymentUserActions.ACTION_CARD_CHANGING.value,
                    result = "Success",
                    orderId = event.orderId,
                    targetScreen = HumanizedNames.NAME_TIP_CHECKOUT.value
                )
            }

            is ResponseEventLinkBkmAccount.LinkBkmAccountError -> {
                // Same redirection-in event as success, but with result "Error" and the event's
                // error code and message attached.
                viewModel.checkoutAnalytics.sendSegmentEvent(
                    eventName = CommonEvents.RedirectionIn,
                    source = HumanizedNames.NAME_BKM.value,
                    action = PaymentUserActions.ACTION_CARD_CHANGING.value,
                    result = "Error",
                    orderId = event.orderId,
                    targetScreen = HumanizedNames.NAME_TIP_CHECKOUT.value,
                    errorCode = event.errorCode,
                    errorMessage = event.errorMessage
                )
            }

            is ResponseEventLinkBkmAccount.Failure -> viewModel.onTriggerPromptFactoryByPromptModel(event.prompt)

            is ResponseEventLinkBkmAccount.FailureByErrorCode -> viewModel.preparePromptModelByErrorCode(event.errorCode)
        }
    }
}
