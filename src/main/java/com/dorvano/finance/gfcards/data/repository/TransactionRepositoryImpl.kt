/*
 * Turns card-transaction use-case parameters into API request objects, sends each to the matching
 * CardTransactionDataSource call, and maps every GFData the returned Flow emits into a domain
 * model. Each method follows the same steps: build the request from the params, call
 * remoteDataSource, then attach a Flow.map step that runs as values are collected. Most methods
 * convert with mapRemoteData and a mapper object. deferOrder and installmentOrder instead build
 * GFData by hand. The injected data source is the only shared state, and the methods need no
 * particular call order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cancelInstallmentDefer.CancelInstallmentDeferRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemByIdRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.CreditCardTransactionItemsRequest
import com.dorvano.finance.gfcards.data.api.model.creditCardTransactionsItems.SimulateOrderRequest
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsRequest
import com.dorvano.finance.gfcards.data.api.model.transactiondetail.TransactionDetailRequest
import com.dorvano.finance.gfcards.data.datasource.CardTransactionDataSource
import com.dorvano.finance.gfcards.domain.mapper.StatementResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.TransactionResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardTransactionItems.CreditCardTransactionItemByIdMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardTransactionItems.CreditCardTransactionItemsMapper
import com.dorvano.finance.gfcards.domain.mapper.creditCardTransactionItems.SimulateOrderMapper
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.mapper.transactionDetail.CardTransactionDetailMapper
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemByIdModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.CreditCardTransactionItemsModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.SimulateOrderModel
import com.dorvano.finance.gfcards.domain.model.statements.StatementModel
import com.dorvano.finance.gfcards.domain.model.statements.TransactionsModel
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import com.dorvano.finance.gfcards.domain.model.transactionDetail.TransactionDetailModel
import com.dorvano.finance.gfcards.domain.repository.CardTransactionRepository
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

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds only the injected data source, so every request goes to remoteDataSource and the class
 * keeps nothing between calls.
 */
class TransactionRepositoryImpl @Inject constructor(private val remoteDataSource: CardTransactionDataSource) : CardTransactionRepository {
    /**
     * Inside with(request), the bare names are the params' own properties. Only bkmUniqueMerchantId
     * separates this body from the defer simulation.
     */
    override fun simulateInstallmentOrder(request: SimulateInstallmentOrderUseCase.SimulateInstallmentOrderRequestParams): Flow<GFData<SimulateOrderModel>> {
        return with(request) {
            remoteDataSource.simulateInstallmentOrder(
                SimulateOrderRequest(
                    id = id,
                    count = count,
                    shadowCardNumber = shadowCardNumber,
                    bkmUniqueMerchantId = bkmMerchantId
                )
            ).map { it.mapRemoteData(SimulateOrderMapper) }
        }
    }

    /**
     * This uses the same request type as simulateInstallmentOrder but leaves bkmUniqueMerchantId unset.
     * The two simulations are not interchangeable if a caller passes a merchant id.
     */
    override fun simulateDeferOrder(request: SimulateDeferOrderUseCase.SimulateDeferOrderRequestParams): Flow<GFData<SimulateOrderModel>> {
        return with(request) {
            remoteDataSource.simulateDeferOrder(
                SimulateOrderRequest(
                    id = id,
                    count = count,
                    shadowCardNumber = shadowCardNumber
                )
            ).map { it.mapRemoteData(SimulateOrderMapper) }
        }
    }

    /**
     * TransactionsRequest is also used by getTransactions. Here periodDate comes from the params
     * and cardType is always null, while getTransactions does the reverse. Each of the two
     * endpoints receives only the one optional field it is given.
     */
    override fun getPreviousPeriodTransactions(request: TransactionsPreviousPeriodUseCase.TransactionsPreviousPeriodRequestParams): Flow<GFData<StatementModel>> {
        return with(request) {
            // The result is mapped with StatementResponseMapper into a non-null StatementModel.
            // getTransactions instead yields a nullable TransactionsModel from the same request
            // type.
            remoteDataSource.transactionsPreviousPeriod(
                TransactionsRequest(
                    shadowCardNumber = shadowCardNumber,
                    periodDate = periodDate,
                    cardType = null
                )
            ).map { it.mapRemoteData(StatementResponseMapper) }

        }
    }

