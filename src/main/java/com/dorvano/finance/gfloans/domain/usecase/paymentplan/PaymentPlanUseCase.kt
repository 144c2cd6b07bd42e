/*
 * Fetches the payment plan for one credit by wrapping its id in a GetPaymentPlanRequest and
 * returning the repository's flow. The IO-qualified dispatcher goes only to the base class.
 */
package com.dorvano.finance.gfloans.domain.usecase.paymentplan

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.paymentplan.GetPaymentPlanRequest
import com.dorvano.finance.gfloans.domain.model.paymentplan.LoanPaymentPlanModel
import com.dorvano.finance.gfloans.domain.repository.PaymentPlanRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class PaymentPlanUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val paymentPlanRepository: PaymentPlanRepository
) : BaseRequestUseCase<PaymentPlanUseCase.Params, LoanPaymentPlanModel>(dispatcher) {

    /**
     * Builds the request from creditOid alone and returns the repository flow without adding any
     * steps of its own.
     */
    override fun build(req: Params): Flow<GFData<LoanPaymentPlanModel>> {
        return paymentPlanRepository.getPaymentPlan(
            GetPaymentPlanRequest(
                creditOid = req.creditOid
            )
        )
    }

    /**
     * Unlike LoanDetailsUseCase.Params, creditOid is non-null here, so callers must have an id
     * before building Params.
     */
    data class Params(val creditOid: String)
}
