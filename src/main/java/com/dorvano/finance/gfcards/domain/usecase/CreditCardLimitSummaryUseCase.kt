/*
 * Fetches a credit card limit summary by passing a request-parameter object straight to the limit
 * repository and returning that repository's flow of wrapped results. The IO-qualified dispatcher
 * is handed only to the base class constructor, and this class does no mapping, validation or
 * filtering of its own.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardLimit.CreditCardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardLimitRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardLimitSummaryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val creditCardLimitRepository: CreditCardLimitRepository
) : BaseRequestUseCase<CreditCardLimitSummaryUseCase.CreditCardLimitSummaryRequestParams, CreditCardLimitSummaryModel>(dispatcher) {

    /**
     * Every field is nullable and none is checked here, so any null value reaches the repository
     * unchanged.
     */
    data class CreditCardLimitSummaryRequestParams(
        val requestedLimit: Long?,
        val requestId: String?,
        val regularLimitIncreaseFlag: Boolean?,
        val workingStatus: String?,
        val monthlyIncome: Long?
    )

    override fun build(req: CreditCardLimitSummaryRequestParams): Flow<GFData<CreditCardLimitSummaryModel>> {
        return creditCardLimitRepository.getCreditCardLimitSummary(
            request = req
        )
    }

}
