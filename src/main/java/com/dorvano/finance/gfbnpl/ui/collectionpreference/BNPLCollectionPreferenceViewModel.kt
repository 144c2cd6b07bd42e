/*
 * Loads collection-preference constants when the view model is created, seeds the selected account
 * and toggle from them, and keeps those values as a baseline. Edits made through onAccountSelected
 * and onTogglePreferenceChange update the shared uiState and then recompute whether it differs
 * from that baseline. submitUpdate sends the current selection to the update use case. Both state
 * flows start as GFUIState.EMPTY and report the progress of their use case.
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfbnpl.domain.model.collectionPreference.BNPLCollectionPreferenceModel
import com.dorvano.finance.gfbnpl.domain.model.common.AccountsModel
import com.dorvano.finance.gfbnpl.domain.model.successpage.SuccessModel
import com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference.BNPLCollectionPreferenceConstantsUseCase
import com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference.BNPLCollectionPreferenceUpdateUseCase
import com.dorvano.finance.gfcore.extensions.orFalse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BNPLCollectionPreferenceViewModel
@Inject
constructor(
    val constantsUseCase: BNPLCollectionPreferenceConstantsUseCase,
    val updateUseCase: BNPLCollectionPreferenceUpdateUseCase,
) : GFBaseViewModel() {

    // Backing state flows
    private val _constantsState =
        MutableStateFlow<GFUIState<BNPLCollectionPreferenceModel>>(GFUIState.EMPTY)
    val constantsState: StateFlow<GFUIState<BNPLCollectionPreferenceModel>> =
        _constantsState.asStateFlow()
    private val _updateState =
        MutableStateFlow<GFUIState<SuccessModel>>(GFUIState.EMPTY)
    val updateState: StateFlow<GFUIState<SuccessModel>> =
        _updateState.asStateFlow()

    // Single Compose state object for all non-derivable UI fields
    val uiState = BNPLCollectionPreferenceUiState()

    // Baseline values set in applyConstantsModel to detect local changes
    var initialSelectedAccount: AccountsModel? = null
    var initialSelectedTogglePreference: Boolean? = null

    init {
        // The fetch starts on construction, so the screen never has to request the constants
        // itself.
        loadConstants()
    }

    private fun loadConstants() {
        run(
            useCase = constantsUseCase,
            params = Unit,
            state = _constantsState,
            true,
            onSuccess = { model: BNPLCollectionPreferenceModel -> applyConstantsModel(model) },
        )
    }

    // UI actions
    fun toggleTogglePreference() {
        uiState.setSelectedTogglePreference(!uiState.selectedTogglePreference)
    }

    fun submitUpdate() {
        run(
            useCase = updateUseCase,
            params =
                BNPLCollectionPreferenceUpdateUseCase.Params(
                    accountNumber = uiState.selectedAccountDetail?.accountNumber,
                    collectionPreferenceEnabled = uiState.selectedTogglePreference,
                ),
            state = _updateState,
            true,
        )
    }

    // Preferences
    fun applyConstantsModel(bnplCollectionPreferenceModel: BNPLCollectionPreferenceModel) {
        val accountList = bnplCollectionPreferenceModel.accounts
        // Prefers the account flagged isSelected == true and otherwise takes the first one. For
        // example, [A(false), B(true)] gives B and [A(null), B(false)] gives A. A null or empty
        // list gives null.
        uiState.setSelectedAccountDetail(
            accountList?.firstOrNull { it.isSelected == true } ?: accountList?.firstOrNull(),
        )
        val preferenceRow = bnplCollectionPreferenceModel.collectionPreferenceRow
        // A null isEnabled shows the toggle as off.
        uiState.setSelectedTogglePreference(preferenceRow?.isEnabled.orFalse())

        // The baseline is captured after uiState is set, so it starts out equal to the shown
        // selection and no change is reported.
        initialSelectedAccount = uiState.selectedAccountDetail
        initialSelectedTogglePreference = preferenceRow?.isEnabled
    }

    fun onAccountSelected(model: AccountsModel) {
        uiState.setSelectedAccountDetail(model)
        onLocalStateChanged()
    }

    fun onTogglePreferenceChange(toggleOpenState: Boolean) {
        uiState.setSelectedTogglePreference(toggleOpenState)
        onLocalStateChanged()
    }

    fun onLocalStateChanged() {
        // The two sides are compared with equals, so choosing the baseline account again clears
        // the change flag.
        val accountChanged = initialSelectedAccount != uiState.selectedAccountDetail
        val toggleChanged = initialSelectedTogglePreference != uiState.selectedTogglePreference
        // Either field differing from its baseline is enough to report local changes.
        uiState.setLocalHasChanges((accountChanged || toggleChanged))
    }
}
