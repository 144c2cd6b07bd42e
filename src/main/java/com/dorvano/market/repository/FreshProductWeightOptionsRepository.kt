/*
 * Declares the lookup of weight options for a fresh product, scoped to an address and warehouse,
 * returned as a wrapped resource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.WeightOptionsResponse

interface FreshProductWeightOptionsRepository {
    suspend fun getWeightOptions(
        productId: String, addressId: String, warehouseId: String
    ): Resource<BaseResponse<WeightOptionsResponse>>
}
