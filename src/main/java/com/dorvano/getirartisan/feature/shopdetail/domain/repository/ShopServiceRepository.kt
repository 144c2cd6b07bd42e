/*
 * Declares the data-source contract that supplies a shop shelf's products as a flow of
 * resource-wrapped base responses.
 */
package com.dorvano.getirartisan.feature.shopdetail.domain.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.getirartisan.feature.shopdetail.data.model.response.ShelfProductsResponse
import kotlinx.coroutines.flow.Flow

interface ShopServiceRepository {
    /**
     * Both ids are required non-null strings.
     */
    suspend fun getShelfProducts(shopId: String, shelfId: String): Flow<Resource<BaseResponse<ShelfProductsResponse>>>
}
