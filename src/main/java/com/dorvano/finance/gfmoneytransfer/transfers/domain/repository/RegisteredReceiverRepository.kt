/*
 * Read and delete operations on registered receivers. list, filteredList and listDetail return
 * three distinct models, and deletion is split into initDelete and executeDelete. Every method
 * takes its own request type and returns a Flow of GFData-wrapped results, and executeDelete
 * returns the shared SuccessModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverFilteredListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverFilteredListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitDeleteModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListModel
import kotlinx.coroutines.flow.Flow

interface RegisteredReceiverRepository {
    fun executeDelete(request: RegisteredReceiverExecuteDeleteRequest): Flow<GFData<SuccessModel>>
    /**
     * list and filteredList take different request types and return different models, so a
     * filtered result is not a RegisteredReceiverListModel and needs its own handling.
     */
    fun list(request: RegisteredReceiverListRequest): Flow<GFData<RegisteredReceiverListModel>>
    fun filteredList(request: RegisteredReceiverFilteredListRequest): Flow<GFData<RegisteredReceiverFilteredListModel>>
    fun listDetail(request: RegisteredReceiverListDetailRequest): Flow<GFData<RegisteredReceiverListDetailModel>>
    /**
     * Deletion has its own init model here, while merge, separate and nickname edits live in
     * RegisteredReceiverEditRepository.
     */
    fun initDelete(request: RegisteredReceiverInitDeleteRequest): Flow<GFData<RegisteredReceiverInitDeleteModel>>
}
