/*
 * Handles recipe-detail loading events for the view model. Loading and success toggle the loading
 * flag. Success publishes the response to the bottom sheet, stores it for later tracking and
 * reports a screen view for tab 0. Error shows a failure state, then raises the finish signal
 * after a pause.
 */
package com.dorvano.market.feature.recipe.detail

import com.dorvano.market.domain.model.event.RecipeDetailEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

@SuppressWarnings("MagicNumber")
internal class RecipeDetailEventCollector(
    private val viewModel: RecipeDetailViewModel,
) : FlowCollector<RecipeDetailEvent> {

    override suspend fun emit(value: RecipeDetailEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: RecipeDetailEvent) {
        when (event) {
            is RecipeDetailEvent.Success -> {
                val recipesResponse = event.recipesResponse
                viewModel.isLoadingFlow.emit(false)
                viewModel.bottomSheetState.emit(RecipeDetailViewState.BottomSheetItemsGot(recipesResponse))
                // The response must be stored before trackScreenView runs, because that method
                // reads the lateinit recipeDetailResponse. With the order reversed, the first
                // success would throw.
                viewModel.recipeDetailResponse = recipesResponse
                viewModel.trackScreenView(0)
            }

            is RecipeDetailEvent.Error -> {
                val errorMessage = event.errorMessage
                viewModel.bottomSheetState.emit(RecipeDetailViewState.BottomSheetItemsFailed(errorMessage, true))
                // The delay suspends collection for 3500 ms, keeping the failure state current
                // before actionFinished becomes true.
                delay(3500)
                viewModel.actionFinishedFlow.emit(true)
            }

            RecipeDetailEvent.Loading -> {
                viewModel.isLoadingFlow.emit(true)
            }
        }
    }
}
