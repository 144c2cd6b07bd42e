/*
 * Exposes the dashboard API's product-and-service-fee list as a cold Flow that makes one API call
 * per collection and converts the response with toRemoteData, both on the default dispatcher.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.productandservicefee

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.productandservicefee.ProductAndServiceFeeResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ProductAndSerivceFeeDataSource @Inject constructor(
    private val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * Unlike the notification count, no catch is applied here, so an exception from the API call
     * or the conversion reaches the collector.
     */
    fun getProductAndServiceFeeList(): Flow<GFRemoteData<ProductAndServiceFeeResponse>> = flow {
        emit(api.getProductAndServiceFeeList())
    }
        .map { it.toRemoteData() }
        .flowOn(dispatcherFactory.defaultDispatcher)
}
