/*
 * Holds the state and actions of a notification permission screen. fetchNotificationScreenData
 * asks the onboarding data use case for screen content and publishes Loading, then Success or
 * Error, through uiState. The other public methods start fire-and-forget coroutines in
 * viewModelScope, either to send analytics events or to push the new permission choice through the
 * update use case. Only the fetch writes the shared state, and callers should call it before
 * expecting anything other than Idle.
 */
package com.dorvano.core.feature.notificationpermission

import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.model.GetirError
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.usecase.notification.NotificationPermissionEventsUseCase
import com.dorvano.core.domain.usecase.notification.UpdateNotifPermissionUseCase
import com.dorvano.core.domain.usecase.onboarding.GetOnboardingDataUseCase
import com.dorvano.core.feature.onboarding.enums.OnboardingField
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationPermissionViewModel @Inject constructor(
    coreDependencyProvider: CoreDependencyProvider,
    private val getOnboardingDataUseCase: GetOnboardingDataUseCase,
    private val updatePermissionUseCase: UpdateNotifPermissionUseCase,
    private val eventsUseCase: NotificationPermissionEventsUseCase
) : CoreBaseViewModel(coreDependencyProvider) {

    override val dependencyProvider: CoreDependencyProvider = coreDependencyProvider

    /**
     * Starts as Idle and changes only when fetchNotificationScreenData runs.
     */
    private val mutableUiState = MutableStateFlow<NotificationScreenUiState>(NotificationScreenUiState.Idle)

    /**
     * Gives collectors a read-only view, so only this class can change the screen state.
     */
    val uiState = mutableUiState.asStateFlow()

    fun sendGrantPermissionButtonClickEvent() {
        viewModelScope.launch {
            eventsUseCase.trackGrantPushPermissionClicked()
        }
    }

    fun sendPermissionScreenShownEvent() {
        viewModelScope.launch {
            eventsUseCase.trackNotificationPermissionScreen()
        }
    }

    fun sendPermissionStatusChangedRequest(isGranted: Boolean) {
        viewModelScope.launch {
            // execute returns a flow, and launchIn(this) collects it in a child of this coroutine.
            // Its emitted values are ignored here, so the UI state is not affected.
            updatePermissionUseCase.execute(UpdateNotifPermissionUseCase.Param(isAllowed = isGranted)).launchIn(this)
        }
    }

    fun sendPushPermissionStatusChangedEvent(isGranted: Boolean, source: String) {
        viewModelScope.launch {
            eventsUseCase.trackProfilePushPermissionStatusChanged(
                isGranted = isGranted,
                source = source
            )
        }
    }

    /**
     * Returns the launched Job, so a caller can cancel or join the fetch.
     */
    fun fetchNotificationScreenData() = viewModelScope.launch {
        // Loading is set before the request starts, so each new call shows progress again.
        mutableUiState.value = NotificationScreenUiState.Loading
        // Asks only for the NOTIFICATION_SCREEN field, using the current language and country from
        // the dependency provider.
        val result = getOnboardingDataUseCase.execute(
            params = GetOnboardingDataUseCase.Param(
                language = dependencyProvider.languageHelper.getCurrentLanguage(),
                countryCode = dependencyProvider.configurationRepository.getCurrentCountry(),
                fields = setOf(OnboardingField.NOTIFICATION_SCREEN)
            )
        )
        if (result is Resource.Success) {
            // A success with no notificationScreen becomes an Error with a default-constructed
            // error, so Success always carries content.
            result.data.data.notificationScreen?.let {
                mutableUiState.value = NotificationScreenUiState.Success(screen = it)
            } ?: kotlin.run {
                mutableUiState.value = NotificationScreenUiState.Error(error = GetirError())
            }
        }
        if (result is Resource.Failure) {
            // The use case's error is passed through unchanged.
            mutableUiState.value = NotificationScreenUiState.Error(error = result.error)
        }
    }

    fun sendDevicePermissionStatusChangedEvent(isGranted: Boolean, source: String) {
        viewModelScope.launch {
            // Calls the device-level tracking method, while sendPushPermissionStatusChangedEvent
            // calls the profile-level one with the same arguments.
            eventsUseCase.trackPushPermissionStatusChanged(
                isGranted = isGranted,
                source = source
            )
        }
    }
}
