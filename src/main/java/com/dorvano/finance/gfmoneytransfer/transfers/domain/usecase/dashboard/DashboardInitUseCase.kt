/*
 * Gets the dashboard's initial data by delegating straight to DashboardRepository.init. The use
 * case takes no input (Unit) and passes its IO-qualified dispatcher to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.dashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.dashboard.DashboardInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.DashboardRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DashboardInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: DashboardRepository,
) : BaseRequestUseCase<Unit, DashboardInitModel>(dispatcher) {

    /**
     * req is always Unit and is ignored; each build makes a single init call and returns its Flow
     * unchanged.
     */
    override fun build(req: Unit): Flow<GFData<DashboardInitModel>> {
        return repository.init()
    }
}
