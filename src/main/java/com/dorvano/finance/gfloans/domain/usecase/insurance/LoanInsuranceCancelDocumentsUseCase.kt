/*
 * Asks LoanInsuranceRepository for the insurance-cancellation document list by sending only a
 * fingerprint in a LoanInsuranceDocumentRequest. It returns the repository's Flow of
 * GFData-wrapped LoanDocumentListModel as it comes, and the @IO dispatcher goes straight to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfloans.domain.usecase.insurance

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDocumentRequest
import com.dorvano.finance.gfloans.domain.model.application.documents.LoanDocumentListModel
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInsuranceCancelDocumentsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInsuranceRepository: LoanInsuranceRepository
) : BaseRequestUseCase<LoanInsuranceCancelDocumentsUseCase.Params, LoanDocumentListModel>(
    dispatcher
) {
    /**
     * The fingerPrint value is copied as is, so a Params built with its default sends a request
     * with a null fingerprint.
     */
    override fun build(req: Params): Flow<GFData<LoanDocumentListModel>> {
        return this.loanInsuranceRepository.getInsuranceCancelDocuments(
            request = LoanInsuranceDocumentRequest(
                fingerPrint = req.fingerPrint
            )
        )
    }

    /**
     * The field defaults to null, so Params() can be built with no arguments.
     */
    data class Params(val fingerPrint: String? = null)

}
