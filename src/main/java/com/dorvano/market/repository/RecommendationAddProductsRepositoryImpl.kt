/*
 * Builds an add-recommendation-products request by matching each selected and non-selected product
 * by id against the complete product list. Each match is sent with its position in that list and
 * its numbered substitutes. The complete list itself is not passed on, since it only supplies
 * positions, and the reply is wrapped with toResource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.AddProductsResponseModel
import com.dorvano.market.api.model.NonSelectedProduct
import com.dorvano.market.api.model.SelectedProduct
import com.dorvano.market.api.model.SubstituteProduct
import com.dorvano.market.data.remote.datasource.recommended.RecommendationAddProductsDataSource
import javax.inject.Inject

class RecommendationAddProductsRepositoryImpl @Inject constructor(
    private val recommendationAddProductsDataSource: RecommendationAddProductsDataSource
) : RecommendationAddProductsRepository {

    override suspend fun addRecommendationProducts(
        selectedProducts: List<MarketProductBO>,
        nonSelectedProducts: List<MarketProductBO>,
        completeProductList: List<MarketProductBO>,
        warehouseId: String,
        addressId: String,
    ): Resource<BaseResponse<AddProductsResponseModel>> {
        // Products not found in the complete list are skipped; the found position is sent along
        val selectedProductIds = selectedProducts.mapNotNull { product ->
            val lastIndex = completeProductList.indexOfFirst { it.id == product.id }
            // indexOfFirst returns the first match, so when ids repeat in the complete list every
            // copy gets that first position; for example, a product at indices 2 and 5 is sent as
            // 2.
            if (lastIndex != -1) {
                // Substitutes are numbered by their order in the product's substitution list (0,
                // 1, 2 and so on). If substitution or its products is null, this field is null
                // rather than an empty list.
                SelectedProduct(
                    product.id,
                    product.orderCount,
                    product.badgeInfo?.promoId,
                    lastIndex,
                    product.substitution?.products?.mapIndexed { i, it ->
                        SubstituteProduct(it.id, i)
                    }
                )
            } else null
        }

        // Non-selected products follow the same lookup and skip rule but carry no order count or
        // promo id.
        val nonSelectedProductIds = nonSelectedProducts.mapNotNull { product ->
            val lastIndex = completeProductList.indexOfFirst { it.id == product.id }
            if (lastIndex != -1) {
                NonSelectedProduct(
                    product.id,
                    lastIndex,
                    product.substitution?.products?.mapIndexed { i, it ->
                        SubstituteProduct(it.id, i)
                    }
                )
            } else null
        }

        return recommendationAddProductsDataSource.addRecommendationProducts(
            selectedProductIds,
            nonSelectedProductIds,
            warehouseId,
            addressId
        ).toResource()
    }
}
