/*
 * Holds a titled recipe list for display, with a required click callback taking id and position
 * and an optional callback receiving recipe, position, image URLs and subtitle.
 */
package com.dorvano.market.feature.recipe.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.market.feature.recipe.data.RecipeBO

data class RecipeItemListUIModel(
    val title: String = "",
    val recipes: List<RecipeBO> = listOf(),
    val clickAction: (id: String, position: Int) -> Unit,
    val onRecipeFullyVisible: ((
        recipe: RecipeBO, position: Int, recipeImageUrls: List<String>, subTitle: String
    ) -> Unit)? = null,
) : UIModel
