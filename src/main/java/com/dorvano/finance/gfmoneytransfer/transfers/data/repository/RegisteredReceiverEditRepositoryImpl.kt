/*
 * Adapts the registered-receiver data source to the domain repository contract for merge, separate
 * and nickname-update operations. Every method passes its request unchanged to the data source
 * method of the same name. It returns that flow with a map step that converts each emitted GFData
 * through mapRemoteData and a fixed mapper object. Success-style calls share SuccessMapper, while
 * init and confirm calls each use their own mapper. Flow.map is an intermediate operator, so the
 * conversion runs per emission only as the caller collects, and the class keeps no state beyond
 * the injected data source.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverConfirmSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverSuccessMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.datasource.RegisteredReceiverDataSource
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredReceiverConfirmSeparateMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredReceiverInitMergeMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredReceiverInitSeparateMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.mapper.registeredreceiver.RegisteredReceiverInitUpdateNickNameMapper
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverConfirmSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitMergeSeparateModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitUpdateNickNameModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.RegisteredReceiverEditRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Built by the injection framework with the data source as its only collaborator, so each call
 * returns a freshly mapped flow and nothing is cached or shared between calls.
 */
class RegisteredReceiverEditRepositoryImpl @Inject constructor(
    private val dataSource: RegisteredReceiverDataSource,
) : RegisteredReceiverEditRepository {

    /**
     * successMerge, executeUpdateNickName, executeSeparate and executeMerge all map through
     * SuccessMapper, so any change to that mapper alters the result of all four at once.
     */
    override fun successMerge(request: RegisteredReceiverSuccessMergeRequest): Flow<GFData<SuccessModel>> =
        dataSource.successMerge(request = request).map {
            it.mapRemoteData(mapper = SuccessMapper)
        }

    override fun executeUpdateNickName(request: RegisteredReceiverExecuteUpdateNickNameRequest): Flow<GFData<SuccessModel>> {
        return dataSource.executeUpdateNickName(request = request).map {
            it.mapRemoteData(mapper = SuccessMapper)
        }
    }

    override fun executeSeparate(request: RegisteredReceiverExecuteSeparateRequest): Flow<GFData<SuccessModel>> =
        dataSource.executeSeparate(request = request).map {
            it.mapRemoteData(mapper = SuccessMapper)
        }

    /**
     * initMerge and initSeparate declare the same model type,
     * RegisteredReceiverInitMergeSeparateModel, yet each uses its own mapper, so the pairing of
     * data-source call and mapper is the only thing that differs between the two methods.
     */
    override fun initMerge(request: RegisteredReceiverInitMergeRequest): Flow<GFData<RegisteredReceiverInitMergeSeparateModel>> {
        return dataSource.initMerge(request = request).map {
            it.mapRemoteData(mapper = RegisteredReceiverInitMergeMapper)
        }
    }

    override fun initSeparate(request: RegisteredReceiverInitSeparateRequest): Flow<GFData<RegisteredReceiverInitMergeSeparateModel>> {
        return dataSource.initSeparate(request = request).map {
            it.mapRemoteData(mapper = RegisteredReceiverInitSeparateMapper)
        }
    }

    override fun executeMerge(request: RegisteredReceiverExecuteMergeRequest): Flow<GFData<SuccessModel>> {
        return dataSource.executeMerge(request = request).map {
            it.mapRemoteData(mapper = SuccessMapper)
        }
    }

    /**
     * confirmSeparate is the only method whose result type is
     * RegisteredReceiverConfirmSeparateModel, which it produces through
     * RegisteredReceiverConfirmSeparateMapper.
     */
    override fun confirmSeparate(request: RegisteredReceiverConfirmSeparateRequest): Flow<GFData<RegisteredReceiverConfirmSeparateModel>> {
        return dataSource.confirmSeparate(request = request).map {
            it.mapRemoteData(mapper = RegisteredReceiverConfirmSeparateMapper)
        }
    }

    /**
     * initUpdateNickName maps through RegisteredReceiverInitUpdateNickNameMapper into its own
     * model, unlike executeUpdateNickName, which yields SuccessModel.
     */
    override fun initUpdateNickName(request: RegisteredReceiverInitUpdateNickNameRequest): Flow<GFData<RegisteredReceiverInitUpdateNickNameModel>> {
        return dataSource.initUpdateNickName(request = request).map {
            it.mapRemoteData(mapper = RegisteredReceiverInitUpdateNickNameMapper)
        }
    }
}
