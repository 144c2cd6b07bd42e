/*
 * Turns each result of linking a BKM account at checkout into one call on the checkout view model.
 * The token-success, link-success and link-error results become redirection analytics events. A
 * payment-options refresh calls sendCloseScheduleEvent, and the two failure types open an error
 * prompt.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventLinkBkmAccount
import kotlinx.coroutines.flow.FlowCollector

class ChangeBkmClickCollector(private val model: FoodCheckoutViewModel) : FlowCollector<ResponseEventLinkBkmAccount> {

    override suspend fun emit(value: ResponseEventLinkBkmAccount) {
        // A token success logs leaving checkout for the BKM screen. Link success or error logs
        // coming back from BKM to checkout, with result "Success" or "Error", and only the error
        // case adds errorCode and errorMessage; every branch tags the action as card changing and
        // passes the event's orderId.
        when (value) {
            is ResponseEventLinkBkmAccount.LinkBkmAccountTokenSuccess -> model.sendAnalyticsEvent(
                CommonEvents.RedirectionOut,
                HumanizedNames.NAME_CHECKOUT.value,
                PaymentUserActions.ACTION_CARD_CHANGING.value,
                orderId = value.orderId,
                targetScreen = HumanizedNames.NAME_BKM.value
            )
            is ResponseEventLinkBkmAccount.LinkBkmAccountSuccess -> model.sendAnalyticsEvent(
                CommonEvents.RedirectionIn,
                HumanizedNames.NAME_BKM.value,
                PaymentUserActions.ACTION_CARD_CHANGING.value,
                result = "Success",
                orderId = value.orderId,
                targetScreen = HumanizedNames.NAME_CHECKOUT.value
            )
            is ResponseEventLinkBkmAccount.LinkBkmAccountError -> model.sendAnalyticsEvent(
                CommonEvents.RedirectionIn,
                HumanizedNames.NAME_BKM.value,
                PaymentUserActions.ACTION_CARD_CHANGING.value,
                result = "Error",
                orderId = value.orderId,
                targetScreen = HumanizedNames.NAME_CHECKOUT.value,
                errorCode = value.errorCode,
                errorMessage = value.errorMessage
            )
            is ResponseEventLinkBkmAccount.RefreshPaymentOptions -> model.sendCloseScheduleEvent()
            is ResponseEventLinkBkmAccount.Failure -> model.onTriggerPromptFactoryByPromptModel(value.prompt)
            is ResponseEventLinkBkmAccount.FailureByErrorCode -> model.preparePromptModelByErrorCode(value.errorCode)
        }
    }

}
