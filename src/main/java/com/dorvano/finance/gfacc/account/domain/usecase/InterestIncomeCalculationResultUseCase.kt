/*
 * Converts a shared ICalculationResultUseCase.Request into an
 * InterestIncomeCalculationResultRequest and passes it to one of two repository methods, chosen by
 * isPublicFlow. The IO dispatcher is handed only to BaseRequestUseCase. The repository's flow is
 * returned as is, emitting AccInterestCalculationResultModel wrapped in GFData.
 */
package com.dorvano.finance.gfacc.account.domain.usecase

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.interestincome.InterestIncomeCalculationResultRequest
import com.dorvano.finance.gfacc.account.domain.repository.InterestCalculationRepository
import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationResultModel
import com.dorvano.finance.gfcommon.simulations.usecase.ICalculationResultUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Implementing ICalculationResultUseCase lets code typed against that interface use this class
 * with its Request type.
 */
class InterestIncomeCalculationResultUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val interestCalculationRepository: InterestCalculationRepository
) : BaseRequestUseCase<ICalculationResultUseCase.Request, AccInterestCalculationResultModel>(dispatcher),
    ICalculationResultUseCase {

    /**
     * Both branches copy the same five fields and differ only in the repository method, so any
     * field added to the request must be copied in both.
     */
    override fun build(
        req: ICalculationResultUseCase.Request
    ): Flow<GFData<AccInterestCalculationResultModel>> =
        if (req.isPublicFlow) {
            // Used when isPublicFlow is true.
            interestCalculationRepository.fetchInterestIncomeResult(
                InterestIncomeCalculationResultRequest(
                    balance = req.balance,
                    maturityCount = req.maturityCount,
                    maturityPeriod = req.maturityPeriod,
                    currencyCode = req.currencyCode,
                    accountType = req.accountType
                )
            )
        } else {
            // Used when isPublicFlow is false.
            interestCalculationRepository.calculateInterestIncome(
                InterestIncomeCalculationResultRequest(
                    balance = req.balance,
                    maturityCount = req.maturityCount,
                    maturityPeriod = req.maturityPeriod,
                    currencyCode = req.currencyCode,
                    accountType = req.accountType
                )
            )
        }

}
