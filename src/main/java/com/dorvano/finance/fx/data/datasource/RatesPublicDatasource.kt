/*
 * Wraps the public currency-rate-list endpoint of RatesApi in a cold Flow. Each collection makes
 * one request and emits the response, converted by toRemoteData, as a GFRemoteData. The call runs
 * on the factory's default dispatcher, so callers may collect from any context.
 */
package com.dorvano.finance.fx.data.datasource

import com.dorvano.finance.fx.data.api.RatesApi
import com.dorvano.finance.fx.data.api.model.request.CurrencyRateListRequest
import com.dorvano.finance.fx.data.api.model.response.CurrencyRateListResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RatesPublicDatasource @Inject constructor(private val api: RatesApi,
                                                dispatcherFactory: DispatcherFactory) :
    BaseRemoteDataSource(dispatcherFactory) {

    fun getCurrencyRateList(request: CurrencyRateListRequest): Flow<GFRemoteData<CurrencyRateListResponse>> {
        return flow {
            // Nothing is sent until collection, and every new collector triggers its own request
            // and receives exactly one value.
            emit(api.getCurrencyRateListPublic(request).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

}
