/*
 * Requests the basket diff summary between a source and a destination address info from the
 * discovery data store and returns the wrapped response unchanged, passing the current active
 * service beside the request model.
 */
package com.dorvano.market.data.remote.datasource.search

import com.dorvano.commonlibrary.network.NetworkResponse
import com.dorvano.commonlibrary.network.base.BaseResponse
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore
import com.dorvano.market.api.model.BasketDiffSummaryRequestModel
import com.dorvano.market.api.model.BasketDiffSummaryResponseModel
import com.dorvano.market.api.model.MoveBasketAddressInfo
import com.dorvano.market.injection.dependencies.MarketAPIDataStore2
import javax.inject.Inject

class GetBasketDiffSummaryDataSource @Inject constructor(
    @MarketAPIDataStore2 private val marketDiscoveryAPIDataStore: MarketDiscoveryAPIDataStore,
    private val configurationRepository: ConfigurationRepository) {

    suspend fun getBasketDiffSummary(source: MoveBasketAddressInfo, destination: MoveBasketAddressInfo):
            NetworkResponse<BaseResponse<BasketDiffSummaryResponseModel>> {
        // Both infos share one type, so swapping source and destination here would still compile.
        val model = BasketDiffSummaryRequestModel(source, destination)
        // The data store is injected directly, not via a Provider, so one instance serves every
        // call.
        return marketDiscoveryAPIDataStore.getBasketDiffSummary(
            configurationRepository.currentActiveService,
            model
        )
    }

}
