/*
 * Copies live-support data and reorder data from one order-detail DTO into view-model state.
 */
package com.dorvano.food.feature.foodorderdetail

import com.dorvano.getirfood.domain.model.dto.FoodOrderDetailDTO

class PrepareLiveSupportAndReOrderDataAction(
    private val dto: FoodOrderDetailDTO,
    private val model: FoodOrderDetailViewModel
) {

    suspend operator fun invoke() {
        // This stays false when the DTO has no live-support block, and the reorder data is then
        // built as if support were off.
        var isSupportActive = false
        dto.liveSupport?.let {
            isSupportActive = it.isActive
            val handle = model.buildLiveSupportHandle(it)
            model.liveSupportHandleState.value = handle
            model.callText = it.restaurantCallText
        }
        val reOrderData = model.buildReorderData(dto.foodOrder.reorderLabel, isSupportActive)
        model.reorderDataState.value = reOrderData
    }

}
