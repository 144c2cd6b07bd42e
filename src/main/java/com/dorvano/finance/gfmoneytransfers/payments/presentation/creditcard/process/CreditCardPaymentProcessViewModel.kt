/*
 * Drives a credit-card payment screen. On creation it loads initial data from the navigation
 * arguments, and the UI can then change the amount and the payment tool on a held model. Signing
 * hands confirm, map and execute steps to a shared signing use case. Init results go to
 * initUiState and, on success, replace initModelState; confirmFlow reads that model only when
 * signing runs. The execute result stream feeds executeUiState, which TransactionSignContract
 * requires.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.creditcardpayment.CreditCardPaymentConfirmStringMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.creditcardpayment.CreditCardPaymentInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentExecuteUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.creditcardpayment.CreditCardPaymentInitUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreditCardPaymentProcessViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val sessionStorageManager: SessionStorageManager,
    private val creditCardPaymentInitUseCase: CreditCardPaymentInitUseCase,
    private val creditCardPaymentConfirmUseCase: CreditCardPaymentConfirmUseCase,
    private val creditCardPaymentExecuteUseCase: CreditCardPaymentExecuteUseCase,
    private val confirmMapper: CreditCardPaymentConfirmStringMapper,
    private val transactionSignUseCase: TransactionSignUseCase<ConfirmModel, SuccessModel>
) : GFBaseViewModel(), TransactionSignContract<ConfirmModel, SuccessModel> {

    /**
     * Parsed once from the saved state, so the arguments survive process recreation along with the
     * ViewModel.
     */
    private val args = CreditCardPaymentProcessFragmentArgs.fromSavedStateHandle(stateHandle)
    val navArgs: CreditCardPaymentProcessFragmentArgs
        get() = args

    private val initUiState = MutableStateFlow<GFUIState<CreditCardPaymentInitModel>>(GFUIState.EMPTY)
    /**
     * Starts as a default model until init succeeds; setAmount and setPaymentTool edit this copy,
     * and a later successful reload overwrites those edits.
     */
    private val initModelState = MutableStateFlow(CreditCardPaymentInitModel())
    val initUiStateFlow = initUiState.asStateFlow()
    val initModelFlow = initModelState.asStateFlow()
    private val mutableExecuteState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    /**
     * Exposed without asStateFlow, unlike the init flows, so only the declared StateFlow type
     * keeps callers from writing to it.
     */
    override val executeUiState: StateFlow<GFUIState<SuccessModel>> get() = mutableExecuteState

    override val useCase: TransactionSignUseCase<ConfirmModel, SuccessModel> get() = transactionSignUseCase
    override val coroutineScope: CoroutineScope get() = viewModelScope

    init {
        // Loading begins at construction; the public loadPaymentInit can be called again to
        // reload.
        loadPaymentInit()
    }

    private suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel>> {
        // Snapshot taken when confirmation starts, so amount and tool must be set before signing;
        // a missing tool sends a null senderAccountId.
        val model = initModelFlow.value
        return creditCardPaymentConfirmUseCase(
            CreditCardPaymentConfirmUseCase.Params(
                senderAccountId = model.selectedPaymentTool?.id,
                amount = model.amount,
                fingerprint = useCase.authorizationId
            )
        )
    }

    private suspend fun executeFlow(): Flow<GFUIState<SuccessModel>> {
        // Reads transactionContent from the sign use case at the moment execution is invoked, not
        // when this ViewModel was built.
        return creditCardPaymentExecuteUseCase(CreditCardPaymentExecuteUseCase.Params(useCase.transactionContent))
    }

    fun loadPaymentInit() {
        run(
            creditCardPaymentInitUseCase,
            CreditCardPaymentInitUseCase.Params(
                args.referenceId,
                ReferenceType.entries.firstOrNull { it.name == args.referenceType },
                args.receiverNameSurname,
                args.selectedSenderAccountNumber ?: sessionStorageManager.accessKey
            ),
            initUiState,
            onSuccess = { initModelState.value = it },
        )
    }

    fun setAmount(value: Double) = initModelState.update { it.copy(amount = value) }
    fun setPaymentTool(value: PaymentToolModel) = initModelState.update { it.copy(selectedPaymentTool = value) }
    fun cancelTransactionSign() = useCase.reset()

    override fun signTransaction() {
        coroutineScope.launch {
            // The same method is passed as the use case's last callback and to handleErrors, so
            // either path launches a fresh coroutine with a new signing run.
            transactionSignUseCase(::confirmFlow, confirmMapper::map, ::executeFlow, { signTransaction() })
                .handleErrors { signTransaction() }
                .collect(mutableExecuteState::emit)
        }
    }
}
