/*
 * Sends a pay-later payment confirmation to the payment repository. Params are copied into a
 * BNPLPaymentConfirmationRequest, and the repository's Flow of wrapped confirmation view data is
 * returned as is. The injected IO dispatcher is only handed to the base use case.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.paylater

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbnpl.data.api.model.payment.confirmation.BNPLPaymentConfirmationRequest
import com.dorvano.finance.gfbnpl.domain.repository.paylater.BNPLPaymentRepository
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BNPLPaymentConfirmationUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BNPLPaymentRepository
) : BaseRequestUseCase<BNPLPaymentConfirmationUseCase.Params, GFAccountConfirmationViewData>(
    dispatcher
) {
    /**
     * All three fields are nullable with null defaults and are not checked here, so an unset
     * account number or fingerprint goes into the request as null.
     */
    data class Params(
        val limit: Double? = null,
        val selectedAccountNumber: String? = null,
        val fingerPrint: String? = null,
    )

    /**
     * limit travels as limitAmount while the other two keep their names, and the result is the
     * repository's flow with no mapping.
     */
    override fun build(req: Params): Flow<GFData<GFAccountConfirmationViewData>> =
        repository.confirmPayment(
            request = BNPLPaymentConfirmationRequest(
                limitAmount = req.limit,
                selectedAccountNumber = req.selectedAccountNumber,
                fingerPrint = req.fingerPrint
            )
        )
}
