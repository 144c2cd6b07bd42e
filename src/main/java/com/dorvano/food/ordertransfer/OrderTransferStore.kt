/*
 * Passes one food order between users of this injected singleton: setOrder stores it, replacing
 * any earlier one, and consumeOrder hands it out once.
 */
package com.dorvano.food.ordertransfer

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import javax.inject.Inject
import javax.inject.Singleton

@StabilityInferred(parameters = 0)
@Singleton
class OrderTransferStore @Inject constructor() {
    private var order: FoodOrderBO? = null

    /**
     * Clearing the field makes later calls return null until the next setOrder.
     */
    fun consumeOrder(): FoodOrderBO? {
        val result = order
        order = null
        return result
    }

    fun setOrder(order: FoodOrderBO) {
        this.order = order
    }
}
