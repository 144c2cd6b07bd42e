/*
 * Editing of registered receivers falls into three groups (merge, separate and nickname update),
 * each with init and execute calls, plus confirmSeparate and successMerge. Every execute call and
 * successMerge return the shared SuccessModel, while the init calls return group-specific models.
 * Each method takes its own request type, so no request object is shared between the steps of a
 * group.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverConfirmSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverSuccessMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverConfirmSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitMergeSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitUpdateNickNameModel
import kotlinx.coroutines.flow.Flow

interface RegisteredReceiverEditRepository {
    /**
     * Returns SuccessModel like the execute calls, though it takes a
     * RegisteredReceiverSuccessMergeRequest that is separate from the executeMerge request.
     */
    fun successMerge(request: RegisteredReceiverSuccessMergeRequest): Flow<GFData<SuccessModel>>
    fun executeUpdateNickName(request: RegisteredReceiverExecuteUpdateNickNameRequest): Flow<GFData<SuccessModel>>
    fun executeSeparate(request: RegisteredReceiverExecuteSeparateRequest): Flow<GFData<SuccessModel>>
    /**
     * initMerge and initSeparate both return RegisteredReceiverInitMergeSeparateModel, so one
     * piece of result handling can serve either call; only their request types differ.
     */
    fun initMerge(request: RegisteredReceiverInitMergeRequest): Flow<GFData<RegisteredReceiverInitMergeSeparateModel>>
    fun initSeparate(request: RegisteredReceiverInitSeparateRequest): Flow<GFData<RegisteredReceiverInitMergeSeparateModel>>
    fun executeMerge(request: RegisteredReceiverExecuteMergeRequest): Flow<GFData<SuccessModel>>
    /**
     * Separate is the only group with a confirm method; merge and nickname update have none in
     * this contract.
     */
    fun confirmSeparate(request: RegisteredReceiverConfirmSeparateRequest): Flow<GFData<RegisteredReceiverConfirmSeparateModel>>
    fun initUpdateNickName(request: RegisteredReceiverInitUpdateNickNameRequest): Flow<GFData<RegisteredReceiverInitUpdateNickNameModel>>
}
