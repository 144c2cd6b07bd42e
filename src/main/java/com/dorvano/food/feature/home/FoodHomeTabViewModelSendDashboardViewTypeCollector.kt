/*
 * Only failed view-type changes reach the user, as an error prompt built from the given prompt or
 * from the error code. Success events and every other event type are ignored.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventFoodChangeViewType
import kotlinx.coroutines.flow.FlowCollector

internal class FoodHomeTabViewModelSendDashboardViewTypeCollector(private val viewModel: FoodHomeTabViewModel) : FlowCollector<ResponseEventFoodChangeViewType> {

    override suspend fun emit(value: ResponseEventFoodChangeViewType) {
        handleViewTypeChange(value)
    }

    private suspend fun handleViewTypeChange(viewType: ResponseEventFoodChangeViewType) {
        when (viewType) {
            is ResponseEventFoodChangeViewType.Success -> {}
            is ResponseEventFoodChangeViewType.Failure -> {
                viewModel.onTriggerPromptFactoryByPromptModel(prompt = viewType.prompt)
            }

            is ResponseEventFoodChangeViewType.FailureByErrorCode -> {
                viewModel.preparePromptModelByErrorCode(errorCode = viewType.errorCode)
            }

            else -> {}
        }
    }
}
