/*
 * Fetches installment details for one credit. Params.creditOid is wrapped in an
 * InstallmentDetailsRequest, and the Flow from LoanInstallmentRepository.getInstallmentDetails is
 * returned without change.
 */
package com.dorvano.finance.gfloans.domain.usecase.installment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.installment.InstallmentDetailsRequest
import com.dorvano.finance.gfloans.domain.model.installment.LoanInstallmentDetailsModel
import com.dorvano.finance.gfloans.domain.repository.LoanInstallmentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInstallmentDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanDetailsRepository: LoanInstallmentRepository
) : BaseRequestUseCase<LoanInstallmentDetailsUseCase.Params, LoanInstallmentDetailsModel>(
    dispatcher
) {

    /**
     * The request is built positionally from creditOid alone. A null creditOid is passed through
     * unchecked, so the repository decides how to handle it.
     */
    override fun build(req: Params): Flow<GFData<LoanInstallmentDetailsModel>> {
        return this.loanDetailsRepository.getInstallmentDetails(InstallmentDetailsRequest(req.creditOid))
    }

    data class Params(val creditOid: String?)

}
