/*
 * Forwards each prompt to the menu view model, along with restaurant data read from the detail
 * view model at each emission rather than once.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.commonfeatures.model.PromptModel
import kotlinx.coroutines.flow.FlowCollector

class LifecycleRepeatFlowCollector(
    private val fragment: RestaurantMenuFragment
) : FlowCollector<PromptModel> {
    override suspend fun emit(value: PromptModel) {
        fragment.menuViewModel.onPromptReceived(value, fragment.detailViewModel.restaurantData)
    }
}
