/*
 * For each emitted number, marks that delivery option as selected in the adapter's delivery-types
 * section, then stores it in the detail view model.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import kotlinx.coroutines.flow.Flow

suspend fun collectMenuDeliveryType38(
    flow: Flow<Number>,
    menu: RestaurantMenuFragment
) {
    flow.collect { index ->
        val dataField = index.toInt()
        // The position is -1 when the state, its section list or a DeliveryTypes entry is missing.
        val delivery = menu.detailViewModel.restaurantState.value?.sectionList?.indexOfFirst {
            it is MainRecyclerViewItem.DeliveryTypes
        } ?: -1
        menu.mainAdapter?.updateSelectedDeliveryOption(
            delivery, dataField
        )
        // The view model is still updated when mainAdapter is null.
        menu.detailViewModel.setSelectedDeliveryType(
            dataField
        )
    }
}
