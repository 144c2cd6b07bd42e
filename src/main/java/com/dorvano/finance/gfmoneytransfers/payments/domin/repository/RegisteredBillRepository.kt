/*
 * Manages saved bills through a detail lookup, a nickname step set and a delete step set. Each
 * call takes a data-layer request and returns a Flow of GFData. Nickname changes go from init
 * straight to execute, with no confirm call. Deletion has confirm and execute calls, each with its
 * own model. None of these calls uses the shared ConfirmModel. Only nickname execution returns the
 * shared SuccessModel. Callers control the sequence of steps.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDetailRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillExecuteNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillInitNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.registeredbill.RegisteredBillInitNicknameModel
import kotlinx.coroutines.flow.Flow

interface RegisteredBillRepository {
    /**
     * Delete confirmation returns RegisteredBillDeleteConfirmModel, not the shared ConfirmModel,
     * so the common confirm handling cannot consume it directly.
     */
    fun confirmRegisteredBillDelete(request: RegisteredBillDeleteConfirmRequest): Flow<GFData<RegisteredBillDeleteConfirmModel>>
    fun getRegisteredBillDetail(request: RegisteredBillDetailRequest): Flow<GFData<RegisteredBillDetailModel>>
    /**
     * Delete execution also returns a dedicated model, unlike nickname execution, which returns
     * SuccessModel.
     */
    fun executeRegisteredBillDelete(request: RegisteredBillDeleteExecuteRequest): Flow<GFData<RegisteredBillDeleteExecuteModel>>
    fun executeRegisteredBillNickname(request: RegisteredBillExecuteNicknameRequest): Flow<GFData<SuccessModel>>
    /**
     * Init feeds the nickname step set. Since there is no confirm call, the next call is
     * executeRegisteredBillNickname.
     */
    fun initRegisteredBillNickname(request: RegisteredBillInitNicknameRequest): Flow<GFData<RegisteredBillInitNicknameModel>>
}
