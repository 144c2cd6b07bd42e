/*
 * Drives a screen that loads a payment instruction's tool options, lets the user pick a tool and
 * set a toggle, then signs the transaction. On creation it fetches the initial model using the
 * instruction id from the navigation arguments, and publishes the load state, the title label and
 * the model as separate flows. The user's choices edit the one model flow, which confirmFlow reads
 * when signing runs. signTransaction passes the confirm, text-mapping and execute steps to the
 * shared signing use case and emits each resulting state into executeUiState.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.instruction.paymenttool

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfmoneytransfer.common.domain.model.PaymentToolModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.billpay.BillPayConfirmStringMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.instruction.InstructionInitPaymentToolModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool.InstructionConfirmPaymentToolUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool.InstructionExecutePaymentToolUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.instruction.paymenttool.InstructionInitPaymentToolUseCase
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
class InstructionPaymentToolViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val initUseCase: InstructionInitPaymentToolUseCase,
    private val confirmUseCase: InstructionConfirmPaymentToolUseCase,
    private val executeUseCase: InstructionExecutePaymentToolUseCase,
    private val confirmStringMapper: BillPayConfirmStringMapper,
    override val useCase: TransactionSignUseCase<ConfirmModel, SuccessModel>
) : GFBaseViewModel(), TransactionSignContract<ConfirmModel, SuccessModel> {

    /**
     * Read once at construction; args below refers to the same object.
     */
    private val navArgs = InstructionPaymentToolFragmentArgs.fromSavedStateHandle(stateHandle)
    /**
     * Stays empty until the init call succeeds; a null title also yields an empty label.
     */
    private val mutableLabel = MutableStateFlow(String.emptyString())
    private val mutableInitState =
        MutableStateFlow<GFUIState<InstructionInitPaymentToolModel>>(GFUIState.EMPTY)
    /**
     * Holds default values until init replaces it; the setters below only copy changed fields onto
     * it.
     */
    private val mutableModel = MutableStateFlow(InstructionInitPaymentToolModel())
    private val mutableExecuteState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    private val args = navArgs

    /**
     * The getter returns the mutable flow itself, typed as StateFlow, so callers cannot emit into
     * it.
     */
    override val executeUiState: StateFlow<GFUIState<SuccessModel>> get() = mutableExecuteState
    val labelFlow = mutableLabel.asStateFlow()
    val initStateFlow = mutableInitState.asStateFlow()
    val modelFlow = mutableModel.asStateFlow()

    /**
     * Coroutines started through the signing contract are tied to the view model's lifetime.
     */
    override val coroutineScope: CoroutineScope get() = viewModelScope

    /**
     * Loading starts on construction, before any screen collects the flows.
     */
    init {
        loadInitialData()
    }

    /**
     * Reads the model when called, so it reflects the user's latest tool and toggle selections.
     */
    private suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel>> {
        val model = modelFlow.value
        // The toggle state is only sent while the selected tool is active
        val params = InstructionConfirmPaymentToolUseCase.Params(
            authorizationId = useCase.authorizationId,
            isKaumaToggled = model.kmhToggleStatus.takeIf { model.isSelectedToolActive() }
        )
        // Only one id is filled in: for example, a Card with id "c1" sets selectedCardUniqueId and
        // leaves the account id unset; any other tool type sends neither.
        return confirmUseCase(
            when (model.selectedPaymentTool) {
                is PaymentToolModel.Account -> params.copy(
                    selectedAccountUniqueId = model.selectedPaymentTool.id
                )
                is PaymentToolModel.Card -> params.copy(
                    selectedCardUniqueId = model.selectedPaymentTool.id
                )
                else -> params
            }
        )
    }

    /**
     * Sends only the transaction content held by the signing use case.
     */
    private suspend fun executeFlow(): Flow<GFUIState<SuccessModel>> =
        executeUseCase(InstructionExecutePaymentToolUseCase.Params(useCase.transactionContent))

    fun getExposedArgs(): InstructionPaymentToolFragmentArgs = args

    fun loadInitialData() {
        // Runs without a loader; on success it replaces both the label and the whole model,
        // dropping any earlier selections.
        run(
            useCase = initUseCase,
            params = InstructionInitPaymentToolUseCase.Params(navArgs.instructionId),
            state = mutableInitState,
            showLoader = false,
            onSuccess = {
                mutableLabel.value = it.title.orEmpty()
                mutableModel.value = it
            }
        )
    }

    fun setInitModelFlag(status: Boolean) {
        mutableModel.update { it.copy(kmhToggleStatus = status) }
    }

    /**
     * Picking a tool always resets the toggle to true, even if the same tool is picked again.
     */
    fun setPaymentTool(paymentTool: PaymentToolModel) {
        mutableModel.update {
            it.copy(selectedPaymentTool = paymentTool, kmhToggleStatus = true)
        }
    }

    fun resetTransactionSign() {
        useCase.resetTransactionSign()
    }

    /**
     * Each call launches a new coroutine; both onRetry and the error handler call this method
     * again, so a retry starts a fresh signing run.
     */
    override fun signTransaction() {
        viewModelScope.launch {
            useCase.invoke(
                confirmFlow = ::confirmFlow,
                confirmTextMapper = confirmStringMapper::map,
                executeFlow = ::executeFlow,
                onRetry = { signTransaction() }
            )
                .handleErrors { signTransaction() }
                .collect { mutableExecuteState.emit(it) }
        }
    }
}
