/*
 * Sends one redirect decision request through InitApi inside a cold Flow, so the call runs only
 * when the flow is collected. The raw response is converted with toRemoteData from
 * BaseRemoteDataSource, and flowOn moves the call and the conversion onto the factory's default
 * dispatcher.
 */
package com.dorvano.finance.getirfinance.data.datasource

import com.dorvano.finance.getirfinance.data.api.InitApi
import com.dorvano.finance.getirfinance.data.api.model.response.DecideRedirectRequest
import com.dorvano.finance.getirfinance.data.api.model.response.DecideRedirectResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcore.extensions.orFalse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DecideRedirectDataSource @Inject constructor(val api: InitApi, dispatcherFactory: DispatcherFactory) :
    BaseRemoteDataSource(dispatcherFactory) {

    fun decideRedirect(registrationAttemptUuid: String, isFromBNPL: Boolean? = null): Flow<GFRemoteData<DecideRedirectResponse>> = flow {
        // isFromBNPL defaults to null and goes through orFalse before it reaches
        // DecideRedirectRequest, so callers may leave it out.
        emit(api.decideRedirect(DecideRedirectRequest(registrationAttemptUuid, isFromBNPL.orFalse())))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
