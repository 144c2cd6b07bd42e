/*
 * Recipe content with title, ingredients and preparation, each possibly null.
 */
package com.dorvano.market.api.model

data class RecipeData(
    val title: String?,
    val ingredients: Ingredients?,
    val preparation: Preparation?
)
