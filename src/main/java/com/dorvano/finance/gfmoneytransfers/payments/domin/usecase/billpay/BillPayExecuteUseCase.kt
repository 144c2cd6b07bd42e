/*
 * Wraps a single client authorization id in a BillPayExecuteRequest and returns the repository's
 * executeBillPayment flow of GFData-wrapped SuccessModel results. No state is held between calls.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.BillPayRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * The dispatcher with the IO qualifier is passed straight to BaseRequestUseCase, and only the
 * repository is kept as a field.
 */
class BillPayExecuteUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BillPayRepository,
) : BaseRequestUseCase<BillPayExecuteUseCase.Params, SuccessModel>(dispatcher) {
    /**
     * clientAuthorizationId is forwarded even when null, because build does no validation before
     * it calls the repository.
     */
    override fun build(req: Params): Flow<GFData<SuccessModel>> = repository.executeBillPayment(
        BillPayExecuteRequest(
            req.clientAuthorizationId
        )
    )

    data class Params(
        val clientAuthorizationId: String? = null,
    )
}
