/*
 * Completes an order by calling CompleteOrderRepository.completeOrder and returning its flow of
 * GFData-wrapped CompleteOrderModel unchanged; the IO-qualified dispatcher is only handed to the
 * BaseRequestUseCase constructor.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.domain.model.CompleteOrderModel
import com.dorvano.finance.gfdob.domain.repository.CompleteOrderRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CompleteOrderUseCase @Inject constructor(
        @IO dispatcher: CoroutineDispatcher,
        private val completeOrderRepository: CompleteOrderRepository
) : BaseRequestUseCase<CompleteOrderUseCase.Request, CompleteOrderModel>(dispatcher) {

    /**
     * Request holds no data and is never read here, so every call makes the same repository call
     * whatever instance is passed.
     */
    override fun build(req: Request): Flow<GFData<CompleteOrderModel>> = completeOrderRepository.completeOrder()

    class Request
}
