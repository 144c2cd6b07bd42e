/*
 * Forwards a banner request for a location, address and page context straight to
 * MarketAPIDataStore and returns its NetworkResponse unchanged; no state is held and no defaults
 * are added, so a null lat, lon, pageId or categoryId reaches the store as given.
 */
package com.dorvano.market.data.remote.datasource.banner

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.GlobalMainDTO
import com.dorvano.market.api.datastore.MarketAPIDataStore

class BannerRemoteDataSource(private val marketAPIDataStore: MarketAPIDataStore) {

    suspend fun getBanners(
        lat: Double?,
        lon: Double?,
        addressId: String,
        isStarDealsEnabled: Boolean,
        componentType: Int,
        pageId: Int?,
        categoryId: String?
    ): NetworkResponse<BaseResponse<GlobalMainDTO>> {
        return marketAPIDataStore.getBanners(
            lat,
            lon,
            addressId,
            isStarDealsEnabled,
            componentType,
            pageId,
            categoryId
        )
    }
}
