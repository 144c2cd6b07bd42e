/*
 * Passes each emitted amount to the checkout activity as two values, the amount and the struck
 * amount.
 */
package com.dorvano.food.feature.checkout

import com.dorvano.core.domain.model.business.AmountBO
import kotlinx.coroutines.flow.FlowCollector

internal class AmountCollector(
    private val activity: FoodCheckoutActivity
) : FlowCollector<AmountBO?> {
    override suspend fun emit(value: AmountBO?) {
        handleAmount(value)
    }

    private fun handleAmount(bo: AmountBO?) {
        // A null emission sets both values to null.
        activity.setAmounts(bo?.amount, bo?.struckAmount)
    }
}
