/*
 * Declares how a recipe's detail is fetched for a given recipe and warehouse, returned as a
 * Resource-wrapped response.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.RecipeDetailResponseModel

interface RecipeDetailRepository {
    suspend fun getRecipeDetail(recipeId: String, warehouseId: String): Resource<BaseResponse<RecipeDetailResponseModel>>

}
