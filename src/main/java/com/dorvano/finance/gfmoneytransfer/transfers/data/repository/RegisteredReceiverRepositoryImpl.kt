/*
 * Adapts a registered-receiver data source to the domain repository interface. Each of the five
 * methods passes its request unchanged to the data-source call of the same name. It then returns
 * that Flow with every emitted GFData run through mapRemoteData and a fixed mapper object. The
 * class keeps no state besides the injected data source, and because Flow.map is lazy, no
 * data-source work starts until a caller collects the returned flow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverFilteredListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.RegisteredReceiverDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredReceiverFilteredListMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredReceiverInitDeleteMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredTransferListDetailMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredTransferListMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverFilteredListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitDeleteModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListDetailModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverListModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data source comes in through constructor injection, so the injection graph decides which
 * implementation is used.
 */
class RegisteredReceiverRepositoryImpl @Inject constructor(
    private val dataSource: RegisteredReceiverDataSource
) : RegisteredReceiverRepository {

    /**
     * Emits one mapped wrapper per value the data source emits; SuccessMapper comes from the
     * common execute mapper package rather than the registered-receiver one.
     */
    override fun executeDelete(request: RegisteredReceiverExecuteDeleteRequest): Flow<GFData<SuccessModel>> {
        // Exceptions thrown by the upstream flow are not caught here and reach the collector
        // unchanged.
        return dataSource.executeDelete(request)
            .map { it.mapRemoteData(SuccessMapper) }
    }

    override fun list(request: RegisteredReceiverListRequest): Flow<GFData<RegisteredReceiverListModel>> {
        // Uses RegisteredTransferListMapper, so changing that mapper's output also changes what
        // this method returns.
        return dataSource.list(request)
            .map { it.mapRemoteData(RegisteredTransferListMapper) }
    }

    override fun filteredList(request: RegisteredReceiverFilteredListRequest): Flow<GFData<RegisteredReceiverFilteredListModel>> {
        // Emission count and order match the data-source flow exactly, since map transforms each
        // value one-to-one.
        return dataSource.filteredList(request)
            .map { it.mapRemoteData(RegisteredReceiverFilteredListMapper) }
    }

    override fun listDetail(request: RegisteredReceiverListDetailRequest): Flow<GFData<RegisteredReceiverListDetailModel>> {
        // RegisteredTransferListDetailMapper does the mapping here, separate from the mapper used
        // in list.
        return dataSource.listDetail(request)
            .map { it.mapRemoteData(RegisteredTransferListDetailMapper) }
    }

    override fun initDelete(request: RegisteredReceiverInitDeleteRequest): Flow<GFData<RegisteredReceiverInitDeleteModel>> {
        // No field of the request is checked or altered before it is forwarded.
        return dataSource.initDelete(request)
            .map { it.mapRemoteData(RegisteredReceiverInitDeleteMapper) }
    }
}
