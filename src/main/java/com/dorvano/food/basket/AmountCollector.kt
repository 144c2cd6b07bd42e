/*
 * Writes each order amount string the flow emits, null included, straight into the activity's
 * basket button through setAmount.
 */
package com.dorvano.food.basket

import kotlinx.coroutines.flow.FlowCollector

internal class AmountCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) = updateAmount(value)

    private fun updateAmount(amount: String?) {
        activity.binding.basketButton.setAmount(amount)
    }
}
