/*
 * Turns the payment API's init, confirm and execute calls for lottery requests into cold flows of
 * remote-data wrappers, run on the factory's I/O dispatcher. The three functions share only the
 * API client and dispatcher factory, and this class enforces no order between them.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfers.payments.data.api.PaymentApi
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryConfirmRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryExecuteRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.request.lottery.LotteryInitRequest
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.lottery.LotteryInitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Both dependencies are injected; the dispatcher factory goes to the base class and is not kept as
 * a property here.
 */
class LotteryDataSource @Inject constructor(
    private val paymentApi: PaymentApi,
    dispatcherFactory: DispatcherFactory,
) : BaseRemoteDataSource(dispatcherFactory) {

    // Each call emits the API response once, wraps it as remote data and runs on the factory's dispatcher.
    fun confirmLottery(confirmRequest: LotteryConfirmRequest): Flow<GFRemoteData<ConfirmResponse>> =
        flow { emit(paymentApi.confirm(confirmRequest)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Nothing runs until collection, and each new collector sends the execute request again, so
     * collecting twice means two calls.
     */
    fun executeLottery(executeRequest: LotteryExecuteRequest): Flow<GFRemoteData<SuccessScreenResponse>> =
        flow { emit(paymentApi.execute(executeRequest)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)

    /**
     * An exception from the API call is not caught here, so it reaches the collector instead of
     * being wrapped.
     */
    fun initLottery(initRequest: LotteryInitRequest): Flow<GFRemoteData<LotteryInitResponse>> =
        flow { emit(paymentApi.init(initRequest)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.ioDispatcher)
}
