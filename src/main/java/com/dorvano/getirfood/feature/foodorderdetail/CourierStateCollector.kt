/*
 * Relays courier states to the activity. A Data state shows its campaign, and any other state
 * leaves the screen unchanged.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.CourierState
import kotlinx.coroutines.flow.FlowCollector

class CourierStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<CourierState> {

    override suspend fun emit(value: CourierState) {
        when (value) {
            is CourierState.Data -> activity.showCampaignOf(value.campaign)
            else -> Unit
        }
    }
}
