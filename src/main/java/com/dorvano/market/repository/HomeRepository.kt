/*
 * Declares the two home lookups: the warehouse and address for a location or address id, and the
 * category list for a country and warehouse.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.model.home.CategoriesResponse
import com.dorvano.market.api.model.home.WarehouseAndAddressResponse

interface HomeRepository {
    /**
     * Coordinates may be null while addressId is required; the discovery base URL flag is chosen
     * per call by the caller.
     */
    suspend fun getWarehouseAndAddress(
        latitude: Double?,
        longitude: Double?,
        addressId: String,
        isMarketDiscoveryBaseUrlEnabled: Boolean
    ): Resource<BaseResponse<WarehouseAndAddressResponse>>

    suspend fun getCategories(
        countryCode: String?, warehouseId: String?, lat: Double?, lon: Double?, isMarketDiscoveryBaseUrlEnabled: Boolean
    ): Resource<BaseResponse<CategoriesResponse>>
}
