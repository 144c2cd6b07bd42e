/*
 * Relays help states to the activity. A Message state shows its courier, and every other state is
 * ignored.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.HelpState
import kotlinx.coroutines.flow.FlowCollector

class HelpStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<HelpState> {

    override suspend fun emit(value: HelpState) {
        when (value) {
            is HelpState.Message -> activity.showCourier(value.courier)
            else -> Unit
        }
    }
}
