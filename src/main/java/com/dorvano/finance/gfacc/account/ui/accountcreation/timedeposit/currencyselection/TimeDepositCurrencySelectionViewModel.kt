/*
 * Loads time-deposit currency data through the injected use case as soon as the ViewModel is
 * created, and exposes it to the UI. The inherited run helper gets the use case, the private state
 * flow and a success callback, and that callback stores the resulting model in selectionState.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection

import com.dorvano.finance.gfacc.account.domain.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionModel
import com.dorvano.finance.gfacc.account.domain.usecase.TimeDepositCurrencySelectionUseCase
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TimeDepositCurrencySelectionViewModel @Inject constructor(
    private val currencySelectionUseCase: TimeDepositCurrencySelectionUseCase
) : GFBaseViewModel() {
    /**
     * Starts as GFUIState.EMPTY and stays private, so only this class writes it while uiState
     * offers read-only access.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<TimeDepositCurrencySelectionModel>>(
        GFUIState.EMPTY
    )
    val uiState: StateFlow<GFUIState<TimeDepositCurrencySelectionModel>> = mutableUiState.asStateFlow()

    /**
     * Receives the model passed to onCurrencySelected, kept apart from uiState.
     */
    val selectionState = TimeDepositCurrencySelectionUIState()

    /**
     * Loading starts at construction, so the UI need not trigger it.
     */
    init {
        loadCurrencies()
    }

    private fun onCurrencySelected(model: TimeDepositCurrencySelectionModel) {
        selectionState.model = model
    }

    private fun loadCurrencies() {
        // Params is Unit because the use case is called without input.
        run(
            useCase = currencySelectionUseCase,
            params = Unit,
            state = mutableUiState,
            onSuccess = ::onCurrencySelected
        )
    }
}
