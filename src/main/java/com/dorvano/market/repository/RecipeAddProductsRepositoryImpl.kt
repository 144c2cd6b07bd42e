/*
 * Adds a recipe's products by turning each selected and non-selected MarketProductBO into the
 * request models the data source expects. It then passes them on with the warehouse, address and
 * recipe ids and wraps the reply with toResource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.AddProductsResponseModel
import com.dorvano.market.api.model.NonSelectedProduct
import com.dorvano.market.api.model.SelectedProduct
import com.dorvano.market.data.remote.datasource.recipe.RecipeAddProductsDataSource
import javax.inject.Inject

class RecipeAddProductsRepositoryImpl @Inject constructor(
    private val recipeAddProductsDataSource: RecipeAddProductsDataSource
) : RecipeAddProductsRepository {

    override suspend fun addRecipeProducts(
        selectedProducts: List<MarketProductBO>,
        nonSelectedProducts: List<MarketProductBO>,
        warehouseId: String,
        addressId: String,
        recipeId: String
    ): Resource<BaseResponse<AddProductsResponseModel>> {
        // Each selected product keeps its id, order count and promo id, and promoId is null when
        // the product has no badge info.
        val selectedProductIds = selectedProducts.map {
            SelectedProduct(it.id, it.orderCount, it.badgeInfo?.promoId) }

        // Non-selected products send only their id. Both lists keep the input order, and an empty
        // input gives an empty list.
        val nonSelectedProductIds = nonSelectedProducts.map {
            NonSelectedProduct(it.id) }

        return recipeAddProductsDataSource.addRecipeProducts(
            selectedProductIds,
            nonSelectedProductIds,
            warehouseId,
            addressId,
            recipeId
        ).toResource()
    }
}
