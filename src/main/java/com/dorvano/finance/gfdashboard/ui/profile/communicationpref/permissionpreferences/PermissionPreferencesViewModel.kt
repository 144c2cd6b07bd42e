/*
 * Keeps the permission preferences in one state flow and sends switch changes to an update use
 * case. Loading starts from init by handing the get use case and the state flow to the base
 * class's run. togglePreference builds an edited item list from the first section, sends three
 * confirmation flags as Params and, in the callback given to run, rewrites the section list and
 * anyActive.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.permissionpreferences

import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.preference.PrefItemViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesSectionViewData
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences.GetPermissionPreferencesUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.permissionpreferences.UpdatePermissionPreferencesUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PermissionPreferencesViewModel @Inject constructor(
    private val getPermissionPreferences: GetPermissionPreferencesUseCase,
    private val updatePermissionPreferences: UpdatePermissionPreferencesUseCase,
) : GFBaseViewModel() {

    /**
     * Starts as EMPTY, so the screen draws no list until a load result replaces it.
     */
    private val _mutableUiState = MutableStateFlow<GFUIState<PreferencesViewData>>(GFUIState.EMPTY)
    val uiState: StateFlow<GFUIState<PreferencesViewData>> = _mutableUiState.asStateFlow()

    init {
        loadPreferences()
    }

    fun loadPreferences() {
        run(
            useCase = getPermissionPreferences,
            params = Unit,
            state = _mutableUiState,
        )
    }

    fun togglePreference(id: String, value: Boolean) {
        // If the state is not Success, for example before loading finishes, updatedItems is empty
        // and every flag sent is null.
        val currentState = _mutableUiState.value as? GFUIState.Success
        // Only the first section is read, and updateSectionItems later keeps just this one
        // section.
        val currentItems = currentState?.data?.sectionList?.firstOrNull()?.items

        // Degisen item yeni degeriyle kopyalanir, liste yoksa bos liste kullanilir
        val updatedItems = currentItems?.map {
            // Example: [a=false, b=true] toggled with (a, true) gives [a=true, b=true]; an unknown
            // id leaves the list unchanged but still sends the current flags.
            if (it.id == id) it.copy(active = value) else it
        } ?: emptyList()

        // An id missing from the list gives null, not false, for that flag.
        val kvkkResult = updatedItems.find { it.id == "confirmKvkk" }?.active
        val dataSharingResult = updatedItems.find { it.id == "confirmDataSharing" }?.active
        val createGetirCustomerResult = updatedItems.find { it.id == "confirmCreateGetirCustomer" }?.active

        // No state is passed here, so uiState changes only through the trailing lambda.
        run(
            useCase = updatePermissionPreferences,
            params = UpdatePermissionPreferencesUseCase.Params(
                confirmKvkk = kvkkResult,
                confirmDataSharing = dataSharingResult,
                confirmCreateGetirCustomer = createGetirCustomerResult,
            ),
        ) {
            // Guncelleme basarili oldugunda local state'i updatedItems ile guncelleriz.
            updateSectionItems(updatedItems)
        }
    }

    // Mevcut Success state'indeki section listesini verilen itemlarla yeniler
    private fun updateSectionItems(items: List<PrefItemViewData>) {
        val currentState = _mutableUiState.value as? GFUIState.Success ?: return
        val currentData = currentState.data
        // The rebuilt single section gets null as its first argument, so whatever the old first
        // section held there is not carried over.
        val updatedSections = listOf(PreferencesSectionViewData(null, items))
        // For [a=false, b=true] this is true; for an empty list it is false.
        val updatedAnyActive = items.any { it.active }
        _mutableUiState.value = GFUIState.Success(
            currentData.copy(
                sectionList = updatedSections,
                anyActive = updatedAnyActive,
            ),
        )
    }
}
