/*
 * Declares the card transaction operations: listing transactions, previous-period statements,
 * single transaction detail and credit card transaction items. It also covers simulating, placing
 * and cancelling installment and defer orders. Each method returns a Flow of GFData, and several
 * result models are declared nullable. The wrapped value may therefore be null, and callers must
 * handle that case.
 */
package com.dorvano.finance.gfcards.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemByIdModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemsModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.SimulateOrderModel
import com.dorvano.finance.gfcards.domain.model.statements.StatementModel
import com.dorvano.finance.gfcards.domain.model.statements.TransactionsModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailModel
import com.dorvano.finance.gfcards.domain.usecase.CancelInstallmentDeferUseCase
import com.dorvano.finance.gfcards.domain.usecase.CardTransactionDetailUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardTransactionItemByIdUseCase
import com.dorvano.finance.gfcards.domain.usecase.CreditCardTransactionItemsUseCase
import com.dorvano.finance.gfcards.domain.usecase.DeferOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.InstallmentOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.SimulateDeferOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.SimulateInstallmentOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.TransactionsPreviousPeriodUseCase
import com.dorvano.finance.gfcards.domain.usecase.TransactionsUseCase

import kotlinx.coroutines.flow.Flow

interface CardTransactionRepository {

    /**
     * Installment and defer simulations share SimulateOrderModel, so code reading a simulation
     * result cannot tell which kind produced it unless it tracks that itself.
     */
    fun simulateInstallmentOrder(request: SimulateInstallmentOrderUseCase.SimulateInstallmentOrderRequestParams): Flow<GFData<SimulateOrderModel>>

    /**
     * The parameter here is named requestParams instead of request, and callers using Kotlin named
     * arguments must use that name.
     */
    fun simulateDeferOrder(requestParams: SimulateDeferOrderUseCase.SimulateDeferOrderRequestParams): Flow<GFData<SimulateOrderModel>>

    fun getPreviousPeriodTransactions(request: TransactionsPreviousPeriodUseCase.TransactionsPreviousPeriodRequestParams): Flow<GFData<StatementModel>>

    fun getCreditCardTransactionItemById(request: CreditCardTransactionItemByIdUseCase.CreditCardTransactionItemByIdUseCaseRequestParams)
            : Flow<GFData<CreditCardTransactionItemByIdModel?>>

    fun getTransactions(request: TransactionsUseCase.TransactionsRequestParams): Flow<GFData<TransactionsModel?>>

    fun getTransactionDetail(request: CardTransactionDetailUseCase.CardTransactionRequestParams): Flow<GFData<TransactionDetailModel?>>

    /**
     * Placing a defer or installment order yields a plain String rather than a model, and this
     * interface gives that String no defined structure.
     */
    fun deferOrder(request: DeferOrderUseCase.DeferOrderRequestParams): Flow<GFData<String>>

    /**
     * Cancellation returns a SuccessPageModel, unlike the String results of the order methods.
     */
    fun cancelInstallmentDefer(request: CancelInstallmentDeferUseCase.CancelInstallmentDeferRequestParams): Flow<GFData<SuccessPageModel>>

    fun installmentOrder(request: InstallmentOrderUseCase.InstallmentOrderRequestParams): Flow<GFData<String>>

    fun getCreditCardTransactionItems(request: CreditCardTransactionItemsUseCase.CreditCardTransactionItemsRequestParams)
            : Flow<GFData<CreditCardTransactionItemsModel?>>
}
