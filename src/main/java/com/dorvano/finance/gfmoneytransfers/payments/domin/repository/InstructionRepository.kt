/*
 * Groups instruction management into three step sets and a detail lookup. Nickname changes use
 * init then execute. Payment-tool changes use init, confirm and execute. Deletion uses confirm and
 * execute. Every call takes a data-layer request and returns a Flow of GFData. Result types differ
 * by step set: nickname and payment-tool execution both return the shared SuccessModel, whereas
 * delete execution returns its own InstructionDeleteExecuteModel. Callers must handle each of
 * these result types, and they own the step order because the interface does not constrain it.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDeleteConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDeleteExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.InstructionDetailRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.nickname.InstructionExecuteNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.nickname.InstructionInitNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionConfirmPaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionExecutePaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.instruction.paymenttool.InstructionInitPaymentToolRequest
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitPaymentToolModel
import kotlinx.coroutines.flow.Flow

interface InstructionRepository {
    /**
     * Returns the shared SuccessModel, so a completed nickname change carries no
     * instruction-specific fields back to the caller.
     */
    fun executeInstructionNickname(request: InstructionExecuteNicknameRequest): Flow<GFData<SuccessModel>>
    /**
     * Only the payment-tool step set pairs its init model with a separate confirm call that
     * returns the shared ConfirmModel.
     */
    fun initInstructionPaymentTool(request: InstructionInitPaymentToolRequest): Flow<GFData<InstructionInitPaymentToolModel>>
    fun executeInstructionPaymentTool(request: InstructionExecutePaymentToolRequest): Flow<GFData<SuccessModel>>
    /**
     * Detail lookup stands apart from the multi-step operations and returns InstructionDetailModel
     * on its own.
     */
    fun getInstructionDetail(request: InstructionDetailRequest): Flow<GFData<InstructionDetailModel>>
    fun confirmInstructionPaymentTool(request: InstructionConfirmPaymentToolRequest): Flow<GFData<ConfirmModel>>
    /**
     * Unlike the other execute calls in this interface, delete execution returns a dedicated
     * model, so code that expects SuccessModel cannot be reused for it.
     */
    fun executeInstructionDelete(request: InstructionDeleteExecuteRequest): Flow<GFData<InstructionDeleteExecuteModel>>
    /**
     * The nickname step set has no confirm call, so init is followed directly by
     * executeInstructionNickname.
     */
    fun initInstructionNickname(request: InstructionInitNicknameRequest): Flow<GFData<InstructionInitNicknameModel>>
    /**
     * Delete confirmation returns InstructionDeleteConfirmModel rather than the shared
     * ConfirmModel. This differs from the payment-tool confirm call above it.
     */
    fun confirmInstructionDelete(request: InstructionDeleteConfirmRequest): Flow<GFData<InstructionDeleteConfirmModel>>
}
