/*
 * Reacts to the unratedOrderCount event. A Success passes the DTO's unseen and unrated counts to
 * clientRepository setters and publishes the unrated count on dashboardMessageFlow. Both failure
 * kinds first signal sharedRefreshFlow and then show an error prompt, built either from the given
 * prompt or from the error code. Loading events are ignored.
 */
package com.dorvano.food.feature.home

import com.dorvano.getirfood.domain.model.responseevents.foodHome.ResponseEventGetUnratedFoodOrderCount
import kotlinx.coroutines.flow.FlowCollector

internal class FoodHomeTabViewModelGetUnratedFoodOrderCountCollector(private val viewModel: FoodHomeTabViewModel) : FlowCollector<ResponseEventGetUnratedFoodOrderCount> {

    override suspend fun emit(value: ResponseEventGetUnratedFoodOrderCount) {
        handleUnratedFoodOrderCount(value)
    }

    private suspend fun handleUnratedFoodOrderCount(unratedFoodOrderCount: ResponseEventGetUnratedFoodOrderCount) {
        when (unratedFoodOrderCount) {
            is ResponseEventGetUnratedFoodOrderCount.Loading -> {}
            is ResponseEventGetUnratedFoodOrderCount.Success -> {
                viewModel.clientRepository.setSessionToken(unratedFoodOrderCount.unratedFoodOrderCountDTO.unseenCount)
                viewModel.clientRepository.setPushToken(unratedFoodOrderCount.unratedFoodOrderCountDTO.unratedCount)
                viewModel.clientRepository.setSessionToken(unratedFoodOrderCount.unratedFoodOrderCountDTO.unratedCount)
                // Emitted only after the repository writes, so anything reacting to this value
                // sees the stored counts already set.
                viewModel.dashboardMessageFlow.tryEmit(unratedFoodOrderCount.unratedFoodOrderCountDTO.unratedCount)
            }

            is ResponseEventGetUnratedFoodOrderCount.Failure -> {
                // Refresh is signalled before the prompt is shown. tryEmit does not suspend, and
                // its returned result is ignored.
                viewModel.sharedRefreshFlow.tryEmit(Unit)
                viewModel.onTriggerPromptFactoryByPromptModel(prompt = unratedFoodOrderCount.prompt)
            }

            is ResponseEventGetUnratedFoodOrderCount.FailureByErrorCode -> {
                viewModel.sharedRefreshFlow.tryEmit(Unit)
                viewModel.preparePromptModelByErrorCode(errorCode = unratedFoodOrderCount.errorCode)
            }
        }
    }
}
