/*
 * Loads either a campaign or an announcement detail into one state flow and records analytics when
 * data arrives. handleParams is the entry point: a campaign code selects the campaign path,
 * otherwise an announcement id, if present, selects the announcement path. Each path collects a
 * use case flow in viewModelScope and sets isLoading around it. It stores each emitted model as
 * Success and turns errors into Failure, except for its own skipped exception type. The tracking
 * helpers read fields that handleParams writes into the state.
 */
package com.dorvano.moov.campaign.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel
import com.dorvano.moov.campaign.impl.domain.usecase.GetAnnouncementDetailsUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetCampaignDetailUseCase
import com.dorvano.moov.campaign.impl.presentation.state.CampaignDetailUiState
import com.dorvano.moov.campaign.shared.MoovCampaignCommunicator
import com.dorvano.moov.campaign.shared.MoovCampaignEventHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

@HiltViewModel
class CampaignDetailViewModel @Inject constructor(
    private val campaignDetailUseCase: GetCampaignDetailUseCase,
    private val announcementDetailsUseCase: GetAnnouncementDetailsUseCase,
    private val eventHelper: MoovCampaignEventHelper,
) : ViewModel() {
    /**
     * Every change goes through update, which applies each copy atomically, so concurrent writes
     * don't lose fields.
     */
    private val mutableUiState = MutableStateFlow(CampaignDetailScreenState())
    val uiState = mutableUiState.asStateFlow()

    fun loadAnnouncementDetail(announcementId: Int) {
        announcementDetailsUseCase
            .getAnnouncementDetail(announcementId)
            .onStart {
                mutableUiState.update { it.copy(isLoading = true, isAnnouncementScreen = true) }
            }
            .onCompletion {
                // onCompletion runs after both success and failure, so isLoading returns to false
                // however the flow ends.
                mutableUiState.update { it.copy(isLoading = false) }
            }
            .onEach { campaignUiModel ->
                mutableUiState.update { it.copy(campaignUiState = CampaignDetailUiState.Success(campaignUiModel)) }
                // Tracking reads isAnnouncementCampaign and activityStartSource from the current
                // state, not from the parameters.
                notifyAnnouncementSelected(announcementId, campaignUiModel)
            }
            .catch { throwable ->
                if (throwable !is NoGetAnnouncementDetail)
                    // NoGetAnnouncementDetail is dropped without a state change, so the screen
                    // keeps its previous campaignUiState.
                    mutableUiState.update { it.copy(campaignUiState = CampaignDetailUiState.Failure(throwable, true)) }
            }
            .launchIn(viewModelScope)
    }

    private fun loadCampaignDetail(campaignCode: String, vehicleId: String?) {
        campaignDetailUseCase
            .getCampaignDetail(campaignCode, vehicleId)
            .onStart {
                mutableUiState.update { it.copy(isLoading = true, isAnnouncementScreen = false) }
            }
            .onCompletion {
                mutableUiState.update { it.copy(isLoading = false) }
            }
            .onEach { campaignUiModel ->
                mutableUiState.update { it.copy(campaignUiState = CampaignDetailUiState.Success(campaignUiModel)) }
                notifyCampaignDetailLoaded()
            }
            .catch { throwable ->
                if (throwable !is NoCampaignDetail)
                    mutableUiState.update { it.copy(campaignUiState = CampaignDetailUiState.Failure(throwable, true)) }
            }
            .launchIn(viewModelScope)
    }

    private fun notifyAnnouncementSelected(announcementId: Int, uiModel: GetCampaignDetailsUIModel) {
        // When the flag is true, a view event is recorded; otherwise a click is recorded with the
        // start source and the model's title.
        if (mutableUiState.value.isAnnouncementCampaign) {
            eventHelper.trackAnnouncementView(announcementId)
        } else {
            eventHelper.trackAnnouncementClick(
                mutableUiState.value.activityStartSource,
                announcementId,
                uiModel.getTitleText()
            )
        }
    }

    private fun notifyCampaignDetailLoaded() {
        val state = mutableUiState.value
        // This runs right after onEach stored Success, so it yields the model just emitted. A null
        // model sends a null code and a null name.
        val campaignUiModel = state.campaignUiState.getOrNull()
        eventHelper.trackCampaignDetail(
            campaignCode = campaignUiModel?.getCodeOrNull(),
            campaignName = campaignUiModel?.getTitleText(),
            eligibility = state.promoEligibility
        )
    }

    fun handleParams(params: MoovCampaignCommunicator.CampaignDetailParams) {
        // Example: campaignCode "A1" loads that campaign and ignores announcementId. A null
        // campaignCode with announcementId 5 loads announcement 5. Both null loads nothing.
        params.campaignCode?.let {
            mutableUiState.update { currentState -> currentState.copy(selectedCampaignCode = it) }
            loadCampaignDetail(it, params.vehicleId)
        } ?: run {
            // These fields are written before the load starts because notifyAnnouncementSelected
            // reads isAnnouncementCampaign.
            mutableUiState.update { currentState ->
                currentState.copy(
                    selectedAnnouncementId = params.announcementId,
                    isAnnouncementCampaign = params.isAnnouncementCampaign
                )
            }
            params.announcementId?.let(::loadAnnouncementDetail)
        }
        // This runs on both paths and replaces the default eligibility, even with null when params
        // carry none.
        mutableUiState.update {
            it.copy(
                promoEligibility = params.promoEligibility,
                activityStartSource = if (params.isFromOpportunityZonesDetailCard) FEATURE_AREA else DASHBOARD,
            )
        }
    }

    private companion object {
        const val DASHBOARD = "Dashboard"
        const val FEATURE_AREA = "Feature Area Info Card"
    }
}
