/*
 * Sends a limit change request, carrying work status and monthly income, to
 * CreditCardLimitRepository and returns the resulting Flow unchanged. It uses the same repository
 * type as the approve, info and selection use cases and passes its IO dispatcher to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitChangeModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardLimitRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardLimitChangeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val creditCardLimitRepository: CreditCardLimitRepository
) : BaseRequestUseCase<CreditCardLimitChangeUseCase.CreditCardLimitChangeRequestParams,
        CreditCardLimitChangeModel>(dispatcher = dispatcher) {
    override fun build(req: CreditCardLimitChangeRequestParams): Flow<GFData<CreditCardLimitChangeModel>> {
        return creditCardLimitRepository.changeCreditCardLimit(request = req)
    }

    /**
     * monthlyIncome is a whole-number Long, and all three fields may be null; nothing here checks,
     * rounds or converts them.
     */
    data class CreditCardLimitChangeRequestParams(
        val requestId: String?,
        val workingStatus: String?,
        val monthlyIncome: Long?
    )
}
