/*
 * Defines savings screen events: loaded savings data, possibly null, with an index, an empty
 * state, or a failure with an optional prompt model.
 */
package com.dorvano.subscription.ui.landing.savings

import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.subscription.domain.model.core.SavingsDomainModel

sealed class SubscriptionSavingsEvent {
    data class DataLoaded(val data: SavingsDomainModel?, val index: Int) :
        SubscriptionSavingsEvent()

    object Empty : SubscriptionSavingsEvent()
    data class Failure(val promptModel: GetirPrompt?) : SubscriptionSavingsEvent()
}
