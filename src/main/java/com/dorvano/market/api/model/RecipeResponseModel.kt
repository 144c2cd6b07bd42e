/*
 * Recipe list response with an optional title and an optional list of RecipeModel entries, mapped
 * by Gson.
 */
package com.dorvano.market.api.model

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class RecipeResponseModel(
    @SerializedName("title")
    val title: String?,
    @SerializedName("recipes")
    val recipes: List<RecipeModel>?
) : ResponseModel
