/*
 * Exposes the repository's insurance-documents request as a use case that takes no input, so
 * callers run it through the shared BaseRequestUseCase contract with Unit as the request type.
 */
package com.dorvano.finance.gfloans.domain.usecase.insurance

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDocumentModel
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInsuranceDocumentsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInsuranceRepository: LoanInsuranceRepository
) : BaseRequestUseCase<Unit, LoanInsuranceDocumentModel>(dispatcher) {

    /**
     * Returns the repository's flow as it is, so results and failures arrive already wrapped in
     * GFData and nothing is mapped here.
     */
    override fun build(req: Unit): Flow<GFData<LoanInsuranceDocumentModel>> {
        return loanInsuranceRepository.getInsuranceDocuments()
    }
}
