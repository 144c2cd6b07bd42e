/*
 * Starts the login biometric flow in two chained calls: a start-flow request for the current
 * session's user, then a transaction start that uses the returned flow number and runs only after
 * the first call succeeds. Each call goes to the base class's run together with its own
 * MutableStateFlow. The screen observes the read-only startFlowState and transactionStartState,
 * and both begin as GFUIState.EMPTY.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric

import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkyc.login.domain.model.StartFlowModel
import com.dorvano.finance.gfkyc.login.domain.model.TransactionStartModel
import com.dorvano.finance.gfkyc.login.domain.usecase.StartFlowUseCase
import com.dorvano.finance.gfkyc.login.domain.usecase.TransactionStartUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class LoginBiometricPermissionViewModel @Inject constructor(
    private val startFlowUseCase: StartFlowUseCase,
    private val transactionStartUseCase: TransactionStartUseCase,
    private val sessionManager: SessionManager
) : GFBaseViewModel() {

    private val startFlowMutableState: MutableStateFlow<GFUIState<StartFlowModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val startFlowState: StateFlow<GFUIState<StartFlowModel>> =
        startFlowMutableState.asStateFlow()

    private val transactionStartMutableState: MutableStateFlow<GFUIState<TransactionStartModel>> =
        MutableStateFlow(GFUIState.EMPTY)
    val transactionStartState: StateFlow<GFUIState<TransactionStartModel>> =
        transactionStartMutableState.asStateFlow()

    /**
     * Only delegates to loadStartFlow, so calling either one starts the same chain.
     */
    fun startFlow() {
        loadStartFlow()
    }

    fun loadStartFlow() {
        // The user id is read from SessionManager at call time. On success the returned flowNumber
        // goes to startTransaction, and a null number is passed on as an empty string.
        run(
            useCase = startFlowUseCase,
            params = StartFlowUseCase.Params(sessionManager.userId),
            state = startFlowMutableState,
            onSuccess = { startTransaction(it.flowNumber.orEmpty()) }
        )
    }

    /**
     * The success callback is empty, so the result reaches the UI only through
     * transactionStartMutableState.
     */
    private fun startTransaction(flowNumber: String) {
        run(
            transactionStartUseCase,
            TransactionStartUseCase.Params(flowNumber),
            transactionStartMutableState,
            onSuccess = {}
        )
    }
}
