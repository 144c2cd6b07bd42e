/*
 * Turns each deeplink filter response event into calls on the view model. Loading events show or
 * hide loading at once. Success and failure events start coroutines in viewModelScope, so emit
 * returns before their work runs, and that work lasts as long as the view model rather than the
 * collector. A success triggers the prompt, pushes the data to deeplinkFlow and then tracks the
 * open, in that order.
 */
package com.dorvano.food.restaurantlist

import androidx.lifecycle.viewModelScope
import com.dorvano.getirfood.domain.model.responseevents.restaurantlist.ResponseEventFilteredRestaurantListFromDeeplink
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class DeeplinkResultCollector(
    private val viewModel: RestaurantListViewModel
) : FlowCollector<ResponseEventFilteredRestaurantListFromDeeplink> {
    
    override suspend fun emit(value: ResponseEventFilteredRestaurantListFromDeeplink) {
        handleDeeplinkResult(value)
    }

    private suspend fun handleDeeplinkResult(deeplink: ResponseEventFilteredRestaurantListFromDeeplink) {
        when (deeplink) {
            is ResponseEventFilteredRestaurantListFromDeeplink.StartLoading -> {
                viewModel.showLoading()
            }
            is ResponseEventFilteredRestaurantListFromDeeplink.Success -> {
                // The success path runs in one coroutine, so deeplinkFlow.emit and the tracking
                // call wait until the prompt call returns.
                viewModel.viewModelScope.launch {
                    viewModel.onTriggerPromptFactoryByPromptModel(deeplink.prompt)
                    viewModel.deeplinkFlow.emit(deeplink.data)
                    viewModel.trackDeeplinkOpened(deeplink.data)
                }
            }
            is ResponseEventFilteredRestaurantListFromDeeplink.Failure -> {
                viewModel.viewModelScope.launch {
                    viewModel.onTriggerPromptFactoryByPromptModel(deeplink.prompt)
                    // The inner launch sends true to loadingFlow in its own coroutine, started
                    // after the prompt call returns, so the outer coroutine does not wait for that
                    // emission.
                    viewModel.viewModelScope.launch {
                        viewModel.loadingFlow.emit(true)
                    }
                }
            }
            is ResponseEventFilteredRestaurantListFromDeeplink.StopLoading -> {
                viewModel.hideLoading()
            }
            is ResponseEventFilteredRestaurantListFromDeeplink.FailureByErrorCode -> {
                // Works like the Failure branch, except that the view model builds the prompt from
                // the error code instead of receiving a ready prompt.
                viewModel.viewModelScope.launch {
                    viewModel.preparePromptModelByErrorCode(deeplink.errorCode)
                    viewModel.viewModelScope.launch {
                        viewModel.loadingFlow.emit(true)
                    }
                }
            }
        }
    }
}
