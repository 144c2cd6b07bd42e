/*
 * Declares a suspending request for the basket difference between a source and a destination
 * address and domain type for a warehouse.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.BasketDiffResponse

interface BasketDiffRepository {
    suspend fun getBasketDiff(
        sourceAddressId: String,
        sourceDomainType: Int,
        destinationAddressId: String,
        destinationDomainType: Int,
        warehouseId: String,
    ): Resource<BaseResponse<BasketDiffResponse>>
}
