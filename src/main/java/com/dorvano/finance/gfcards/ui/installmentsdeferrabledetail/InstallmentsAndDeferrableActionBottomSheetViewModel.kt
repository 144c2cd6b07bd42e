/*
 * Backs a bottom sheet that sets up an installment or deferral on a card transaction, using the
 * transaction and card ids from navigation arguments. On creation it loads the initial screen
 * model into uiStateFlow, then simulateOrder asks for a simulated plan for a chosen count and
 * submitOrder places the order, each choosing the installment or defer use case by the loaded
 * transactionItemType. Installment simulations are merged back into the screen model, and count
 * and lastCount are shared between these calls to pick the count to send and to skip repeated
 * simulations.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferrabledetail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcards.domain.model.creditCardTransactionItems.SimulateOrderModel
import com.dorvano.finance.gfcards.domain.usecase.DeferOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.InstallmentOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.SimulateDeferOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.SimulateInstallmentOrderUseCase
import com.dorvano.finance.gfcards.domain.usecase.installmentsAndDeferrable.InstallmentsAndDeferrableInitializationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class InstallmentsAndDeferrableActionBottomSheetViewModel @Inject constructor(
    private val simulateInstallmentOrderUseCase: SimulateInstallmentOrderUseCase,
    private val simulateDeferOrderUseCase: SimulateDeferOrderUseCase,
    private val orderDeferUseCase: DeferOrderUseCase,
    private val orderInstallmentUseCase: InstallmentOrderUseCase,
    private val installmentsAndDeferrableInitializationUseCase: InstallmentsAndDeferrableInitializationUseCase,
    savedStateHandle: SavedStateHandle
) : GFBaseViewModel() {

    /**
     * Safe Args reads the navigation arguments from the SavedStateHandle, so they are still
     * available after the process is recreated.
     */
    private val navArgs = InstallmentsAndDeferrableActionBottomSheetFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Holds the screen model; simulateOrder and submitOrder only act once it is a Success, because
     * that is where transactionItemType comes from.
     */
    private val _uiState = MutableStateFlow<GFUIState<InstallmentsDeferrableUiState>>(GFUIState.EMPTY)
    val uiStateFlow: StateFlow<GFUIState<InstallmentsDeferrableUiState>> = _uiState.asStateFlow()

    private val _simulateOrderState = MutableStateFlow<GFUIState<SimulateOrderModel>>(GFUIState.EMPTY)
    val simulateOrderStateFlow: StateFlow<GFUIState<SimulateOrderModel>> = _simulateOrderState.asStateFlow()

    /**
     * Holds the result of submitOrder, whose success payload is a String.
     */
    private val _orderState = MutableStateFlow<GFUIState<String>>(GFUIState.EMPTY)
    val orderStateFlow: StateFlow<GFUIState<String>> = _orderState.asStateFlow()

    /**
     * The count sent with simulate and submit requests; null means no explicit count, and
     * submitOrder then falls back to the simulated model's count.
     */
    private var count: Int? = -1
    /**
     * The last count simulated, used to skip duplicate requests; after loading it holds the
     * initial simulated installment count, so simulateOrder(6) is skipped if the initial model
     * already shows 6.
     */
    private var lastCount: Int? = -1

    init {
        loadInitialData()
    }

    private fun getTransactionId() = navArgs.transactionId
    private fun getSourceId() = navArgs.cardId
    /**
     * Returns the transactionDescription argument, which loadInitialData passes as description.
     */
    fun getCardToken() = navArgs.transactionDescription
    fun getInitialCountText() = navArgs.currentInstallmentCount
    fun getProductId() = navArgs.bkmUniqueMerchantId

    private fun updateLastCount(model: InstallmentsDeferrableUiState) {
        // A null installment count leaves lastCount unchanged.
        model.simulateOrderModel.installmentCount?.let {
            this.lastCount = it
        }
    }

    private fun handleSimulateSuccess(model: SimulateOrderModel) {
        updateSimulateOrder(model)
    }

    // A count of -1 means no explicit count was chosen
    fun simulateOrder(count: Int = -1) {
        // Example: simulateOrder(3) sets count to 3 and lastCount to 3, so a second
        // simulateOrder(3) returns at the next line without a new request.
        this.count = if (count == -1) null else count
        if (this.lastCount == this.count) return
        lastCount = count
        when ((_uiState.value as? GFUIState.Success<InstallmentsDeferrableUiState>)?.data?.transactionItemType) {
            TransactionItemType.INSTALLMENT -> {
                simulateInstallmentOrderUseCase.run(
                    params = SimulateInstallmentOrderUseCase.SimulateInstallmentOrderRequestParams(
                        orderId = getTransactionId(),
                        sourceId = getSourceId(),
                        unifiedMerchantId = getProductId(),
                        count = this.count
                    ),
                    state = _simulateOrderState,
                    onSuccess = { handleSimulateSuccess(it) }
                )
            }
            // No onSuccess is given here, so a defer simulation appears only in
            // simulateOrderStateFlow and the screen model's simulateOrderModel stays as it was.
            TransactionItemType.DEFER -> {
                simulateDeferOrderUseCase.run(
                    params = SimulateDeferOrderUseCase.SimulateDeferOrderRequestParams(
                        count = this.count,
                        orderId = getTransactionId(),
                        sourceId = getSourceId()
                    ),
                    state = _simulateOrderState
                )
            }
            else -> {}
        }
    }

    private fun loadInitialData() {
        count = null
        // valueOf throws if transactionProcessType is not a TransactionItemType constant name, a
        // null type argument gives a null type, and a non-numeric currentInstallmentCount makes
        // toInt throw while a null one sends 0.
        installmentsAndDeferrableInitializationUseCase.run(
            params = InstallmentsAndDeferrableInitializationUseCase.InstallmentsDeferrableParams(
                type = navArgs.transactionProcessType?.let { TransactionItemType.valueOf(it) },
                orderId = getTransactionId(),
                sourceId = getSourceId(),
                description = getCardToken(),
                count = getInitialCountText()?.toInt() ?: 0,
                unifiedMerchantId = getProductId()
            ),
            state = _uiState,
            true,
            onSuccess = { updateLastCount(it) }
        )
    }

    /**
     * Does nothing until the screen model has loaded with a known type; the result goes to
     * orderStateFlow.
     */
    fun submitOrder() {
        when ((_uiState.value as? GFUIState.Success<InstallmentsDeferrableUiState>)?.data?.transactionItemType) {
            TransactionItemType.INSTALLMENT -> {
                // With no explicit count, the installment count of the current simulated model is
                // sent, for example 6 from the initial load.
                orderInstallmentUseCase.run(
                    params = InstallmentOrderUseCase.InstallmentOrderRequestParams(
                        count = this.count
                            ?: (_uiState.value as? GFUIState.Success<InstallmentsDeferrableUiState>)?.data?.simulateOrderModel?.installmentCount,
                        orderId = getTransactionId(),
                        sourceId = getSourceId(),
                        paymentProductType = TransactionItemType.INSTALLMENT.type
                    ),
                    state = _orderState
                )
            }
            TransactionItemType.DEFER -> {
                // Defer orders fall back to deferCount rather than installmentCount.
                orderDeferUseCase.run(
                    params = DeferOrderUseCase.DeferOrderRequestParams(
                        count = this.count
                            ?: (_uiState.value as? GFUIState.Success<InstallmentsDeferrableUiState>)?.data?.simulateOrderModel?.deferCount,
                        orderId = getTransactionId(),
                        sourceId = getSourceId(),
                        paymentProductType = TransactionItemType.DEFER.type
                    ),
                    state = _orderState
                )
            }
            else -> {}
        }
    }

    /**
     * A simulation result arriving while the screen model is not a Success is dropped, and the new
     * state is built from the model read before update.
     */
    private fun updateSimulateOrder(model: SimulateOrderModel) {
        (_uiState.value as? GFUIState.Success<InstallmentsDeferrableUiState>)?.data?.let { currentModel ->
            _uiState.update {
                GFUIState.Success(data = currentModel.copy(simulateOrderModel = model))
            }
        }
    }
}
