/*
 * Drives a pay-later payment screen. It loads payment constants, picks a default account, and
 * keeps the entered amount checked against that account's balance in the shared
 * BNPLPaymentUiState. Navigation arguments set the starting amount and whether the dialog starts
 * visible. Signing goes through the injected TransactionSignUseCase, which is given confirm, map
 * and execute steps that call the two payment use cases, and each result it emits is published on
 * executeUiState. A separate Compose-backed flag tracks an overlay that the processing callbacks
 * can reveal.
 */
package com.dorvano.finance.gfbnpl.ui.payment

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.BNPLConfirmTransactionStringMapper
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.domain.model.paylater.BNPLPaymentConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.usecase.paylater.BNPLPayLaterUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.paylater.BNPLPaymentConfirmationUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.paylater.BNPLPaymentConstantsUseCase
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BNPLPaymentViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bnplPaymentConstantsUseCase: BNPLPaymentConstantsUseCase,
    private val bnplPaymentConfirmationUseCase: BNPLPaymentConfirmationUseCase,
    private val bnplPayLaterUseCase: BNPLPayLaterUseCase,
    override val useCase: TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>,
    private val confirmMapper: BNPLConfirmTransactionStringMapper
) : GFBaseViewModel(), TransactionSignContract<GFAccountConfirmationViewData, SuccessModel> {

    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    private val args = BNPLPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as EMPTY and is filled by loadConstants through the base run helper, which passes the
     * loaded model on to onConstantsLoaded.
     */
    private val mutableConstantsState: MutableStateFlow<GFUIState<BNPLPaymentConstantsModel>> = MutableStateFlow(GFUIState.EMPTY)
    val constantsState: StateFlow<GFUIState<BNPLPaymentConstantsModel>> = mutableConstantsState.asStateFlow()

    private val mutableSuccessState: MutableStateFlow<GFUIState<SuccessModel>> = MutableStateFlow(GFUIState.EMPTY)
    /**
     * Exposes the private mutable flow directly. Only signTransaction writes to it.
     */
    override val executeUiState: StateFlow<GFUIState<SuccessModel>>
        get() = mutableSuccessState

    val uiState = BNPLPaymentUiState()

    /**
     * Held as Compose state so that composables reading isOverlayVisible recompose when the flag
     * flips.
     */
    private val overlayVisibleState = mutableStateOf(false)

    val isOverlayVisible: Boolean
        get() = overlayVisibleState.value

    init {
        loadConstants()
        // A null amount leaves uiState's default in place. Text that does not parse as a double,
        // such as "12,5", becomes 0.0.
        args.selectedAmount?.let {
            val doubleAmount = it.toDoubleOrNull() ?: 0.0
            uiState.setAmount(doubleAmount)
        }
        uiState.setIsDialogVisible(args.isClosure)
    }


    private fun loadConstants() {
        run(
            useCase = bnplPaymentConstantsUseCase,
            params = BNPLPaymentConstantsUseCase.Params(
                args.isClosure
            ),
            state = mutableConstantsState
        ) { model ->
            onConstantsLoaded(model)
        }
    }

    /**
     * Sends the current amount and the selected account number, plus the sign use case's
     * authorizationId. That id is read when this step runs, not when signing starts.
     */
    suspend fun requestConfirmation() = bnplPaymentConfirmationUseCase.invoke(
        BNPLPaymentConfirmationUseCase.Params(
            uiState.amount,
            uiState.accountsModel?.accountNumber,
            useCase.authorizationId
        )
    )

    /**
     * Passes the sign use case's transactionContent as it stands when the execute step is invoked.
     */
    suspend fun requestPayLater() = bnplPayLaterUseCase.invoke(
        BNPLPayLaterUseCase.Params(
            useCase.transactionContent
        )
    )

    override fun signTransaction() {
        coroutineScope.launch {
            // Both retry handlers call signTransaction again. That launches a new coroutine and a
            // whole new sign flow rather than resuming this one.
            useCase.invoke(
                confirmTransaction = { requestConfirmation() },
                mapConfirmationData = { confirmMapper.map(it) },
                executeTransaction = { requestPayLater() },
                retryHandler = { signTransaction() },
                confirmationSkip = false
            ).handleErrors(
                retryHandler = { this@BNPLPaymentViewModel.signTransaction() }
            ).collect { response ->
                mutableSuccessState.emit(response)
            }
        }
    }

    private fun onConstantsLoaded(constantsModel: BNPLPaymentConstantsModel) {
        val accountList = constantsModel.accounts

        // Prefer the account marked as selected, otherwise fall back to the first account.
        val account = accountList?.find { it.isSelected == true }
            ?: accountList?.first()

        uiState.setAccountsModel(account)
        // Re-runs the balance check against the chosen account. onAmountChanged and
        // onAccountSelected do the same after their updates, so flags never lag behind the inputs.
        validateAmount()
    }

    fun onAmountChanged(newValue: Double) {
        uiState.setAmount(newValue)
        validateAmount()
    }

    fun onAccountSelected(model: AccountsModel) {
        uiState.setAccountsModel(model)
        validateAmount()
    }

    fun showOverlay() {
        setOverlayVisible(true)
    }

    fun hideOverlay() {
        setOverlayVisible(false)
    }

    private fun setOverlayVisible(visible: Boolean) {
        overlayVisibleState.value = visible
    }

    /**
     * Compares the entered amount with the overdraft account's balance,
     * or with the current account's balance when there is no overdraft balance.
     * Nothing is updated when neither balance is available.
     */
    private fun validateAmount() {
        with(uiState) {
            val balance = accountsModel?.overdraftBalance?.value
                ?: accountsModel?.balance?.value

            balance?.let {
                setIsSuccess(it.toDouble() < amount)
                // This reads isSuccess, so it must run after setIsSuccess. With an amount of 0,
                // isError stays false whatever the balance.
                setIsError(amount > 0 && !isSuccess)
            }
        }
    }

    fun onProcessingFinished() {
        // The check comes before the flag is cleared. A first call while processing shows the
        // overlay; a second call only keeps processing false and leaves the overlay alone.
        if (uiState.isProcessing) {
            showOverlay()
        }
        uiState.setIsProcessing(false)
    }

    fun onProcessingStarted() {
        uiState.setIsProcessing(true)
    }
}
