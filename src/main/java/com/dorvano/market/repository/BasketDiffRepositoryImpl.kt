/*
 * Forwards a basket-diff request, made of a source address and domain type, a destination address
 * and domain type, and a warehouse, to the injected data source and returns its reply as a
 * Resource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.BasketDiffResponse
import com.dorvano.market.data.remote.datasource.basketdiff.BasketDiffDataSource
import javax.inject.Inject

/**
 * Holds no state of its own beyond the constructor-injected data source.
 */
class BasketDiffRepositoryImpl @Inject constructor(
    private val basketDiffDataSource: BasketDiffDataSource,
) : BasketDiffRepository {
    /**
     * Arguments pass through unchanged and in the same order, and toResource turns the data
     * source's result into the Resource that callers receive.
     */
    override suspend fun getBasketDiff(
        sourceAddressId: String,
        sourceDomainType: Int,
        destinationAddressId: String,
        destinationDomainType: Int,
        warehouseId: String,
    ): Resource<BaseResponse<BasketDiffResponse>> =
        basketDiffDataSource.getBasketDiff(
            sourceAddressId,
            sourceDomainType,
            destinationAddressId,
            destinationDomainType,
            warehouseId,
        ).toResource()
}
