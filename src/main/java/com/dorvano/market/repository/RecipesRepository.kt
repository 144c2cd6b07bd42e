/*
 * Declares how the recipe list for a warehouse is fetched, returned as a Resource-wrapped
 * response.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.RecipeResponseModel

interface RecipesRepository {
    suspend fun getRecipes(warehouseId: String): Resource<BaseResponse<RecipeResponseModel>>

}
