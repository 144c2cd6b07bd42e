/*
 * Fetches the ordered dashboard info list by wrapping the caller's Params in a
 * DashboardAllOrderedCommAreaRequest and returning the repository's GFData flow unchanged. The IO
 * dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAllOrderedCommAreaRequest
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DashboardAllOrderedCommAreaUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: DashboardRepository
) :
    BaseRequestUseCase<DashboardAllOrderedCommAreaUseCase.Params, DashboardInfoModelList>(dispatcher) {

    /**
     * No mapping, caching or error handling happens here, so whatever the repository's flow emits
     * reaches the caller as is.
     */
    override fun build(req: Params): Flow<GFData<DashboardInfoModelList>> =
        repository.getAllOrderedCommAreaInfo(DashboardAllOrderedCommAreaRequest(req.notificationEnabled))

    /**
     * A null flag is not given a default; it goes into the request as null.
     */
    data class Params(val notificationEnabled: Boolean?)
}
