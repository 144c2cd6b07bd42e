/*
 * Turns BKM account linking events into checkout model actions: analytics for leaving to and
 * returning from BKM, a saved payment change on success, and prompts on failure. The collector
 * holds no state of its own; each emitted event is handled once, by its subtype.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventLinkBkmAccount
import kotlinx.coroutines.flow.FlowCollector

class BkmAccountCollector(
    private val model: FoodCheckoutViewModel
) : FlowCollector<ResponseEventLinkBkmAccount> {
    override suspend fun emit(value: ResponseEventLinkBkmAccount) {
        onBkmAccountResult(value)
    }

    private suspend fun onBkmAccountResult(bkmAccountResponseEvent: ResponseEventLinkBkmAccount) {
        when (bkmAccountResponseEvent) {
            is ResponseEventLinkBkmAccount.LinkBkmAccountTokenSuccess -> {
                // Token success logs the redirect out, with checkout as the screen and BKM as the
                // target.
                model.sendAnalyticsEventWithDefaults(
                    CommonEvents.RedirectionOut,
                    HumanizedNames.NAME_CHECKOUT.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    orderId = bkmAccountResponseEvent.orderId,
                    optionalBkmSuccess = HumanizedNames.NAME_BKM.value
                )
            }

            is ResponseEventLinkBkmAccount.LinkBkmAccountSuccess -> {
                // The payment option change is saved before the return is logged.
                model.savePaymentOptionChanged(true)
                // Return events swap the names: BKM is the screen and checkout the target, here
                // with a Success result.
                model.sendAnalyticsEventWithDefaults(
                    CommonEvents.RedirectionIn,
                    HumanizedNames.NAME_BKM.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    result = "Success",
                    orderId = bkmAccountResponseEvent.orderId,
                    optionalBkmSuccess = HumanizedNames.NAME_CHECKOUT.value
                )
            }

            is ResponseEventLinkBkmAccount.LinkBkmAccountError -> {
                // This is the same return event as on success, labeled Error and carrying the code
                // and message from the response.
                model.sendAnalyticsEventWithDefaults(
                    CommonEvents.RedirectionIn,
                    HumanizedNames.NAME_BKM.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    result = "Error",
                    orderId = bkmAccountResponseEvent.orderId,
                    optionalBkmSuccess = HumanizedNames.NAME_CHECKOUT.value,
                    errorCode = bkmAccountResponseEvent.errorCode,
                    errorMsg = bkmAccountResponseEvent.errorMessage
                )
            }

            is ResponseEventLinkBkmAccount.RefreshPaymentOptions -> {
                model.sendCloseScheduleEvent()
            }

            is ResponseEventLinkBkmAccount.Failure -> {
                // A failure that carries a prompt hands it straight to the prompt factory, while
                // one with only an error code has the model build the prompt from that code.
                model.onTriggerPromptFactoryByPromptModel(
                    bkmAccountResponseEvent.prompt
                )
            }

            is ResponseEventLinkBkmAccount.FailureByErrorCode -> {
                model.preparePromptModelByErrorCode(
                    bkmAccountResponseEvent.errorCode
                )
            }
        }
    }
}
