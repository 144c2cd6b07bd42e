/*
 * Builds a DashboardOtherCommAreaRequest from two optional device flags and returns the
 * repository's Flow of DashboardOtherCommAreaResponse unchanged. Params carries the flags, and
 * build copies them into the request without change or defaults.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardOtherCommAreaRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MainDashboardOtherCommAreaUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: DashboardRepository
) : BaseRequestUseCase<MainDashboardOtherCommAreaUseCase.Params, DashboardOtherCommAreaResponse>(
    dispatcher
) {

    override fun build(req: Params): Flow<GFData<DashboardOtherCommAreaResponse>> {
        // The flags are passed by position, notificationEnabled first and nfcSupported second, so
        // this order must match DashboardOtherCommAreaRequest's constructor. Swapping them would
        // still compile, because both are Boolean?.
        return repo.getOtherCommArea(
            DashboardOtherCommAreaRequest(
                req.notificationEnabled,
                req.nfcSupported
            )
        )
    }

    /**
     * Both flags are nullable, and a null value is forwarded as null rather than turned into false
     * here.
     */
    data class Params(
        val notificationEnabled: Boolean?,
        val nfcSupported: Boolean?
    )
}
