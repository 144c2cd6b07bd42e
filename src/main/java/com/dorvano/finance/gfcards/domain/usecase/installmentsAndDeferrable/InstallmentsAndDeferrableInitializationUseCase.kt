/*
 * Builds the state for the installment/defer detail screen by chaining use cases. It first fetches
 * the transaction item. Depending on the requested type, it then asks for either an installment or
 * a defer simulation. Both results are wrapped in one success state. Each step is chained with
 * flatMapOnSuccess, so the next call works on the previous step's successful value. A loading
 * state can be emitted first, and the whole chain runs on the injected IO dispatcher.
 */
package com.dorvano.finance.gfcards.domain.usecase.installmentsAndDeferrable

import com.dorvano.finance.gfbase.domain.usecase.IBaseUIStateUseCase
import com.dorvano.finance.gfbase.extensions.flatMapOnSuccess
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.usecase.CreditCardTransactionItemByIdUseCase
import com.dorvano.finance.gfcards.domain.usecase.SimulateDeferOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.SimulateInstallmentOrderUseCase
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.InstallmentsDeferrableUiState
import com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail.TransactionItemType
import com.dorvano.finance.gfcore.qualifiers.IO
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/**
 * Stateless apart from the injected dispatcher and use cases, so one instance can serve repeated
 * invoke calls.
 */
class InstallmentsAndDeferrableInitializationUseCase @Inject constructor(
    @IO private val dispatcher: CoroutineDispatcher,
    private val creditCardTransactionItemByIdUseCase: CreditCardTransactionItemByIdUseCase,
    private val simulateInstallmentOrderUseCase: SimulateInstallmentOrderUseCase,
    private val simulateDeferOrderUseCase: SimulateDeferOrderUseCase
) : IBaseUIStateUseCase<InstallmentsAndDeferrableInitializationUseCase.InstallmentsDeferrableParams, InstallmentsDeferrableUiState> {

    /**
     * Every field is nullable, but invoke requires type to be non-null and passes the other values
     * on as they are to the downstream request params.
     */
    data class InstallmentsDeferrableParams(
        val type: TransactionItemType?,
        val transactionItemId: String?,
        val shadowCardNumber: String?,
        val transactionDescription: String?,
        val currentInstallmentCount: Int?,
        val bkmUniqueMerchantId: String?
    )

    /**
     * The screen type is decided only by input.type; the fetched transaction item itself does not
     * pick the branch.
     */
    override suspend fun invoke(
        input: InstallmentsDeferrableParams,
        showLoader: Boolean
    ): Flow<GFUIState<InstallmentsDeferrableUiState>> {
        return creditCardTransactionItemByIdUseCase(
            CreditCardTransactionItemByIdUseCase.CreditCardTransactionItemByIdUseCaseRequestParams(
                id = input.transactionItemId,
                shadowCardNumber = input.shadowCardNumber,
                transactionDescription = input.transactionDescription,
                currentInstallmentCount = input.currentInstallmentCount
            )
        ).flatMapOnSuccess {
            // Assumes a successful fetch carries a transaction item; a null item throws
            // NullPointerException inside the flow.
            val transactionItemModel = it.transactionItem!!
            // The when is the lambda's returned flow, so as an expression it must cover every
            // TransactionItemType value. A null type throws before any simulation is requested.
            when (input.type!!) {
                TransactionItemType.INSTALLMENT -> {
                    // The fourth request argument is passed as null here. The transaction item id,
                    // card number and merchant id are passed positionally.
                    simulateInstallmentOrderUseCase(
                        SimulateInstallmentOrderUseCase.SimulateInstallmentOrderRequestParams(
                            input.transactionItemId,
                            input.shadowCardNumber,
                            input.bkmUniqueMerchantId,
                            null
                        )
                    ).flatMapOnSuccess { installmentOrderModel ->
                        flowOf(
                            GFUIState.Success(
                                InstallmentsDeferrableUiState(
                                    transactionModel = transactionItemModel,
                                    simulateOrderModel = installmentOrderModel,
                                    transactionItemType = input.type
                                )
                            )
                        )
                    }
                }
                // The defer branch builds the same state shape as the installment branch,
                // differing only in which simulation fills simulateOrderModel.
                TransactionItemType.DEFER -> {
                    // This request takes null first, then the item id and card number, in a
                    // different order from the installment request.
                    simulateDeferOrderUseCase(
                        SimulateDeferOrderUseCase.SimulateDeferOrderRequestParams(
                            null,
                            input.transactionItemId,
                            input.shadowCardNumber
                        )
                    ).flatMapOnSuccess { deferOrderModel ->
                        flowOf(
                            GFUIState.Success(
                                InstallmentsDeferrableUiState(
                                    transactionModel = transactionItemModel,
                                    simulateOrderModel = deferOrderModel,
                                    transactionItemType = input.type
                                )
                            )
                        )
                    }
                }
            }
        }.onStart {
            // onStart emits before upstream collection begins, so Loading(true) precedes any fetch
            // result; with showLoader false the first emission comes from the fetch chain.
            if (showLoader) {
                emit(GFUIState.Loading(true))
            }
        }.flowOn(dispatcher)
    }
}
