/*
 * Asks the card transaction repository to simulate deferring a transaction: build passes the
 * SimulateDeferOrderRequestParams straight to simulateDeferOrder and returns its Flow of
 * GFData-wrapped SimulateOrderModel.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.SimulateOrderModel
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SimulateDeferOrderUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardTransactionRepository: CardTransactionRepository,
) : BaseRequestUseCase<SimulateDeferOrderUseCase.SimulateDeferOrderRequestParams, SimulateOrderModel>(dispatcher) {
    override fun build(req: SimulateDeferOrderRequestParams): Flow<GFData<SimulateOrderModel>> =
        cardTransactionRepository.simulateDeferOrder(req)

    /**
     * All three fields are nullable but have no defaults, so each must be given explicitly, even
     * as null; count gets no range check here.
     */
    data class SimulateDeferOrderRequestParams(
        val count: Int?,
        val id: String?,
        val shadowCardNumber: String?,
    )
}
