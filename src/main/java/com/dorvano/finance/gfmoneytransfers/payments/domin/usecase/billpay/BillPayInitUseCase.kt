/*
 * Wraps a company id in a BillPayInitRequest and returns the repository's initBillPayment flow of
 * GFData-wrapped BillPayInitModel results. No state is kept between calls.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.BillPayRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BillPayInitUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BillPayRepository,
) : BaseRequestUseCase<BillPayInitUseCase.Params, BillPayInitModel>(dispatcher) {
    override fun build(req: Params): Flow<GFData<BillPayInitModel>> = repository.initBillPayment(
        BillPayInitRequest(
            req.companyId
        )
    )

    /**
     * companyId defaults to null, and build passes it on unchanged, so a Params() built with no
     * arguments yields a request whose company id is null.
     */
    data class Params(
        val companyId: String? = null,
    )
}
