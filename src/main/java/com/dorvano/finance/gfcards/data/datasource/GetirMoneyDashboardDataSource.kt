/*
 * Fetches dashboard info from the injected api as a single-emission cold flow of GFRemoteData,
 * running the work on the default dispatcher of the factory handed to the base class.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.GetirMoneyDashboardApi
import com.dorvano.finance.gfcards.data.api.model.getirMoneyDashboard.GetirMoneyDashboardInfoResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetirMoneyDashboardDataSource @Inject constructor(
    private val api: GetirMoneyDashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * Each collection sends a new request, and an exception thrown by the api reaches the
     * collector because nothing here catches it.
     */
    fun getirMoneyInfo(): Flow<GFRemoteData<GetirMoneyDashboardInfoResponse>> =
        flow {
            emit(api.getirMoneyInfo())
        }.map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
}
