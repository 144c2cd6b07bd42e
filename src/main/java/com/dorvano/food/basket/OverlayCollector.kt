/*
 * Hands every overlay emission, null included, to the activity's closed-product dialog method
 * without checking or changing it.
 */
package com.dorvano.food.basket

import com.dorvano.getirfood.domain.model.business.Overlay
import kotlinx.coroutines.flow.FlowCollector

class OverlayCollector(private val activity: FoodBasketPopUpActivity) : FlowCollector<Overlay?> {
    override suspend fun emit(value: Overlay?) {
        activity.showClosedProductDialog(value)
    }
}
