/*
 * Sealed states of a recipe detail load: Loading, Success with a non-null response, or Error whose
 * message defaults to null.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.market.api.model.RecipeDetailResponseModel

/** Recipe Detail Status */
sealed interface RecipeDetailEvent {
    data object Loading : RecipeDetailEvent
    data class Success(
        val recipesResponse: RecipeDetailResponseModel,
    ) : RecipeDetailEvent

    data class Error(
        val errorMessage: String? = null
    ) : RecipeDetailEvent
}
