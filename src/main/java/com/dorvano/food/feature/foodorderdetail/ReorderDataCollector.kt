/*
 * Collects reorder data emissions and gives the reorderLabel and isLiveSupportActive values of
 * each non-null one to the activity's showReorder together.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.business.OrderDetailReorderData

import kotlinx.coroutines.flow.FlowCollector

internal class ReorderDataCollector(private val activity:FoodOrderDetailActivity) : FlowCollector<OrderDetailReorderData?> {
    override suspend fun emit(value: OrderDetailReorderData?) {
        handleReorderData(value)
    }

    private fun handleReorderData(data: OrderDetailReorderData?) {
        // A null emission leaves showReorder uncalled, so nothing reaches the activity.
        data?.let {
            activity.showReorder(
                reorderLabel = data.reorderLabel,
                isLiveSupportActive = data.isLiveSupportActive
            )
        }
    }
}
