/*
 * Sends a discover-by-list request for a product group at a coordinate, with a body holding
 * productGroup, a nested location object and the promo badge flag.
 */
package com.dorvano.market.data.remote.datasource.dbl

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.dto.DiscoverByListDTO
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject
import javax.inject.Provider

class DiscoverByListDataSource @Inject constructor(
    @MarketAPIDataStore2 private val dataStoreProvider: Provider<MarketAPIDataStore>
) {

    suspend fun fetchDiscoverByList(
        groupId: String,
        lat: Double,
        lon: Double,
        isPromoBadgeEnabled: Boolean
    ): NetworkResponse<BaseResponse<DiscoverByListDTO>> {
        // The data store is taken from the provider on each call rather than held directly. All
        // three keys are always present, since no argument is nullable.
        return dataStoreProvider.get().getDiscoverByList(HashMap<String, Any?>().apply {
            put("productGroup", groupId)
            put("location", mapOf("lat" to lat, "lon" to lon))
            put("isPromoBadgeEnabled", isPromoBadgeEnabled)
        })
    }
}
