/*
 * Builds cold flows that fetch tracking dashboard data from TrackingApi and wrap each response
 * with toRemoteData. Each method picks one of two endpoints from the request's contents, emits
 * that single response, and runs the API call and mapping on the default dispatcher through
 * flowOn. Nothing is requested until a collector subscribes.
 */
package com.dorvano.finance.gfdashboard.data.datasource.tracking

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfdashboard.data.api.TrackingApi
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboard.TrackingDashboardRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.tracking.dashboardnew.TrackingDashboardNewRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboard.TrackingDashboardResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.tracking.dashboardnew.TrackingDashboardNewResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class TrackingDashboardDataSource @Inject constructor(
    private val api: TrackingApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getActiveOrders(
        req: TrackingDashboardRequest?
    ): Flow<GFRemoteData<TrackingDashboardResponse>> {
        // Every collection runs this block again, so each collector triggers its own API call.
        return flow {
            // Falls back to the plain endpoint when there is no registration attempt or the DOB call returns nothing
            val response = when {
                req != null && req.registrationAttemptUuid != null -> {
                    // A fresh request is built carrying only orderId and registrationAttemptUuid,
                    // rather than forwarding req itself.
                    api.getActiveOrdersDob(
                        TrackingDashboardRequest(
                            orderId = req.orderId,
                            registrationAttemptUuid = req.registrationAttemptUuid
                        )
                    )
                }
                else -> null
            } ?: api.getActiveOrders(
                orderId = req?.orderId
            )
            emit(response)
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun getActiveOrdersNew(
        req: TrackingDashboardNewRequest?
    ): Flow<GFRemoteData<TrackingDashboardNewResponse>> {
        return flow {
            val response = when {
                // With a null req the flag expression is null and goes through orFalse before it
                // selects a branch. Only this branch sends registrationAttemptUuid and
                // bankCustomerId.
                req?.isRedirectTrackingFlag.orFalse() -> {
                    api.getActiveOrdersDobNew(orderId = req?.orderId,
                        registrationAttemptUuid = req?.registrationAttemptUuid,
                        bankCustomerId = req?.bankCustomerId
                        )
                }

                else -> {
                    // A null req still reaches this call, with a null orderId.
                    api.getActiveOrdersNew(req?.orderId)
                }
            }
            // Unlike getActiveOrders, a null response here is emitted as is, with no fallback
            // call.
            emit(response)
        }.map {
            it.toRemoteData()
        }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
