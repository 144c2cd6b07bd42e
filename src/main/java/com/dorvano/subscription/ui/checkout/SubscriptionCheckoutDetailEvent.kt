/*
 * Sealed outcomes of loading checkout detail: a failure with a prompt, loaded data, or an empty
 * state.
 */
package com.dorvano.subscription.ui.checkout

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.subscription.ui.model.checkout.SubscriptionCheckoutUIModel

sealed class SubscriptionCheckoutDetailEvent {
    data class Failure(val promptModel: GetirPrompt) : SubscriptionCheckoutDetailEvent()
    /**
     * The model is nullable, so DataLoaded can arrive without detail.
     */
    data class DataLoaded(val checkoutDetail: SubscriptionCheckoutUIModel?) : SubscriptionCheckoutDetailEvent()
    object Empty : SubscriptionCheckoutDetailEvent()
}
