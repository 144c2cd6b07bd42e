/*
 * Backs the login preferences screen. It loads the preferences into preferencesFlow when created,
 * and lets the user change the selected login type and duration in that loaded state. It sends the
 * update through the update use case, with progress on updateFlow. On success it stores the login
 * type in the session, cancels the profile auto-refresh and publishes a confirmation on
 * successFlow.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences

import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.domain.model.LoginType
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.SessionManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdashboard.domain.model.profile.DurationItem
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginPreferencesChangeSuccessViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginPreferencesViewData
import com.dorvano.finance.gfdashboard.domain.model.profile.LoginTypeItem
import com.dorvano.finance.gfdashboard.domain.usecase.profile.loginpref.LoginPreferencesGetUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.profile.loginpref.LoginPreferencesUpdateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginPreferencesViewModel @Inject constructor(
    private val loginPreferencesGetUseCase: LoginPreferencesGetUseCase,
    private val loginPreferencesUpdateUseCase: LoginPreferencesUpdateUseCase,
    private val refreshManager: AutoRefreshManager,
    private val sessionManager: SessionManager
) : GFBaseViewModel() {

    /**
     * Starts EMPTY. The selection and update methods read only this flow, so they can act only
     * once it holds Success.
     */
    private val mutablePreferencesState: MutableStateFlow<GFUIState<LoginPreferencesViewData>> =
        MutableStateFlow(GFUIState.EMPTY)
    val preferencesFlow: StateFlow<GFUIState<LoginPreferencesViewData>> = mutablePreferencesState.asStateFlow()

    /**
     * The update request has its own state, so a failed save does not replace the loaded
     * preferences.
     */
    private val mutableUpdateState: MutableStateFlow<GFUIState<Unit>> =
        MutableStateFlow(GFUIState.EMPTY)
    val updateFlow: StateFlow<GFUIState<Unit>> = mutableUpdateState.asStateFlow()

    private val mutableSuccessState: MutableStateFlow<GFUIState<LoginPreferencesChangeSuccessViewData>> =
        MutableStateFlow(GFUIState.EMPTY)
    val successFlow: StateFlow<GFUIState<LoginPreferencesChangeSuccessViewData>> = mutableSuccessState.asStateFlow()

    init {
        // Loading starts when the view model is created, before the screen asks for anything.
        loadLoginPreferences()
    }

    /**
     * Public so the screen can retry. The get use case writes its result into
     * mutablePreferencesState.
     */
    fun loadLoginPreferences() {
        run(
            useCase = loginPreferencesGetUseCase,
            params = Unit,
            state = mutablePreferencesState
        )
    }

    fun onSelectLoginType(loginTypeItem: LoginTypeItem) {
        viewModelScope.launch {
            // Precondition: the state must already be Success, or the !! throws inside the
            // launched coroutine.
            mutablePreferencesState.update { state ->
                (state as? GFUIState.Success)?.data!!.copy(
                    loginTypes = (state as? GFUIState.Success)?.data!!.loginTypes.map {
                        // Choosing the second of two types sets the first to unselected and the
                        // second to selected. Items that share the chosen type would all be
                        // selected.
                        it.copy(selected = it.loginType == loginTypeItem.loginType)
                    }
                ).let(GFUIState::Success)
            }
        }
    }

    fun onSelectDuration(durationItem: DurationItem) {
        viewModelScope.launch {
            // Same Success precondition as onSelectLoginType. Only selectedDuration changes.
            mutablePreferencesState.update { state ->
                (state as? GFUIState.Success)?.data!!.copy(
                    selectedDuration = durationItem
                ).let(GFUIState::Success)
            }
        }
    }

    /**
     * Does nothing unless preferences are loaded as Success. The request uses defaultLoginType.
     * With no duration selected, both the duration value and unit are sent as null.
     */
    fun updateLoginPreference() {
        (mutablePreferencesState.value as? GFUIState.Success)?.data?.let { preferencesItem ->
            val selectedLoginTYpe = preferencesItem.defaultLoginType
            val selectedDuration = preferencesItem.selectedDuration
            // On success the session is updated first, then the profile refresh is cancelled, then
            // the confirmation is shown with isMessageBox false.
            run(
                useCase = loginPreferencesUpdateUseCase,
                state = mutableUpdateState,
                params = LoginPreferencesUpdateUseCase.Request(
                    selectedLoginTYpe.loginTypeValue,
                    selectedDuration?.durationValue,
                    selectedDuration?.durationUnit?.value
                ),
                onSuccess = {
                    sessionManager.setLoginType(selectedLoginTYpe.loginTypeValue)
                    refreshManager.cancelRefresh(FunctionCodes.PROFILE)
                    showChangeSuccess(false)
                }
            )
        }
    }

    /**
     * If preferences are not Success, loginType and duration are null in the confirmation.
     */
    fun showChangeSuccess(isMessageBox: Boolean) {
        val viewState = preferencesFlow.value as? GFUIState.Success<LoginPreferencesViewData>
        val loginType = viewState?.data?.defaultLoginType
        val duration = viewState?.data?.selectedDuration
        val primaryButton = "GF_SETTINGS_LOGIN_TYPE_SUBTITLE".localise()
        // Only PASSWORD selects the password message. Any other type, or null, gets the soft login
        // message.
        val message = (
            if (loginType?.loginTypeValue == LoginType.PASSWORD) {
                "GF_SETTINGS_LOGIN_TYPE_MESSAGE"
            } else {
                "GF_SETTINGS_SOFT_LOGIN_TYPE_MESSAGE"
            }
            ).localise()

        // Reset first so that an equal success value is still emitted.
        mutableSuccessState.value = GFUIState.EMPTY
        mutableSuccessState.value = LoginPreferencesChangeSuccessViewData(
            isMessageBox = isMessageBox,
            loginType = loginType?.loginTypeValue,
            selectedDuration = duration,
            message = message,
            primaryButton = primaryButton
        ).let(GFUIState::Success)
    }
}
