/*
 * Fetches insurance details for one credit. Params.creditOid is put into a
 * LoanInsuranceDetailRequest and passed to LoanInsuranceRepository.getInsuranceDetail, and the
 * Flow of LoanInsuranceDetailModel is returned unchanged. The IO-qualified dispatcher is only
 * handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfloans.domain.usecase.insurance

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.insurance.LoanInsuranceDetailRequest
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDetailModel
import com.dorvano.finance.gfloans.domain.repository.LoanInsuranceRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInsuranceDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInsuranceRepository: LoanInsuranceRepository
) : BaseRequestUseCase<LoanInsuranceDetailsUseCase.Params, LoanInsuranceDetailModel>(
    dispatcher
) {
    override fun build(req: Params): Flow<GFData<LoanInsuranceDetailModel>> {
        return this.loanInsuranceRepository.getInsuranceDetail(
            request = LoanInsuranceDetailRequest(
                creditOid = req.creditOid
            )
        )
    }

    /**
     * Unlike the cancellation Params in this package, creditOid has no default, so it must be
     * passed. Null is still allowed and is forwarded into the request.
     */
    data class Params(val creditOid: String?)
}
