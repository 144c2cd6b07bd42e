/*
 * Confirms a loan application by putting a list of document IDs into a ConfirmRequest and
 * returning the repository's Flow of GFData, with no mapping or error handling here.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.ConfirmRequest
import com.dorvano.finance.gfloans.domain.model.application.confirm.LoanConfirmModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanConfirmApplicationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanApplicationRepository: LoanApplicationRepository
) : BaseRequestUseCase<LoanConfirmApplicationUseCase.Params, LoanConfirmModel>(dispatcher) {

    /**
     * Nothing here removes duplicates, drops empty entries or checks for an empty list.
     */
    override fun build(req: Params): Flow<GFData<LoanConfirmModel>> {
        return loanApplicationRepository.confirmLoan(
            ConfirmRequest(
                req.documentIdList
            )
        )
    }

    /**
     * The list defaults to null, so Params() is valid and sends a request whose list is null.
     */
    data class Params(
        val documentIdList: List<String>? = null
    )
}
