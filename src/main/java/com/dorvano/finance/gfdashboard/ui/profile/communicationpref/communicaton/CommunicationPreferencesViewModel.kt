/*
 * Holds the communication preferences state and saves single preference changes. Loading starts as
 * soon as the view model is created, and the base run helper is given the UI state flow. Saving
 * uses a separate use case with its own event flow. Only after a successful save is the matching
 * item flipped in the cached Success data, an analytics event sent and a new Success state
 * published.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton

import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.preference.PreferencesViewData
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.communicationpref.ProfileSaveCommunicationPreferencesViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref.GetCommunicationPreferencesUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.communicationpref.SaveCommunicationPreferencesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CommunicationPreferencesViewModel @Inject constructor(
    private val textManager: GFTextManager,
    private val communicationPreferencesUseCase: GetCommunicationPreferencesUseCase,
    private val saveCommunicationPreferencesUseCase: SaveCommunicationPreferencesUseCase
) : GFBaseViewModel() {

    /**
     * Starts as EMPTY, so the screen draws no list until a Success value arrives.
     */
    private val mutableUiState =
        MutableStateFlow<GFUIState<PreferencesViewData>>(GFUIState.EMPTY)
    val uiStateFlow = mutableUiState.asStateFlow()

    /**
     * Exposed as a mutable flow alongside its read-only view. It has no replay, so values emitted
     * while nothing collects are lost.
     */
    val saveEvents = MutableSharedFlow<GFUIState<ProfileSaveCommunicationPreferencesViewData>>()
    val saveEventsFlow = saveEvents.asSharedFlow()

    init {
        loadPreferences()
    }

    fun loadPreferences() {
        run(
            useCase = communicationPreferencesUseCase,
            params = Unit,
            state = mutableUiState,
        )
    }

    fun savePreference(key: String, updatedState: Boolean) {
        // Maps the toggle to the status string in the save params: true becomes "1" and false
        // becomes "2".
        val status = if (updatedState) "1" else "2"
        val params = SaveCommunicationPreferencesUseCase.Params(key, status)
        run(
            useCase = saveCommunicationPreferencesUseCase,
            params = params,
            state = saveEvents,
            onSuccess = { saveResponse ->
                applyPreferenceUpdate(key, updatedState, saveResponse)
            }
        )
    }

    private fun applyPreferenceUpdate(
        settingItemId: String,
        isActive: Boolean,
        response: ProfileSaveCommunicationPreferencesViewData
    ) {
        val currentState = mutableUiState.value
        // Returns early when the state is not Success, so the saved change is not shown locally.
        val currentData = (if (currentState is GFUIState.Success) currentState.data else null) ?: return
        // Copies every section and changes only the items whose id matches. If an id repeats, each
        // match is flipped and tracked.
        val updatedSections = currentData.sectionList.map { section ->
            val updatedItems = section.items.map { item ->
                if (item.id == settingItemId) {
                    trackPreferenceEvent(item.text, isActive)
                    item.copy(active = isActive)
                } else item
            }
            section.copy(items = updatedItems)
        }

        val updatedPreferencesViewData = currentData.copy(
            sectionList = updatedSections
        )
        // StateFlow skips a value equal to the current one, so an item that was already in the
        // saved state causes no recomposition.
        mutableUiState.value = GFUIState.Success(updatedPreferencesViewData)
    }

    /**
     * Resolves the item's label through the text manager.
     */
    private fun trackPreferenceEvent(text: TextWrapper, isOpen: Boolean) {
        DashboardAnalyticsTrackEvents.contactPreferencesChanged(
            text.asString(textManager), isOpen
        ).send()
    }
}
