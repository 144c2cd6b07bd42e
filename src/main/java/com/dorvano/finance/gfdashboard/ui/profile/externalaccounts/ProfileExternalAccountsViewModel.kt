/*
 * Holds the external-accounts preferences for the profile screen and lets the user toggle one of
 * them. On creation it asks one use case to load the preference data into the main state flow. A
 * toggle runs a second use case whose progress goes to a separate flow. When that succeeds, the
 * matching item is patched in the already loaded data, so the list is not reloaded.
 */
package com.dorvano.finance.gfdashboard.ui.profile.externalaccounts

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.externalaccounts.ProfileExternalAccountsOptionChangedUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.externalaccounts.ProfileExternalAccountsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ProfileExternalAccountsViewModel @Inject constructor(
    private val profileExternalAccountsUseCase: ProfileExternalAccountsUseCase,
    private val profileExternalAccountsOptionChangedUseCase: ProfileExternalAccountsOptionChangedUseCase
) : GFBaseViewModel() {

    /**
     * Starts as GFUIState.EMPTY until the load use case writes to it.
     */
    private val mutableState = MutableStateFlow<GFUIState<PreferencesViewData>>(GFUIState.EMPTY)
    val state = mutableState.asStateFlow()

    /**
     * Kept apart from the main state so that a pending or failed toggle never replaces the loaded
     * list.
     */
    private val mutableOptionChangeState = MutableStateFlow<GFUIState<Unit>>(GFUIState.EMPTY)
    val optionChangeState = mutableOptionChangeState.asStateFlow()

    /**
     * Loading at construction means the screen only has to collect the state.
     */
    init {
        loadExternalAccounts()
    }

    /**
     * Only the id goes into the use case Params; updatedState is used only in the local patch
     * after success.
     */
    fun setOptionEnabled(id: String, updatedState: Boolean) {
        profileExternalAccountsOptionChangedUseCase.run(
            ProfileExternalAccountsOptionChangedUseCase.Params(id),
            mutableOptionChangeState,
            onSuccess = { updateOptionInState(id, updatedState, it) }
        )
    }

    // Reflects the changed option in the already loaded preferences without reloading them.
    private fun updateOptionInState(id: String, updatedState: Boolean, unit: Unit) {
        (state.value as? GFUIState.Success)?.data?.let { preferencesViewData ->
            val updatedSectionList = preferencesViewData.sectionList.map { section ->
                val updatedItems =
                    section.items.map { if (it.id == id) it.copy(active = updatedState) else it }
                // Every item in every section whose id matches is updated. For example, toggling
                // "b" to true in items a and b changes only b's active flag.
                section.copy(items = updatedItems)
            }
            val updatedPreferencesViewData =
                preferencesViewData.copy(sectionList = updatedSectionList)
            // This is emitted even when no id matched. If the state is not Success, nothing
            // happens.
            mutableState.value = GFUIState.Success(updatedPreferencesViewData)
        }
    }

    /**
     * Public so it can be called again to reload into the same state flow.
     */
    fun loadExternalAccounts() {
        profileExternalAccountsUseCase.run(Unit, mutableState)
    }
}
