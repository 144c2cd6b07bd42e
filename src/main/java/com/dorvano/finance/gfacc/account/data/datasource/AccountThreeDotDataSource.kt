/*
 * Wraps the three-dot menu POST call in a cold Flow. Each collection sends the request through the
 * injected API once, turns the reply into a GFRemoteData with toRemoteData, and runs both steps on
 * the factory's default dispatcher.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.AccountThreeDotApi
import com.dorvano.finance.gfacc.account.data.api.model.threedot.ThreeDotMenuRequest
import com.dorvano.finance.gfacc.account.data.api.model.threedot.ThreeDotMenuResponse
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AccountThreeDotDataSource @Inject constructor(
    private val api: AccountThreeDotApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    fun postAccountThreeDotMenu(request: ThreeDotMenuRequest): Flow<GFRemoteData<ThreeDotMenuResponse>> =
        flow { emit(api.postAccountThreeDotMenu(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
