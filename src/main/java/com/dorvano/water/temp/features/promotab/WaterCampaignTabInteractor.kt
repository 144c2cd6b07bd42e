/*
 * Loads campaigns through the use case on a coroutine scope bound to the main dispatcher, keeps
 * the latest result in one field, and hands it to the view as tab ids, tab titles and per-tab item
 * lists. fetchCampaigns has to succeed before onTabClicked or publishTabs can show any items,
 * because both read that stored campaign and show nothing from it while it is null. Analytics
 * events go out on tab clicks, campaign clicks and each successful load. trackScreen registers one
 * property-change listener on four repositories, and onDestroyed removes it again and cancels the
 * scope, so the two calls come in pairs.
 */
package com.dorvano.water.temp.features.promotab

import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PromoTabLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.waterperformance.stopPromoMainTrace
import com.dorvano.water.core.ui.helper.WaterErrorMapper.handleWaterException
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import com.dorvano.water.temp.domain.usecases.WaterCampaignsUseCase
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WaterCampaignTabInteractor(
    private val mainInteractorInput: WaterMainInteractorInput,
    private var output: WaterCampaignTabInteractorOutput?,
    mainDispatcher: CoroutineDispatcher,
    configurationRepository: ConfigurationRepository?,
    private val clientRepository: ClientRepository,
    private val campaignRepository: WaterCampaignRepository,
    private val addressRepository: AddressRepository,
    private val resourceHelper: ResourceHelper,
    private val notificationSettingsHelper: NotificationSettingsHelper?,
    private val campaignsUseCase: WaterCampaignsUseCase
) : WaterBaseTabInteractor(mainInteractorInput, null, configurationRepository, clientRepository),
    WaterCampaignTabInteractorInput {

    /**
     * Replaced on every successful load, even by a null value, and left untouched on failure, so
     * after a failed refresh onTabClicked still reads the previous campaign.
     */
    private var campaign: CampaignDTO? = null
    /**
     * Once onDestroyed cancels this scope, later fetchCampaigns calls launch coroutines that are
     * already cancelled, so their bodies never run.
     */
    private val scope = CoroutineScope(mainDispatcher)

    private fun publishTabs(selectedTabId: String?) {
        // Both lists are filled in tab order, so index i of tabIds belongs to index i of
        // tabTitles; with no campaign both stay empty.
        val tabIds = ArrayList<String>()
        val tabTitles = ArrayList<String>()
        campaign?.let {
            it.tabs.forEach { tab ->
                tabIds.add(tab.tabId)
                tabTitles.add(tab.title)
            }
        }
        // An explicit selectedTabId wins, otherwise the campaign's own selection is used; for
        // example fetchCampaigns(false, null) with a campaign whose selectedTabId is the promos id
        // selects that tab, and with no campaign null is passed.
        val notNullSelectedTabId = selectedTabId ?: if (campaign == null) null else (campaign as CampaignDTO).selectedTabId
        output?.showTabs(tabIds, tabTitles, notNullSelectedTabId)
    }

    /**
     * The parameter shadows the field, so this.campaign is read to choose the screen name and
     * event from the stored selected tab, not from the clicked item; any other tab id sends
     * nothing.
     */
    private fun trackCampaignDetail(campaign: CampaignBO?) {
        this.analyticsHelper.let {
            val selectedTabId = this.campaign?.selectedTabId
            when (selectedTabId) {
                CommonCons.promos.value -> {
                    it.setUserName(GAScreenNames.PROMO_DETAIL.value)
                    it.sendGAEventWithAction(GAEvents.enterPromoDetail, campaign?.id)
                }
                CommonCons.announcements.value -> {
                    it.setUserName(GAScreenNames.ANNOUNCEMENT_DETAIL.value)
                    it.sendGAEventWithAction(GAEvents.enterAnnouncementDetail, campaign?.id)
                }
            }
        }
    }

    override fun onTabClicked(clickedTabId: String?) {
        this.analyticsHelper.let {
            // Analytics fire for the two known ids even before any campaign is loaded.
            when (clickedTabId) {
                CommonCons.promos.value -> {
                    it.setUserName(PromoTabLabels.PROMOS.value)
                    it.sendGAEvent(GAEvents.enteredPromoSection)
                }
                CommonCons.announcements.value -> {
                    it.setUserName(PromoTabLabels.ANNOUNCEMENT.value)
                    it.sendGAEvent(GAEvents.enterAnnouncements)
                }
            }
        }
        // Items are pushed only when the id matches a tab of the stored campaign; otherwise
        // showPromos is not called.
        campaign?.let { campaignDTO ->
            campaignDTO.tabs.find { it.tabId == clickedTabId }?.let {
                val campaigns = ArrayList<Any>(it.items)
                output?.showPromos(campaigns)
            }
        }
    }

    override fun updateNotificationState() {
        notificationSettingsHelper?.let {
            output?.setNotificationsAllowed(it.areNotificationsEnabled())
        }
    }

    override fun goToMainScreen() {
        mainInteractorInput.onTabSelected(3)
    }

    /**
     * Output is nullable so the view can be detached; every call site uses a safe call, so updates
     * are dropped while it is null.
     */
    fun setOutput(output: WaterCampaignTabInteractorOutput?) {
        this.output = output
    }

    fun getOutput(): WaterCampaignTabInteractorOutput? {
        return this.output
    }

    override fun fetchCampaigns(showProgress: Boolean, selectedTabId: String?) {
        // Keeps the notification banner hidden while the campaigns load
        output?.setNotificationsAllowed(true)
        scope.launch {
            // Loading is shown inside the coroutine and hidden once the use case returns, whatever
            // the result, before the result is examined.
            if (showProgress) loadingCallback.showLoading()
            val campaignResource = campaignsUseCase.execute(
                params = WaterCampaignsUseCase.Param(
                    CAMPAIGN_COUNT
                )
            )
            loadingCallback.hideLoading()
            when (campaignResource) {
                is Resource.Success -> {
                    val response = campaignResource.value
                    val campaignDTO = response.campaignDTO
                    val errorModel = response.promptModel
                    // Stored before the prompt so that publishTabs inside the callback reads the
                    // new campaign.
                    campaign = campaignDTO
                    // Promo-list analytics are sent as soon as the response arrives, before the
                    // prompt is acknowledged.
                    sendPromoListAnalytics(campaignDTO)
                    // Everything after the prompt runs only inside the wait callback; with a null
                    // output none of it runs, including tab publishing, the header update and the
                    // GA events.
                    output?.showSimplePrompt(errorModel)?.wait {
                        publishTabs(selectedTabId)
                        clientRepository.updateHeaderState(
                            0,
                            configurationRepository.getCurrentActiveService()
                        )
                        mainInteractorInput.onOrdersClicked()
                        analyticsHelper.sendGAEvent(GAEvents.gotPromos)
                        analyticsHelper.sendGAEvent(GAEvents.gotAnnouncements)
                        // Replaces the forced true set at the start of the fetch with the real
                        // notification permission.
                        notificationSettingsHelper?.let {
                            output?.setNotificationsAllowed(it.areNotificationsEnabled())
                        }
                    }
                }
                is Resource.Failure -> {
                    handleWaterException(
                        campaignResource.exception,
                        resourceHelper,
                        onPromptFound = { errorModel ->
                            if (errorModel.code == NO_SUCH_DATA_FOUND) {
                                output?.notifyCompleted()
                            } else {
                                output?.showSimplePrompt(errorModel)
                            }
                        },
                        onLocalPromptFound = { errorModel ->
                            output?.showSimplePrompt(errorModel)
                        }
                    )
                }
            }
            // Runs after either branch has handled the result.
            stopPromoMainTrace()
        }
    }

    override fun trackScreen(screenName: String) {
        // The same propertyChangeListener is added to four repositories; onDestroyed must remove
        // it from the same four.
        clientRepository.addListener(propertyChangeListener)
        campaignRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
    }

    override fun onScreenPaused() {
        mainInteractorInput.onLoginResult()
    }

    override fun onDestroyed() {
        clientRepository.removeListener(propertyChangeListener)
        campaignRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        // Cancelling stops an in-flight fetch so it does not call back into the output afterwards.
        scope.cancel()
    }

    override fun onCampaignClicked(campaign: CampaignBO, position: Int) {
        // Analytics are sent before navigation is delegated with the fixed source "promo".
        trackCampaignDetail(campaign)
        mainInteractorInput.onCampaignClicked(campaign, position, "promo")
    }

    private fun sendPromoListAnalytics(campaignDTO: CampaignDTO?) {
        val params = HashMap<BaseParams, Any?>()

        // Only the tab with the promos id contributes; if that tab or the campaign is missing, all
        // three lists are null and are stored as null values.
        val promoItems =
            campaignDTO?.tabs?.find { it.tabId == CommonCons.promos.value }?.items

        val ids = promoItems?.map { it.id }
        val promoCodes = promoItems?.map { it.promoCode }
        // Positions are zero-based indices in list order, for example three items give [0, 1, 2].
        val positions = promoItems?.mapIndexed { index, campaignBO -> index }

        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        params[CommonParams.Source] = HumanizedNames.NAME_DASHBOARD.value
        params[CommonParams.PromoId] = ids
        params[CommonParams.PromoCode] = promoCodes
        params[WaterParams.PromoPosition] = positions

        analyticsHelper.sendScreenEvent(WaterScreens.PromoList, params)
    }

    companion object {
        /**
         * Number of campaigns requested from the use case on each fetch.
         */
        private const val CAMPAIGN_COUNT = 5
        private const val NO_SUCH_DATA_FOUND = 17
    }
}
