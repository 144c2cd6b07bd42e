/*
 * Wraps an authorization id in an ExecuteInstallmentPaymentRequest and returns the Flow from
 * LoanInstallmentRepository.executeInstallmentPayment as it comes. Its constructor follows the
 * same pattern as the confirm-installment use case in this package: it forwards the @IO dispatcher
 * to BaseRequestUseCase and keeps only the repository.
 */
package com.dorvano.finance.gfloans.domain.usecase.installment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.installment.ExecuteInstallmentPaymentRequest
import com.dorvano.finance.gfloans.domain.model.installment.LoanExecuteInstallmentPaymentModel
import com.dorvano.finance.gfloans.domain.repository.LoanInstallmentRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanExecuteInstallmentUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanDetailsRepository: LoanInstallmentRepository
) : BaseRequestUseCase<LoanExecuteInstallmentUseCase.Params, LoanExecuteInstallmentPaymentModel>(
    dispatcher
) {

    /**
     * Only authorizationId goes into the request, and a null id is forwarded as is rather than
     * rejected here.
     */
    override fun build(req: LoanExecuteInstallmentUseCase.Params): Flow<GFData<LoanExecuteInstallmentPaymentModel>> {
        return this.loanDetailsRepository.executeInstallmentPayment(
            request = ExecuteInstallmentPaymentRequest(
                authorizationId = req.authorizationId
            )
        )
    }
    /**
     * Holds just the authorization id, with no default, so callers must supply it, even if only as
     * null.
     */
    data class Params(val authorizationId: String?)
}
