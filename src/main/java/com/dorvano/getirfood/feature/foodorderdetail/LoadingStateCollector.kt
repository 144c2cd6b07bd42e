/*
 * Drives the loading indicator from loading states and tells the activity when loading finishes.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.LoadingState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<LoadingState> {

    override suspend fun emit(value: LoadingState) {
        // Any state other than Visible hides the indicator, so Done hides it before onLoadingDone
        // runs.
        activity.setLoadingVisible(value is LoadingState.Visible)
        when (value) {
            is LoadingState.Done -> activity.onLoadingDone()
            else -> Unit
        }
    }
}
