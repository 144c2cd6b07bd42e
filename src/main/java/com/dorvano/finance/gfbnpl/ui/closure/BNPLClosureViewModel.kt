/*
 * Drives the BNPL account closure screen. On creation it loads closure constants for the account
 * number from the navigation arguments into constantsState. On request it runs a signing flow
 * through the injected TransactionSignUseCase. That flow is given a confirm-closure step, a mapper
 * that turns the confirmation into view data, and a close-account step, and every state it emits
 * after error handling is pushed into the sign state exposed as executeUiState. The confirm and
 * close steps read authorizationId and transactionContent from that same sign use case, so both
 * depend on values it holds while the flow runs.
 */
package com.dorvano.finance.gfbnpl.ui.closure

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.BNPLConfirmTransactionStringMapper
import com.dorvano.finance.gfbnpl.domain.model.closure.BNPLClosureConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.usecase.closure.BNPLClosureCloseUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.closure.BNPLClosureConfirmationUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.closure.BNPLClosureConstantsUseCase
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BNPLClosureViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bnplClosureUseCase: BNPLClosureConstantsUseCase,
    private val bnplClosureConfirmationUseCase: BNPLClosureConfirmationUseCase,
    private val bnplClosureCloseUseCase: BNPLClosureCloseUseCase,
    private val transactionSignUseCase: TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>,
    private val confirmMapper: BNPLConfirmTransactionStringMapper,
) : GFBaseViewModel(), TransactionSignContract<GFAccountConfirmationViewData, SuccessModel> {

    /**
     * Navigation arguments are read once at construction, and accountNumber is the only one used,
     * for the constants request.
     */
    private val fragmentArgs = BNPLClosureFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Stays EMPTY until the base run helper publishes the constants use case's states here.
     */
    private val _constantsState = MutableStateFlow<GFUIState<BNPLClosureConstantsModel>>(GFUIState.EMPTY)

    val constantsState: StateFlow<GFUIState<BNPLClosureConstantsModel>> = _constantsState.asStateFlow()

    /**
     * Starts EMPTY and receives each state collected from the signing flow.
     */
    private val _signState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

    override val useCase: TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>
        get() = transactionSignUseCase

    override val executeUiState: StateFlow<GFUIState<SuccessModel>>
        get() = _signState

    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    /**
     * Constants begin loading as soon as the view model is created.
     */
    init {
        loadConstants()
    }

    // Passes itself as the callback used to start signing again.
    override fun signTransaction() {
        // Each call launches a new collection in viewModelScope, so it is cancelled when the view
        // model is cleared.
        coroutineScope.launch {
            useCase(
                confirmTransaction = { confirmClosure() },
                mapConfirmationData = { confirmMapper.map(it) },
                executeTransaction = { closeAccount() },
                retryHandler = ::signTransaction,
                false
            ).handleErrors(
                retryHandler = ::signTransaction
            ).collect { state ->
                _signState.emit(state)
            }
        }
    }

    /**
     * Hands the constants use case, its params and the target flow to the base run helper, and
     * being public it can be called again after the init call.
     */
    fun loadConstants() = run(
        useCase = bnplClosureUseCase,
        params = BNPLClosureConstantsUseCase.Params(
            accountNumber = fragmentArgs.accountNumber
        ),
        state = _constantsState,
    )

    /**
     * Sends the sign use case's authorizationId as fingerPrint, read at the moment the flow
     * invokes this step.
     */
    private suspend fun confirmClosure() =
        bnplClosureConfirmationUseCase(
            BNPLClosureConfirmationUseCase.Params(
                fingerPrint = useCase.authorizationId
            )
        )

    /**
     * Sends the sign use case's transactionContent as clientAuthorizationId, read when the flow
     * reaches the execute step.
     */
    private suspend fun closeAccount() =
        bnplClosureCloseUseCase(
            BNPLClosureCloseUseCase.Params(
                clientAuthorizationId = useCase.transactionContent
            )
        )
}
