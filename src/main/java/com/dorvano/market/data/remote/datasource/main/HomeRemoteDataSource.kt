/*
 * Loads categories and warehouse-and-address data, choosing one of two backends on each call from
 * a flag the caller passes. When the flag is true the market discovery store is used and is given
 * the active service from the configuration repository. When it is false the product and listing
 * store is used. Responses come back without change.
 */
package com.dorvano.market.data.remote.datasource.main

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.datastore.ProductAndListingAPIDataStore
import com.dorvano.market.api.model.home.CategoriesResponse
import com.dorvano.market.api.model.home.WarehouseAndAddressResponse

class HomeRemoteDataSource(
    private val productAndListingDataStore: ProductAndListingAPIDataStore,
    private val marketDiscoveryDataStore: MarketDiscoveryAPIDataStore,
    private val configurationRepository: ConfigurationRepository
) {

    suspend fun getCategories(
        countryCode: String?,
        warehouseId: String?,
        lat: Double?,
        lon: Double?,
        isMarketDiscoveryBaseUrlEnabled: Boolean
    ): NetworkResponse<BaseResponse<CategoriesResponse>> {
        // Example: with the flag false, the same country code, warehouse id and coordinates go to
        // the product and listing store, and no active service is sent.
        return if (isMarketDiscoveryBaseUrlEnabled) {
            marketDiscoveryDataStore.getCategories(
                configurationRepository.currentActiveService,
                countryCode,
                warehouseId,
                lat,
                lon
            )
        } else {
            productAndListingDataStore.getCategories(
                countryCode,
                warehouseId,
                lat,
                lon
            )
        }
    }

    suspend fun getWarehouseAndAddress(
        latitude: Double?,
        longitude: Double?,
        addressId: String,
        isMarketDiscoveryBaseUrlEnabled: Boolean
    ): NetworkResponse<BaseResponse<WarehouseAndAddressResponse>> {
        // addressId is only sent on the product and listing path. The discovery call takes just
        // the service and coordinates, so addressId is dropped when the flag is true.
        return if (isMarketDiscoveryBaseUrlEnabled) {
            marketDiscoveryDataStore.getWarehouse(
                configurationRepository.currentActiveService,
                latitude,
                longitude
            )
        } else {
            productAndListingDataStore.getWarehouseAndAddress(
                latitude, longitude, addressId
            )
        }
    }
}
