/*
 * Relays reorder states to the activity. A Data state sets the reorder label and the live support
 * flag, and every other state leaves the reorder controls untouched.
 */
package com.dorvano.getirfood.feature.foodorderdetail

import com.dorvano.getirfood.feature.foodorderdetail.state.ReorderState
import kotlinx.coroutines.flow.FlowCollector

class ReorderStateCollector(private val activity: FoodOrderDetailActivity) :
    FlowCollector<ReorderState> {

    override suspend fun emit(value: ReorderState) {
        when (value) {
            is ReorderState.Data -> value.data.run {
                activity.setReorderStateOf(
                    reorderLabel,
                    isLiveSupportActive
                )
            }

            else -> Unit
        }
    }
}
