/*
 * Drives an input screen for an application flow. setFlowType stores the flow type and loads input
 * constants by handing the use case, its params and inputConstantsState to the inherited run.
 * onInputConstantsLoaded then seeds default selections in the shared uiState. Selection and toggle
 * callbacks change that same uiState and recompute continueEnabled. Saving combines the current
 * selections with the toggle list held in inputConstantsState, and run is given switchState as its
 * target.
 */
package com.dorvano.finance.gfbnpl.ui.application.input

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.core.BNPLFlowType
import com.dorvano.finance.gfbnpl.domain.model.application.input.InputConstantsModel
import com.dorvano.finance.gfbnpl.domain.model.application.input.StatementItemModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.domain.usecase.application.input.InputConstantsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.application.input.SaveApplicationInputUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BNPLInputViewModel @Inject constructor(
    private val inputConstantsUseCase: InputConstantsUseCase,
    private val saveApplicationInputUseCase: SaveApplicationInputUseCase
) : GFBaseViewModel() {

    /**
     * Stays null until setFlowType is called, so loading sends a null flow value in that case.
     */
    private var flowType: BNPLFlowType? = null

    private val mutableInputConstantsState = MutableStateFlow<GFUIState<InputConstantsModel>>(GFUIState.EMPTY)
    val inputConstantsState: StateFlow<GFUIState<InputConstantsModel>> = mutableInputConstantsState.asStateFlow()

    private val mutableSwitchState = MutableStateFlow<GFUIState<Boolean>>(GFUIState.EMPTY)
    val switchState: StateFlow<GFUIState<Boolean>> = mutableSwitchState.asStateFlow()

    val uiState = BNPLInputUiState()

    private fun loadInputConstants() {
        run(
            inputConstantsUseCase,
            InputConstantsUseCase.Params(flowType?.value),
            mutableInputConstantsState,
            true
        )
    }

    fun clearLoadingState() {
        uiState.loadingState = false
    }

    fun saveApplicationInput() {
        // The account number is sent only while the account toggle is on, so a selected account is
        // dropped once the toggle is off.
        val accountNumber = if(uiState.accountToggle) uiState.selectedAccount?.accountNumber else null
        // A key that does not parse as an integer gives a null statement day rather than failing.
        val statementDay = uiState.selectedStatementItem?.key?.toIntOrNull()
        // Toggle items come only from a Success state, so a save before constants load sends null.
        val currentToggleItems = mutableInputConstantsState.value.let { state ->
            if (state is GFUIState.Success) state.data.toggleItemList else null
        }
        run(
            saveApplicationInputUseCase,
            SaveApplicationInputUseCase.Params(
            accountNumber,
            statementDay,
            currentToggleItems
        ),
            mutableSwitchState,
            true
        )
    }

    fun setFlowType(type: BNPLFlowType?) {
        flowType = type
        loadInputConstants()
    }

    fun onInputConstantsLoaded(model: InputConstantsModel) {
        uiState.inputConstants = model
        // Prefers the account flagged selected, then falls back to the first one; a null or empty
        // list leaves the selection null.
        uiState.selectedAccount = model.accounts?.firstOrNull { it.isSelected == true }
            ?: model.accounts?.firstOrNull()
        uiState.selectedStatementItem = model.statementDateDays?.firstOrNull { it.isSelected == true }
            ?: model.statementDateDays?.firstOrNull()
        // The toggle starts on exactly when an account could be resolved.
        uiState.accountToggle = uiState.selectedAccount != null
        updateContinueEnabled()
    }

    fun onToggleChanged(key: String, switchState: Boolean) {
        // The snapshot is taken before update, and the lambda rebuilds from it instead of from
        // currentState.
        val model = (mutableInputConstantsState.value as? GFUIState.Success)?.data
        val toggleItem = model?.toggleItemList?.firstOrNull { it.key == key }
        mutableInputConstantsState.update { currentState ->
            val toggleItems = model?.toggleItemList
            if (model != null && toggleItems != null) {
                val updatedItems = toggleItems.map { item ->
                    if (item.key == key) {
                        // Mirroring this toggle into uiState decides whether saveApplicationInput
                        // includes the account number.
                        if (key == "ACCOUNT_TOGGLE") {
                            uiState.accountToggle = switchState
                        }
                        return@map (
                            toggleItem ?: item
                        ).copy(
                            isEnabled = switchState
                        )
                    }
                    item
                }
                GFUIState.Success(
                    model.copy(
                    toggleItemList = updatedItems
                )
                )
            } else {
                // Without loaded constants, a toggle change resets the state to EMPTY.
                GFUIState.EMPTY
            }
        }
        updateContinueEnabled()
    }

    fun onAccountSelected(model: AccountsModel) {
        uiState.selectedAccount = model
        updateContinueEnabled()
    }

    fun onStatementItemSelected(model: StatementItemModel?) {
        // A null selection marks the screen as loading until clearLoadingState resets the flag.
        uiState.loadingState = model == null
        uiState.selectedStatementItem = model
        updateContinueEnabled()
    }

    fun updateContinueEnabled() {
        // An account is required only with more than one account, so 2 accounts and none selected
        // blocks continuing, while 0 or 1 account passes this check.
        val needsAccount = uiState.inputConstants?.accounts?.size?.let { it > 1 } ?: false
        val accountResolved = !(needsAccount && uiState.selectedAccount == null)
        val statementResolved = uiState.selectedStatementItem != null
        uiState.continueEnabled = accountResolved && statementResolved
    }

    companion object
}
