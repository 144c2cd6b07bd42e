/*
 * Loads the hub dashboard through a use case that needs no input: build ignores its Unit request
 * and returns the repository's flow of GFData-wrapped HubDashboardData as it is, while the
 * injected IO dispatcher is only handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.hub

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.dashboard.hub.HubDashboardData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.hub.HubDashboardRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GetHubDashboardUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: HubDashboardRepository
) : BaseRequestUseCase<Unit, HubDashboardData>(dispatcher) {

    override fun build(req: Unit): Flow<GFData<HubDashboardData>> {
        return repo.getHubDashboard()
    }
}
