/*
 * Sends display-type change failures to the view model's prompt handling and ignores every other
 * event.
 */
package com.dorvano.food.filterandsort

import com.dorvano.getirfood.domain.model.responseevents.common.ResponseEventFoodChangeViewType
import kotlinx.coroutines.flow.FlowCollector

class DisplayTypeCollector(private val viewModel: FilterAndSortViewModel) : FlowCollector<ResponseEventFoodChangeViewType> {
    override suspend fun emit(value: ResponseEventFoodChangeViewType) {
        when (value) {
            is ResponseEventFoodChangeViewType.Failure -> {
                // This failure carries a ready prompt model, so it is passed straight through.
                viewModel.onTriggerPromptFactoryByPromptModel(value.prompt)
            }
            is ResponseEventFoodChangeViewType.FailureByErrorCode -> {
                // Only an error code is available here, so the view model builds the prompt from
                // it.
                viewModel.preparePromptModelByErrorCode(value.errorCode)
            }
            else -> { }
        }
    }
}
