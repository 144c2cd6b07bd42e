/*
 * Relays dialog states to the activity. A Show state updates the order status from its order and
 * locale, and any other state is ignored.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.DialogState
import kotlinx.coroutines.flow.FlowCollector

class DialogEventCollector(private val activity: FoodOrderDetailActivity) : FlowCollector<DialogState> {

    override suspend fun emit(value: DialogState) {
        when (value) {
            is DialogState.Show -> activity.updateOrderStatusOf(value.order, value.locale)
            else -> Unit
        }
    }
}
