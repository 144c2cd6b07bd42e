/*
 * Builds a parameter map from optional promo ids and coordinates and requests the matching promo
 * product list from the MarketAPIDataStore2 store.
 */
package com.dorvano.market.data.remote.datasource.promo_mechanic_banner

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore
import com.dorvano.market.api.model.PromoProductListResponseModel
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2

class PromoProductsListRemoteDataSource(
    @MarketAPIDataStore2 private val marketAPIDataStore: MarketAPIDataStore
) {

    suspend fun getPromoProductsList(
        promoIds: List<String>?,
        latitude: Double?,
        longitude: Double?
    ): NetworkResponse<BaseResponse<PromoProductListResponseModel>> {
        // Only non-null inputs become entries. With promoIds null and only latitude given, the map
        // holds just "lat". An empty promoIds list is still added.
        val params = hashMapOf<String, Any?>()
        if (promoIds != null) {
            params["promoIds"] = promoIds
        }
        longitude?.let { params["lon"] = longitude }
        latitude?.let { params["lat"] = latitude }

        return marketAPIDataStore.getPromoProductsList(
            params
        )
    }
}
