/*
 * Exposes the instruction endpoints of PaymentApi as cold Flows, one per request type, each
 * wrapping a single API call. When a Flow is collected, its call runs, the response passes through
 * toRemoteData, and both steps run on the default dispatcher. The class holds no state apart from
 * the injected api, so it does not enforce any order between the init, confirm and execute calls;
 * callers must sequence them.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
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
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Both dependencies are constructor-injected, and dispatcherFactory is passed straight to
 * BaseRemoteDataSource.
 */
class InstructionDataSource @Inject constructor(
    private val api: PaymentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    // Each call emits the raw API response once, maps it to GFRemoteData and runs on the factory's dispatcher.
    fun confirmPaymentTool(request: InstructionConfirmPaymentToolRequest): Flow<GFRemoteData<ConfirmResponse>> = flow { emit(api.confirmPaymentTool(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    /**
     * The flow is cold, so no request is sent until the flow is collected, and collecting it twice
     * sends the request twice.
     */
    fun deleteConfirm(request: InstructionDeleteConfirmRequest): Flow<GFRemoteData<InstructionDeleteConfirmResponse>> = flow { emit(api.deleteConfirm(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    /**
     * If the api call throws, emit is never reached and map is skipped, so the exception goes to
     * the collector instead of becoming a GFRemoteData value.
     */
    fun deleteExecute(request: InstructionDeleteExecuteRequest): Flow<GFRemoteData<InstructionDeleteExecuteResponse>> = flow { emit(api.deleteExecute(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    /**
     * flowOn only moves the upstream part, the api call and the toRemoteData mapping, onto the
     * default dispatcher; the collector keeps running in its own context.
     */
    fun detail(request: InstructionDetailRequest): Flow<GFRemoteData<InstructionDetailResponse>> = flow { emit(api.detail(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    /**
     * This returns the same SuccessScreenResponse type as executePaymentTool, so callers can
     * handle both execute results the same way.
     */
    fun executeNickname(request: InstructionExecuteNicknameRequest): Flow<GFRemoteData<SuccessScreenResponse>> = flow { emit(api.executeNickname(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    /**
     * Each returned flow emits exactly one value, the mapped response, and then completes.
     */
    fun executePaymentTool(request: InstructionExecutePaymentToolRequest): Flow<GFRemoteData<SuccessScreenResponse>> = flow { emit(api.executePaymentTool(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    /**
     * Like every method here, this builds a new flow on each call and shares nothing with earlier
     * calls.
     */
    fun initNickname(request: InstructionInitNicknameRequest): Flow<GFRemoteData<InstructionInitNicknameResponse>> = flow { emit(api.initNickname(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
    /**
     * This is the last wrapper; each one follows the same emit, map and flowOn chain with only the
     * api method and its types changed.
     */
    fun initPaymentTool(request: InstructionInitPaymentToolRequest): Flow<GFRemoteData<InstructionInitPaymentToolResponse>> = flow { emit(api.initPaymentTool(request)) }.map { it.toRemoteData() }.flowOn(dispatcherFactory.defaultDispatcher)
}
