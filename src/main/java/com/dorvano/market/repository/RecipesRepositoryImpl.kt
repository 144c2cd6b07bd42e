/*
 * Serves the recipe list for a warehouse by passing the warehouse id to the recipes data source
 * and wrapping its result with toResource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.RecipeResponseModel
import com.dorvano.market.data.remote.datasource.recipe.RecipesDataSource
import javax.inject.Inject

class RecipesRepositoryImpl @Inject constructor(
    private val recipesDataSource: RecipesDataSource
) : RecipesRepository {

    override suspend fun getRecipes(
        warehouseId: String
    ): Resource<BaseResponse<RecipeResponseModel>> {
        // Uses the data source's getRecipes2, and no filtering or mapping happens in this layer.
        return recipesDataSource.getRecipes2(warehouseId).toResource()
    }
}
