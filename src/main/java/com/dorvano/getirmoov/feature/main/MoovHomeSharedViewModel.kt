package com.dorvano.getirmoov.feature.main

import androidx.lifecycle.ViewModel
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase
import com.dorvano.getirmoov.domain.usecase.rental.GetAdvantageousPackageUseCase
import com.dorvano.getirmoov.feature.home.RouteInfoStore
import com.dorvano.getirmoov.feature.home.event.MoovTipsOfUsageEvent
import com.dorvano.getirmoov.util.helper.MoovDeepLinkHelper
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.campaign.shared.MoovCampaignProvider
import com.dorvano.moov.profile.shared.MoovProfileConsumer
import com.dorvano.moov.profile.shared.MoovProfileProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Activity-scoped view model shared by MoovHomeActivity, MoovHomeFragment and the home bottom
 * sheets. The constructor follows MoovHomeSharedViewModel_Factory (same order). Only the members
 * used by the bottom sheets brought into the build stand here; the rest of what the activity and
 * the fragment call is not written yet.
 */
@HiltViewModel
class MoovHomeSharedViewModel @Inject constructor(
    private val deepLinkHelper: MoovDeepLinkHelper,
    private val getAppSettingsUseCase: GetAppSettingsUseCase,
    private val eventHelper: MoovEventHelper,
    private val getAdvantageousPackageUseCase: GetAdvantageousPackageUseCase,
    private val routeInfoStore: RouteInfoStore,
    private val campaignConsumer: MoovCampaignConsumer,
    private val campaignProvider: MoovCampaignProvider,
    private val profileConsumer: MoovProfileConsumer,
    private val profileProvider: MoovProfileProvider,
    private val appTempBridge: MoovAppTempBridge
) : ViewModel() {

    private val _tipsOfUsageEvent = MutableStateFlow<MoovTipsOfUsageEvent>(MoovTipsOfUsageEvent.Idle)
    val tipsOfUsageEvent: StateFlow<MoovTipsOfUsageEvent> = _tipsOfUsageEvent.asStateFlow()

    /** Whether the tips-of-usage sheet is on screen (set by the sheet itself). */
    var isTipsOfUsageShown: Boolean = false
        private set

    /** Whether the area info sheet is on screen. */
    var isAreaInfoVisible: Boolean = false
        private set

    fun setTipsOfUsageShown(shown: Boolean) {
        isTipsOfUsageShown = shown
    }

    fun setAreaInfoVisible(visible: Boolean) {
        isAreaInfoVisible = visible
    }
}
