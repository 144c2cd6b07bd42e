/*
 * Loads the initial view data for the main dashboard by returning the Flow from
 * DashboardRepository.getMainDashboardInit unchanged. Its request type is Unit because the
 * repository call takes no input.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MainDashboardInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: DashboardRepository
) : BaseRequestUseCase<Unit, MainDashboardInitViewData>(dispatcher) {

    /**
     * req is Unit and is not used, so every call makes the same argument-less repository call.
     */
    override fun build(req: Unit): Flow<GFData<MainDashboardInitViewData>> {
        return repo.getMainDashboardInit()
    }
}