    /**
     * currentInstallmentCount and transactionDescription are passed along with id and
     * shadowCardNumber. The element type is nullable, so collectors must handle a null model
     * inside GFData.
     */
    override fun getCreditCardTransactionItemById(request: CreditCardTransactionItemByIdUseCase.CreditCardTransactionItemByIdUseCaseRequestParams): Flow<GFData<CreditCardTransactionItemByIdModel?>> {
        return with(request) {
            remoteDataSource.creditCardTransactionItemById(
                CreditCardTransactionItemByIdRequest(
                    id = id,
                    shadowCardNumber = shadowCardNumber,
                    transactionDescription = transactionDescription,
                    currentInstallmentCount = currentInstallmentCount
                )
            ).map {
                // The mapper is applied to each emission separately. If the data source emits
                // several GFData values, the caller receives the same number of mapped values.
                it.mapRemoteData(CreditCardTransactionItemByIdMapper)
            }
        }
    }

    /**
     * Uses the getSegmentTabs endpoint, not a transactions-named one, and reads params through
     * request instead of with(request).
     */
    override fun getTransactions(request: TransactionsUseCase.TransactionsRequestParams): Flow<GFData<TransactionsModel?>> {
        return remoteDataSource.getSegmentTabs(
            TransactionsRequest(
                shadowCardNumber = request.shadowCardNumber,
                periodDate = null,
                cardType = request.cardType
            )
        ).map {
            it.mapRemoteData(TransactionResponseMapper)
        }
    }

    /**
     * Every field of the params is forwarded unchanged, including isFromCommArea. The service
     * gets the same context the screen had.
     */
    override fun getTransactionDetail(request: CardTransactionDetailUseCase.CardTransactionRequestParams): Flow<GFData<TransactionDetailModel?>> {
        return remoteDataSource.getTransactionDetail(
            TransactionDetailRequest(
                id = request.id,
                shadowCardNumber = request.shadowCardNumber,
                cardType = request.cardType,
                transactionDescription = request.transactionDescription,
                currentInstallmentCount = request.currentInstallmentCount,
                isFromCommArea = request.isFromCommArea
            )
        ).map { it.mapRemoteData(CardTransactionDetailMapper) }
    }

    /**
     * Sends the same SimulateOrderRequest shape as simulateDeferOrder, with id, count and
     * shadowCardNumber and no merchant id. It does not use mapRemoteData.
     */
    override fun deferOrder(request: DeferOrderUseCase.DeferOrderRequestParams): Flow<GFData<String>> {
        return remoteDataSource.deferOrder(
            SimulateOrderRequest(
                id = request.id,
                count = request.count,
                shadowCardNumber = request.shadowCardNumber
            )
        ).map { data ->
            GFData(
                data.data,
                data.messageBoxes?.map { MessageBoxMapper.map(it) })
        }
    }

    /**
     * The request field is named transactionId, not id. It carries the current installment count
     * and description so the service can identify which installment's deferral to cancel. The
     * response is mapped to a SuccessPageModel.
     */
    override fun cancelInstallmentDefer(request: CancelInstallmentDeferUseCase.CancelInstallmentDeferRequestParams): Flow<GFData<SuccessPageModel>> {
        return remoteDataSource.cancelInstallmentDefer(
            CancelInstallmentDeferRequest(
                transactionId = request.transactionId,
                currentInstallmentCount = request.currentInstallmentCount,
                shadowCardNumber = request.shadowCardNumber,
                transactionDescription = request.transactionDescription
            )
        ).map { it.mapRemoteData(SuccessPageResponseMapper) }
    }

    /**
     * Builds the same request and response handling as deferOrder, differing only in the data
     * source call. Unlike simulateInstallmentOrder, it sends no bkmUniqueMerchantId. A value taken
     * from the params during simulation is therefore not present in this request.
     */
    override fun installmentOrder(request: InstallmentOrderUseCase.InstallmentOrderRequestParams): Flow<GFData<String>> {
        return remoteDataSource.installmentOrder(
            SimulateOrderRequest(
                id = request.id,
                count = request.count,
                shadowCardNumber = request.shadowCardNumber
            )
        ).map { data ->
            GFData(
                data.data,
                data.messageBoxes?.map { MessageBoxMapper.map(it) })
        }
    }

    /**
     * Needs only shadowCardNumber, so the card alone determines which items come back. There is no
     * period or card type in the request.
     */
    override fun getCreditCardTransactionItems(request: CreditCardTransactionItemsUseCase.CreditCardTransactionItemsRequestParams): Flow<GFData<CreditCardTransactionItemsModel?>> {
        return remoteDataSource.creditCardTransactionItems(
            CreditCardTransactionItemsRequest(
                shadowCardNumber = request.shadowCardNumber
            )
        ).map {
            // The result is nullable like the by-id lookup, so an empty service response can reach
            // callers as a null model.
            it.mapRemoteData(CreditCardTransactionItemsMapper)
        }
    }


}
