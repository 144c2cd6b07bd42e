/*
 * Backs the food campaigns screen: it loads campaigns and announcements, keeps the latest
 * CampaignDTO and the selected tab id, and pushes results to the UI through one-shot SharedFlows.
 * fetchCampaignsAndAnnouncements runs the use case and sends each Success to
 * handleCampaignSuccess. That stores the campaign, then emits the refresh signal, the tab ids and
 * titles, and the campaigns-loaded signal. Tab changes come in through updateCurrentTab and
 * selectTab, which keep currentTabId and currentScreenName up to date for analytics and emit the
 * items of the chosen tab. Campaign-detail tracking reads currentTabId, so the tab must be set
 * before a detail is opened.
 */
package com.dorvano.food.feature.campaigntab

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PromoTabLabels
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.LoyaltyScreens
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.commonfeatures.model.dto.CampaignTab
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.food.common.android.foodperformance.FoodFirebaseTTIConfig
import com.dorvano.food.domain.usecases.campaignTab.GetCampaignsAndAnnouncements
import com.dorvano.food.domain.usecases.promotion.FoodPromoCodeUseCase
import com.dorvano.food.feature.campaigntab.model.GetSourceName
import com.dorvano.food.feature.campaigntab.model.GotTabs
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.responseevents.campaignTab.ResponseEventGetCampaignsAndAnnouncements
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FoodCampaignViewModel @Inject constructor(
    private val promoCodeUseCase: FoodPromoCodeUseCase,
    private val campaignsUseCase: GetCampaignsAndAnnouncements,
    private val notificationSettingsHelper: NotificationSettingsHelper?
) : FoodBaseViewModel() {

    /**
     * Only read here, as the gate in loadCampaignsIfNeeded: while false, that call fetches again.
     */
    var initialDataLoaded = false
    var deeplinkTabId: String? = null
    private var campaign: CampaignDTO? = null
    private var currentTabId: String? = null
    /**
     * Holds the screen of the previously selected tab, set in updateCurrentTab, and selectTab
     * sends it as the Source parameter.
     */
    var currentScreenName: String? = HumanizedNames.NAME_DASHBOARD.value
        private set

    /**
     * One buffer slot with DROP_OLDEST means tryEmit never fails: a new list replaces one not yet
     * collected, and with no replay a collector that subscribes later gets nothing.
     */
    private val mutableTabItems = MutableSharedFlow<List<Any>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val tabItems: SharedFlow<List<Any>> = mutableTabItems.asSharedFlow()

    /**
     * This flow has no overflow policy, so tryEmit returns false instead of suspending when the
     * single slot is full and a collector is slow, and that value is lost.
     */
    private val mutableNotificationsEnabled = MutableSharedFlow<Boolean>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val notificationsEnabled: SharedFlow<Boolean> = mutableNotificationsEnabled.asSharedFlow()

    private val mutableGotTabs = MutableSharedFlow<GotTabs>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val gotTabs: SharedFlow<GotTabs> = mutableGotTabs.asSharedFlow()

    private val mutableRefreshSignal = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val refreshSignal: SharedFlow<Unit> = mutableRefreshSignal.asSharedFlow()

    /**
     * Replay of one lets a collector that subscribes after emitSourceName still get the last
     * campaign and its source label.
     */
    private val mutableSourceName = MutableSharedFlow<GetSourceName>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sourceName: SharedFlow<GetSourceName> = mutableSourceName.asSharedFlow()

    /**
     * With no buffer, tryEmit succeeds only when delivery would not suspend, so a collector that
     * is still busy can miss this signal.
     */
    private val mutableCampaignsLoaded = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 0
    )
    val campaignsLoaded: SharedFlow<Unit> = mutableCampaignsLoaded.asSharedFlow()

    init {
        // Page timing starts as the view model is built, before any fetch is made.
        startPageTracking(FoodFirebaseTTIConfig.FoodPromoMainPage())
    }

    fun getCurrentTabId(): String? = currentTabId

    /**
     * The campaign is stored first because emitGotTabs reads it to build the tab list. emitGotTabs
     * is passed the current tab id, so a tab picked earlier stays active after a reload. The
     * campaign badge count for the active service is reset to 0 once data arrives.
     */
    fun handleCampaignSuccess(
        event: ResponseEventGetCampaignsAndAnnouncements.Success
    ) {
        campaign = event.campaign
        mutableRefreshSignal.tryEmit(Unit)
        this.onTriggerPromptFactoryByPromptModel(event.prompt)
        emitGotTabs(currentTabId)
        clientRepository.setCampaignBadgeCount(0, configurationRepository.currentActiveService)
        mutableCampaignsLoaded.tryEmit(Unit)
        analyticsHelper.sendGAEvent(GAEvents.gotPromos)
        analyticsHelper.sendGAEvent(GAEvents.gotAnnouncements)
        // The notification state is emitted only when a helper was injected.
        notificationSettingsHelper?.let { helper ->
            mutableNotificationsEnabled.tryEmit(helper.areNotificationsEnabled())
        }
    }

    fun onCampaignDetailClicked(selectedCampaign: CampaignBO?) =
        trackCampaignDetail(selectedCampaign)

    fun onCampaignDetailOpened(mealCampaign: CampaignBO?) =
        trackCampaignDetail(mealCampaign)

    fun trackTabTapped(actualName: String?) {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = configurationRepository.currentActiveService
        params[CommonParams.TappedTab] = actualName
        analyticsHelper.sendEventWithParams(CommonEvents.PromosTabTapped, params)
    }

    /**
     * The GA event is picked from currentTabId, not from the campaign, so the tab must already be
     * set. A null or unknown tab id sends nothing, and a null campaign sends a null id as the
     * action.
     */
    fun trackCampaignDetail(selectedCampaign: CampaignBO?) {
        analyticsHelper.apply {
            when (currentTabId) {
                CommonCons.promos.value -> {
                    setUserName(GAScreenNames.PROMO_DETAIL.value)
                    sendGAEventWithAction(
                        GAEvents.enterPromoDetail,
                        selectedCampaign?.id
                    )
                }
                CommonCons.announcements.value -> {
                    setUserName(GAScreenNames.ANNOUNCEMENT_DETAIL.value)
                    sendGAEventWithAction(
                        GAEvents.enterAnnouncementDetail,
                        selectedCampaign?.id
                    )
                }
                CommonCons.loyalties.value -> {
                    setUserName(GAScreenNames.LOYALTY_DETAIL.value)
                    sendGAEventWithAction(
                        GAEvents.enteredLoyaltyDetail,
                        selectedCampaign?.id
                    )
                }
            }
        }
    }

    /**
     * Gathers every tab whose id matches clickedTabId and emits the items of the first match.
     * Nothing is emitted while campaign is still null.
     */
    fun emitTabItems(clickedTabId: String?) {
        campaign?.let { currentCampaign ->
            val tabList = mutableListOf<CampaignTab>()
            for (campaignTab in currentCampaign.tabs) {
                if (campaignTab.tabId == clickedTabId) {
                    tabList.add(campaignTab)
                }
            }
            mutableTabItems.tryEmit(tabList[0].items)
        }
    }

    fun updateCurrentTab(value: String?) {
        // The screen of the previously selected tab becomes the source of the next screen event.
        currentTabId?.let {
            // Example: moving from promos to loyalties sets the screen name to PromoMain before
            // currentTabId becomes loyalties. While currentTabId is null, currentScreenName keeps
            // its last value.
            currentScreenName = when (currentTabId) {
                CommonCons.promos.value -> CommonScreens.PromoMain.screenName
                CommonCons.loyalties.value -> LoyaltyScreens.LoyaltyMain.screenName
                CommonCons.announcements.value -> LoyaltyScreens.AnnouncementsMain.screenName
                else -> HumanizedNames.NAME_DASHBOARD.value
            }
        }
        currentTabId = value
    }

    /**
     * Each known tab id sets the GA user name, sends GA and tab-tapped events and a screen event,
     * and the loyalty tab also logs a Firebase event. An unknown id sends no analytics but still
     * calls emitTabItems.
     */
    fun selectTab(clickedTabId: String?) {
        analyticsHelper.apply {
            val screenParams = HashMap<BaseParams, Any?>().apply {
                put(CommonParams.ServiceType, EventServiceType.SERVICE_GETIR_FOOD.value)
                // Sends whatever currentScreenName holds now, so calling updateCurrentTab first
                // makes the source the tab being left.
                put(CommonParams.Source, currentScreenName)
            }
            when (clickedTabId) {
                CommonCons.promos.value -> {
                    val promoTabNames: PromoTabLabels = PromoTabLabels.PROMOS
                    setUserName(promoTabNames.value)
                    sendGAEvent(GAEvents.enteredPromoSection)
                    trackTabTapped(promoTabNames.value)
                    sendScreenEvent(CommonScreens.PromoMain, screenParams)
                }
                CommonCons.announcements.value -> {
                    val announcementTabNames: PromoTabLabels = PromoTabLabels.ANNOUNCEMENT
                    setUserName(announcementTabNames.value)
                    sendGAEvent(GAEvents.enterAnnouncements)
                    trackTabTapped(announcementTabNames.value)
                    sendScreenEvent(LoyaltyScreens.AnnouncementsMain, screenParams)
                }
                CommonCons.loyalties.value -> {
                    val loyaltyTabNames: PromoTabLabels = PromoTabLabels.LOYALTIES
                    setUserName(loyaltyTabNames.value)
                    sendGAEvent(GAEvents.enteredLoyaltySection)
                    logFirebaseEvent(FirebaseEvent.FOOD_LOYALTY_TAB_SELECTED, null)
                    trackTabTapped(loyaltyTabNames.value)
                    sendScreenEvent(LoyaltyScreens.LoyaltyMain, screenParams)
                }
            }
        }
        emitTabItems(clickedTabId)
    }

    fun setCurrentTabId(currentTabId: String?) {
        updateCurrentTab(currentTabId)
    }

    fun emitNotificationsEnabled() {
        notificationSettingsHelper?.let { helper ->
            mutableNotificationsEnabled.tryEmit(
                helper.areNotificationsEnabled()
            )
        }
    }

    /**
     * Ids and titles are added in pairs, so both lists keep the same order and length. With no
     * campaign yet, both are empty.
     */
    fun emitGotTabs(selectedTabId: String?) {
        val titles = mutableListOf<String>()
        val tabIds = mutableListOf<String>()
        campaign?.let { currentCampaign ->
            for (tab in currentCampaign.tabs) {
                tabIds.add(tab.tabId)
                titles.add(tab.title)
            }
        }

        // An explicit tab id wins. For example, a null selectedTabId with campaign.selectedTabId
        // "x" gives "x", and both null gives a null active tab.
        val activeTabId: String? = selectedTabId ?: campaign?.selectedTabId
        mutableGotTabs.tryEmit(
            GotTabs(
                tabIds,
                titles,
                activeTabId
            )
        )
    }

    fun emitSourceName(selectedCampaign: CampaignBO?) {
        // Only an exact, case-sensitive "Announcement Detail" title gives the "Announcement"
        // label. Any other title, or a null campaign, gives "Promo".
        if (selectedCampaign?.promoPageTitle == "Announcement Detail") {
            mutableSourceName.tryEmit(GetSourceName(selectedCampaign, "Announcement"))
        } else {
            mutableSourceName.tryEmit(GetSourceName(selectedCampaign, "Promo"))
        }
    }

    fun fetchCampaignsAndAnnouncements(withLoading: Boolean) {
        // startTask and finishTask share the "food-promo-service" key. Success and AccountClosed
        // finish it with true, and RestartRequired, Failure and FailureByErrorCode finish it with
        // false. The loading events leave it open.
        startTask("food-promo-service")
        // The collection runs in viewModelScope, so it stops when the view model is cleared.
        // Calling this again starts a second, independent collection.
        viewModelScope.launch {
            campaignsUseCase(
                GetCampaignsAndAnnouncements.Param(withLoading, 5, 0, 0)
            ).collect { response ->
                when (response) {
                    is ResponseEventGetCampaignsAndAnnouncements.StartLoading -> {
                        showLoading()
                    }
                    is ResponseEventGetCampaignsAndAnnouncements.Success -> {
                        handleCampaignSuccess(response)
                        finishTask("food-promo-service", true)
                    }
                    is ResponseEventGetCampaignsAndAnnouncements.AccountClosed -> {
                        // An account-closed response still sends the refresh signal and shows its
                        // prompt, but it leaves the stored campaign and the tabs as they were.
                        mutableRefreshSignal.tryEmit(Unit)
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        finishTask("food-promo-service", true)
                    }
                    is ResponseEventGetCampaignsAndAnnouncements.RestartRequired -> {
                        // The task is closed before onFoodRestartRequired is called.
                        finishTask("food-promo-service", false)
                        onFoodRestartRequired()
                    }
                    is ResponseEventGetCampaignsAndAnnouncements.Failure -> {
                        finishTask("food-promo-service", false)
                        mutableRefreshSignal.tryEmit(Unit)
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                    }
                    is ResponseEventGetCampaignsAndAnnouncements.FailureByErrorCode -> {
                        finishTask("food-promo-service", false)
                        mutableRefreshSignal.tryEmit(Unit)
                        // Unlike Failure, which shows the prompt it carries, this builds the
                        // prompt from the error code.
                        preparePromptModelByErrorCode(response.errorCode)
                    }
                    is ResponseEventGetCampaignsAndAnnouncements.StopLoading -> {
                        hideLoading()
                    }
                }
            }
        }
    }

    fun loadCampaignsIfNeeded() {
        if (!initialDataLoaded) {
            fetchCampaignsAndAnnouncements(withLoading = true)
        }
    }

    companion object
}
