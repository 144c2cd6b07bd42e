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

/**
 * Each method returns a cold flow: the API call runs only when the flow is collected, and every
 * new collection sends the request again.
 */
class CardTransactionDataSource(
    private val api: CardTransactionApi
) {

    fun getTransactionDetail(model: TransactionDetailRequest): Flow<GFRemoteData<TransactionDetailResponse?>> {
        // Nothing here catches failures, so an exception thrown by the API call reaches the
        // collector instead of becoming an emitted value.
        return flow {
            emit(api.getTransactionDetail(model))
        }.map {
            it.toRemoteData()
        }
    }

    fun installmentOrder(request: SimulateOrderRequest): Flow<GFRemoteData<String?>> {
        return flow {
            emit(api.installmentOrder(request))
        }.map {
            it.toRemoteData()
        }
    }

    fun simulateDeferOrder(request: SimulateOrderRequest): Flow<GFRemoteData<SimulateOrderResponse?>> {
        return flow {
            emit(api.simulateDeferOrder(request))
        }.map {
            it.toRemoteData()
        }
    }
}
