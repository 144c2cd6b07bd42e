/*
 * Declares the contract for adding a recipe's products, split into selected and non-selected
 * lists, along with warehouse, address and recipe ids, and returning a Resource-wrapped
 * add-products response.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.AddProductsResponseModel

interface RecipeAddProductsRepository {
    suspend fun addRecipeProducts(selectedProducts: List<MarketProductBO>,
                                  nonSelectedProducts: List<MarketProductBO>,
                                  warehouseId: String,
                                  addressId: String,
                                  recipeId: String): Resource<BaseResponse<AddProductsResponseModel>>

}
