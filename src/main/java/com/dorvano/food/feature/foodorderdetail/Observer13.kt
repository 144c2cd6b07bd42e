/*
 * Launches collection of the view model's boolean state into the activity inside the given scope.
 */
package com.dorvano.food.feature.foodorderdetail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Observer13(private val activity: FoodOrderDetailActivity) {
    suspend operator fun invoke(lifecycleScope: CoroutineScope) {
        // Because collection is launched, invoke returns without waiting for the flow.
        lifecycleScope.launch {
            activity.viewModel.getBooleanState().collect(BooleanFlowCollector(activity))
        }
    }
}
