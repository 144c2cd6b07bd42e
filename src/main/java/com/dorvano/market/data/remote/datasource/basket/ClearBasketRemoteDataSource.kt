/*
 * Offers a single basket clear with no arguments, sent through MarketAPIDataStore, and returns its
 * NetworkResponse unchanged; BasketRemoteDataSource clears through BasketAPIDataStore instead.
 */
package com.dorvano.market.data.remote.datasource.basket

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.domain.model.basket.response.UpdateBasketResponse
import com.dorvano.market.api.datastore.MarketAPIDataStore

class ClearBasketRemoteDataSource(private val marketAPIDataStore: MarketAPIDataStore) {

    suspend fun clearBasket(): NetworkResponse<BaseResponse<UpdateBasketResponse>> {
        return marketAPIDataStore.clearCurrentBasket()
    }
}
