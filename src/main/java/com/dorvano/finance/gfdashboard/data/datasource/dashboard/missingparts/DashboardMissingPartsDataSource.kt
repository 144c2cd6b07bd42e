/*
 * Wraps two DashboardApi calls as cold flows. Each method's flow, when collected, makes its API
 * call once, converts the response with toRemoteData, and runs both steps on the default
 * dispatcher inherited from the base class. The methods share no state and need no call order.
 */
package com.dorvano.finance.gfdashboard.data.datasource.dashboard.missingparts

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfdashboard.data.api.DashboardApi
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts.MissingPartsAddAddressAssignCourierAndTvsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.missingparts.MissingPartsAddAddressPageThirdPartyOrderResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

@StabilityInferred(parameters = 0)
class DashboardMissingPartsDataSource @Inject constructor(
    val api: DashboardApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * No request is sent until the flow is collected, and each new collection sends it again. An
     * exception from the API call is not caught here, so it reaches the collector.
     */
    fun assignCourierAndTvs(req: MissingPartsAddAddressAssignCourierAndTvsRequest): Flow<GFRemoteData<MissingPartsAddAddressAssignCourierAndTvsResponse>> {
        return flow {
            emit(api.getAssignCourierAndTvs(req))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Has the same shape as assignCourierAndTvs. flowOn moves only the call and the conversion to
     * the default dispatcher, so the collector keeps its own context.
     */
    fun thirdPartyOrder(req: MissingPartsAddAddressPageThirdPartyOrderRequest): Flow<GFRemoteData<MissingPartsAddAddressPageThirdPartyOrderResponse>> {
        return flow {
            emit(api.thirdPartyOrder(req))
        }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    }
}
