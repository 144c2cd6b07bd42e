/*
 * Returns the Flow of DashboardHistoryViewData from DashboardRepository.getHistory unchanged. The
 * request type is Unit because the call takes no input, and the history is the only data this
 * class requests.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MainDashboardLoginInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: DashboardRepository
) : BaseRequestUseCase<Unit, DashboardHistoryViewData>(dispatcher) {

    /**
     * req is Unit and is not used, so each call makes the same repository request.
     */
    override fun build(req: Unit): Flow<GFData<DashboardHistoryViewData>> {
        return repo.getHistory()
    }
}
