/*
 * Exposes remote operations on registered bills: deleting with a confirm request and an execute
 * request, loading detail, and setting a nickname with an init request and an execute request.
 * Each method wraps one PaymentApi call in a cold flow, converts the raw result with toRemoteData
 * into GFRemoteData, and moves that work onto the default dispatcher. None of the methods keep
 * state, so the order in which screens call them is left to the callers.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDeleteExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.RegisteredBillDetailRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillExecuteNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.registeredbill.nickname.RegisteredBillInitNicknameRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDeleteConfirmResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDeleteExecuteResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillDetailResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.registeredbill.RegisteredBillInitNicknameResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * dispatcherFactory is a plain constructor parameter, not a property, so the dispatcherFactory
 * used inside the methods must be a member inherited from BaseRemoteDataSource.
 */
class RegisteredBillDataSource @Inject constructor(
    val paymentApi: PaymentApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {
    /**
     * The flow is cold: nothing is sent until it is collected, and each new collection sends the
     * request again.
     */
    fun deleteConfirm(request: RegisteredBillDeleteConfirmRequest): Flow<GFRemoteData<RegisteredBillDeleteConfirmResponse>> {
        // flowOn affects everything above it, so both the API call and the toRemoteData mapping
        // run on the default dispatcher, while the collector stays in its own context.
        return flow { emit(paymentApi.deleteConfirm(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun deleteExecute(request: RegisteredBillDeleteExecuteRequest): Flow<GFRemoteData<RegisteredBillDeleteExecuteResponse>> {
        return flow { emit(paymentApi.deleteExecute(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Any exception thrown by paymentApi is not caught here, so it passes on to the collector.
     */
    fun detail(request: RegisteredBillDetailRequest): Flow<GFRemoteData<RegisteredBillDetailResponse>> {
        return flow { emit(paymentApi.detail(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * The result is the shared SuccessScreenResponse type, not a response type specific to
     * registered bills.
     */
    fun executeNickname(request: RegisteredBillExecuteNicknameRequest): Flow<GFRemoteData<SuccessScreenResponse>> {
        return flow { emit(paymentApi.executeNickname(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun initNickname(request: RegisteredBillInitNicknameRequest): Flow<GFRemoteData<RegisteredBillInitNicknameResponse>> {
        return flow { emit(paymentApi.initNickname(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }
}
