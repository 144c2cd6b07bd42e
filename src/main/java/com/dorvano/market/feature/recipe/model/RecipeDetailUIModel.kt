/*
 * Turns a nested, nullable recipe detail response into a flat display model with no null text or
 * list fields. The mapping walks the optional product and recipe sections and puts an empty string
 * or empty list wherever a field or its parent section is missing. Only the currency is passed
 * through unchanged and may stay null.
 */
package com.dorvano.market.feature.recipe.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.dto.Currency
import com.dorvano.market.api.model.RecipeDetailResponseModel

/**
 * Every text and list field is non-null, so a screen can render it without null checks; currency
 * is the only nullable field.
 */
data class RecipeDetailUIModel(
    val id: String,
    val name: String,
    val tags: List<String>,
    val picURL: String,
    val productSectionTitle: String,
    val productButtonText: String,
    val recipeTitle: String,
    val ingredientsTitle: String,
    val ingredients: List<String>,
    val preparationTitle: String,
    val preparationSteps: List<String>,
    val conclusionText: String,
    val currency: Currency?,
) : UIModel

/**
 * Because of the ?. chains, a null recipeData gives empty values for all seven recipe fields at
 * once; a null preparation alone empties its title, steps and conclusion text.
 */
internal fun RecipeDetailResponseModel.toUiModel(): RecipeDetailUIModel {
    return RecipeDetailUIModel(
        id = id.orEmpty(),
        name = name.orEmpty(),
        tags = tags.orEmpty(),
        picURL = picURL.orEmpty(),
        productSectionTitle = productData?.title.orEmpty(),
        productButtonText = productData?.buttonText.orEmpty(),
        recipeTitle = recipeData?.title.orEmpty(),
        ingredientsTitle = recipeData?.ingredients?.title.orEmpty(),
        ingredients = recipeData?.ingredients?.items.orEmpty(),
        preparationTitle = recipeData?.preparation?.title.orEmpty(),
        preparationSteps = recipeData?.preparation?.steps.orEmpty(),
        conclusionText = recipeData?.preparation?.conclusionText.orEmpty(),
        currency = currency,
    )
}
