/*
 * Wraps the transfer dashboard's init call in a cold Flow that delivers GFRemoteData; the call and
 * its conversion run on the I/O dispatcher, while collectors keep their own context.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.dashboard.DashboardInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.dashboard.DashboardInitResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class DashboardDataSource @Inject constructor(
    private val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Emits the raw API response, converts it to remote data and runs on the factory's dispatcher
    fun init(): Flow<GFRemoteData<DashboardInitResponse>> = flow {
        // A fresh request is built on every collection, so each collector triggers its own API
        // call.
        val request = DashboardInitRequest()
        // An exception thrown here ends the flow at the collector; map converts only responses
        // that were emitted.
        emit(api.init(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

}
