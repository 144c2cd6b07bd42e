/*
 * Models the outcomes of loading a recipe's bottom-sheet details and of moving to the basket as
 * separate states, each carrying its own payload.
 */
package com.dorvano.market.feature.recipe.detail

import com.dorvano.market.api.model.RecipeDetailResponseModel

/**
 * Sealed, so a when over these five cases can be exhaustive without an else branch.
 */
internal sealed class RecipeDetailViewState {
    data object BottomSheetLoading : RecipeDetailViewState()
    data class BottomSheetItemsGot(val recipeDetailResponse: RecipeDetailResponseModel) : RecipeDetailViewState()
    data class BottomSheetItemsFailed(val errorMessage: String?, val shouldRefreshRequest: Boolean) : RecipeDetailViewState()
    data class MoveBasketCompleted(val successMessage: String) : RecipeDetailViewState()
    data class MoveBasketFailed(val errorMessage: String?, val shouldRefreshRequest: Boolean) : RecipeDetailViewState()
}
