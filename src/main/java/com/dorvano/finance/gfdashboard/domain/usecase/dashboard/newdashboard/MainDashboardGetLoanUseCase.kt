/*
 * Fetches the loan product detail for the main dashboard by returning the Flow from
 * DashboardRepository.getLoanDetail unchanged. The use case adds no mapping, filtering or error
 * handling of its own. The injected dispatcher is only passed on to the BaseRequestUseCase
 * constructor.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardLoanRequest
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MainDashboardGetLoanUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: DashboardRepository
) : BaseRequestUseCase<MainDashboardGetLoanUseCase.Request, DashboardProductDetailWrapper>(dispatcher) {

    /**
     * The req argument is never read. A new DashboardLoanRequest with no arguments is built on
     * each call, so every invocation sends the repository the same request.
     */
    override fun build(req: Request): Flow<GFData<DashboardProductDetailWrapper>> {
        return repository.getLoanDetail(DashboardLoanRequest())
    }

    /**
     * Request has no fields, so nothing a caller puts in it can reach the repository.
     */
    class Request
}
