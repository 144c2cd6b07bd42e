/*
 * Drives the onboarding screen through two observable states: UI flags (loading, error, alert) and
 * content (page items plus the agreement and its checkbox). callOnboardingPageInfo loads page
 * data, fills the content, copies the agreement's alert into the UI state and keeps the account
 * type that isCreated checks. postConsent sends the current checkbox value and shows the alert it
 * gets back. Both calls run in viewModelScope, set isLoading when they start and clear it when
 * they end. The source given to setSource is passed to tracking and can be read back with
 * getSource.
 */
package com.dorvano.moov.onboarding.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.onboarding.impl.domain.usecase.GetOnboardingPageInfoUseCase
import com.dorvano.moov.onboarding.impl.domain.usecase.PostOnboardConsentUseCase
import com.dorvano.moov.onboarding.impl.presentation.state.OnboardingContentState
import com.dorvano.moov.onboarding.impl.presentation.state.OnboardingUiState
import com.dorvano.moov.onboarding.shared.MoovOnboardingEventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    private val getOnboardingPageInfoUseCase: GetOnboardingPageInfoUseCase,
    private val postOnboardConsentUseCase: PostOnboardConsentUseCase,
    private val eventHelper: MoovOnboardingEventHelper,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(OnboardingUiState())
    val uiState: StateFlow<OnboardingUiState> = mutableUiState.asStateFlow()

    private val mutableContentState = MutableStateFlow(OnboardingContentState())
    val contentState: StateFlow<OnboardingContentState> = mutableContentState.asStateFlow()

    /**
     * Holds the accountType of the most recent page model; it stays null until the first emission,
     * so isCreated is false before any page info arrives.
     */
    private var status: String? = null
    private var source: String? = null

    fun setSource(source: String?) {
        this.source = source
    }

    /**
     * Each call starts a separate collection, so calling it twice runs two loads and each emission
     * from either one overwrites the state.
     */
    fun callOnboardingPageInfo() {
        getOnboardingPageInfoUseCase()
            .onEach { model ->
                mutableContentState.update { current ->
                    current.copy(
                        items = model.items,
                        agreement = model.agreement,
                    )
                }
                mutableUiState.update { current ->
                    current.copy(alert = model.agreement.alert)
                }
                status = model.accountType
                trackOnboardingShown()
            }.onStart {
                mutableUiState.update { current ->
                    current.copy(isLoading = true)
                }
            }.catch { throwable ->
                if (throwable !is OnboardingException) {
                    // Any throwable from upstream, including one thrown while tracking in onEach,
                    // is handled here; an OnboardingException is dropped silently and only other
                    // errors set shouldShowError.
                    mutableUiState.update { current ->
                        current.copy(shouldShowError = true)
                    }
                }
            }.onCompletion {
                // onCompletion also runs after catch has handled a failure, or on cancellation, so
                // the loading flag is always reset.
                mutableUiState.update { current ->
                    current.copy(isLoading = false)
                }
            }.launchIn(viewModelScope)
    }

    fun dismissAlert() {
        mutableUiState.update { current ->
            current.copy(
                alert = null,
                isAlertDismissible = false,
            )
        }
    }

    fun clearError() {
        mutableUiState.update { current ->
            current.copy(shouldShowError = false)
        }
    }

    fun getSource() = source

    /**
     * True only when the last loaded accountType is exactly "CREATED"; null or any other value
     * gives false.
     */
    fun isCreated() = status == CREATED_KEY

    fun setAgreementChecked(isChecked: Boolean) {
        mutableContentState.update { current ->
            current.copy(agreement = current.agreement.copy(isCheckboxSelected = isChecked))
        }
    }

    fun enableSubmit() {
        mutableUiState.update { current ->
            current.copy(isEventDenied = true)
        }
    }

    fun postConsent() {
        // The checkbox value is read once, when this is called, so later setAgreementChecked calls
        // do not change this submission.
        postOnboardConsentUseCase.submitConsent(mutableContentState.value.agreement.isCheckboxSelected)
            .onEach { alert ->
                mutableUiState.update { current ->
                    current.copy(alert = alert, isAlertDismissible = true)
                }
                eventHelper.trackOnboardingCompleted()
            }.onStart {
                mutableUiState.update { current ->
                    current.copy(isLoading = true)
                }
            }.catch { throwable ->
                if (throwable !is OnboardingException) {
                    mutableUiState.update { current ->
                        current.copy(shouldShowError = true)
                    }
                }
            }.onCompletion {
                mutableUiState.update { current ->
                    current.copy(isLoading = false)
                }
                // Runs on every completion, whether the submission succeeded, failed or was
                // cancelled, and only after isLoading has been reset.
                eventHelper.trackOnboardingStarted()
            }.launchIn(viewModelScope)
    }

    /**
     * Also called for each page model that callOnboardingPageInfo emits, using whatever source is
     * set at that moment, so setSource must come before loading for the source to be tracked.
     */
    fun trackOnboardingShown() {
        eventHelper.trackPageStarted(source)
        eventHelper.trackOnboardingClosed()
        eventHelper.trackOnboardingSkipped()
    }

    companion object {
        private const val CREATED_KEY = "CREATED"
    }
}
