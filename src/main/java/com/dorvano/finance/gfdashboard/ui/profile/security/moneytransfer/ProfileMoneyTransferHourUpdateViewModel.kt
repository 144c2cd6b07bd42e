/*
 * Backs a screen that edits the hour window for money transfers. It seeds an editable HourState
 * from the navigation arguments and rebuilds that state whenever the start time, end time or
 * acceptance flag changes. Saving first sends an analytics event, then runs the security-settings
 * update use case with the current state. The use case reports its result through explanationFlow.
 * The editable state is exposed separately through uiState.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.profile.security.update.ProfileSecuritySettingsUpdateViewData
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.update.ProfileSecuritySettingsUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ProfileMoneyTransferHourUpdateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val textManager: GFTextManager,
    private val updateSecuritySettingsUseCase: ProfileSecuritySettingsUpdateUseCase,
) : GFBaseViewModel() {

    private val args = ProfileMoneyTransferHourUpdateFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Starts as EMPTY and is filled only by the update use case that saveSettings runs.
     */
    private val mutableUiState = MutableStateFlow<GFUIState<ProfileSecuritySettingsUpdateViewData>>(GFUIState.EMPTY)
    val explanationFlow = mutableUiState.asStateFlow()

    val operation: String?
        get() = args.operation

    private val _uiState = MutableStateFlow(
        value = HourState(
            isStartTimeSelected = args.startHour?.isNotEmpty() == true && args.endHour?.isNotEmpty() == true,
            startTime = args.startHour.orEmpty(),
            endTime = args.endHour.orEmpty(),
            textManager = textManager,
        ).run {
            // The same seeded HourState serves as both the initial and the current state.
            ProfileMoneyTransferHourUpdateUiState(initialState = this, state = this)
        },
    )
    val uiState = _uiState.asStateFlow()

    val refreshCode: String?
        get() = args.refreshCode

    private fun sendTransferTimeAnalytics() {
        DashboardAnalyticsTrackEvents.moneyTransferTimeSettingsSaveClicked(
            buttonName = if (_uiState.value.state.selectionAccepted) {
                textManager.get("GF_TRANSACTION_TIME_RESTRICTED_ACTIVE")
            } else {
                textManager.get("GF_TRANSACTION_TIME_RESTRICTED_PASSIVE")
            },
            startTime = _uiState.value.state.startTime?.takeIf { _uiState.value.state.selectionAccepted },
            endTime = _uiState.value.state.endTime?.takeIf { _uiState.value.state.selectionAccepted },
        ).send()
    }

    fun saveSettings() {
        // Analytics is sent before the update runs, so it reports the state as it was when the
        // user tapped save.
        sendTransferTimeAnalytics()
        updateSecuritySettingsUseCase.run(
            params = ProfileSecuritySettingsUpdateUseCase.Params(
                source = "PROFILE",
                refreshCode = refreshCode,
                hourStartTime = _uiState.value.state.startTime?.takeIf { _uiState.value.state.selectionAccepted },
                hourEndTime = _uiState.value.state.endTime?.takeIf { _uiState.value.state.selectionAccepted },
                hourOperation = args.operation,
                settingTasks = args.settingTasks,
            ),
            state = mutableUiState,
        )
    }

    fun updateEndTime(endTime: String?) {
        // update retries its lambda if another write races it, so each setter rebuilds HourState
        // from the latest state, replacing only its own field.
        _uiState.update { state ->
            state.updateState { HourState(it.selectionAccepted, it.startTime, endTime, textManager) }
        }
    }

    fun updateSelectionAccepted(state: Boolean) {
        _uiState.update { current ->
            current.updateState { HourState(state, it.startTime, it.endTime, textManager) }
        }
    }

    fun updateStartTime(startTime: String?) {
        _uiState.update { state ->
            state.updateState { HourState(it.selectionAccepted, startTime, it.endTime, textManager) }
        }
    }
}
