/*
 * Takes no input, using Unit as its request type. It returns the Flow of GFData-wrapped
 * DashboardPaymentInitModel from DashboardPaymentRepository.initDashboardPayment directly, with
 * the IO-qualified dispatcher passed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.dashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.DashboardPaymentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DashboardPaymentInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: DashboardPaymentRepository
) : BaseRequestUseCase<Unit, DashboardPaymentInitModel>(dispatcher) {
    /**
     * req carries nothing and is ignored, so every call runs the same repository call without
     * arguments.
     */
    override fun build(req: Unit): Flow<GFData<DashboardPaymentInitModel>> =
        repository.initDashboardPayment()
}
