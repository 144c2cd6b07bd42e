/*
 * Sends applicant details such as school, income, work and occupation to
 * CreditCardApplicationRepository.scoreCreditCardApplication and returns that flow unchanged. The
 * result type is CreditCardApplicationInitModel, the same model that
 * CreditCardApplicationInitUseCase returns.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardApplicationInit.CreditCardApplicationInitModel
import com.dorvano.finance.gfcards.domain.repository.CreditCardApplicationRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CreditCardApplicationScoringUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CreditCardApplicationRepository
) : BaseRequestUseCase<CreditCardApplicationScoringUseCase.CreditCardApplicationScoringRequestParams?, CreditCardApplicationInitModel>(dispatcher) {

    /**
     * The params object, or null, goes to the repository unchanged, and none of its fields are
     * checked here.
     */
    override fun build(req: CreditCardApplicationScoringRequestParams?): Flow<GFData<CreditCardApplicationInitModel>> {
        return cardsRepository.scoreCreditCardApplication(req)
    }

    /**
     * Every field is a nullable String, even totalIncome, so this class does no numeric parsing.
     */
    data class CreditCardApplicationScoringRequestParams(
        val applicationNo: String?,
        val schoolGrade: String?,
        val schoolId: String?,
        val totalIncome: String?,
        val workingPlace: String?,
        val workingStatus: String?,
        val workingStatusName: String?,
        val occupationCode: String?,
        val occupationName: String?,
        val riskySektorCode: String?
    )
}
