/*
 * Maps recipe events to view-model updates. A success is turned into list items by the home items
 * mapper, and loading emits a loading state holding a placeholder recipe item. The mapper gets two
 * lambdas: one forwards a recipe selection to the detail screen, the other forwards a card open to
 * a card-clicked event.
 */
package com.dorvano.market.feature.home

import com.dorvano.commonfeatures.model.business.DummyRecipeItemBO
import com.dorvano.market.domain.model.event.RecipesEvent
import com.dorvano.market.feature.recipe.data.RecipeBO
import kotlinx.coroutines.flow.FlowCollector

internal class RecipeItemsCollector(
    private val viewModel: MarketHomeTabViewModel
) : FlowCollector<RecipesEvent> {
    override suspend fun emit(value: RecipesEvent) {
        handleRecipesEvent(value)
    }

    private suspend fun handleRecipesEvent(event: RecipesEvent) {
        // An error reuses onRecipeItemsGot with null rather than emitting a separate error state.
        when (event) {
            is RecipesEvent.Success -> viewModel.onRecipeItemsGot(
                viewModel.homeItemsMapper.getRecipeListItems(
                    event.recipesResponse,
                    { recipeId, position -> handleRecipeSelection(viewModel, recipeId, position) },
                    { recipe, position, tags, contentType ->
                        handleRecipeOpen(
                            viewModel,
                            recipe,
                            position,
                            tags,
                            contentType
                        )
                    }
                )
            )

            is RecipesEvent.Error -> viewModel.onRecipeItemsGot(null)
            is RecipesEvent.Loading -> viewModel.viewStateFlow.emit(
                MarketHomeTabViewState.OnRecipeItemsLoading(DummyRecipeItemBO(true))
            )
        }
    }

    /**
     * Passes the selected recipe id and its list position straight to the view model to show the
     * detail screen.
     */
    private fun handleRecipeSelection(
        model: MarketHomeTabViewModel,
        recipeId: String,
        position: Int
    ) = model.showRecipeDetailScreen(recipeId, position)

    /**
     * Opening a card here only sends the card-clicked event with its position, visible tags and
     * content type; showing the detail screen is left to handleRecipeSelection.
     */
    private fun handleRecipeOpen(
        model: MarketHomeTabViewModel,
        recipe: RecipeBO,
        position: Int,
        visibleTagList: MutableList<String?>,
        contentType: String
    ) = model.sendRecipeCardClickedEvent(recipe, position, visibleTagList, contentType)
}
