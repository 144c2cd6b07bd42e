/*
 * Hands a list of message boxes to the repository and returns its Flow of
 * MainDashboardLeadMessageBoxesViewData unchanged. Params is the only input, and this class
 * neither converts nor checks the list before passing it on.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.data.model.MessageBoxResponse
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MainDashboardLeadMessageBoxesUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repo: DashboardRepository
) : BaseRequestUseCase<MainDashboardLeadMessageBoxesUseCase.Params, MainDashboardLeadMessageBoxesViewData>(
    dispatcher
) {

    override fun build(req: Params): Flow<GFData<MainDashboardLeadMessageBoxesViewData>> {
        // There is no null or empty check here. The list, possibly null, goes straight to
        // getLeadMessageBoxes, so that method's parameter must accept null.
        return repo.getLeadMessageBoxes(req.messageBoxes)
    }

    /**
     * messageBoxes is nullable, so callers may pass null when they have no message boxes.
     */
    data class Params(
        val messageBoxes: List<MessageBoxResponse>?
    )
}
