/*
 * Sealed states of a recipe list load; Error is a singleton that carries no detail, unlike
 * Success.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.market.api.model.RecipeResponseModel

/** Recipes Status */
sealed interface RecipesEvent {
    data object Loading : RecipesEvent
    data class Success(
        val recipesResponse: RecipeResponseModel,
    ) : RecipesEvent

    data object Error : RecipesEvent
}
