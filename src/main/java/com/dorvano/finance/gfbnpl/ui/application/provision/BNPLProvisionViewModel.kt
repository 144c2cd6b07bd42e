/*
 * Runs the signing flow for a BNPL application and publishes each state it produces. Creating the
 * ViewModel starts signing at once. The injected TransactionSignUseCase receives callbacks that
 * confirm the transaction with its authorizationId, map a transaction id to confirmation text, and
 * execute it with its transactionContent. Each state the use case emits is copied into a private
 * MutableStateFlow, which is exposed as executeUiState. An error or an already-signed result calls
 * signTransaction again.
 */
package com.dorvano.finance.gfbnpl.ui.application.provision

import androidx.annotation.CallSuper
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.BNPLConfirmTransactionStringMapper
import com.dorvano.finance.gfbnpl.domain.model.application.transactionsign.BNPLApplicationExecuteModel
import com.dorvano.finance.gfbnpl.domain.usecase.application.transactionsign.BNPLApplicationTransactionConfirmUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.application.transactionsign.BNPLApplicationTransactionExecuteUseCase
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BNPLProvisionViewModel @Inject constructor(
    private val transactionSignUseCase: TransactionSignUseCase<GFAccountConfirmationViewData, BNPLApplicationExecuteModel>,
    private val confirmMapper: BNPLConfirmTransactionStringMapper,
    private val confirmUseCase: BNPLApplicationTransactionConfirmUseCase,
    private val executeUseCase: BNPLApplicationTransactionExecuteUseCase,
) : GFBaseViewModel(), TransactionSignContract<GFAccountConfirmationViewData, BNPLApplicationExecuteModel> {

    /**
     * Holds EMPTY until the signing flow emits its first state.
     */
    private val _uiState = MutableStateFlow<GFUIState<BNPLApplicationExecuteModel>>(
        GFUIState.EMPTY
    )

    /**
     * Signing starts during construction, so observers can see states without calling anything
     * first.
     */
    init {
        signTransaction()
    }

    /**
     * signTransaction calls the use case through this property, so both refer to the same injected
     * instance.
     */
    override val useCase: TransactionSignUseCase<GFAccountConfirmationViewData, BNPLApplicationExecuteModel>
        get() = transactionSignUseCase

    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * This property, confirmUiState and isSigning return the contract's own default values
     * unchanged.
     */
    override val confirmState: StateFlow<GFAccountConfirmationViewData?>
        get() = super.confirmState

    override val confirmUiState: StateFlow<GFUIState<GFAccountConfirmationViewData>>
        get() = super.confirmUiState

    @CallSuper
    override fun onAcquiredChanged(acquired: Boolean) {
        super.onAcquiredChanged(acquired)
    }

    /**
     * Observers read the private flow through this property, typed as a read-only StateFlow.
     */
    override val executeUiState: StateFlow<GFUIState<BNPLApplicationExecuteModel>>
        get() = _uiState

    override val isSigning: Boolean
        get() = super.isSigning

    /**
     * Each call launches a new collection in viewModelScope, so it is cancelled when the ViewModel
     * is cleared. The retry paths also call this method, so a retry starts another collection.
     */
    override fun signTransaction() {
        viewModelScope.launch {
            useCase.invoke(
                confirmTransaction = { confirmTransaction() },
                confirmMapper = { transactionId -> confirmMapper.map(transactionId) },
                executeTransaction = { executeTransaction() },
                alreadySigned = { signTransaction() },
                false,
            ).handleErrors(onError = { signTransaction() }).collect {
                // Every emitted state, including error states, is forwarded to executeUiState in
                // order.
                _uiState.emit(it)
            }
        }
    }

    /**
     * Reads authorizationId when the use case invokes this callback, so it uses the value held at
     * that moment.
     */
    private suspend fun confirmTransaction() = confirmUseCase.invoke(
        input = BNPLApplicationTransactionConfirmUseCase.Params(
            fingerPrint = useCase.authorizationId
        )
    )

    /**
     * Passes the use case's transactionContent as the clientAuthorizationId parameter, read at the
     * time of the call.
     */
    private suspend fun executeTransaction() = executeUseCase.invoke(
        input = BNPLApplicationTransactionExecuteUseCase.Params(
            clientAuthorizationId = useCase.transactionContent
        )
    )
}
