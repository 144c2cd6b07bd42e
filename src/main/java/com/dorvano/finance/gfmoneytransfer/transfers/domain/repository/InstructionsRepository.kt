/*
 * Instruction operations: initCancel, list and execute take no arguments, and only listDetail
 * takes a request. All results come as Flows of GFData-wrapped models.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.instructions.InstructionsListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsInitCancelModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.intructions.InstructionsListModel
import kotlinx.coroutines.flow.Flow

interface InstructionsRepository {
    fun initCancel(): Flow<GFData<InstructionsInitCancelModel>>
    fun list(): Flow<GFData<InstructionsListModel>>
    fun listDetail(request: InstructionsListDetailRequest): Flow<GFData<InstructionsListDetailModel>>
    /**
     * Returns the shared SuccessModel. With no parameter, no selection made through list or
     * listDetail is passed in through this call.
     */
    fun execute(): Flow<GFData<SuccessModel>>
}
