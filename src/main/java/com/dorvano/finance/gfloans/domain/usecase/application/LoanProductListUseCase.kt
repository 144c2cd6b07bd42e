/*
 * Lists loan products for a chosen amount and term by placing the Params fields, in order, into a
 * LoanProductListRequest and returning the repository's Flow unchanged.
 */
package com.dorvano.finance.gfloans.domain.usecase.application

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.application.LoanProductListRequest
import com.dorvano.finance.gfloans.domain.model.application.products.LoanProductListModel
import com.dorvano.finance.gfloans.domain.repository.LoanApplicationRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanProductListUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanApplicationRepository: LoanApplicationRepository
) : BaseRequestUseCase<LoanProductListUseCase.Params, LoanProductListModel>(dispatcher) {

    /**
     * The two Boolean flags sit side by side, so swapping their order here or in
     * LoanProductListRequest would still compile but send the wrong filters.
     */
    override fun build(req: Params): Flow<GFData<LoanProductListModel>> {
        return loanApplicationRepository.getLoanProductList(
            LoanProductListRequest(
                req.loanAmount, req.selectedTerm, req.isExcludeInsuranceProduct, req.isApprovedProduct
            )
        )
    }

    /**
     * Only isApprovedProduct has a default (false); the amount, term and insurance-exclusion flag
     * must be given, and none of them is range-checked here.
     */
    data class Params(
        val loanAmount: Double,
        val selectedTerm: Int,
        val isExcludeInsuranceProduct: Boolean,
        val isApprovedProduct: Boolean = false
    )
}
