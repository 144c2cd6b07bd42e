/*
 * Takes each list of dashboard items that a flow emits and applies it to the
 * FilterAndSortActivity's views. It clears the pending-filter flag, scrolls to the top, expands
 * the app bar and replaces the adapter items, then shows or hides the no-result views based on the
 * filter view model.
 */
package com.dorvano.food.filterandsort

import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.zaltario.extensions.gone
import com.zaltario.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardItemsCollector(
    private val activity: FilterAndSortActivity
) : FlowCollector<ArrayList<DashboardItemBO>> {
    override suspend fun emit(value: ArrayList<DashboardItemBO>) {
        showDashboardItems(value)
    }

    private fun showDashboardItems(list: ArrayList<DashboardItemBO>) {
        // Reset on every emission, marking the pending filter as answered.
        activity.isFilterPending = false
        activity.binding.recyclerView.smoothScrollToPosition(0)
        activity.binding.appBar.setExpanded(true, true)
        // If the adapter is null, the list is skipped while the other view updates still run.
        activity.adapter?.replaceItems(list)
        if (!activity.filterViewModel.hasResults()) {
            activity.binding.recyclerView.scheduleLayoutAnimation()
            activity.binding.restaurantlistNoResultCardView.gone()
            activity.binding.restaurantlistClearTextView.gone()
        } else {
            activity.animateLayoutChange()
            activity.binding.restaurantlistNoResultCardView.visible()
        }
    }
}
