/*
 * Backs an application input screen: on creation it starts loading constants into _constantsState
 * through the base class's run, and keeps the user's account and statement-day choices in a single
 * KmhInputUiState. The screen must call onConstantsLoaded with the loaded model so the input state
 * gets the constants and a preselected account. Each selection or toggle change then recomputes
 * the enabled flag, and saveApplication sends the current choices and toggles to the save use
 * case, publishing its result in _saveState.
 */
package com.dorvano.finance.gfkmh.ui.application.input

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfkmh.domain.model.application.input.KmhInputConstantsModel
import com.dorvano.finance.gfkmh.domain.model.common.AccountsModel
import com.dorvano.finance.gfkmh.domain.model.common.KeyValueModel
import com.dorvano.finance.gfkmh.domain.usecase.application.input.KmhInputConstantsUseCase
import com.dorvano.finance.gfkmh.domain.usecase.application.input.KmhSaveApplicationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class KmhInputViewModel @Inject constructor(
    private val inputConstantsUseCase: KmhInputConstantsUseCase,
    private val saveApplicationInputUseCase: KmhSaveApplicationUseCase
) : GFBaseViewModel() {

    private val _constantsState = MutableStateFlow<GFUIState<KmhInputConstantsModel>>(GFUIState.EMPTY)
    val constantsState: StateFlow<GFUIState<KmhInputConstantsModel>> = _constantsState.asStateFlow()
    
    private val _saveState = MutableStateFlow<GFUIState<Boolean>>(GFUIState.EMPTY)
    val saveState: StateFlow<GFUIState<Boolean>> = _saveState.asStateFlow()

    /**
     * Not a flow; getInputState hands out this same instance, so the screen reads selections and
     * the enabled flag from it.
     */
    private val inputState = KmhInputUiState()

    init {
        loadConstants()
    }

    private fun loadConstants() {
        run(inputConstantsUseCase, Unit, _constantsState)
    }

    fun getInputState(): KmhInputUiState = inputState

    fun saveApplication() {
        val accountNumber = inputState.getAccounts()?.accountNumber
        // The day is the selected key parsed as an Int; a non-numeric key yields null, which is
        // passed on unchanged.
        val statementDateDay = inputState.getKeyValue()?.key?.toIntOrNull()
        // Toggles are taken only while constants are in Success; in any other state they are sent
        // as null.
        val currentData = (_constantsState.value as? GFUIState.Success)?.data
        val toggleItems = currentData?.toggleItemList

        run(
            saveApplicationInputUseCase,
            KmhSaveApplicationUseCase.Params(
                accountNumber = accountNumber,
                statementDateDay = statementDateDay,
                toggleItemList = toggleItems,
            ),
            _saveState,
        )
    }

    fun onConstantsLoaded(model: KmhInputConstantsModel) {
        inputState.setConstants(model)
        // Preselects the first account flagged isSelected; if none is flagged the account stays
        // null, and the enabled flag is not recomputed here.
        val initialAccount = model.accounts?.firstOrNull { it.isSelected == true }
        inputState.setAccounts(initialAccount)
    }

    fun updateToggle(key: String, switchState: Boolean) {
        val currentData = (_constantsState.value as? GFUIState.Success)?.data
        val updatedItem = currentData?.toggleItemList
            ?.firstOrNull { it.key == key }
        // Only the item whose key matches gets the new isEnabled; if constants are not in Success
        // or have no toggle list, the state falls back to EMPTY.
        _constantsState.update {
            currentData?.toggleItemList?.map { item ->
                if (item.key == key) {
                    (updatedItem ?: item).copy(isEnabled = switchState)
                } else {
                    item
                }
            }?.let { updatedToggleItems ->
                GFUIState.Success(currentData.copy(toggleItemList = updatedToggleItems))
            } ?: GFUIState.EMPTY
        }
        updateEnabledState()
    }

    fun selectAccount(model: AccountsModel) {
        inputState.setAccounts(model)
        updateEnabledState()
    }

    fun selectKeyValue(model: KeyValueModel) {
        inputState.setKeyValue(model)
        updateEnabledState()
    }

    private fun updateEnabledState() {
        val constants = inputState.getConstants()
        // An account choice is required only when there are more than one; with one account and
        // none selected, needAssets is false.
        val needAssets =
            (constants?.accounts?.size ?: 0) > 1 && inputState.getAccounts() == null
        val needStatement = inputState.getKeyValue() == null

        // For example, three accounts with one chosen but no statement day leaves needStatement
        // true, so the flag becomes false.
        inputState.setEnabled(!(needAssets || needStatement))
    }
}
