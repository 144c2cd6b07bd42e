/*
 * Loads the payment-plan details for a chosen interim amount from LoanInterimRepository. The
 * caller supplies the amount in Params, build wraps it in a LoanInterimPaymentPlanDetailsRequest,
 * and the repository's GFData flow is handed back as it is.
 */
package com.dorvano.finance.gfloans.domain.usecase.interimpayment

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfloans.data.api.model.request.interimpayment.LoanInterimPaymentPlanDetailsRequest
import com.dorvano.finance.gfloans.domain.model.interimpayment.LoanInterimPaymentPlanDetailsModel
import com.dorvano.finance.gfloans.domain.repository.LoanInterimRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoanInterimPaymentDetailsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val loanInterimRepository: LoanInterimRepository
) : BaseRequestUseCase<LoanInterimPaymentDetailsUseCase.Params, LoanInterimPaymentPlanDetailsModel>(dispatcher) {


    /**
     * The amount travels as a String, so no numeric parsing or rounding happens here: "150.50" is
     * sent exactly as given, and null is sent as null.
     */
    override fun build(req: Params): Flow<GFData<LoanInterimPaymentPlanDetailsModel>> {
        return loanInterimRepository.getInterimPaymentPlanDetails(
            LoanInterimPaymentPlanDetailsRequest(req.amountToBePaid)
        )
    }

    data class Params(
        val amountToBePaid: String?
    )
}
