/*
 * Declares the data contract for interest calculation screens, where every operation returns a
 * Flow that emits GFData-wrapped results, so callers collect the stream instead of receiving a
 * value directly.
 */
package com.dorvano.finance.gfacc.account.domain.repository

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants.InterestCalculationPageInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestearned.InterestEarnedRequest
import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeCalculationResultRequest
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.InterestRateAndLimitResultModel
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcomponents.components.gfamount.AmountItem
import kotlinx.coroutines.flow.Flow

interface InterestCalculationRepository {

    /**
     * Takes the same request type and yields the same model as fetchCalculationPageInfo, so the
     * signature alone does not tell the two apart.
     */
    fun fetchCalculationConstants(req: InterestCalculationPageInfoRequest): Flow<GFData<AccInterestCalculationConstantsModel>>

    fun fetchCalculationPageInfo(req: InterestCalculationPageInfoRequest): Flow<GFData<AccInterestCalculationConstantsModel>>

    /**
     * Needs no request argument and shares its result model with fetchInterestRateLimits.
     */
    fun fetchInterestRateAndLimit(): Flow<GFData<InterestRateAndLimitResultModel>>

    fun fetchInterestRateLimits(): Flow<GFData<InterestRateAndLimitResultModel>>

    /**
     * Matches fetchInterestIncomeResult in both request and result types.
     */
    fun calculateInterestIncome(req: InterestIncomeCalculationResultRequest): Flow<GFData<AccInterestCalculationResultModel>>

    /**
     * The wrapped AmountItem is nullable, so collectors must handle an emission whose amount is
     * null.
     */
    fun fetchInterestEarned(req: InterestEarnedRequest): Flow<GFData<AmountItem?>>

    fun fetchInterestIncomeResult(req: InterestIncomeCalculationResultRequest): Flow<GFData<AccInterestCalculationResultModel>>

}
