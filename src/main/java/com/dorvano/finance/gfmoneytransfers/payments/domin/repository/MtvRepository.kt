/*
 * Defines the Mtv payment operations as four calls, each taking a data-layer request and returning
 * a Flow of GFData. Init and dept inquiry give Mtv-specific models. Confirm and execute reuse the
 * shared ConfirmModel and SuccessModel, matching the bill-pay repository's shape. Step order is
 * decided by callers, since the interface does not encode it.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvDeptInquiryRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.mtv.MtvInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvDeptInquiryModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.mtv.MtvInitModel
import kotlinx.coroutines.flow.Flow

interface MtvRepository {
    fun initMtv(request: MtvInitRequest): Flow<GFData<MtvInitModel>>
    /**
     * Dept inquiry has its own result model, separate from init, so callers can run it without
     * reading MtvInitModel.
     */
    fun inquireMtvDept(request: MtvDeptInquiryRequest): Flow<GFData<MtvDeptInquiryModel>>
    fun confirmMtv(request: MtvConfirmRequest): Flow<GFData<ConfirmModel>>
    fun executeMtv(request: MtvExecuteRequest): Flow<GFData<SuccessModel>>
}
