/*
 * Drives a limit update: the user picks a limit, the screen toggles loading and the update-enabled
 * flag, and then the change is signed and executed. Constants load once on creation into
 * constantsState. signTransaction gives the injected TransactionSignUseCase three pieces:
 * confirmTransaction, confirmMapper::map for the confirmation data, and updateLimit.
 * confirmTransaction sends the chosen limit with the use case's authorizationId, and updateLimit
 * submits its transactionContent. Each emitted result lands in the flow exposed as executeUiState.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.extensions.handleErrors
import com.dorvano.finance.gfbase.signing.TransactionSignContract
import com.dorvano.finance.gfbase.signing.TransactionSignUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.mapper.confirmationdialog.BNPLConfirmTransactionStringMapper
import com.dorvano.finance.gfbnpl.domain.model.limitupdate.BNPLLimitUpdateConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.usecase.limitupdate.BNPLLimitUpdateConfirmationUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.limitupdate.BNPLLimitUpdateConstantsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.limitupdate.BNPLLimitUpdateUseCase
import com.dorvano.finance.gfcomponents.components.account.confirmpage.GFAccountConfirmationViewData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BNPLLimitUpdateViewModel @Inject constructor(
    val bnplLimitUpdateConstantsUseCase: BNPLLimitUpdateConstantsUseCase,
    private val bnplLimitUpdateConfirmationUseCase: BNPLLimitUpdateConfirmationUseCase,
    val bnplLimitUpdateUseCase: BNPLLimitUpdateUseCase,
    transactionSignUseCase: TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel>,
    val confirmMapper: BNPLConfirmTransactionStringMapper,
) : GFBaseViewModel(), TransactionSignContract<GFAccountConfirmationViewData, SuccessModel> {

    /**
     * The private steps below read authorizationId and transactionContent from this same instance,
     * not from parameters of their own.
     */
    override val useCase: TransactionSignUseCase<GFAccountConfirmationViewData, SuccessModel> = transactionSignUseCase

    private val mutableSuccessState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    /**
     * This is backed by mutableSuccessState, which only signTransaction writes.
     */
    override val executeUiState: StateFlow<GFUIState<SuccessModel>>
        get() = mutableSuccessState
    override val coroutineScope: CoroutineScope
        get() = viewModelScope

    private val mutableConstantsState =
        MutableStateFlow<GFUIState<BNPLLimitUpdateConstantsModel>>(GFUIState.EMPTY)
    val constantsState = mutableConstantsState.asStateFlow()

    val uiState = BNPLUpdateUiState()

    /**
     * This is Compose state rather than a flow, so composables that read isLoading recompose when
     * setLoading changes it.
     */
    val loadingState = mutableStateOf(false)
    val isLoading: Boolean
        get() = loadingState.value

    init {
        loadConstants()
    }

    private fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    private suspend fun confirmTransaction() = bnplLimitUpdateConfirmationUseCase(
        BNPLLimitUpdateConfirmationUseCase.Params(
            limit = uiState.limit,
            fingerPrint = useCase.authorizationId
        )
    )

    private suspend fun updateLimit() =
        bnplLimitUpdateUseCase(BNPLLimitUpdateUseCase.Params(useCase.transactionContent))

    private fun loadConstants() {
        run(
            useCase = bnplLimitUpdateConstantsUseCase,
            params = Unit,
            state = mutableConstantsState,
            showLoader = true
        )
    }

    fun showLoading() { setLoading(true)}

    /**
     * The loader shows only while updating is enabled, and the flag is then always cleared. A
     * second submit before showConfirmation sets the flag again therefore shows no loader.
     */
    fun onSubmit() {

        if(uiState.isUpdateEnabled) {showLoading()}

        uiState.setIsUpdateEnabled(false)
    }

    fun showConfirmation() {
        uiState.setIsUpdateEnabled(true)
    }

    fun onLimitChanged(limit: Double) {
        // This stored value is the limit that confirmTransaction later sends.
        uiState.setLimit(limit)
    }

    fun hideLoading() { setLoading(false) }

    override fun signTransaction() {
        viewModelScope.launch {
            // retryHandler is this same method, so a retry launches a new coroutine with a fresh
            // signing flow instead of resuming this one.
            useCase(
                confirmTransaction = ::confirmTransaction,
                mapConfirmationData = confirmMapper::map,
                executeTransaction = ::updateLimit,
                retryHandler = ::signTransaction,
                confirmationSkip = false
            ).handleErrors { signTransaction() }.collect {
                // Errors retry signing; results go to the success state
                mutableSuccessState.emit(it)
            }
        }
    }
}
