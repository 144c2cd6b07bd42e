/*
 * Defines the bill-payment operations as four calls, each taking a request type from the data
 * layer's API request package and returning a Flow of GFData around a result model. Init and dept
 * inquiry give bill-pay-specific models. Confirm and execute return the shared ConfirmModel and
 * SuccessModel, the same types other payment repositories use. The interface imposes no call
 * order, so callers decide how the steps are sequenced.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.billpay.BillPayInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.billpay.BillPayInitModel
import kotlinx.coroutines.flow.Flow

interface BillPayRepository {
    fun executeBillPayment(request: BillPayExecuteRequest): Flow<GFData<SuccessModel>>
    fun confirmBillPayment(request: BillPayConfirmRequest): Flow<GFData<ConfirmModel>>
    fun initBillPayment(request: BillPayInitRequest): Flow<GFData<BillPayInitModel>>
    /**
     * This is the only method here whose result type is tied to dept inquiry. Implementations may
     * be called for it on its own, separately from the init, confirm and execute steps.
     */
    fun inquireBillPayDept(request: BillPayDeptInquiryRequest): Flow<GFData<BillPayDeptInquiryModel>>
}
