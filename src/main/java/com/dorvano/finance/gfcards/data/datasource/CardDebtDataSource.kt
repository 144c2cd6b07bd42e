/*
 * Wraps each card-debt API call in a cold Flow that makes one request, converts the result to
 * GFRemoteData through toRemoteData, and runs both steps on the default dispatcher. All five
 * methods share this shape and differ only in the endpoint and the request and response types.
 * Nothing is sent until a caller collects the returned flow, and every collection sends a new
 * request.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CardDebtApi
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentRequest
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentResponse
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.SaveAutoPaymentRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtinfo.CardDebtInfoRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtinfo.CardDebtInfoResponse
import com.dorvano.finance.gfcards.data.api.model.carddebtpay.CardDebtPayRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtpay.CardDebtPaySuccessResponse
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcherFactory parameter is passed to BaseRemoteDataSource rather than stored here, and
 * the methods read dispatcherFactory from the base class.
 */
class CardDebtDataSource @Inject constructor(
    private val api: CardDebtApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    fun getAutoPayment(request: GetAutoPaymentRequest): Flow<GFRemoteData<GetAutoPaymentResponse>> {
        // flowOn moves everything upstream of it onto defaultDispatcher, so both the API call and
        // the map run there while the collector keeps its own context. An exception thrown by the
        // API call is not caught in this chain, so it reaches the collector.
        return flow { emit(api.getAutoPayment(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postCardDebtInfo(request: CardDebtInfoRequest): Flow<GFRemoteData<CardDebtInfoResponse>> {
        return flow { emit(api.postCardDebtInfo(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * Each collection of this flow repeats the call, so collecting it twice sends two payment
     * requests.
     */
    fun postCardDebtPay(request: CardDebtPayRequest): Flow<GFRemoteData<CardDebtPaySuccessResponse>> {
        return flow { emit(api.postCardDebtPay(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    fun postCardDebtSummary(request: CardDebtSummaryRequest): Flow<GFRemoteData<CardDebtSummaryResponse>> {
        return flow { emit(api.postCardDebtSummary(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

    /**
     * As with postCardDebtPay, every collection sends the save request again.
     */
    fun saveAutoPayment(request: SaveAutoPaymentRequest): Flow<GFRemoteData<SuccessPageResponse>> {
        return flow { emit(api.saveAutoPayment(request)) }
            .map { it.toRemoteData() }
            .flowOn(dispatcherFactory.defaultDispatcher)
    }

}
