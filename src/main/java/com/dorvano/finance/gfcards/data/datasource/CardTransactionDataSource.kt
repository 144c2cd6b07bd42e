/*
 * Wraps card transaction API calls in flows that each emit one response, converted by toRemoteData
 * into GFRemoteData. Every method takes the same path: the flow builder calls one suspending API
 * method, emits its result once, and map converts it. The methods share no state beyond the
 * injected api and dispatcher factory, so they can be called in any order. Seven of the ten
 * methods move that work onto the factory's IO dispatcher with flowOn, while the first three leave
 * it on the collector's context.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CardTransactionApi
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderResponse
import com.dorvano.finance.gfcards.data.api.model.transactiondetail.TransactionDetailRequest
import com.dorvano.finance.gfcards.data.api.model.transactiondetail.TransactionDetailResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import com.dorvano.finance.gfbase.data.datasource.BaseRemoteDataSource
import com.dorvano.finance.gfbase.manager.DispatcherFactory
import com.dorvano.finance.gfcards.data.api.model.cancelInstallmentDefer.CancelInstallmentDeferRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemsRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemsResponse
import com.dorvano.finance.gfcards.data.api.model.statements.StatementResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsRequest
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOn

/**
 * Each method returns a cold flow: the API call runs only when the flow is collected, and every
 * new collection sends the request again.
 *
 * Remote source for card transaction endpoints. Each method returns a cold flow, so the API is not
 * called until the flow is collected, and every new collection sends the request again.
 */
class CardTransactionDataSource @Inject constructor(
    val api: CardTransactionApi,
    dispatcherFactory: DispatcherFactory
) : BaseRemoteDataSource(dispatcherFactory) {

    /**
     * With no flowOn, the API call and mapping run in whatever coroutine context collects this
     * flow. No catch operator is applied, so an exception thrown by the API call reaches the
     * collector.
     */
    fun getTransactionDetail(model: TransactionDetailRequest): Flow<GFRemoteData<TransactionDetailResponse>> {
        return flow {
            emit(api.getTransactionDetail(model))
        }.map {
            it.toRemoteData()
        }
    }

    /**
     * Takes the same request type as the simulate methods, but its result is a plain String
     * wrapped in GFRemoteData.
     */
    fun installmentOrder(request: SimulateOrderRequest): Flow<GFRemoteData<String>> {
        return flow {
            emit(api.installmentOrder(request))
        }.map {
            it.toRemoteData()
        }
    }

    /**
     * Like the two methods above, this runs on the collector's context rather than the IO
     * dispatcher.
     */
    fun simulateDeferOrder(request: SimulateOrderRequest): Flow<GFRemoteData<SimulateOrderResponse>> {
        return flow {
            emit(api.simulateDeferOrder(request))
        }.map {
            it.toRemoteData()
        }
    }

    // Each call emits the API response once, mapped to GFRemoteData, on the factory's dispatcher.
    fun transactionsPreviousPeriod(request: TransactionsRequest): Flow<GFRemoteData<StatementResponse>> = flow {
        emit(api.transactionsPreviousPeriod(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    /**
     * flowOn moves only the upstream builder and map onto the IO dispatcher; code in the collector
     * still runs in its own context.
     */
    fun cancelInstallmentDefer(request: CancelInstallmentDeferRequest): Flow<GFRemoteData<SuccessPageResponse>> = flow {
        emit(api.cancelInstallmentDefer(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    /**
     * A constructor parameter declared without val is not visible inside member functions, so
     * dispatcherFactory here must resolve to a member inherited from BaseRemoteDataSource.
     */
    fun creditCardTransactionItemById(request: CreditCardTransactionItemByIdRequest): Flow<GFRemoteData<CreditCardTransactionItemByIdResponse>> = flow {
        emit(api.creditCardTransactionItemById(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    fun creditCardTransactionItems(request: CreditCardTransactionItemsRequest): Flow<GFRemoteData<CreditCardTransactionItemsResponse>> = flow {
        emit(api.creditCardTransactionItems(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Uses the same SimulateOrderRequest type as simulateDeferOrder, so one request object fits
     * both calls.
     */
    fun deferOrder(request: SimulateOrderRequest): Flow<GFRemoteData<String>> = flow {
        emit(api.deferOrder(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    /**
     * This calls api.transactions and uses the same TransactionsRequest type as
     * transactionsPreviousPeriod, but returns a TransactionsResponse.
     */
    fun getSegmentTabs(request: TransactionsRequest): Flow<GFRemoteData<TransactionsResponse>> = flow {
        emit(api.transactions(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)

    /**
     * Shares its request and response types with simulateDeferOrder; only the API method called
     * differs.
     */
    fun simulateInstallmentOrder(request: SimulateOrderRequest): Flow<GFRemoteData<SimulateOrderResponse>> = flow {
        emit(api.simulateInstallmentOrder(request))
    }.map { it.toRemoteData() }.flowOn(dispatcherFactory.ioDispatcher)
}
