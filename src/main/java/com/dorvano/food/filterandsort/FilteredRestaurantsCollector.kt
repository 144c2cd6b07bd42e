/*
 * Maps each stage of a filtered restaurant-list request onto the view model. StartLoading turns
 * loading on, and success or either failure turns it off before the result or prompt is handled.
 */
package com.dorvano.food.filterandsort

import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventRestaurantListWithFilterQuery
import kotlinx.coroutines.flow.FlowCollector

class FilteredRestaurantsCollector(private val viewModel: FilterAndSortViewModel) : FlowCollector<ResponseEventRestaurantListWithFilterQuery> {
    override suspend fun emit(value: ResponseEventRestaurantListWithFilterQuery) {
        when (value) {
            is ResponseEventRestaurantListWithFilterQuery.StartLoading -> {
                viewModel.showLoading()
            }
            is ResponseEventRestaurantListWithFilterQuery.Success -> {
                // Every terminal branch calls hideLoading first, pairing it with the showLoading
                // from StartLoading.
                viewModel.hideLoading()
                // The display type is updated before the list is delivered, and analytics receive
                // only the restaurants part of the same data.
                viewModel.updateDisplayType(value.data)
                viewModel.onFilteredRestaurantsReceived(value.data)
                viewModel.filterAndSortAnalytics.updateRestaurants(value.data.restaurants)
            }
            is ResponseEventRestaurantListWithFilterQuery.Failure -> {
                viewModel.hideLoading()
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventRestaurantListWithFilterQuery.FailureByErrorCode -> {
                viewModel.hideLoading()
                viewModel.preparePromptModelByErrorCode(value.errorCode)
            }
        }
    }
}
