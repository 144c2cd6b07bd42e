/*
 * Loads interest rate and limit data from InterestCalculationRepository by choosing between two
 * parameterless repository calls according to Params.isDobFlow. The chosen flow is returned
 * without mapping.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestRateAndLimitResultModel
import com.dorvano.finance.gfacc.account.domain.repository.InterestCalculationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class InterestRateAndLimitListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val interestCalculationRepository: InterestCalculationRepository
) : BaseRequestUseCase<InterestRateAndLimitListUseCase.Params, InterestRateAndLimitResultModel>(dispatcher) {

    /**
     * Neither repository call takes arguments, so this single optional flag is the whole input,
     * and Params() leaves it null.
     */
    data class Params(
        val isDobFlow: Boolean? = null
    )

    /**
     * The first call, fetchInterestRateAndLimit, runs only when isDobFlow resolved through orFalse
     * is true, and every other outcome falls to fetchInterestRateLimits.
     */
    override fun build(req: Params): Flow<GFData<InterestRateAndLimitResultModel>> =
        if (req.isDobFlow.orFalse()) interestCalculationRepository.fetchInterestRateAndLimit() else
            interestCalculationRepository.fetchInterestRateLimits()

}
