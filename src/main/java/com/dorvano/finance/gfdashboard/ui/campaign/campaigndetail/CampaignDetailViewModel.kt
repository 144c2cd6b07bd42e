/*
 * Loads one campaign's details as soon as the view model is created and publishes them through
 * detailStateFlow. onCampaignEvent handles a button press on that campaign. If the event has a
 * deeplink, it sends a fire-and-forget call. Otherwise it runs the save use case against
 * saveStateFlow. It then sends an analytics event for the button. Both flows start as
 * GFUIState.EMPTY and are handed to run as the state to update.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail

import androidx.lifecycle.SavedStateHandle
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignDetailModel
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignDetailUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignParams
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveAndForgetUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveParams
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class CampaignDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    campaignDetailUseCase: CampaignDetailUseCase,
    private val campaignSaveAndForgetUseCase: CampaignSaveAndForgetUseCase,
    private val campaignSaveUseCase: CampaignSaveUseCase,
) : GFBaseViewModel() {

    private val _detailStateFlow =
        MutableStateFlow<GFUIState<CampaignDetailModel>>(GFUIState.EMPTY)
    val detailStateFlow = _detailStateFlow.asStateFlow()

    private val _saveStateFlow = MutableStateFlow<GFUIState<Any>>(GFUIState.EMPTY)
    val saveStateFlow = _saveStateFlow.asStateFlow()

    private val fragmentArgs = CampaignDetailFragmentArgs.fromSavedStateHandle(savedStateHandle)

    /**
     * Returns an empty string when the source navigation argument is missing.
     */
    val campaignId: String
        get() = fragmentArgs.source.orEmpty()

    init {
        // Every saved-state entry with a non-null string value becomes a request parameter except
        // isLoginRequired. For example, source=abc and isLoginRequired=true give only
        // {source=abc}.
        val params = HashMap<String, String>()
        savedStateHandle.keys().forEach { key ->
            savedStateHandle.get<String>(key)?.let {
                if (key != "isLoginRequired")
                    params[key] = it
            }
        }
        // Starting the load in init means the fragment never has to request the details itself.
        run(
            useCase = campaignDetailUseCase,
            params = params,
            state = _detailStateFlow
        )
    }

    /**
     * A missing deeplink code is sent as an empty string, so the analytics event always carries
     * that field.
     */
    private fun trackButtonClick(buttonName: String, buttonDeeplinkCode: String?, mixpanelId: String) {
        DashboardAnalyticsTrackEvents
            .offerDetailButtonClicked(
                buttonName = buttonName,
                buttonDeeplinkCode = buttonDeeplinkCode.orEmpty(),
                mixpanelId = mixpanelId
            ).send()
    }

    fun onCampaignEvent(eventData: CampaignDetailEventData) {
        // A null result means no fire-and-forget call was made. That happens when there is no
        // deeplink.
        val shouldCallSave = if (eventData.deeplink != null) {
            campaignSaveAndForgetUseCase.fireAndForget(
                input = CampaignParams(
                    eventData.campaignId,
                    eventData.interactionPoint
                )
            )
        } else {
            null
        }
        // The save use case runs whenever shouldCallSave is null, which includes every event
        // without a deeplink, and its progress is reported through saveStateFlow.
        if (null == shouldCallSave) {
            run(
                useCase = campaignSaveUseCase,
                params = CampaignSaveParams(
                    eventData.campaignId,
                    eventData.interactionPoint,
                    eventData.selectedButtonId
                ),
                state = _saveStateFlow
            )
        }
        // Tracking runs after either branch, with a missing mixpanelId sent as an empty string.
        trackButtonClick(
            eventData.buttonName,
            eventData.buttonDeeplinkCode,
            eventData.mixpanelId.orEmpty()
        )
    }
}
