/*
 * Builds a cold flow that first emits a loading state, then fetches the dashboard data from the
 * repository and emits whatever the event handler makes of it. The dispatcher is only handed to
 * the FlowUseCase base class.
 */
package com.dorvano.neyesem.ui.domain.usecases

import com.dorvano.commonlibrary.di.module.GetirMainDispatcher
import com.dorvano.commonlibrary.domain.usecase.base.FlowUseCase
import com.dorvano.neyesem.ui.common.NeYesemDashboardResource
import com.dorvano.neyesem.ui.data.models.neyesem.GetirNeYesemRepository
import com.dorvano.neyesem.ui.domain.handlers.NeYesemDashboardEventHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NeYesemDashboardUseCase @Inject constructor(
    private val repository: GetirNeYesemRepository,
    @GetirMainDispatcher private val dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, NeYesemDashboardResource>(dispatcher) {
    override suspend fun getExecutable(params: Unit): Flow<NeYesemDashboardResource> = flow {
        // Emitted before the fetch so collectors can show progress while the repository call is
        // pending.
        emit(NeYesemDashboardResource.Loading)
        val event = NeYesemDashboardEventHandler().invoke(
            data = repository.getNeYesemDashboard()
        )
        emit(event)
    }
}
