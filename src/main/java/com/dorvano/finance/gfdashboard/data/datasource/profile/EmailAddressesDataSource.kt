/*
 * Wraps three email-address calls on ProfileApi (listing, deleting, and making one the default) as
 * cold flows. Each method emits one API result, converts it with toRequiredRemoteData, and runs
 * both steps on the default dispatcher from the inherited dispatcherFactory. No state is shared
 * beyond the api and that factory.
 */
package com.dorvano.finance.gfdashboard.data.datasource.profile

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.ProfileApi
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.DeleteEmailAddressRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.profile.email.MakeDefaultEmailAddressRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.DeleteEmailAddressResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MakeDefaultEmailAddressResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.profile.email.MyEmailAddressesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.model.toRequiredRemoteData

class EmailAddressesDataSource @Inject constructor(
    val api: ProfileApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun deleteMailAddress(req: DeleteEmailAddressRequest): Flow<GFRemoteData<DeleteEmailAddressResponse>> {
        // The API call starts only when the flow is collected, and runs again on every collection.
        // flowOn moves this builder and the map onto the default dispatcher, leaving the
        // collector's own context unchanged.
        return flow { emit(api.deleteEmail(req)) }
            .map { it.toRequiredRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun getMailAddresses(): Flow<GFRemoteData<MyEmailAddressesResponse>> {
        // Takes no request, unlike the other two methods, but follows the same emit, map and
        // flowOn chain.
        return flow { emit(api.getMyEmailAddresses()) }
            .map { it.toRequiredRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun makeDefaultMailAddress(req: MakeDefaultEmailAddressRequest): Flow<GFRemoteData<MakeDefaultEmailAddressResponse>> {
        return flow { emit(api.makeDefault(req)) }
            .map { it.toRequiredRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
