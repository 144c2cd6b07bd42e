/*
 * Handles each non-null list of main recycler items: it stores the list in the menu view model,
 * then calls checkDeliveryDisabled and setSectionList on the fragment.
 */
package com.dorvano.food.restaurantdetail.menu

import com.dorvano.food.restaurantdetail.common.model.MainRecyclerViewItem
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveSectionsCollector(private val fragment: RestaurantMenuFragment) :
    FlowCollector<List<MainRecyclerViewItem>?> {
    override suspend fun emit(value: List<MainRecyclerViewItem>?) {
        // A null list is skipped entirely, so none of the three steps runs.
        value?.let {
            fragment.menuViewModel.setMainRecyclerViewItems(it)
            fragment.checkDeliveryDisabled(it)
            fragment.setSectionList(it)
        }
    }
}
