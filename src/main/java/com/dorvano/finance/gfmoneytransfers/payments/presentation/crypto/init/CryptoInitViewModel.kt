/*
 * View model for a crypto payment screen. It loads starting data for a company and registered bill
 * taken from navigation arguments, keeps the editable form in a state flow, and runs signing
 * through a shared transaction-sign use case. loadInitData runs on creation and fills the title
 * and form model, and each setter then copies the form model with one or more fields changed.
 * signTransaction gives the use case a confirm step built from the current form, the mapper's map
 * function and an execute step, and republishes every resulting state on executeUiState.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init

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
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.crypto.CryptoConfirmStringMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.crypto.CryptoInitModel
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto.CryptoConfirmUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto.CryptoExecuteUseCase
import com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.crypto.CryptoInitUseCase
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
@Suppress("LongParameterList")
class CryptoInitViewModel @Inject constructor(
    stateHandle: SavedStateHandle,
    private val cryptoInitUseCase: CryptoInitUseCase,
    private val cryptoConfirmUseCase: CryptoConfirmUseCase,
    private val cryptoExecuteUseCase: CryptoExecuteUseCase,
    private val confirmMapper: CryptoConfirmStringMapper,
    private val transactionSignUseCase: TransactionSignUseCase<com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel,
            com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel>
) : GFBaseViewModel(),
    TransactionSignContract<com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel,
            com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel> {

    /**
     * TransactionSignContract reads the sign use case and the scope through these getters, so the
     * shared use case always runs in viewModelScope and stops when the view model is cleared.
     */
    override val useCase get() = transactionSignUseCase
    override val coroutineScope: CoroutineScope get() = viewModelScope

    /**
     * companyId and registeredBillId from these arguments form the init request.
     */
    val args = CryptoInitFragmentArgs.fromSavedStateHandle(stateHandle)
    
    private val _title = MutableStateFlow(String.emptyString())
    val title = _title.asStateFlow()

    private val _uIState = MutableStateFlow<GFUIState<CryptoInitModel>>(GFUIState.EMPTY)
    val uIState = _uIState.asStateFlow()

    /**
     * The form starts as a default CryptoInitModel. A successful load replaces it whole, so edits
     * made before the load finishes are lost.
     */
    private val _uIInit = MutableStateFlow(CryptoInitModel())
    val uIInit = _uIInit.asStateFlow()

    private val _executeState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    override val executeUiState: StateFlow<GFUIState<SuccessModel>> get() = _executeState

    init {
        loadInitData()
    }

    /**
     * onSuccess turns a null title into an empty string before publishing it.
     */
    fun loadInitData() = run(
        execution = cryptoInitUseCase,
        parameter = CryptoInitUseCase.Params(
            args.companyId,
            args.registeredBillId
        ),
        state = _uIState,
        loadOnCreate = false,
        setVisible = false,
        handleError = false,
        onSuccess = {
            _title.value = it.title.orEmpty()
            _uIInit.value = it
        }
    )
    
    // A manually entered amount is no longer the default amount
    fun setAmount(value: Double) {
        // update applies the copy atomically, so two quick edits cannot overwrite each other's
        // fields.
        _uIInit.update { e ->
            e.copy(amount = value, isDefaultAmountChanged = false)
        }
    }

    /**
     * The maximum becomes both the amount and the new default, and the flag is set to true.
     * setAmount sets the same flag to false.
     */
    fun setMaximumAmount(value: Double) {
        _uIInit.update { e ->
            e.copy(
                amount = value,
                defaultAmount = value,
                isDefaultAmountChanged = true
            )
        }
    }

    fun setDescription(value: String) {
        _uIInit.update { e ->
            e.copy(description = value)
        }
    }

    fun setPaymentTool(value: PaymentToolModel) {
        _uIInit.update { e ->
            e.copy(selectedPaymentTool = value)
        }
    }
    
    /**
     * This flag only sets focusAmount.
     */
    fun setFlagEnabled(enabled: Boolean) {
        _uIInit.update { e ->
            e.copy(focusAmount = enabled)
        }
    }

    /**
     * When handleErrors reports an error, or the use case calls the fourth callback, this method
     * runs again and starts signing over in a new coroutine.
     */
    override fun signTransaction() {
        viewModelScope.launch {
            transactionSignUseCase.invoke(
                this@CryptoInitViewModel::confirmFlow,
                confirmMapper::map,
                this@CryptoInitViewModel::executeFlow,
                { signTransaction() }
            ).handleErrors {
                signTransaction()
            }.collect {
                // _executeState is exposed directly as executeUiState, so collectors see every
                // state in order.
                _executeState.emit(it)
            }
        }
    }

    /**
     * The form is read when the use case runs this step, not when signing starts. If no payment
     * tool is selected, the tool id is sent as null.
     */
    private suspend fun confirmFlow(): Flow<GFUIState<ConfirmModel>> {
        val model = uIInit.value
        return cryptoConfirmUseCase.invoke(
            CryptoConfirmUseCase.Params(
                cryptoPaymentToolId = model.selectedPaymentTool?.id,
                amount = model.amount,
                description = model.description,
                authorizationId = useCase.authorizationId
            )
        )
    }

    /**
     * transactionContent is read from the sign use case when this step runs.
     */
    private suspend fun executeFlow(): Flow<GFUIState<SuccessModel>> = cryptoExecuteUseCase.invoke(
        CryptoExecuteUseCase.Params(
            transactionContent = useCase.transactionContent
        )
    )

    /**
     * Only the shared sign use case is reset. executeUiState keeps its last emitted value.
     */
    fun cancelSigning() {
        useCase.reset()
    }

}
