/*
 * Handles the response events of a filtered restaurant list query inside emit, without starting
 * new coroutines. On success it passes the response to the view model and then finishes the task.
 * A failure shows a prompt, either ready-made or built from an error code, and then sends true on
 * loadingFlow.
 */
package com.dorvano.food.restaurantlist

import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventRestaurantListWithFilterQuery
import kotlinx.coroutines.flow.FlowCollector

class RestaurantListQueryCollector(
    private val viewModel: RestaurantListViewModel
) : FlowCollector<ResponseEventRestaurantListWithFilterQuery> {
    
    override suspend fun emit(value: ResponseEventRestaurantListWithFilterQuery) {
        handleRestaurantListQuery(value)
    }

    private suspend fun handleRestaurantListQuery(query: ResponseEventRestaurantListWithFilterQuery) {
        when (query) {
            is ResponseEventRestaurantListWithFilterQuery.Success -> {
                viewModel.getAllRestaurantsByIdSuccessResponse(query)
                // This runs only after the success response has been handed over, so the task ends
                // once the list data has been processed.
                viewModel.finishTask("food-filter-finished", true)
            }
            is ResponseEventRestaurantListWithFilterQuery.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(query.prompt)
                // Unlike the deeplink collector, this emit suspends the collecting coroutine until
                // loadingFlow accepts the value.
                viewModel.loadingFlow.emit(true)
            }
            is ResponseEventRestaurantListWithFilterQuery.StartLoading -> {
                viewModel.showLoading()
            }
            is ResponseEventRestaurantListWithFilterQuery.StopLoading -> {
                viewModel.hideLoading()
            }
            is ResponseEventRestaurantListWithFilterQuery.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(query.errorCode)
                viewModel.loadingFlow.emit(true)
            }
        }
    }
}
