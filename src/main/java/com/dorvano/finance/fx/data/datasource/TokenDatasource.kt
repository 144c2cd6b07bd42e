/*
 * Exposes TokenApi.getToken as a cold, single-value Flow of GFRemoteData, with the request run on
 * the default dispatcher that the base data source gets from the factory.
 */
package com.dorvano.finance.fx.data.datasource

import com.dorvano.finance.fx.data.api.TokenApi
import com.dorvano.finance.fx.data.api.model.request.CurrencyPairRequest
import com.dorvano.finance.fx.data.api.model.response.TokenResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TokenDatasource @Inject constructor(private val api: TokenApi,
                                          dispatcherFactory: DispatcherFactory) :
    BaseRemoteDataSource(dispatcherFactory) {

    fun getToken(request: CurrencyPairRequest): Flow<GFRemoteData<TokenResponse>> {
        return flow {
            // The request runs only when the flow is collected, and each collector triggers a
            // separate call that yields one emission.
            emit(api.getToken(request).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

}
