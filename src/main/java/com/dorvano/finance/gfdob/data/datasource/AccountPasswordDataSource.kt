/*
 * Wraps two card application API calls as cold flows, each emitting one response converted by
 * toRemoteData. The call and the conversion both run on the factory's default dispatcher, and
 * nothing is cached between collections.
 */
package com.dorvano.finance.gfdob.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdob.data.api.CardApplicationApi
import com.dorvano.finance.gfdob.data.api.model.response.CreateTokenPasswordResponse
import com.dorvano.finance.gfdob.data.api.model.response.DecidePhaseResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcher factory passes to the base class; the methods read it back through the inherited
 * dispatcherFactory.
 */
class AccountPasswordDataSource @Inject constructor(
    private val api: CardApplicationApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun createTokenPassword(): Flow<GFRemoteData<CreateTokenPasswordResponse>> {
        // Nothing is sent until the flow is collected, and each new collection calls the API
        // again.
        return flow { emit(api.createTokenPassword()) }
            .map(BaseResponse<CreateTokenPasswordResponse>::toRemoteData)
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun decidePhase(activationToken:String?): Flow<GFRemoteData<DecidePhaseResponse>> {
        // The activation token goes through unchanged, null included; flowOn moves the call and
        // the map, not the collector, onto the default dispatcher.
        return flow { emit(api.decidePhase(activationToken)) }
            .map(BaseResponse<DecidePhaseResponse>::toRemoteData)
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
