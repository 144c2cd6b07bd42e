/*
 * Reacts to each BKM account-link response event on behalf of the tip payment view model, using
 * the model and the order business object it holds. Token success and link error become segment
 * analytics events. Link success starts order tracking and sets two flags on the model. The
 * remaining cases refresh payment options or raise an error prompt.
 */
package com.dorvano.food.feature.tip

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PaymentUserActions
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.responseevents.checkout.ResponseEventLinkBkmAccount
import kotlinx.coroutines.flow.FlowCollector

internal class BkmAccountLinkCollector(
    private val model: FoodTipPaymentViewModel,
    private val bo: FoodOrderBO
) : FlowCollector<ResponseEventLinkBkmAccount> {

    override suspend fun emit(value: ResponseEventLinkBkmAccount) {
        return when (value) {
            is ResponseEventLinkBkmAccount.LinkBkmAccountTokenSuccess -> {
                // Logs leaving the tip checkout toward BKM during card adding, keyed by the order
                // id.
                model.checkoutAnalytics.sendSegmentEvent(
                    CommonEvents.RedirectionOut,
                    HumanizedNames.NAME_TIP_CHECKOUT.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    null,
                    null,
                    bo.id,
                    HumanizedNames.NAME_BKM.value
                )
            }
            is ResponseEventLinkBkmAccount.LinkBkmAccountSuccess -> {
                model.trackOrder(bo.id)
                // Both flags are written directly on the shared view model, after order tracking
                // has been requested.
                model.masterPassRequired = true
                model.debitCardWarningShown = true
            }
            is ResponseEventLinkBkmAccount.LinkBkmAccountError -> {
                // Logs the return from BKM into tip checkout, with the error code and message
                // passed as the last two arguments.
                model.checkoutAnalytics.sendSegmentEvent(
                    CommonEvents.RedirectionIn,
                    HumanizedNames.NAME_BKM.value,
                    PaymentUserActions.ACTION_CARD_ADDING.value,
                    null,
                    "Success",
                    bo.id,
                    HumanizedNames.NAME_TIP_CHECKOUT.value,
                    value.errorCode,
                    value.errorMessage
                )
            }
            is ResponseEventLinkBkmAccount.RefreshPaymentOptions -> {
                model.getPaymentOptions()
            }
            is ResponseEventLinkBkmAccount.Failure -> {
                model.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventLinkBkmAccount.FailureByErrorCode -> {
                model.preparePromptModelByErrorCode(value.errorCode)
            }
        }
    }
}
