/*
 * Holds a recipe's id, name, thumbnail URL and tags as an immutable value, with alias getters that
 * return the same fields.
 */
package com.dorvano.market.feature.recipe.data

import androidx.compose.runtime.Immutable

@Immutable
data class RecipeBO(
    val id: String,
    val name: String,
    val thumbnailUrl: String,
    val tags: List<String>
) {
    val recipeId: String
        get() = id

    val recipeName: String
        get() = name

    val tagList: List<String>
        get() = tags

    val thumbnail: String
        get() = thumbnailUrl
}
