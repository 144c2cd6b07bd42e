/*
 * Confirms a loan closure by packing the account number, the credit identifier and the insurance
 * cancellation answer into one request. It returns the closure repository's result flow unchanged.
 */
package com.dorvano.finance.gfloans.domain.usecase.closure

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.closure.ConfirmLoanClosureDetailsRequest
import com.dorvano.finance.gfloans.domain.model.closure.LoanConfirmClosureModel
import com.dorvano.finance.gfloans.domain.repository.LoanClosureRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanConfirmClosureDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: LoanClosureRepository
) : BaseRequestUseCase<LoanConfirmClosureDetailsUseCase.Params, LoanConfirmClosureModel>(dispatcher) {

    /**
     * The request takes the account number first, even though Params declares the credit
     * identifier first, so reordering either constructor means checking these positional arguments
     * again.
     */
    override fun build(req: Params): Flow<GFData<LoanConfirmClosureModel>> = repository.confirmLoanClosureDetails(
        ConfirmLoanClosureDetailsRequest(req.accountNumber, req.creditOid, req.insuranceCancellationAnswer)
    )

    /**
     * All three values are nullable and are forwarded into the request without any checks.
     */
    data class Params(val creditOid: String?, val accountNumber: String?, val insuranceCancellationAnswer: Boolean?)
}
