/*
 * Serves recipe detail by forwarding the recipe and warehouse ids to the detail data source and
 * wrapping its result with toResource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.RecipeDetailResponseModel
import com.dorvano.market.data.remote.datasource.recipe.RecipeDetailDataSource
import javax.inject.Inject

class RecipeDetailRepositoryImpl @Inject constructor(
    private val recipeDetailDataSource: RecipeDetailDataSource
) : RecipeDetailRepository {

    override suspend fun getRecipeDetail(
        recipeId: String,
        warehouseId: String
    ): Resource<BaseResponse<RecipeDetailResponseModel>> {
        // Calls the data source's getRecipeDetail2 and passes both arguments through unchanged and
        // in the same order.
        return recipeDetailDataSource.getRecipeDetail2(recipeId, warehouseId).toResource()
    }
}
