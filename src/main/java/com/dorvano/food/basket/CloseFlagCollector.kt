/*
 * Closes the activity when any non-null flag arrives, whether it is true or false; null emissions
 * are ignored.
 */
package com.dorvano.food.basket

import kotlinx.coroutines.flow.FlowCollector

class CloseFlagCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        value?.apply {
            activity.closeActivity()
        }
    }
}
