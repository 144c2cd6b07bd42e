/*
 * Runs the splash screen's startup and exposes the outcome as one MoovSplashUIState stream that
 * the screen observes. On creation it records an app-opened event, starts the settings chain and
 * subscribes to the bridge's logout events. The settings chain saves access info gathered from the
 * bridge and the key-value store, then loads core home data, then calls callMoovInit. callMoovInit
 * chooses between a landing prompt, the tutorial, home, logout or a failure state. Anonymous
 * clients stop early with LoginRequired in both paths, and several outcomes are set and then reset
 * to Idle, so each acts as a one-shot signal.
 */
package com.dorvano.getirmoov.feature.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.common.duplications.URLHelper
import com.dorvano.getirmoov.domain.mapper.MoovAlertToGetirPromptMapper
import com.dorvano.getirmoov.domain.usecase.home.GetMoovCoreHomeUseCase
import com.dorvano.getirmoov.domain.usecase.init.CustomerInitUseCase
import com.dorvano.getirmoov.domain.usecase.init.GetTutorialShownValueUseCase
import com.dorvano.getirmoov.domain.usecase.init.SaveAccessInfoUseCase
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.common.MoovLogoutEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel internal class MoovSplashViewModel @Inject constructor(
    private val customerInitUseCase: CustomerInitUseCase,
    private val saveAccessInfoUseCase: SaveAccessInfoUseCase,
    private val tutorialShownValueUseCase: GetTutorialShownValueUseCase,
    private val moovEventHelper: MoovEventHelper,
    private val coreHomeUseCase: GetMoovCoreHomeUseCase,
    private val bridge: MoovAppTempBridge,
    private val keyValueDataStore: KeyValueDataStore
) : ViewModel() {

    /**
     * Only this class writes the state, through update or value. uiState gives the screen a
     * read-only view that starts at Idle.
     */
    private val mutableUiState = MutableStateFlow<MoovSplashUIState>(MoovSplashUIState.Idle)
    val uiState: StateFlow<MoovSplashUIState> = mutableUiState

    init {
        moovEventHelper.trackDriveAppOpened()
        // For an anonymous client this sets LoginRequired at once, while the ViewModel is still
        // being built. Otherwise it launches the save-access-info, core-home and init chain.
        getCoreAppSettings()
        // Each logout event replaces the current state directly. A later event can therefore
        // overwrite any state set by the startup chain.
        bridge.logoutEvents(viewModelScope) { event ->
            when (event) {
                MoovLogoutEvent.Idle -> mutableUiState.update { MoovSplashUIState.Idle }
                MoovLogoutEvent.Error -> mutableUiState.update { MoovSplashUIState.LogoutError }
                MoovLogoutEvent.ErrorWithCode -> mutableUiState.update { MoovSplashUIState.LogoutErrorWithCode }
                MoovLogoutEvent.RestartRequired -> mutableUiState.update { MoovSplashUIState.RestartRequired }
                MoovLogoutEvent.Success -> mutableUiState.update { MoovSplashUIState.LogoutSuccess }
            }
        }
    }

    /**
     * Reached from getCoreAppSettings after core home loads successfully, and public so the screen
     * can call it again. It repeats the anonymous check so that a direct call also stops at
     * LoginRequired.
     */
    fun callMoovInit() {
        viewModelScope.launch {
            // Anonymous users must log in before customer init
            if (bridge.isClientAnonymous()) {
                mutableUiState.update { MoovSplashUIState.LoginRequired }
                return@launch
            }

            // Loading results are ignored, so the state stays as it was.
            when (val response = customerInitUseCase.execute(Unit)) {
                is Resource.Success -> {
                    val uiDetail = response.data
                    val data = uiDetail.model
                    val getirPrompt = uiDetail.getirPrompt

                    // Branch order sets priority: a prompt from the response wins over a popup in
                    // the data, and the tutorial check runs only when neither is present.
                    when {
                        // The prompt's errorAction is replaced with PATH_ACTION_OPEN_LANDING (5),
                        // so whatever action the prompt had, the screen gets the landing action.
                        getirPrompt != null -> {
                            mutableUiState.update {
                                MoovSplashUIState.BackToLanding(
                                    getirPrompt.copy(errorAction = PATH_ACTION_OPEN_LANDING)
                                )
                            }
                        }
                        // data may be null, in which case this branch is skipped and the tutorial
                        // check runs.
                        data?.popup != null -> {
                            val prompt = MoovAlertToGetirPromptMapper.mapToGetirErrorActionPrompt(
                                actionType = PATH_ACTION_OPEN_LANDING,
                                alert = data.popup
                            )
                            mutableUiState.update {
                                MoovSplashUIState.BackToLanding(
                                    prompt
                                )
                            }
                        }
                        else -> {
                            // Check if tutorial was shown and navigate accordingly
                            when (val tutorialResponse = tutorialShownValueUseCase.execute(Unit)) {
                                is Resource.Success -> {
                                    // true means the tutorial was already shown, so the user goes
                                    // straight to home.
                                    if (tutorialResponse.data) {
                                        mutableUiState.update { MoovSplashUIState.NavigateToHome }
                                    } else {
                                        mutableUiState.update { MoovSplashUIState.ShowTutorial }
                                    }
                                }
                                is Resource.Failure -> {
                                    // On failure, default to home navigation
                                    mutableUiState.update { MoovSplashUIState.NavigateToHome }
                                }
                                is Resource.Loading -> Unit
                            }
                        }
                    }
                    // Every success branch ends at Idle. StateFlow skips values equal to the
                    // current one, so returning to Idle lets a repeat call emit the same state
                    // again.
                    mutableUiState.update { MoovSplashUIState.Idle }
                }
                is Resource.Failure -> {
                    val error = response.error
                    // The state is cleared before the error is handled. A logout therefore leaves
                    // it at Idle until a logout event arrives.
                    mutableUiState.update { MoovSplashUIState.Idle }

                    when (error.errorAction) {
                        // An errorAction of 100 starts a bridge logout instead of showing the
                        // error. No failure state is set in this branch.
                        AUTH_ACTION_LOGOUT -> logout()
                        else -> mutableUiState.update {
                            MoovSplashUIState.Failure(error.toGetirPromptFromError())
                        }
                    }
                }
                is Resource.Loading -> Unit
            }
        }
    }

    fun getCoreAppSettings() {
        if (bridge.isClientAnonymous()) {
            mutableUiState.update { MoovSplashUIState.LoginRequired }
        } else {
            viewModelScope.launch {
                // A missing token is turned into an empty string, so the save call still runs.
                val accessToken = keyValueDataStore.getString("token_code").orEmpty()
                val driveBaseUrl = URLHelper.convertUrlForHost(baseUrl = bridge.getDriveBaseUrl())
                val clientId = bridge.getClientId()
                val deviceToken = bridge.createUniqueDeviceIdForEmptyUsers()
                val appLanguage = bridge.getCurrentLanguage()
                val build = bridge.getBuildNumber().toString()
                val applicationVersion = bridge.getApplicationVersion()
                val param = SaveAccessInfoUseCase.Param(

                    getirToken = accessToken,
                    moovBaseURl = driveBaseUrl,
                    getirId = clientId,
                    deviceId = deviceToken,
                    buildNumber = build,
                    appVersion = applicationVersion,
                    language = appLanguage
                )
                // On success the returned data is not used; the chain just continues.
                when (val response = saveAccessInfoUseCase.execute(param)) {
                    is Resource.Success -> {
                        response.data
                    }
                    is Resource.Failure -> {
                        val error = response.error
                        // A failure here stops the chain, so neither core home nor customer init
                        // runs.
                        mutableUiState.update { MoovSplashUIState.FailureDefault }
                        return@launch
                    }
                    is Resource.Loading -> Unit
                }
                // Loading is shown only after the access info is saved.
                mutableUiState.value = MoovSplashUIState.Loading
                // On failure nothing is set, so the state stays at Loading.
                when (val response = coreHomeUseCase.execute(Unit)) {
                    is Resource.Success -> {
                        response.data
                        // callMoovInit launches its own coroutine and returns at once. The
                        // AppsFlyer tracking below therefore runs without waiting for init to
                        // finish.
                        callMoovInit()
                        moovEventHelper.trackMainScreenAppsFlyer()
                    }
                    is Resource.Failure -> {
                        val error = response.error
                    }
                    is Resource.Loading -> Unit
                }
            }
        }
    }

    fun logout() {
        // No state is set here. Any change comes from the logout events subscribed to in init.
        bridge.logoutHelperLogout()
    }

    /**
     * Handle login popup decision and track analytics.
     */
    fun handleLoginPopupDecision(loginPopupClickedDecisionResultValue: Int) {
        // The decision value is forwarded unchanged to analytics and does not affect the UI state.
        moovEventHelper.trackLoginPopupClick(loginPopupClickedDecisionResultValue)
    }

    /**
     * Resets the UI state to Idle.
     */
    fun resetToIdle() {
        mutableUiState.update { MoovSplashUIState.Idle }
    }

    companion object {
        /**
         * Used as the errorAction for both the response prompt and the mapped popup prompt in
         * callMoovInit.
         */
        private const val PATH_ACTION_OPEN_LANDING = 5
        /**
         * callMoovInit compares a failure's errorAction with this value to decide whether to log
         * out.
         */
        private const val AUTH_ACTION_LOGOUT = 100
    }
}
