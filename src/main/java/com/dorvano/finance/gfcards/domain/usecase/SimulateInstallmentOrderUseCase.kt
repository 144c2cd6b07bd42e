/*
 * Asks the card transaction repository to simulate an installment plan; build forwards the params
 * untouched to simulateInstallmentOrder and returns its Flow of GFData-wrapped SimulateOrderModel,
 * the same result type the defer simulation uses.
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

class SimulateInstallmentOrderUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardTransactionRepository: CardTransactionRepository,
) : BaseRequestUseCase<SimulateInstallmentOrderUseCase.SimulateInstallmentOrderRequestParams, SimulateOrderModel>(dispatcher) {
    override fun build(req: SimulateInstallmentOrderRequestParams): Flow<GFData<SimulateOrderModel>> =
        cardTransactionRepository.simulateInstallmentOrder(req)

    /**
     * Similar to the defer params but with bkmMerchantId added and count moved last, so positional
     * construction must follow this order; every value may be null.
     */
    data class SimulateInstallmentOrderRequestParams(
        val id: String?,
        val shadowCardNumber: String?,
        val bkmMerchantId: String?,
        val count: Int?,
    )
}
