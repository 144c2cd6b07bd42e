/*
 * Keeps campaign screen state in flows and relays one-off requests through a channel. Profile
 * status and campaign source are StateFlows that always hold a current value. The should-call flag
 * and the selected tab are replay-one SharedFlows, so a new collector receives only the latest
 * emission. Profile refresh and home navigation go through a buffered channel that consumerEvents
 * exposes. All of this lives in the instance, so the state is shared only when the same object is
 * injected everywhere.
 */
package com.dorvano.getirmoov.feature.campaign

import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.campaign.shared.model.CampaignTabTypes
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * Holds the campaign screen's shared state (profile status, campaign source, selected tab)
 * and forwards its one-off events to the app.
 */
class MoovCampaignConsumerImpl @Inject constructor() : MoovCampaignConsumer {

    private val _profileStatus =
        MutableStateFlow(MoovCampaignConsumer.CampaignProfileStatus())
    override val profileStatus = _profileStatus.asStateFlow()

    private val _campaignSource = MutableStateFlow("")
    private val campaignSource = _campaignSource.asStateFlow()

    /**
     * Because of receiveAsFlow, each event reaches only one collector, even when several collect.
     * A send suspends once the buffer is full.
     */
    private val eventChannel = Channel<MoovCampaignConsumer.ConsumerEvent>(Channel.BUFFERED)
    override fun consumerEvents(): Flow<MoovCampaignConsumer.ConsumerEvent> = eventChannel.receiveAsFlow()

    /**
     * With a replay of one and DROP_OLDEST, emit never suspends, and a new value pushes out the
     * previous one.
     */
    private val _shouldCall = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val shouldCall = _shouldCall.asSharedFlow()

    private val _selectedTab =
        MutableSharedFlow<CampaignTabTypes>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val selectedTab = _selectedTab.asSharedFlow()

    override suspend fun refreshProfile() {
        eventChannel.send(MoovCampaignConsumer.ConsumerEvent.ProfileRefresh)
    }

    override suspend fun navigateToHome() {
        eventChannel.send(MoovCampaignConsumer.ConsumerEvent.NavigateToHome)
    }

    override fun updateProfileStatus(isFound: Boolean, warningDesc: String, warningButtonText: String) {
        // Replaces the whole status rather than merging fields. For example, isFound false with a
        // description and a button text gives NotFound together with that description and button
        // text.
        _profileStatus.update {
            MoovCampaignConsumer.CampaignProfileStatus(
                if (isFound) MoovCampaignConsumer.ProfileFound.Found else MoovCampaignConsumer.ProfileFound.NotFound,
                warningDesc,
                warningButtonText,
            )
        }
    }

    // The announcement tab leaves the current source unchanged.
    override fun updateCampaignSource(source: String, tabTypes: CampaignTabTypes?) {
        // The tab's enum name is compared with each tab's key. A null tab, or a name that matches
        // neither key, takes the else branch and stores the source.
        when (tabTypes?.name) {
            CampaignTabTypes.Campaign.key -> _campaignSource.update { source }
            CampaignTabTypes.Announcement.key -> Unit
            else -> _campaignSource.update { source }
        }
    }

    override suspend fun emitShouldCall(shouldCall: Boolean) {
        _shouldCall.emit(shouldCall)
    }

    override fun shouldCallFlow(): SharedFlow<Boolean> = shouldCall

    override suspend fun emitSelectedTab(selectedTab: CampaignTabTypes) {
        _selectedTab.emit(selectedTab)
    }

    override fun selectedTabFlow(): SharedFlow<CampaignTabTypes> = selectedTab

    override fun campaignSourceFlow(): StateFlow<String> = campaignSource
}
