/*
 * Ties the loading indicator to progress states and reloads the order detail once progress becomes
 * Hidden.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.ProgressState
import kotlinx.coroutines.flow.FlowCollector

class ProgressStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<ProgressState> {

    override suspend fun emit(value: ProgressState) {
        // For Hidden, the indicator is cleared first and the reload below starts after it.
        activity.setLoadingVisible(value is ProgressState.Visible)
        when (value) {
            is ProgressState.Hidden -> activity.reloadOrderDetail()
            else -> Unit
        }
    }
}
