/*
 * Backs a data-management screen: it loads data-management info and handles the marketing-consent
 * switch. Two StateFlows, each starting at Idle, expose the load result and a request to show a
 * consent dialog. Callers return them to Idle with the reset and hide methods. Every toggle
 * submits the new consent status, and switching it off also emits a dialog prompt and records a
 * popup event. Only a successful submission records the status change.
 */
package com.dorvano.core.feature.datamanagement

import androidx.lifecycle.viewModelScope
import com.dorvano.R
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.AgreementTypeLinkBO
import com.dorvano.core.domain.usecase.marketing.GetDataManagementInfoUseCase
import com.dorvano.core.domain.usecase.marketing.MarketingConsentEventsUseCase
import com.dorvano.core.domain.usecase.marketing.SetMarketingConsentStatusUseCase
import com.dorvano.core.feature.datamanagement.event.GetDataManagementInfoEvent
import com.dorvano.core.feature.datamanagement.event.ShowMarketingConsentDialogEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DataManagementViewModel @Inject constructor(
    override val dependencyProvider: CoreDependencyProvider,
    private val getDataManagementInfoUseCase: GetDataManagementInfoUseCase,
    private val setMarketingConsentStatusUseCase: SetMarketingConsentStatusUseCase,
    private val marketingConsentEventsUseCase: MarketingConsentEventsUseCase
) : CoreBaseViewModel(dependencyProvider) {
    /**
     * Holds the latest load outcome; it stays Idle until the first Success or Failure arrives.
     */
    private var dataManagementInfoMutableState =
        MutableStateFlow<GetDataManagementInfoEvent>(GetDataManagementInfoEvent.Idle)
    val dataManagementInfoState: StateFlow<GetDataManagementInfoEvent> =
        dataManagementInfoMutableState.asStateFlow()

    /**
     * Holds a dialog request; Success carries the prompt to show and Idle means no dialog.
     */
    private var marketingConsentDialogMutableState =
        MutableStateFlow<ShowMarketingConsentDialogEvent>(ShowMarketingConsentDialogEvent.Idle)
    val marketingConsentDialogState: StateFlow<ShowMarketingConsentDialogEvent> =
        marketingConsentDialogMutableState.asStateFlow()

    /**
     * Each call starts a new collection in viewModelScope, so repeated calls can have several
     * collections writing to the same state.
     */
    fun getDataManagementInfo() {
        viewModelScope.launch {
            getDataManagementInfoUseCase.execute(Unit).collect {
                // Only Success and Failure change the state; any other Resource value, such as a
                // loading one, leaves the previous value in place.
                when (it) {
                    is Resource.Success -> {
                        dataManagementInfoMutableState.value =
                            GetDataManagementInfoEvent.Success(it.data)
                    }

                    is Resource.Failure -> {
                        dataManagementInfoMutableState.value =
                            GetDataManagementInfoEvent.Failure(it.error.toGetirPromptFromError())
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Submits the consent choice and tracks it only when the use case reports Success; failures
     * are dropped without touching any state.
     */
    fun setMarketingConsent(isAccepted: Boolean, agreementLinks: List<AgreementTypeLinkBO>?) {
        viewModelScope.launch {
            setMarketingConsentStatusUseCase.execute(
                SetMarketingConsentStatusUseCase.Param(
                    isAccepted = isAccepted,
                    agreementLinks = agreementLinks.orEmpty()
                )
            ).collect {
                when (it) {
                    is Resource.Success -> {
                        trackMarketingConsent(isAccepted)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Shows the dialog only when the switch turns off; turning it on skips straight to the
     * submission.
     */
    fun onMarketingConsentToggled(isChecked: Boolean, agreementLinks: List<AgreementTypeLinkBO>?) {
        // Show Dialog when switch is off.
        if (!isChecked) {
            // The prompt carries no content of its own beyond the popup, which has a single
            // positive button.
            GetirPrompt(
                0,
                0,
                null,
                popup = Popup(
                    bigIconId = dependencyProvider.resourceHelper.getDrawableId("ic_marketing_consent_disabled"),
                    title = dependencyProvider.resourceHelper.getString(
                        R.string.gadialog_marketingConsentTitle
                    ),
                    message = dependencyProvider.resourceHelper.getString(
                        R.string.gadialog_marketingConsentDescription
                    ),
                    positiveButton = PopupButton(
                        dependencyProvider.resourceHelper.getString(
                            R.string.gadialog_okayPositive
                        )
                    ),
                    negativeButton = null
                ),
                null
            ).also {
                // On a MutableStateFlow, tryEmit sets the value and does not fail. An equal value
                // already held does not trigger collectors again.
                marketingConsentDialogMutableState.tryEmit(
                    ShowMarketingConsentDialogEvent.Success(
                        it
                    )
                )
            }
            // This event is recorded as soon as the dialog request is emitted, with the
            // marketing-consent source.
            marketingConsentEventsUseCase.trackConsentPopupClosed(source = SegmentSource.MARKETING_CONSENT)
        }

        // Runs for both on and off, after any dialog has been requested.
        setMarketingConsent(isAccepted = isChecked, agreementLinks = agreementLinks)
    }

    /**
     * Returns the dialog state to Idle so the same prompt is not shown again from the stored
     * value.
     */
    fun hideMarketingConsentDialog() {
        marketingConsentDialogMutableState.tryEmit(ShowMarketingConsentDialogEvent.Idle)
    }

    /**
     * Clears the last load result, for example so that a stored Failure is not handled twice.
     */
    fun resetDataManagementInfoState() {
        dataManagementInfoMutableState.tryEmit(GetDataManagementInfoEvent.Idle)
    }
    /**
     * Records that the consent screen was opened, with the profile source.
     */
    fun trackProfileConsentView() {
        marketingConsentEventsUseCase.trackConsentScreenOpened(SegmentSource.PROFILE)
    }

    /**
     * Records the submitted status with the profile source, whichever way the switch was moved.
     */
    private fun trackMarketingConsent(status: Boolean) {
        marketingConsentEventsUseCase.trackConsentStatusChanged(
            status = status,
            source = SegmentSource.PROFILE
        )
    }
}
