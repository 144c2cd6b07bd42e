/*
 * Receives reorder response events from a flow and turns each one into actions on the shared view
 * model. Success launches reorderAddToBasket in the view model's scope, so emit returns without
 * waiting for it. Failure may emit the error to retryEvents, then asks the view model to show a
 * prompt whose button callback runs handleReorderFailure. FailureByErrorCode only prepares a
 * prompt model from the error code, and Loading is ignored.
 */
package com.dorvano.food.restaurantdetail

import androidx.lifecycle.viewModelScope
import com.dorvano.food.restaurantdetail.common.event.RestaurantDetailReorderResponseEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * This class provides handling the reorder response events emitted to this collector.
 *
 * @see handleReorderResponse
 */
class ReorderResponseCollector(private val viewModel: RestaurantDetailViewModel) :
    FlowCollector<RestaurantDetailReorderResponseEvent> {
    override suspend fun emit(value: RestaurantDetailReorderResponseEvent) {
        handleReorderResponse(value)
    }

    /**
     * This method provides filtering response event internally.
     *
     * @param responseEvent Object of [RestaurantDetailReorderResponseEvent] to be handled
     */
    private suspend fun handleReorderResponse(responseEvent: RestaurantDetailReorderResponseEvent) {
        when (responseEvent) {
            is RestaurantDetailReorderResponseEvent.Loading -> {
            }
            is RestaurantDetailReorderResponseEvent.Success -> {
                viewModel.viewModelScope.launch {
                    reorderAddToBasket(viewModel, responseEvent.data)
                }
            }
            is RestaurantDetailReorderResponseEvent.Failure -> {
                responseEvent.error.run handleFailure@{
                    // Errors with code 190 or 191 are not sent to retryEvents, but every failure
                    // still gets a prompt.
                    if (this.code != 191 && this.code != 190) {
                        viewModel.retryEvents.emit(this)
                    }

                    viewModel.onTriggerPromptFactoryByPromptModel(this) { index, negativeText ->
                        handleReorderFailure(responseEvent, viewModel, index, negativeText)
                    }
                }
            }
            is RestaurantDetailReorderResponseEvent.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(responseEvent.errorCode)
            }
        }
    }

    private fun handleReorderFailure(
        responseEvent: RestaurantDetailReorderResponseEvent,
        viewModel: RestaurantDetailViewModel,
        index: Int,
        negativeText: String
    ) {
        (responseEvent as RestaurantDetailReorderResponseEvent.Failure).run {
            // The cast holds because this callback is only registered from the Failure branch;
            // only codes 190 and 191 act on the prompt choice, and any other code makes the
            // callback do nothing.
            if (this.error.code == 191 || this.error.code == 190) {
                // Index 0 adds the view model's items to the basket with the order count, or 1
                // when that count is null. Any other index records the rejected basket replacement
                // and emits true on productEvents.
                when (index) {
                    0 -> {
                        viewModel.addItemsToBasket(
                            viewModel.items,
                            viewModel.getOrderCount() ?: 1,
                            true
                        )
                    }
                    else -> {
                        viewModel.viewModelScope.launch {
                            viewModel.trackBasketReplacementRejected(viewModel.getCurrentFoodOrder())
                            viewModel.productEvents.emit(true)
                        }
                    }
                }
            }
        }
    }
}
