/*
 * Exposes the instruction requests for nickname, payment tool, detail and delete as flows of
 * domain data. Each public method makes one data source call and passes the returned flow to a
 * private extension, which wraps it in a new Flow. When that wrapper is collected, it subscribes
 * to the source with a collector built by a matching private factory. That collector runs every
 * GFRemoteData item through mapRemoteData with a fixed mapper. The repository keeps no state
 * besides the injected data source, so its methods can be called in any order.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute.SuccessMapper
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
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDeleteConfirmResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDeleteExecuteResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionDetailResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionInitNicknameResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.instruction.InstructionInitPaymentToolResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.datasource.InstructionDataSource
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayConfirmMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction.InstructionDeleteConfirmMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction.InstructionDeleteExecuteMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction.InstructionDetailMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction.InstructionInitNicknameMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.instruction.InstructionInitPaymentToolMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteConfirmModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDeleteExecuteModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionDetailModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitNicknameModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitPaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.InstructionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The single injected dataSource is the origin of every flow returned here; this class adds only
 * the response-to-model mapping on top of it.
 */
class InstructionRepositoryImpl @Inject constructor(
    private val dataSource: InstructionDataSource,
) : InstructionRepository {

    /**
     * The data source method runs as soon as this method is called, while the mapping through
     * InstructionInitNicknameMapper runs only as the caller collects the returned flow.
     */
    override fun initInstructionNickname(request: InstructionInitNicknameRequest) =
        dataSource.initNickname(request).initNicknameFlow()

    /**
     * The nickname execute result is mapped with SuccessMapper, the same mapper
     * executeInstructionPaymentTool uses, so both produce SuccessModel.
     */
    override fun executeInstructionNickname(request: InstructionExecuteNicknameRequest) =
        dataSource.executeNickname(request).executeNicknameFlow()

    /**
     * The return type is inferred from detailFlow, so changing that private wrapper's signature
     * changes this public one as well, and it must still satisfy InstructionRepository.
     */
    override fun getInstructionDetail(request: InstructionDetailRequest) =
        dataSource.detail(request).detailFlow()

    /**
     * Produces InstructionInitPaymentToolModel items through InstructionInitPaymentToolMapper.
     */
    override fun initInstructionPaymentTool(request: InstructionInitPaymentToolRequest) =
        dataSource.initPaymentTool(request).initPaymentToolFlow()

    override fun executeInstructionPaymentTool(request: InstructionExecutePaymentToolRequest) =
        dataSource.executePaymentTool(request).executePaymentToolFlow()

    /**
     * The common ConfirmResponse is mapped through BillPayConfirmMapper here, so a change to that
     * mapper also changes what this confirmation yields.
     */
    override fun confirmInstructionPaymentTool(request: InstructionConfirmPaymentToolRequest) =
        dataSource.confirmPaymentTool(request).confirmPaymentToolFlow()

    /**
     * The delete confirm and delete execute steps each have their own response type and mapper,
     * unlike the execute methods above, which share SuccessMapper.
     */
    override fun confirmInstructionDelete(request: InstructionDeleteConfirmRequest) =
        dataSource.deleteConfirm(request).deleteConfirmFlow()

    override fun executeInstructionDelete(request: InstructionDeleteExecuteRequest) =
        dataSource.deleteExecute(request).deleteExecuteFlow()

    // Each wrapper maps the remote results of the data source to domain data as they are collected.
    private fun Flow<GFRemoteData<InstructionInitNicknameResponse>>.initNicknameFlow()
            : Flow<GFData<InstructionInitNicknameModel>> {
        // This Flow is cold: nothing subscribes to the data source flow until collect is called,
        // and each call to collect starts its own collection of the upstream.
        return object : Flow<GFData<InstructionInitNicknameModel>> {
            override suspend fun collect(collector: FlowCollector<GFData<InstructionInitNicknameModel>>) {
                // this@initNicknameFlow names the receiver, the data source flow; a bare this
                // would be the anonymous Flow, and calling its collect would recurse into this
                // method without end.
                this@initNicknameFlow.collect(initNicknameCollector(collector))
            }
        }
    }

    /**
     * Builds a fresh adapter for each collection, holding the caller's collector only for the
     * length of that collection.
     */
    private fun initNicknameCollector(
            collector: FlowCollector<GFData<InstructionInitNicknameModel>>,
    ): FlowCollector<GFRemoteData<InstructionInitNicknameResponse>> {
        return object : FlowCollector<GFRemoteData<InstructionInitNicknameResponse>> {
            override suspend fun emit(value: GFRemoteData<InstructionInitNicknameResponse>) {
                // Mapping and forwarding happen inside the upstream's emit, so the upstream stays
                // suspended until the caller has taken the mapped item. An exception from the
                // mapper or the caller propagates back out through the upstream collect.
                collector.emit(value.mapRemoteData(InstructionInitNicknameMapper))
            }
        }
    }

    /**
     * Follows the same pattern as initNicknameFlow but is typed for SuccessScreenResponse;
     * executePaymentToolFlow has identical receiver and result types.
     */
    private fun Flow<GFRemoteData<SuccessScreenResponse>>.executeNicknameFlow(): Flow<GFData<SuccessModel>> {
        return object : Flow<GFData<SuccessModel>> {
            override suspend fun collect(collector: FlowCollector<GFData<SuccessModel>>) {
                this@executeNicknameFlow.collect(executeNicknameCollector(collector))
            }
        }
    }

    private fun executeNicknameCollector(
            collector: FlowCollector<GFData<SuccessModel>>,
    ): FlowCollector<GFRemoteData<SuccessScreenResponse>> {
        return object : FlowCollector<GFRemoteData<SuccessScreenResponse>> {
            override suspend fun emit(value: GFRemoteData<SuccessScreenResponse>) {
                // Every item, whatever its GFRemoteData state, is passed to mapRemoteData; the
                // wrapper drops and filters nothing, so each upstream item yields exactly one
                // downstream item.
                collector.emit(value.mapRemoteData(SuccessMapper))
            }
        }
    }

    /**
     * The receiver type binds this wrapper to flows of InstructionInitPaymentToolResponse, which
     * is what the data source's initPaymentTool returns.
     */
    private fun Flow<GFRemoteData<InstructionInitPaymentToolResponse>>.initPaymentToolFlow()
            : Flow<GFData<InstructionInitPaymentToolModel>> {
        return object : Flow<GFData<InstructionInitPaymentToolModel>> {
            override suspend fun collect(collector: FlowCollector<GFData<InstructionInitPaymentToolModel>>) {
                // The fresh collector links this single collection to the caller, so concurrent
                // collectors of the same returned flow do not share state here.
                this@initPaymentToolFlow.collect(initPaymentToolCollector(collector))
            }
        }
    }

    private fun initPaymentToolCollector(
            collector: FlowCollector<GFData<InstructionInitPaymentToolModel>>,
    ): FlowCollector<GFRemoteData<InstructionInitPaymentToolResponse>> {
        return object : FlowCollector<GFRemoteData<InstructionInitPaymentToolResponse>> {
            override suspend fun emit(value: GFRemoteData<InstructionInitPaymentToolResponse>) {
                // Each initial payment-tool response is converted by
                // InstructionInitPaymentToolMapper as it arrives, with no buffering between the
                // two flows.
                collector.emit(value.mapRemoteData(InstructionInitPaymentToolMapper))
            }
        }
    }

    /**
     * This wrapper duplicates executeNicknameFlow in behaviour, since both map
     * SuccessScreenResponse through SuccessMapper.
     */
    private fun Flow<GFRemoteData<SuccessScreenResponse>>.executePaymentToolFlow()
            : Flow<GFData<SuccessModel>> {
        return object : Flow<GFData<SuccessModel>> {
            override suspend fun collect(collector: FlowCollector<GFData<SuccessModel>>) {
                this@executePaymentToolFlow.collect(executePaymentToolCollector(collector))
            }
        }
    }

    private fun executePaymentToolCollector(
            collector: FlowCollector<GFData<SuccessModel>>,
    ): FlowCollector<GFRemoteData<SuccessScreenResponse>> {
        return object : FlowCollector<GFRemoteData<SuccessScreenResponse>> {
            override suspend fun emit(value: GFRemoteData<SuccessScreenResponse>) {
                // As in executeNicknameCollector, the success response becomes a SuccessModel,
                // with emission order kept item for item.
                collector.emit(value.mapRemoteData(SuccessMapper))
            }
        }
    }

    /**
     * Wraps the detail lookup flow; when the caller stops collecting early, that cancellation
     * reaches the data source flow through this same collect call.
     */
    private fun Flow<GFRemoteData<InstructionDetailResponse>>.detailFlow(): Flow<GFData<InstructionDetailModel>> {
        return object : Flow<GFData<InstructionDetailModel>> {
            override suspend fun collect(collector: FlowCollector<GFData<InstructionDetailModel>>) {
                this@detailFlow.collect(detailCollector(collector))
            }
        }
    }

    private fun detailCollector(
            collector: FlowCollector<GFData<InstructionDetailModel>>,
    ): FlowCollector<GFRemoteData<InstructionDetailResponse>> {
        return object : FlowCollector<GFRemoteData<InstructionDetailResponse>> {
            override suspend fun emit(value: GFRemoteData<InstructionDetailResponse>) {
                // InstructionDetailMapper converts each detail response as it is emitted; the
                // repository caches nothing, so every new collection reaches the data source flow
                // again.
                collector.emit(value.mapRemoteData(InstructionDetailMapper))
            }
        }
    }

    /**
     * The receiver is the common ConfirmResponse flow, not an instruction-specific type, which is
     * why the shared confirm model is returned.
     */
    private fun Flow<GFRemoteData<ConfirmResponse>>.confirmPaymentToolFlow()
            : Flow<GFData<ConfirmModel>> {
        return object : Flow<GFData<ConfirmModel>> {
            override suspend fun collect(collector: FlowCollector<GFData<ConfirmModel>>) {
                this@confirmPaymentToolFlow.collect(confirmPaymentToolCollector(collector))
            }
        }
    }

    private fun confirmPaymentToolCollector(
            collector: FlowCollector<GFData<ConfirmModel>>,
    ): FlowCollector<GFRemoteData<ConfirmResponse>> {
        return object : FlowCollector<GFRemoteData<ConfirmResponse>> {
            override suspend fun emit(value: GFRemoteData<ConfirmResponse>) {
                // BillPayConfirmMapper is applied to the payment-tool confirmation, so this output
                // has the same ConfirmModel shape as a bill payment confirmation.
                collector.emit(value.mapRemoteData(BillPayConfirmMapper))
            }
        }
    }

    /**
     * Wraps the execute step of a deletion, typed for InstructionDeleteExecuteResponse on input
     * and InstructionDeleteExecuteModel on output.
     */
    private fun Flow<GFRemoteData<InstructionDeleteExecuteResponse>>.deleteExecuteFlow()
            : Flow<GFData<InstructionDeleteExecuteModel>> {
        return object : Flow<GFData<InstructionDeleteExecuteModel>> {
            override suspend fun collect(collector: FlowCollector<GFData<InstructionDeleteExecuteModel>>) {
                this@deleteExecuteFlow.collect(deleteExecuteCollector(collector))
            }
        }
    }

    private fun deleteExecuteCollector(
            collector: FlowCollector<GFData<InstructionDeleteExecuteModel>>,
    ): FlowCollector<GFRemoteData<InstructionDeleteExecuteResponse>> {
        return object : FlowCollector<GFRemoteData<InstructionDeleteExecuteResponse>> {
            override suspend fun emit(value: GFRemoteData<InstructionDeleteExecuteResponse>) {
                // Each delete execute response goes through InstructionDeleteExecuteMapper before
                // it reaches the caller's collector.
                collector.emit(value.mapRemoteData(InstructionDeleteExecuteMapper))
            }
        }
    }

    /**
     * Wraps the confirm step of a deletion; like every wrapper here, it does nothing until
     * collected and subscribes anew on each collection.
     */
    private fun Flow<GFRemoteData<InstructionDeleteConfirmResponse>>.deleteConfirmFlow()
            : Flow<GFData<InstructionDeleteConfirmModel>> {
        return object : Flow<GFData<InstructionDeleteConfirmModel>> {
            override suspend fun collect(collector: FlowCollector<GFData<InstructionDeleteConfirmModel>>) {
                this@deleteConfirmFlow.collect(deleteConfirmCollector(collector))
            }
        }
    }

    private fun deleteConfirmCollector(
            collector: FlowCollector<GFData<InstructionDeleteConfirmModel>>,
    ): FlowCollector<GFRemoteData<InstructionDeleteConfirmResponse>> {
        return object : FlowCollector<GFRemoteData<InstructionDeleteConfirmResponse>> {
            override suspend fun emit(value: GFRemoteData<InstructionDeleteConfirmResponse>) {
                // InstructionDeleteConfirmMapper converts each confirm response one for one,
                // preserving the upstream's order and count.
                collector.emit(value.mapRemoteData(InstructionDeleteConfirmMapper))
            }
        }
    }

}
