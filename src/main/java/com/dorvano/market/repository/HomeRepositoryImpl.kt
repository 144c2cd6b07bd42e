/*
 * Implements the home lookups by forwarding each argument unchanged to the home remote data source
 * and wrapping each response with toResource.
 */
package com.dorvano.market.repository

import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.market.data.remote.datasource.main.HomeRemoteDataSource

class HomeRepositoryImpl(
    private val homeRemoteDataSource: HomeRemoteDataSource
) : HomeRepository {

    override suspend fun getWarehouseAndAddress(
        latitude: Double?, longitude: Double?, addressId: String, isMarketDiscoveryBaseUrlEnabled: Boolean
    ) = homeRemoteDataSource.getWarehouseAndAddress(latitude, longitude, addressId, isMarketDiscoveryBaseUrlEnabled).toResource()

    override suspend fun getCategories(
        countryCode: String?, warehouseId: String?, lat: Double?, lon: Double?, isMarketDiscoveryBaseUrlEnabled: Boolean
    ) = homeRemoteDataSource.getCategories(countryCode, warehouseId, lat, lon, isMarketDiscoveryBaseUrlEnabled).toResource()
}
