/*
 * Gson maps this response into standard and custom market category lists plus a public flag; every
 * field is nullable, so missing JSON keys arrive as null.
 */
package com.dorvano.market.api.model.home

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.MarketCategoryBO
import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
    @SerializedName("categories")
    val categories: List<MarketCategoryBO>?,
    @SerializedName("customCategories")
    val customCategories: List<MarketCategoryBO>?,
    @SerializedName("isPublic")
    val isPublic: Boolean?
) : BaseResponseModel()
