/*
 * Declares the card transaction calls as a Retrofit service interface. They list current and
 * previous-period transactions, load credit card transaction items in bulk or by id, simulate and
 * place installment and defer orders, cancel an installment or defer, and fetch one transaction's
 * detail. Each method is a suspend function that sends its request object as the POST body and
 * returns a BaseResponse wrapped around that endpoint's payload type. Every method carries the
 * @NeedAuth marker. The simulate and order endpoints all take SimulateOrderRequest, so a request
 * built for a simulation can be sent unchanged to the matching order call.
 */
package com.dorvano.finance.gfcards.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cancelInstallmentDefer.CancelInstallmentDeferRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemsRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemsResponse
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderResponse
import com.dorvano.finance.gfcards.data.api.model.statements.StatementResponse
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsRequest
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsResponse
import com.dorvano.finance.gfcards.data.api.model.transactiondetail.TransactionDetailRequest
import com.dorvano.finance.gfcards.data.api.model.transactiondetail.TransactionDetailResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CardTransactionApi {

    //region POST /api/v1/dashboard/transactions
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/transactions")
    suspend fun transactions(
        @Body request: TransactionsRequest
    ): BaseResponse<TransactionsResponse>
    //endregion

    //region POST /api/v2/dashboard/transactions/previous-periods
    @NeedAuth
    @POST("/card-bff-service/api/v2/dashboard/transactions/previous-periods")
    suspend fun transactionsPreviousPeriod(
        @Body request: TransactionsRequest
    ): BaseResponse<StatementResponse>
    //endregion

    //region POST /api/v1/dashboard/transactions/credit-card-transaction-items
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/transactions/credit-card-transaction-items")
    suspend fun creditCardTransactionItems(
        @Body request: CreditCardTransactionItemsRequest
    ): BaseResponse<CreditCardTransactionItemsResponse>
    //endregion

    //region POST /api/v1/dashboard/transactions/credit-card-transaction-item-by-id
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/transactions/credit-card-transaction-item-by-id")
    suspend fun creditCardTransactionItemById(
        @Body request: CreditCardTransactionItemByIdRequest
    ): BaseResponse<CreditCardTransactionItemByIdResponse>
    //endregion

    //region POST /api/v1/dashboard/transactions/simulate-installment-order
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/transactions/simulate-installment-order")
    suspend fun simulateInstallmentOrder(
        @Body request: SimulateOrderRequest
    ): BaseResponse<SimulateOrderResponse>
    //endregion

    //region POST /api/v1/dashboard/transactions/installment-order
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/transactions/installment-order")
    suspend fun installmentOrder(
        @Body request: SimulateOrderRequest
    ): BaseResponse<String>
    //endregion

    //region POST /api/v1/dashboard/transactions/simulate-defer-order
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/transactions/simulate-defer-order")
    suspend fun simulateDeferOrder(
        @Body request: SimulateOrderRequest
    ): BaseResponse<SimulateOrderResponse>
    //endregion

    //region POST /api/v1/dashboard/transactions/defer-order
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/transactions/defer-order")
    suspend fun deferOrder(
        @Body request: SimulateOrderRequest
    ): BaseResponse<String>
    //endregion

    //region POST /api/v1/dashboard/transactions/cancel-installment-defer
    @NeedAuth
    @POST("/card-bff-service/api/v1/dashboard/transactions/cancel-installment-defer")
    suspend fun cancelInstallmentDefer(
        @Body request: CancelInstallmentDeferRequest
    ): BaseResponse<SuccessPageResponse>
    //endregion

    //region POST /api/v2/dashboard/transactions/detail
    @NeedAuth
    @POST("/card-bff-service/api/v2/dashboard/transactions/detail")
    suspend fun getTransactionDetail(
        @Body request: TransactionDetailRequest
    ): BaseResponse<TransactionDetailResponse>
    //endregion
}
