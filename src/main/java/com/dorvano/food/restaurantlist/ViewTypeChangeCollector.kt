/*
 * Forwards view-type change events from a flow to the restaurant list view model, acting only on
 * failures. Success and loading are ignored, a Failure passes its ready prompt on, and a
 * FailureByErrorCode passes only its code for the view model to build a prompt from.
 */
package com.dorvano.food.restaurantlist

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventFoodChangeViewType
import kotlinx.coroutines.flow.FlowCollector

class ViewTypeChangeCollector(
    private val viewModel: RestaurantListViewModel
) : FlowCollector<ResponseEventFoodChangeViewType> {
    
    override suspend fun emit(value: ResponseEventFoodChangeViewType) {
        handleViewTypeChange(value)
    }

    private suspend fun handleViewTypeChange(type: ResponseEventFoodChangeViewType) {
        when (type) {
            is ResponseEventFoodChangeViewType.Success -> Unit
            // Loading is matched by equality rather than an is check, so it is a single value with
            // no data.
            ResponseEventFoodChangeViewType.Loading -> Unit
            is ResponseEventFoodChangeViewType.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(type.prompt)
            }
            is ResponseEventFoodChangeViewType.FailureByErrorCode -> {
                // The view model maps the code to a prompt itself.
                viewModel.preparePromptModelByErrorCode(type.errorCode)
            }
        }
    }
}
