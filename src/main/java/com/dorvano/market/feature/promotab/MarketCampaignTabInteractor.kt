package com.dorvano.market.feature.promotab

import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AnnouncementsBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.NotificationsBO
import com.dorvano.commonfeatures.model.dto.MarketAnnouncementDTO
import com.dorvano.commonfeatures.model.dto.MarketCampaignDTO
import com.dorvano.commonfeatures.model.dto.MarketNotificationDTO
import com.dorvano.core.domain.model.business.PromoWalkthroughResponseModel
import com.dorvano.core.domain.model.business.StarDealsWalkthroughItemResponseModel
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.market.domain.model.dto.ReferralPromoDTO
import com.dorvano.market.domain.usecase.promotab.PromoItemsListedEventUseCase
import com.dorvano.market.domain.worker.MarketCampaignWorker
import com.dorvano.market.feature.basket.abtest.StarDealsFlowScenario
import com.dorvano.market.feature.main.MarketMainInteractorInput
import com.dorvano.market.feature.main.tabbase.MarketBaseTabInteractor
import com.dorvano.market.repository.MarketCampaignRepository
import java.util.ArrayList
import java.util.HashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MarketCampaignTabInteractor(
    mainInteractorInput: MarketMainInteractorInput,
    private var output: MarketCampaignTabInteractorOutput?,
    mainDispatcher: CoroutineDispatcher,
    private val promoItemsListedEventUseCase: PromoItemsListedEventUseCase,
    configurationRepository: ConfigurationRepository,
    clientRepository: ClientRepository,
    private val campaignRepository: MarketCampaignRepository,
    private val addressRepository: AddressRepository,
    private val starDealsFlowScenario: StarDealsFlowScenario,
    private val notificationSettingsHelper: NotificationSettingsHelper?
) : MarketBaseTabInteractor(mainInteractorInput, null, configurationRepository, clientRepository),
    MarketCampaignTabInteractorInput {

    private val scope = CoroutineScope(mainDispatcher)

    private val worker = MarketCampaignWorker(clientRepository, campaignRepository, addressRepository, configurationRepository)

    private var selectedTabId: String? = null
    private var showReferAFriend = false
    private var sort = false
    private var isPromoBadgeEnabled = false

    override fun loadData() {
        updatePromoCodeAllowed()
        getCampaigns(true, FIRST_PAGE, showReferAFriend, sort, isPromoBadgeEnabled)
    }

    override fun getCampaigns(
        showProgress: Boolean,
        pageId: Int,
        showReferAFriend: Boolean,
        sort: Boolean,
        isPromoBadgeEnabled: Boolean,
        nextGeneralPromoPage: Int?,
        nextPersonalPromoPage: Int?
    ) {
        this.showReferAFriend = showReferAFriend
        this.sort = sort
        this.isPromoBadgeEnabled = isPromoBadgeEnabled
        if (showProgress) loadingCallback4.showLoading()
        worker.getCampaigns(
            showProgress = showProgress,
            pageId = pageId,
            showReferAFriend = showReferAFriend,
            sort = sort,
            isPromoBadgeEnabled = isPromoBadgeEnabled,
            nextGeneralPromoPage = nextGeneralPromoPage,
            nextPersonalPromoPage = nextPersonalPromoPage,
            isStarDealsEnabled = starDealsFlowScenario.isEnabled(),
            getCampaignWorkerCallback = object : MarketCampaignWorker.GetCampaignWorkerCallback {
                override fun onCampaignsLoaded(campaignDTO: MarketCampaignDTO?, promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    scope.launch {
                        promoItemsListedEventUseCase(PromoItemsListedEventUseCase.Param(campaignDTO))
                    }
                    output?.showPromotions(campaignDTO?.items)
                    promptModel?.let { output?.showPrompt(it) }
                }

                override fun onEmpty() {
                    loadingCallback4.hideLoading()
                    output?.showPromotions(ArrayList())
                }

                override fun onPrompt(promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    output?.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    loadingCallback4.hideLoading()
                    output?.showMessageResource(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    output?.showPrompt(promptModel)
                }
            }
        )
    }

    override fun loadPageWithAdapter(showProgress: Boolean, pageId: Int, contentType: Int, setAdapter: Boolean) {
        if (showProgress) loadingCallback4.showLoading()
        worker.getNotifications(
            pageId,
            configurationRepository.getCurrentActiveService(),
            contentType,
            object : MarketCampaignWorker.GetNotificationWorkerCallback {
                override fun onNotificationsLoaded(notificationDTO: MarketNotificationDTO?, promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    output?.showNotifications(notificationDTO?.items, setAdapter)
                    promptModel?.let { output?.showPrompt(it) }
                }

                override fun onEmpty() {
                    loadingCallback4.hideLoading()
                    output?.showNotifications(ArrayList(), setAdapter)
                }

                override fun onPrompt(promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    output?.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    loadingCallback4.hideLoading()
                    output?.showMessageResource(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    output?.showPrompt(promptModel)
                }
            }
        )
    }

    override fun fetchContent(showProgress: Boolean, pageId: Int, contentType: Int) {
        if (showProgress) loadingCallback4.showLoading()
        worker.getAnnouncements(
            pageId,
            configurationRepository.getCurrentActiveService(),
            contentType,
            object : MarketCampaignWorker.GetAnnouncementWorkerCallback {
                override fun onAnnouncementsLoaded(announcementsDTO: MarketAnnouncementDTO?, promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    output?.showAnnouncements(announcementsDTO?.items)
                    promptModel?.let { output?.showPrompt(it) }
                }

                override fun onEmpty() {
                    loadingCallback4.hideLoading()
                    output?.showAnnouncements(ArrayList())
                }

                override fun onPrompt(promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    output?.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    loadingCallback4.hideLoading()
                    output?.showMessageResource(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    loadingCallback4.hideLoading()
                    output?.showPrompt(promptModel)
                }
            }
        )
    }

    override fun shareReferralCode(
        selectedTabId: String?,
        showReferAFriend: Boolean,
        referralCode: String,
        isPromoBadgeEnabled: Boolean,
        sort: Boolean
    ) {
        this.selectedTabId = selectedTabId
        campaignRepository.addPromoCode(
            configurationRepository.getCurrentActiveService(),
            referralCode,
            object : MarketCampaignRepository.AddPromoCodeCallback {
                override fun onPromoCodeApplied() {
                    getCampaigns(true, FIRST_PAGE, showReferAFriend, sort, isPromoBadgeEnabled)
                }

                override fun onPromoCodeRejected(promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)
                }

                override fun onPromoCodeInvalid(promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    output?.showMessageResource(errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)
                }
            }
        )
    }

    override fun getReferralCode() {
        worker.getReferralPromo(object : MarketCampaignWorker.GetReferralPromoWorkerCallback {
            override fun onReferralPromoLoaded(referralPromoDTO: ReferralPromoDTO?) {
                mainInteractorInput.handleReferralPromo(referralPromoDTO?.referralPromoBO)
            }

            override fun onError(errorCode: Int) {
                output?.showMessageResource(errorCode)
            }

            override fun onError(promptModel: PromptModel?) {
                output?.showPrompt(promptModel)
            }
        })
    }

    override fun onRefresh() {
        getCampaigns(false, FIRST_PAGE, showReferAFriend, sort, isPromoBadgeEnabled)
    }

    override fun refresh() {
        updatePromoCodeAllowed()
        getCampaigns(true, FIRST_PAGE, showReferAFriend, sort, isPromoBadgeEnabled)
    }

    override fun onCampaignClicked(campaign: CampaignBO?, position: Int) {
        mainInteractorInput.handleCampaignAction(campaign, configurationRepository.getCurrentActiveService(), SOURCE_PROMO, position)
    }

    override fun onNotificationClicked(notification: NotificationsBO?, position: Int) {
        mainInteractorInput.handleNotificationAction(notification, configurationRepository.getCurrentActiveService(), SOURCE_PROMO, position)
    }

    override fun onAnnouncementClicked(announcement: AnnouncementsBO?, position: Int) {
        mainInteractorInput.handleAnnouncementAction(announcement, configurationRepository.getCurrentActiveService(), SOURCE_PROMO, position)
    }

    override fun logEvents(logMap: HashMap<Int, String>) {
        logMap.forEach { (eventType, eventName) ->
            mainInteractorInput.trackEvent(eventType, eventName)
        }
    }

    override fun showPromoWalkthrough(items: ArrayList<PromoWalkthroughResponseModel>) {
        mainInteractorInput.showPromoWalkthrough(items)
    }

    override fun showStarDeals(items: ArrayList<StarDealsWalkthroughItemResponseModel>) {
        mainInteractorInput.showStarDealsWalkthrough(items)
    }

    override fun fetchCampaigns(selectedTabId: String?, showReferAFriend: Boolean, sort: Boolean) {
        this.selectedTabId = selectedTabId
        getCampaigns(true, FIRST_PAGE, showReferAFriend, sort, isPromoBadgeEnabled)
    }

    override fun onTabClicked(clickedTabId: String?) {
        onTabSelected(clickedTabId)
    }

    override fun onTabSelected(selectedTabId: String?) {
        this.selectedTabId = selectedTabId
        getCampaigns(true, FIRST_PAGE, showReferAFriend, sort, isPromoBadgeEnabled)
    }

    override fun selectTab(selectedTabId: String, flagValue: Int) {
        this.selectedTabId = selectedTabId
        loadPageWithAdapter(true, FIRST_PAGE, flagValue, true)
    }

    override fun trackScreen(screenName: String) {
        clientRepository.addListener(loadingStateListener)
        campaignRepository.addListener(loadingStateListener)
        addressRepository.addListener(loadingStateListener)
        configurationRepository.addListener(loadingStateListener)
    }

    override fun onDestroyed() {
        clientRepository.removeListener(loadingStateListener)
        campaignRepository.removeListener(loadingStateListener)
        addressRepository.removeListener(loadingStateListener)
        configurationRepository.removeListener(loadingStateListener)
        scope.cancel()
        output = null
    }

    private fun updatePromoCodeAllowed() {
        notificationSettingsHelper?.let {
            output?.setPromoCodeAllowed(it.areNotificationsEnabled())
        }
    }

    companion object {
        private const val FIRST_PAGE = 0
        private const val SOURCE_PROMO = "promo"
    }
}
