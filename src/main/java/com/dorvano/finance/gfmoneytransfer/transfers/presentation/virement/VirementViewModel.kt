/*
 * Runs a transfer between accounts in three steps. Creation loads initial data into initUiState. A
 * submit click sends the chosen accounts and amount to the confirm use case, with its result in
 * confirmState. onConfirmSuccess then runs the execute use case, with its result in successState.
 * The run helper and initUiState come from TransferProcessViewModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.ReferenceType
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.betweenaccounts.BetweenAccountsInitModel
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts.BetweenAccountsConfirmUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts.BetweenAccountsExecuteUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts.BetweenAccountsInitUseCase
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class VirementViewModel @Inject constructor(
    private val betweenAccountsInitUseCase: BetweenAccountsInitUseCase,
    private val betweenAccountsConfirmUseCase: BetweenAccountsConfirmUseCase,
    private val betweenAccountsExecuteUseCase: BetweenAccountsExecuteUseCase,
    private val sessionStorageManager: SessionStorageManager,
    stateHandle: SavedStateHandle,
    textManager: GFTextManager,
) : TransferProcessViewModel<BetweenAccountsInitModel>(textManager) {

    /**
     * Navigation arguments are read once at construction, so every later call uses these same
     * values.
     */
    private val fragmentArgs = VirementFragmentArgs.fromSavedStateHandle(stateHandle)

    /**
     * Both results start as EMPTY and change only when the matching use case is run.
     */
    private val _confirmState = MutableStateFlow<GFUIState<ConfirmModel>>(GFUIState.EMPTY)
    private val _successState = MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)

    val confirmState: StateFlow<GFUIState<ConfirmModel>> = _confirmState.asStateFlow()
    /**
     * Fixed at construction from the navigation argument and never recomputed.
     */
    override val isReadOnlyMode: Boolean = fragmentArgs.isComeFromDecider
    override val initModelState: MutableStateFlow<BetweenAccountsInitModel> =
        MutableStateFlow(BetweenAccountsInitModel())
    /**
     * Starts false and is not changed here; the submit path reads the init model's own
     * isSubmitEnabled instead.
     */
    override var isSubmitEnabled: Boolean = false
    val successState: StateFlow<GFUIState<SuccessModel>> = _successState.asStateFlow()

    /**
     * The init request starts as soon as the view model is created, before any screen observes it.
     */
    init {
        loadInitialData()
    }

    /**
     * The sender key falls back to the session access key when no account was passed.
     * referenceType matches an enum entry only by exact name, so a null or unknown string such as
     * "abc" gives null.
     */
    override fun loadInitialData() {
        run(
            useCase = betweenAccountsInitUseCase,
            params = BetweenAccountsInitUseCase.Params(
                accountKey = fragmentArgs.selectedSenderAccountNumber ?: sessionStorageManager.getAccessKey(),
                referenceId = fragmentArgs.referenceId,
                referenceType = ReferenceType.entries.firstOrNull { it.name == fragmentArgs.referenceType }
            ),
            state = initUiState,
        )
    }

    fun onSubmitButtonClick() {
        // Reads the model once, so later edits don't affect this request; a missing account sends
        // a null key.
        val state = initModelState.value

        run(
            useCase = betweenAccountsConfirmUseCase,
            params = BetweenAccountsConfirmUseCase.Params(
                fromAccountKey = state.selectedSenderAccount?.uniqueAccountID,
                toAccountKey = state.selectedReceiverAccount?.uniqueAccountID,
                amount = state.amount,
                accountBalanceGroups = if (state.isSubmitEnabled) state.KMHToggleStatus else null
            ),
            state = _confirmState,
        )
    }

    /**
     * Takes no parameters, so nothing from this view model's state is passed to execute.
     */
    fun onConfirmSuccess() {
        run(
            useCase = betweenAccountsExecuteUseCase,
            params = Unit,
            state = _successState,
        )
    }
}
