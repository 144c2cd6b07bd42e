/*
 * Turns an API recipe response into the list model a recipe screen renders: null response fields
 * become empty strings or lists, each recipe becomes a RecipeBO, and both callbacks pass through
 * unchanged.
 */
package com.dorvano.market.common.mapper

import com.dorvano.market.api.model.RecipeModel
import com.dorvano.market.api.model.RecipeResponseModel
import com.dorvano.market.feature.recipe.data.RecipeBO
import com.dorvano.market.feature.recipe.model.RecipeItemListUIModel
import javax.inject.Inject

class RecipeListUIModelMapper @Inject constructor() {

    /**
     * onRecipeFullyVisible defaults to null, so callers that don't track visibility can omit it.
     */
    fun toUIModel(
        recipeResponse: RecipeResponseModel,
        onRecipeItemClicked: (String, Int) -> Unit,
        onRecipeFullyVisible: ((RecipeBO, Int, List<String>, String) -> Unit)? = null
    ): RecipeItemListUIModel {
        return RecipeItemListUIModel(
            title = recipeResponse.title ?: "",
            recipes = recipeResponse.recipes?.map {
                toRecipeBO(it)
            } ?: emptyList(),
            clickAction = onRecipeItemClicked,
            onRecipeFullyVisible = onRecipeFullyVisible
        )
    }

    /**
     * A recipe with no id gets the id "", so several such recipes share one id.
     */
    private fun toRecipeBO(recipe: RecipeModel): RecipeBO {
        return RecipeBO(
            id = recipe.id ?: "",
            name = recipe.name ?: "",
            thumbnailUrl = recipe.thumbnailUrl ?: "",
            tags = recipe.tags ?: emptyList()
        )
    }
}
