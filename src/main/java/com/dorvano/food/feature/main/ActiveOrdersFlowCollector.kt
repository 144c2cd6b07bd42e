/*
 * Bridges a flow of active-order lists to the activity by handing each emitted list unchanged to
 * updateActiveOrders.
 */
package com.dorvano.food.feature.main

import com.zaltario.view.activeorder.ActiveOrderUIModel
import kotlinx.coroutines.flow.FlowCollector

class ActiveOrdersFlowCollector(private val activity: FoodMainActivity) :
    FlowCollector<ArrayList<ActiveOrderUIModel>> {

    override suspend fun emit(value: ArrayList<ActiveOrderUIModel>) {

        activity.updateActiveOrders(value)
    }
}
