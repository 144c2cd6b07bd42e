/*
 * Applies search dashboard results to the view model. On Success, Failure or FailureByErrorCode it
 * clears isSearchDashboardLoading, refreshes the displayed search items and marks the
 * food-search-dashboard-service task finished, passing true only for Success. Success also stores
 * the dashboard data before the refresh, and Failure triggers its prompt; every other event is
 * ignored.
 */
package com.dorvano.food.feature.foodsearchtab

import com.dorvano.getirfood.domain.model.responseevents.search.ResponseEventGetSearchDashboard
import kotlinx.coroutines.flow.FlowCollector

class SearchInitialDataCollector(private val viewModel: FoodSearchTabViewModel) : FlowCollector<ResponseEventGetSearchDashboard> {

    override suspend fun emit(value: ResponseEventGetSearchDashboard) {
        handleSearchDashboard(value)
    }

    private suspend fun handleSearchDashboard(data: ResponseEventGetSearchDashboard) {
        when (data) {
            is ResponseEventGetSearchDashboard.Success -> {
                viewModel.isSearchDashboardLoading = false
                // Because the data is stored before refreshSearchDisplayItems, the refresh runs
                // with the new dashboard already set.
                viewModel.searchDashboardData = data.data
                viewModel.refreshSearchDisplayItems()
                // The search-viewed event is tracked only while initial data is pending, and
                // pendingFromDashboard is passed along with it.
                if (viewModel.hasPendingInitialData) {
                    viewModel.trackSearchViewed(viewModel.pendingFromDashboard)
                }
                viewModel.finishTask("food-search-dashboard-service", true)
            }
            is ResponseEventGetSearchDashboard.Failure -> {
                viewModel.isSearchDashboardLoading = false
                viewModel.onTriggerPromptFactoryByPromptModel(data.prompt)
                viewModel.refreshSearchDisplayItems()
                viewModel.finishTask("food-search-dashboard-service", false)
            }
            is ResponseEventGetSearchDashboard.FailureByErrorCode -> {
                viewModel.isSearchDashboardLoading = false
                viewModel.refreshSearchDisplayItems()
                viewModel.finishTask("food-search-dashboard-service", false)
            }
            else -> {
                // Other events need no handling here.
            }
        }
    }
}
