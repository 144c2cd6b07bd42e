/*
 * Applies the restaurant list stream for one selection to the view model. It drives the isLoading
 * state and the restaurantLoading events and stores the result in merchants. Failures raise error
 * prompts. When a promotion id was given, it tracks the selection with the number of restaurants
 * listed and the given position.
 */
package com.dorvano.food.feature.promotion.vivewmodel

import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventRestaurantListWithFilterQuery
import kotlinx.coroutines.flow.FlowCollector

internal class RestaurantListCollector(
    private val viewModel: FoodPromoListViewModel,
    private val promoId: String?,
    private val position: Int
) : FlowCollector<ResponseEventRestaurantListWithFilterQuery> {

    override suspend fun emit(value: ResponseEventRestaurantListWithFilterQuery) {
        handleRestaurantListEvent(value)
    }

    private suspend fun handleRestaurantListEvent(value: ResponseEventRestaurantListWithFilterQuery) {

        when (value) {
            is ResponseEventRestaurantListWithFilterQuery.StartLoading -> {
                viewModel._isLoading.value = true
            }
            is ResponseEventRestaurantListWithFilterQuery.Success -> {
                // Success emits true on restaurantLoading, while every failure and StopLoading
                // emit false; the trace begun on item selection stops before the merchants are
                // stored.
                viewModel.emitRestaurantLoading(true)
                viewModel._traceStop.emit(TraceEvent.Stop)
                viewModel._merchants.value = value.data
                viewModel._isLoading.value = false
                val restaurants = value.data.restaurants
                if (restaurants != null) {
                    val listedRestaurantCount = restaurants.size
                    // Tracking needs both a restaurant list and a promo id; loyalty selections
                    // pass no promo id and are not tracked.
                    promoId?.let {
                        viewModel.trackPromoSelected(it, listedRestaurantCount, position)
                    }
                }
            }
            is ResponseEventRestaurantListWithFilterQuery.Failure -> {
                // The two failure kinds differ only in how the prompt is built, from the returned
                // prompt or from the error code; both then clear isLoading and emit false on
                // restaurantLoading.
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
                viewModel._isLoading.value = false
                viewModel.emitRestaurantLoading(false)
            }
            is ResponseEventRestaurantListWithFilterQuery.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(value.errorCode)
                viewModel._isLoading.value = false
                viewModel.emitRestaurantLoading(false)
            }
            is ResponseEventRestaurantListWithFilterQuery.StopLoading -> {
                viewModel._isLoading.value = false
                viewModel.emitRestaurantLoading(false)
            }
            else -> Unit

        }
    }
}
