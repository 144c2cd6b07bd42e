/*
 * Asks the repository for the main dashboard's communication-area info. The caller's list of
 * GenericInfoModelResponse items is wrapped in a DashboardCommAreaRequest, and the repository's
 * Flow of DashboardInfoModelList is returned as is. The dispatcher goes only to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.response.info.GenericInfoModelResponse
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardCommAreaRequest
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MainDashboardGetCommAreaUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: DashboardRepository
) : BaseRequestUseCase<MainDashboardGetCommAreaUseCase.Params, DashboardInfoModelList>(dispatcher) {

    override fun build(req: Params): Flow<GFData<DashboardInfoModelList>> {
        // No check or filtering happens here, so an empty list is passed on the same way as a full
        // one.
        return repo.getCommAreaInfo(DashboardCommAreaRequest(req.infoList))
    }

    /**
     * infoList has a non-null type, so a caller with no items must pass an empty list rather than
     * null.
     */
    data class Params(
        val infoList: List<GenericInfoModelResponse>
    )
}
