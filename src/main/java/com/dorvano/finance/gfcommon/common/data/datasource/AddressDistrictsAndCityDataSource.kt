/*
 * Wraps one address API call, which fetches districts and city for a request, in a cold Flow that
 * emits a single GFRemoteData result.
 */
package com.dorvano.finance.gfcommon.common.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcommon.common.data.api.AddressApi
import com.dorvano.finance.gfcommon.common.data.api.model.request.address.GetDistrictsAndCityRequest
import com.dorvano.finance.gfcommon.common.data.api.model.response.address.GetDistrictsAndCityResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AddressDistrictsAndCityDataSource @Inject constructor(
    private val api: AddressApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * dispatcherFactory here resolves to the BaseRemoteDataSource member, because the constructor
     * parameter is only passed up to the superclass and never stored.
     */
    fun getDistrictsAndCity(req: GetDistrictsAndCityRequest): Flow<GFRemoteData<GetDistrictsAndCityResponse>> {
        // The flow is cold, so the API call runs again on each collection rather than when this
        // method returns.
        return flow {
            // flowOn runs this upstream call on the default dispatcher, while collectors keep
            // their own context.
            emit(api.getDistrictsAndCity(req).toRemoteData())
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
