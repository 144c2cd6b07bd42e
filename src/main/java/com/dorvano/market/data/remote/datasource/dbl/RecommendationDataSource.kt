/*
 * Requests product recommendations for a placement and location from the discovery API data store.
 * The body starts with five keys that are always present. Each nullable argument is then added
 * only when non-null, so a null value means the key is absent rather than sent as null. The active
 * service from the configuration repository and the country code travel beside the body as
 * separate arguments.
 */
package com.dorvano.market.data.remote.datasource.dbl

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.RecommendationDTO
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class RecommendationDataSource @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    @MarketAPIDataStore2 private val discoveryDataStoreProvider: Provider<MarketDiscoveryAPIDataStore>
) {

    suspend fun fetchRecommendation(
        placement: String,
        isPromoBadgeEnabled: Boolean,
        isStarDealsEnabled: Boolean,
        lat: Double,
        lon: Double,
        startingOrder: Int,
        endingOrder: Int?,
        productId: String?,
        minimumBasketAmount: Double?,
        minimumRequiredAmountToReach: Double?,
        warehouseId: String?,
        countryCode: String,
        addressId: String?,
        componentPlacement: Int?,
        substituteProductsRequired: Boolean?
    ): NetworkResponse<BaseResponse<RecommendationDTO>> {
        // location is nested as lat and lon. startingOrder is always sent while endingOrder is
        // optional, so an open-ended range simply omits endingOrder.
        val requestBody = hashMapOf<String, Any?>(
            "placement" to placement,
            "location" to mapOf("lat" to lat, "lon" to lon),
            "isPromoBadgeEnabled" to isPromoBadgeEnabled,
            "isStarDealsEnabled" to isStarDealsEnabled,
            "startingOrder" to startingOrder
        )
        endingOrder?.let { endingOrder -> requestBody["endingOrder"] = endingOrder }
        productId?.let { productId -> requestBody["productId"] = productId }
        minimumBasketAmount?.let { minimumBasketAmount -> requestBody["minimumBasketAmount"] = minimumBasketAmount }
        minimumRequiredAmountToReach?.let { minimumRequiredAmountToReach -> requestBody["minimumRequiredAmountToReach"] = minimumRequiredAmountToReach }
        warehouseId?.let { warehouseId -> requestBody["warehouseId"] = warehouseId }
        addressId?.let { addressId -> requestBody["addressId"] = addressId }
        componentPlacement?.let { componentPlacement -> requestBody["componentPlacement"] = componentPlacement }
        // Only null is skipped: substituteProductsRequired = false is still sent, as is a
        // componentPlacement of 0.
        substituteProductsRequired?.let { substituteProductsRequired -> requestBody["substituteProductsRequired"] = substituteProductsRequired }
        // The active service is read each time a request is built, not at construction, and the
        // data store is obtained from the provider on every call.
        return discoveryDataStoreProvider.get().getRecommendation(configurationRepository.getCurrentActiveService(), countryCode, requestBody)
    }
}
