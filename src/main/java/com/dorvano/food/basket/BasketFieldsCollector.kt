/*
 * Binds the bar of each emitted basket fields value to the min-basket view, then broadcasts the
 * same value as progress; a null value reaches both calls.
 */
package com.dorvano.food.basket

import com.dorvano.food.domain.model.MinBasketFields
import kotlinx.coroutines.flow.FlowCollector

class BasketFieldsCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<MinBasketFields?> {
    override suspend fun emit(value: MinBasketFields?) {
        activity.binding.minBasketView.bind(value?.bar)
        activity.sendBasketProgressBroadcast(value)
    }
}
