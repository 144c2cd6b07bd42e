/*
 * Loads the dashboard account detail. Each call to build passes a new DashboardAccountRequest to
 * the repository. The base class gets the IO dispatcher.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.dashboard.newdashboard.DashboardAccountRequest
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MainDashboardGetAccountUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: DashboardRepository
) : BaseRequestUseCase<MainDashboardGetAccountUseCase.Request, DashboardProductDetailWrapper>(dispatcher) {

    /**
     * Carries no data, and build does not read it.
     */
    class Request

    override fun build(req: Request): Flow<GFData<DashboardProductDetailWrapper>> {
        // A fresh request is created on every call, so nothing is kept between requests.
        return repository.getAccountDetail(DashboardAccountRequest())
    }
}
