/*
 * Fetches payment submenus by calling the payment API inside a cold flow, converting the reply
 * with toRemoteData and running that work on the default dispatcher.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.menu.GetSubmenusRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.menu.GetSubmenusResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MenuDataSource @Inject constructor(
    private val api: PaymentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Nothing runs until the flow is collected, and each collection calls the API again. flowOn
     * affects everything upstream of it, so both the API call and the mapping run on the default
     * dispatcher rather than the collector's context.
     */
    fun getSubmenus(request: GetSubmenusRequest): Flow<GFRemoteData<GetSubmenusResponse>> =
        flow { emit(api.getSubmenus(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
