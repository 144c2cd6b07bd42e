package com.dorvano.moov.campaign.shared

import com.dorvano.moov.campaign.shared.model.CampaignTabTypes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the campaign screens read from and send to the moov home: the profile status, the page
 * source, the selected tab and one-off events.
 */
interface MoovCampaignConsumer {

    val profileStatus: StateFlow<CampaignProfileStatus>

    fun consumerEvents(): Flow<ConsumerEvent>

    suspend fun refreshProfile()

    suspend fun navigateToHome()

    fun updateProfileStatus(isFound: Boolean, warningDesc: String, warningButtonText: String)

    fun updateCampaignSource(source: String, tabTypes: CampaignTabTypes?)

    suspend fun emitShouldCall(shouldCall: Boolean)

    fun shouldCallFlow(): SharedFlow<Boolean>

    suspend fun emitSelectedTab(selectedTab: CampaignTabTypes)

    fun selectedTabFlow(): SharedFlow<CampaignTabTypes>

    fun campaignSourceFlow(): StateFlow<String>

    enum class ProfileFound {
        Found,
        NotFound
    }

    /**
     * Whether the moov profile was found, with the warning text and button text shown when not.
     */
    data class CampaignProfileStatus(
        val profileFound: ProfileFound = ProfileFound.Found,
        val description: String = "",
        val actionButtonText: String = "",
    )

    sealed interface ConsumerEvent {
        data object ProfileRefresh : ConsumerEvent
        data object NavigateToHome : ConsumerEvent
    }
}
