package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedRequest
import com.dorvano.finance.gfacc.account.domain.repository.InterestCalculationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Forwards the InterestEarnedRequest unchanged to InterestCalculationRepository. The IO dispatcher
 * is handed only to the base class, and the result is emitted as an AmountItem, or null when there is none.
 */
class InterestEarnedUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val interestCalculationRepository: InterestCalculationRepository
) : BaseRequestUseCase<InterestEarnedRequest, AmountItem?>(dispatcher) {

    override fun build(req: InterestEarnedRequest): Flow<GFData<AmountItem?>> =
        interestCalculationRepository.fetchInterestEarned(req)

}
