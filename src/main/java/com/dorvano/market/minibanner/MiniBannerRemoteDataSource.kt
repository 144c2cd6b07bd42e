/*
 * Loads mini banners by packing the caller's location, page, category and address into a parameter
 * map. The map goes to a MarketAPIDataStore fetched from the injected provider on every call.
 */
package com.dorvano.market.minibanner

import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class MiniBannerRemoteDataSource @Inject constructor(
    @MarketAPIDataStore2
    private val marketAPIDataStoreProvider: Provider<MarketAPIDataStore>
) {

    /**
     * A null addressId becomes the string "null". categoryIds is always wrapped in a one-element
     * array, which holds null when none is given.
     */
    suspend fun loadMiniBanners(
        lat: Double?, lon: Double?,
        pageId: Int?,
        categoryIds: String?,
        addressId: String?
    ): NetworkResponse<BaseResponse<GlobalMainDTO>> =
        marketAPIDataStoreProvider.get().getMiniBanners(
            hashMapOf<String, Any?>(
                "lat" to lat.orZero(),
                "lon" to lon.orZero(),
                "pageId" to pageId.orZero(),
                "addressId" to addressId.toString(),
                "categoryIds" to arrayOf(categoryIds)
            ))
}
