/*
 * While the fragment is at least in flowState, sends each non-null delivery id to the adapter as
 * the current delivery type. Unlike collectMenuDeliveryType38, it never touches the view model.
 */
package com.dorvano.food.restaurantdetail.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import kotlinx.coroutines.flow.Flow

suspend fun collectMenuSelection36(
    fragment: Fragment,
    flowState: Lifecycle.State,
    flow: Flow<Int?>,
    menu: RestaurantMenuFragment
) {
    fragment.repeatOnLifecycle(flowState) {
        flow.collect {
            // Null emissions are skipped and leave the adapter unchanged.
            it?.let { deliveryId ->
                val delivery = menu.detailViewModel.restaurantState.value?.sectionList?.indexOfFirst {
                    it is MainRecyclerViewItem.DeliveryTypes
                } ?: -1
                // Nothing happens when mainAdapter is null.
                menu.mainAdapter?.updateCurrentDeliveryType(
                    delivery, deliveryId
                )
            }
        }
    }
}
