/*
 * Sealed set of outcomes the payment-options screen can receive: loaded card data, MasterPass
 * disabled, an empty result, card deletion, or a failure that carries a prompt model.
 */
package com.dorvano.subscription.ui.paymentoptions

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.domain.model.business.PaymentOptionBO
import java.util.ArrayList

sealed class SubscriptionPaymentOptionsEvent {
    /**
     * cardList may be null, and addCardButtonText is null when it is not passed.
     */
    data class CardDataLoaded(val cardList: ArrayList<PaymentOptionBO>?, val addCardButtonText: String? = null) : SubscriptionPaymentOptionsEvent()
    object MasterPassDisabled : SubscriptionPaymentOptionsEvent()
    object Empty : SubscriptionPaymentOptionsEvent()
    object DeleteCard : SubscriptionPaymentOptionsEvent()
    data class Failure(val promptModel: GetirPrompt) : SubscriptionPaymentOptionsEvent()
}
