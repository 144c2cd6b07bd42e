/*
 * Builds a BillPayDeptInquiryRequest from the given Params and returns the repository's
 * inquireBillPayDept flow, which emits GFData-wrapped BillPayDeptInquiryModel results. No state is
 * held between calls, so each build maps one Params into one request.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.billpay

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryInputFieldsRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.BillPayRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class BillPayDeptInquiryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: BillPayRepository,
) : BaseRequestUseCase<BillPayDeptInquiryUseCase.Params, BillPayDeptInquiryModel>(dispatcher) {
    /**
     * The six values go in by position, so their order must follow BillPayDeptInquiryRequest's
     * constructor. The String ids could be swapped without a compile error.
     */
    override fun build(req: Params): Flow<GFData<BillPayDeptInquiryModel>> = repository.inquireBillPayDept(
        BillPayDeptInquiryRequest(
            req.inputFieldValues,
            req.isAutoPayment,
            req.companyId,
            req.registeredBillId,
            req.instructionId,
            req.nickname
        )
    )

    /**
     * All fields are optional and null by default. inputFieldValues may be null or empty and is
     * passed through unchanged, like every other field.
     */
    data class Params(
        val inputFieldValues: List<BillPayDeptInquiryInputFieldsRequest>? = null,
        val isAutoPayment: Boolean? = null,
        val companyId: String? = null,
        val registeredBillId: String? = null,
        val instructionId: String? = null,
        val nickname: String? = null,
    )
}
