package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.TransferApi
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferConfirmRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferExecuteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferInitRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyBetweenGetirFinanceRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyIbanRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.customtransfer.CustomTransferVerifyKolasRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferInitResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyBetweenGetirFinanceResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyIbanResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.customtransfer.CustomTransferVerifyKolasResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Every method returns a cold flow. The request is sent only when the flow is collected, and again
 * on each new collection. The methods use the base class's dispatcherFactory, because the
 * constructor parameter of that name is not kept as a property.
 */
class CustomTransferDataSource @Inject constructor(
    private val api: TransferApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(
    dispatcherFactory = dispatcherFactory
) {
    /**
     * Service call for getting confirm information
     * @return a flow of [ConfirmResponse] wrapped in [GFRemoteData]
     */
    fun confirm(request: CustomTransferConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> = flow {
        // An exception thrown by this call is not caught here, so it reaches the collector instead
        // of becoming a GFRemoteData value.
        emit(api.confirm(request))
    }.map {
        // The trailing flowOn covers everything above it, so both the call and this conversion run
        // on the default dispatcher. Moving flowOn above map would leave the conversion on the
        // collector's dispatcher.
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)


    /**
     * Service call for getting execute information
     * @return a flow of [SuccessScreenResponse] wrapped in [GFRemoteData]
     */
    fun execute(request: CustomTransferExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> = flow {
        // Same shape as confirm: each collection emits exactly one response, converted and run on
        // the default dispatcher.
        emit(api.execute(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Service call for initiating a flow information
     * @return a flow of [CustomTransferInitResponse] wrapped in [GFRemoteData]
     */
    fun init(request: CustomTransferInitRequest): Flow<GFRemoteData<CustomTransferInitResponse>> = flow {
        emit(api.init(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Service call for verifying a transfer between users
     * @return a flow of [CustomTransferVerifyBetweenGetirFinanceResponse] wrapped in [GFRemoteData]
     */
    fun verifyBetweenGetirFinance(request: CustomTransferVerifyBetweenGetirFinanceRequest): Flow<GFRemoteData<CustomTransferVerifyBetweenGetirFinanceResponse>> = flow {
        emit(api.verifyBetweenGetirFinance(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Service call for verifying iban information
     * @return a flow of [CustomTransferVerifyIbanResponse] wrapped in [GFRemoteData]
     */
    fun verifyIban(request: CustomTransferVerifyIbanRequest): Flow<GFRemoteData<CustomTransferVerifyIbanResponse>> = flow {
        emit(api.verifyIban(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)

    /**
     * Service call for verifying kolas information
     * @return a flow of [CustomTransferVerifyKolasResponse] wrapped in [GFRemoteData]
     */
    fun verifyKolas(request: CustomTransferVerifyKolasRequest): Flow<GFRemoteData<CustomTransferVerifyKolasResponse>> = flow {
        emit(api.verifyKolas(request))
    }.map {
        it.toRemoteData()
    }.flowOn(dispatcherFactory.defaultDispatcher)
}
