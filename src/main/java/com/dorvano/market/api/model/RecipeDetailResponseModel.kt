/*
 * Full recipe detail read from the JSON keys named in each annotation, combining tags, picture,
 * product data, recipe content and currency.
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.dto.Currency
import com.google.gson.annotations.SerializedName

/**
 * Currency is the only property typed non-null; every other one may be null.
 */
data class RecipeDetailResponseModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("tags")
    val tags: List<String>?,
    @SerializedName("picURL")
    val picURL: String?,
    @SerializedName("productData")
    val productData: ProductData?,
    @SerializedName("recipeData")
    val recipeData: RecipeData?,
    @SerializedName("currency")
    val currency: Currency
)
