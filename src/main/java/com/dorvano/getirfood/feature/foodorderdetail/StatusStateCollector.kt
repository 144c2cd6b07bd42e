/*
 * Shows the loading indicator while status is Visible and forwards a Value state's action to the
 * activity's router dispatch.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.StatusState
import kotlinx.coroutines.flow.FlowCollector

class StatusStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<StatusState> {

    override suspend fun emit(value: StatusState) {
        // Every non-Visible state, Value included, hides the indicator before anything else runs.
        activity.setLoadingVisible(value is StatusState.Visible)
        when (value) {
            is StatusState.Value -> activity.dispatchRouterAction(value.action)
            else -> Unit
        }
    }
}
