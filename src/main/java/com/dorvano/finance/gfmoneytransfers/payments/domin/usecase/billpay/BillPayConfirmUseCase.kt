/*
 * Turns the caller's confirmation parameters into a BillPayConfirmRequest and returns the
 * repository's confirmBillPayment flow of GFData-wrapped ConfirmModel results. The use case keeps
 * no state of its own, so each build call creates a fresh request from the Params it is given.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.BillPayRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BillPayConfirmUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BillPayRepository,
) : BaseRequestUseCase<BillPayConfirmUseCase.Params, ConfirmModel>(dispatcher) {
    /**
     * Arguments are passed by position, so their order must match BillPayConfirmRequest's
     * constructor. The four String ids would still compile if two were swapped, so a wrong order
     * would not be caught by the compiler.
     */
    override fun build(req: Params): Flow<GFData<ConfirmModel>> = repository.confirmBillPayment(
        BillPayConfirmRequest(
            req.selectedAccountUniqueId,
            req.selectedCardUniqueId,
            req.selectedBillId,
            req.fingerprint,
            req.kmhToggleStatus
        )
    )

    /**
     * Every field defaults to null, and build forwards each one unchanged without any check.
     */
    data class Params(
        val selectedAccountUniqueId: String? = null,
        val selectedCardUniqueId: String? = null,
        val selectedBillId: String? = null,
        val fingerprint: String? = null,
        val kmhToggleStatus: Boolean? = null,
    )
}
