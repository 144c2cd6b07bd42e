package com.dorvano.finance.gfbase.signing

import androidx.annotation.CallSuper
import com.dorvano.finance.gfbase.state.GFUIState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Shared signing state and actions for screens that sign a transaction through [TransactionSignUseCase].
 */
interface TransactionSignContract<ConfirmModel, ExecuteModel> {
    /**
     * Use case that holds the signing state.
     */
    val useCase: TransactionSignUseCase<ConfirmModel, ExecuteModel>

    /**
     * Starts the signing flow of the transaction.
     */
    fun signTransaction()

    /**
     * Called instead of updating the use case when the transaction is already signed.
     */
    fun onAlreadySigned() {
        signTransaction()
    }

    /**
     * Whether the use case reports the transaction as signed.
     */
    val isSigning: Boolean get() = useCase.isSigned()

    /**
     * Scope that the signing work is launched in.
     */
    val coroutineScope: CoroutineScope

    /**
     * Passes [acquired] to the use case unless the transaction is already signed.
     */
    @CallSuper
    fun onAcquiredChanged(acquired: Boolean) {
        // The signed check runs inside the coroutine, so it sees the state when the coroutine
        // runs, not when this method is called.
        coroutineScope.launch {
            // Once signed, the new acquired value is dropped and only onAlreadySigned is called.
            if (useCase.isSigned()) {
                onAlreadySigned()
                return@launch
            }

            // Reached only while the use case reports the transaction as unsigned.
            useCase.updateAcquired(acquired)
        }
    }

    /**
     * Exposes the transaction confirmation UI state tracked by [useCase].
     */
    val confirmUiState: StateFlow<GFUIState<ConfirmModel>> get() = useCase.uiState

    /**
     * Latest value of the use case's success flow, null until the first one arrives.
     */
    @Deprecated("remove after refactor")
    val transactionContent: StateFlow<ConfirmModel?> get() = useCase.successFlow()
        .stateIn(coroutineScope, SharingStarted.Eagerly, null)

    /**
     * UI state of the transaction execution.
     */
    val executeUiState: StateFlow<GFUIState<ExecuteModel>>
}
