/*
 * Exposes the payment API's init call as a cold Flow that sends a default-constructed
 * DashboardPaymentInitRequest, emits the single raw response, converts it with toRemoteData and
 * runs that work on the IO dispatcher.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.dashboard.DashboardPaymentInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentInitResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DashboardPaymentDataSource @Inject constructor(
    private val api: PaymentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun init(): Flow<GFRemoteData<DashboardPaymentInitResponse>> {
        // Nothing runs until the flow is collected, and each collection makes a new api.init call;
        // flowOn moves only the flow and map upstream of it, so the collector keeps its own
        // context.
        return flow { emit(api.init(DashboardPaymentInitRequest())) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
    }
}
