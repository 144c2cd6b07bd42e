/*
 * Hands each non-null list of integers from selectLastVisibleSectionFlow to
 * activity.selectLastVisibleSection.
 */
package com.dorvano.food.feature.restaurantmenu

import kotlinx.coroutines.flow.FlowCollector

suspend fun RestaurantMenuActivity.collectSelectLastVisibleSection() =
    viewModel.selectLastVisibleSectionFlow().collect(SelectLastVisibleSectionCollector(this))

private class SelectLastVisibleSectionCollector(private val activity: RestaurantMenuActivity) :
    FlowCollector<ArrayList<Int>?> {
    override suspend fun emit(value: ArrayList<Int>?) = onIntegerListCollected(value)

    suspend fun onIntegerListCollected(list: ArrayList<Int>?) {
        // A null emission is dropped, but an empty list is not null and is still passed to the
        // activity.
        list?.also { activity.selectLastVisibleSection(it) }
    }
}
