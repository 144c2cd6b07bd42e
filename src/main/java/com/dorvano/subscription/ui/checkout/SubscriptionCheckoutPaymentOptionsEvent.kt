/*
 * Sealed outcomes of loading checkout payment options: a failure or info prompt, a selected card,
 * an empty state, or MasterPass disabled.
 */
package com.dorvano.subscription.ui.checkout

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.domain.model.business.PaymentOptionBO

sealed class SubscriptionCheckoutPaymentOptionsEvent {
    data class Failure(val promptModel: GetirPrompt) : SubscriptionCheckoutPaymentOptionsEvent()
    /**
     * The selected card may be null, and the button text defaults to null when not given.
     */
    data class CardDataLoaded(val selectedCard: PaymentOptionBO?, val addCardButtonText: String? = null) : SubscriptionCheckoutPaymentOptionsEvent()
    object Empty : SubscriptionCheckoutPaymentOptionsEvent()
    object MasterPassDisabled : SubscriptionCheckoutPaymentOptionsEvent()
    data class InfoPopUp(val promptModel: GetirPrompt) : SubscriptionCheckoutPaymentOptionsEvent()
}
