/*
 * Starts a new cash advance for the card given by a shadow card number. That parameter goes to the
 * repository's initialize call, and the repository's flow of wrapped results is returned without
 * mapping. The injected dispatcher is passed only to the base request use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cashAdvance.CashAdvanceInitializeModel
import com.dorvano.finance.gfcards.domain.repository.CashAdvanceRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CashAdvanceInitializeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    cashAdvanceRepository: CashAdvanceRepository,
) : BaseRequestUseCase<CashAdvanceInitializeUseCase.CashAdvanceInitializeRequestParams, CashAdvanceInitializeModel>(dispatcher) {

    private val repository = cashAdvanceRepository

    override fun build(req: CashAdvanceInitializeRequestParams): Flow<GFData<CashAdvanceInitializeModel>> {
        return repository.initializeCashAdvance(req)
    }

    /**
     * The shadow card number is the only input and may be null.
     */
    data class CashAdvanceInitializeRequestParams(
        val shadowCardNumber: String?
    )
}
