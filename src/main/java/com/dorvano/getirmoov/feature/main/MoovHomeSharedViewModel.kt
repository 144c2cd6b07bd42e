package com.dorvano.getirmoov.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.getirmoov.common.MoovAppTempBridge
import com.dorvano.getirmoov.domain.usecase.home.GetAppSettingsUseCase
import com.dorvano.getirmoov.domain.model.rental.MoovPriceRuleUIModel
import com.dorvano.getirmoov.domain.model.rental.MoovUsageTimesUIModel
import com.dorvano.getirmoov.domain.usecase.rental.GetAdvantageousPackageUseCase
import com.dorvano.getirmoov.feature.home.RouteInfoStore
import com.dorvano.getirmoov.feature.home.event.MoovPackageTimeFilterEvent
import com.dorvano.getirmoov.feature.home.event.MoovTipsOfUsageEvent
import com.dorvano.getirmoov.feature.main.event.MoovProfileStatusEvent
import com.dorvano.getirmoov.feature.rental.advantageouspackage.event.MoovAdvantageousPackageEvent
import com.dorvano.getirmoov.util.helper.MoovDeepLinkHelper
import com.dorvano.getirmoov.util.helper.MoovEventHelper
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.campaign.shared.MoovCampaignProvider
import com.dorvano.moov.campaign.shared.model.CampaignTabTypes
import com.dorvano.moov.campaign.shared.model.CampaignsInfoUiState
import com.dorvano.moov.profile.shared.MoovProfileConsumer
import com.dorvano.moov.profile.shared.MoovProfileProvider
import com.dorvano.moov.profile.shared.ProfileCommand
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Activity-scoped view model shared by MoovHomeActivity, MoovHomeFragment and the home bottom
 * sheets. The constructor follows MoovHomeSharedViewModel_Factory (same order). Only the members
 * whose work their callers show stand here; the rest of what the activity and the fragment call
 * is not written yet.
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

    /** Whether the route suggestion sheet is on screen (set by the sheet itself). */
    var isBottomSheetShown: Boolean = false
        private set

    fun setBottomSheetShown(shown: Boolean) {
        isBottomSheetShown = shown
    }

    // Bottom navigation

    private val _selectedTabPosition = MutableStateFlow(0)

    val selectedTabPosition: Int
        get() = _selectedTabPosition.value

    fun updateSelectedTabPosition(position: Int) {
        _selectedTabPosition.value = position
    }

    var isFreeHomeShown: Boolean = false
        private set

    fun onFreeHomeShown() {
        isFreeHomeShown = true
    }

    fun onProfileTabShown() {
        eventHelper.trackProfilePageViewed()
    }

    // Deep links

    fun observeDeepLinkActions(onAction: (MoovDeepLinkHelper.MoovDeepLinkActions) -> Unit) {
        onAction(deepLinkHelper.resolveAction(appTempBridge.getDeeplinkAction()))
    }

    fun onDeepLinkHandled() {
        appTempBridge.resetDeeplinkActions()
    }

    // Campaigns

    private val _badgeCountRequest = MutableStateFlow(0)
    private val _campaignBadgeShown = MutableStateFlow(false)

    /**
     * Each getCampaignBadgeCount call reloads the campaigns info; the tab position and the badge
     * flag are applied to every state it gives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val campaignsInfoUiState: Flow<CampaignsInfoUiState> = combine(
        _badgeCountRequest.flatMapLatest { campaignProvider.campaignsInfoState },
        _selectedTabPosition,
        _campaignBadgeShown
    ) { state, tabPosition, badgeShown ->
        combine(tabPosition, state).copy(hasAnimatedOnce = badgeShown)
    }

    fun getCampaignBadgeCount() {
        _badgeCountRequest.value++
    }

    fun onCampaignBadgeShown() {
        _campaignBadgeShown.value = true
    }

    fun setCampaignActiveTab(tab: CampaignTabTypes) {
        viewModelScope.launch {
            campaignConsumer.emitSelectedTab(tab)
        }
    }

    fun setCampaignAndAnnouncementPageSource(source: String, campaignActiveTab: CampaignTabTypes? = null) {
        campaignConsumer.updateCampaignSource(source, campaignActiveTab)
    }

    // Profile

    private val _profileStatusEvent = MutableStateFlow<MoovProfileStatusEvent>(MoovProfileStatusEvent.Empty)
    val profileStatusEvent: StateFlow<MoovProfileStatusEvent> = _profileStatusEvent.asStateFlow()

    var shouldCallRestore: Boolean = false
        private set

    fun setShouldCallRestore(shouldCallRestore: Boolean) {
        this.shouldCallRestore = shouldCallRestore
    }

    /**
     * Loads the profile status and hands it to the profile and campaign screens as well.
     */
    fun callProfileStatus() {
        profileProvider.getProfileStatus()
            .onEach { status ->
                profileConsumer.updateProfileStatus(
                    missingInfo = status.missingInfo,
                    statusBarItems = status.statusBarList,
                    membershipStatus = status.membershipStatus,
                    profileStatus = status.profileStatus,
                    isStatusBarVisible = status.isStatusBarVisible
                )
                val campaignWarning = status.campaignWarning
                campaignConsumer.updateProfileStatus(
                    isFound = campaignWarning == null,
                    warningDesc = campaignWarning?.description.orEmpty(),
                    warningButtonText = campaignWarning?.positiveButtonText.orEmpty()
                )
                _profileStatusEvent.value = MoovProfileStatusEvent.DataLoaded(status)
            }
            .catch { _profileStatusEvent.value = MoovProfileStatusEvent.Failure(it) }
            .launchIn(viewModelScope)
    }

    /** An unknown balance (no member, or an error) is shown as none. */
    fun getGetirMoneyBalance() {
        appTempBridge.requestFinanceLoyaltyBalance(
            onSuccess = { profileConsumer.setGetirMoneyBalance(it) },
            onMemberNotFound = { profileConsumer.setGetirMoneyBalance(null) },
            onErrorWithPrompt = { profileConsumer.setGetirMoneyBalance(null) },
            onErrorWithCode = { profileConsumer.setGetirMoneyBalance(null) }
        )
    }

    fun openLiveChat() {
        viewModelScope.launch {
            profileConsumer.handleCommand(ProfileCommand.OpenLiveSupport)
        }
    }

    // Advantageous packages

    private var selectedVehicleId: String? = null

    private val _advantageousPackageEvent =
        MutableStateFlow<MoovAdvantageousPackageEvent>(MoovAdvantageousPackageEvent.Empty)
    val advantageousPackageEvent: StateFlow<MoovAdvantageousPackageEvent> = _advantageousPackageEvent.asStateFlow()

    private val _packageTimeFilterEvent = MutableStateFlow<MoovPackageTimeFilterEvent>(MoovPackageTimeFilterEvent.Idle)
    val packageTimeFilterEvent: StateFlow<MoovPackageTimeFilterEvent> = _packageTimeFilterEvent.asStateFlow()

    private var selectedPackageIndex: Int? = null
    private var selectedPriceRule: MoovPriceRuleUIModel? = null
    private var packagePurchaseConfirmed = false
    private var selectedUsageTimeIndex = 0
    private var selectedUsageTime: MoovUsageTimesUIModel? = null

    fun setSelectedVehicleId(vehicleId: String) {
        selectedVehicleId = vehicleId
    }

    /** Loads the package page of the selected vehicle for the sheet that has just been created. */
    fun onAllPackagesDialogCreated() {
        val vehicleId = selectedVehicleId ?: return
        viewModelScope.launch {
            when (val result = getAdvantageousPackageUseCase.execute(GetAdvantageousPackageUseCase.Param(vehicleId))) {
                is Resource.Success -> {
                    val pageInfo = result.data.model
                    val prompt = result.data.getirPrompt
                    _advantageousPackageEvent.value = when {
                        pageInfo != null -> MoovAdvantageousPackageEvent.DataLoaded(pageInfo)
                        prompt != null -> MoovAdvantageousPackageEvent.Failure(prompt)
                        else -> MoovAdvantageousPackageEvent.Empty
                    }
                }

                is Resource.Failure -> {
                    _advantageousPackageEvent.value =
                        MoovAdvantageousPackageEvent.Failure(result.error.toGetirPromptFromError())
                }

                is Resource.Loading -> Unit
            }
        }
    }

    fun isPackagePurchaseConfirmed(): Boolean = packagePurchaseConfirmed

    fun setSelectedPackageIndex(index: Int?) {
        selectedPackageIndex = index
    }

    fun setSelectedPriceRule(priceRule: MoovPriceRuleUIModel?) {
        selectedPriceRule = priceRule
    }

    fun onPackageConfirmed() {
        packagePurchaseConfirmed = true
    }

    fun onPackageSelectionCancelled() {
        selectedPackageIndex = null
        selectedPriceRule = null
        packagePurchaseConfirmed = false
    }

    fun selectedUsageTimeIndex(): Int = selectedUsageTimeIndex

    fun updateSelectedIndex(index: Int) {
        selectedUsageTimeIndex = index
    }

    fun selectUsageTime(usageTime: MoovUsageTimesUIModel?, needSendLogs: Boolean) {
        selectedUsageTime = usageTime
    }

    /** Hands the chosen usage time to the home screen. */
    fun confirmSelection() {
        _packageTimeFilterEvent.value =
            selectedUsageTime?.let { MoovPackageTimeFilterEvent.DataLoaded(it) } ?: MoovPackageTimeFilterEvent.Idle
    }
}
