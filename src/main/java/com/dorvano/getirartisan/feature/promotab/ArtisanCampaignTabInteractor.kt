/*
 * Drives the campaigns tab of the artisan main screen: it loads a campaign and announcement
 * payload through ArtisanCampaignWorker, keeps the last result in memory, and turns it into tabs,
 * promo categories and item lists for the output view. Tab and category clicks filter that stored
 * payload locally instead of fetching again, so loadTab must succeed before they show anything.
 * Promo code entry goes through a prompt and the campaign repository, and a successful code
 * triggers a fresh loadTab. Analytics are sent throughout, and the promo main screen event is
 * gated by a flag so it goes out only once until resetFetchInProgress clears it.
 */
package com.dorvano.getirartisan.feature.promotab

import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.constants.PromoTabLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.dto.CampaignCategory
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.getirartisan.domain.worker.ArtisanCampaignWorker
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorInput
import com.dorvano.getirartisan.feature.main.tabbase.ArtisanBaseTabInteractor
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository
import com.dorvano.getirartisan.ui.customview.loyalty.ArtisanLoyaltyUIModel
import com.dorvano.local.common.localperformance.stopPromoMainTrace

class ArtisanCampaignTabInteractor(
    private val parentInteractorInput: ArtisanMainInteractorInput,
    var output: ArtisanCampaignTabInteractorOutput?,
    configurationRepository: ConfigurationRepository?,
    private val clientRepository: ClientRepository,
    private val campaignRepository: ArtisanCampaignRepository,
    private val addressRepository: AddressRepository,
    private val notificationSettingsHelper: NotificationSettingsHelper?,
    private val memoryDataStore: GetirApplicationTemp,
) : ArtisanBaseTabInteractor(parentInteractorInput, null, configurationRepository, clientRepository), ArtisanCampaignTabInteractorInput {
    /**
     * Last payload delivered by a successful fetch; stays null until then, and every lookup below
     * returns nothing while it is null.
     */
    private var campaign: CampaignDTO? = null
    /**
     * Pending tab requested through selectTab; loadTab's success path prefers it over its own
     * default and then clears it, so it applies to one load only.
     */
    private var selectedTabId: String? = null
    var selectedCategoryId: String? = null
    var defaultCategoryId: String? = null
    var categories: List<CampaignCategory> = emptyList()
    /**
     * Set by the first hideLoading call and cleared only by resetFetchInProgress, so the PromoMain
     * screen event is sent at most once between resets.
     */
    private var fetchInProgress = false

    /**
     * Registers the same propertyChangeListener with all four repositories; onDestroyed removes it
     * from the same four, so the two lists must be changed together.
     */
    override fun trackScreen(screenName: String) {
        clientRepository.addListener(propertyChangeListener)
        campaignRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
    }

    override fun onDestroyed() {
        clientRepository.removeListener(propertyChangeListener)
        campaignRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
    }

    override fun onPageLoaded() {
        parentInteractorInput.setCategory(3)
    }

    /**
     * The promos tab returns to the default category and reuses categoryClicked with tracking
     * turned off. Any other tab clears the category and shows that tab's items from the stored
     * payload, wrapping reward items in ArtisanLoyaltyUIModel first. Nothing is shown if no
     * payload has loaded yet.
     */
    override fun onTabClicked(clickedTabId: String?) {
        when (clickedTabId) {
            CommonCons.promos.value -> {
                analyticsHelper.setUserName(PromoTabLabels.PROMOS.value)
                analyticsHelper.sendGAEvent(GAEvents.enteredPromoSection)
            }

            CommonCons.announcements.value -> {
                analyticsHelper.setUserName(PromoTabLabels.ANNOUNCEMENT.value)
                analyticsHelper.sendGAEvent(GAEvents.enterAnnouncements)
            }
        }

        trackTabTapped(clickedTabId)
        if (clickedTabId == CommonCons.promos.value) {
            selectedCategoryId = defaultCategoryId
            categoryClicked(defaultCategoryId, false)
        } else {
            selectedCategoryId = null
            campaign?.let {
                val modules = it.tabs.filter { tab -> tab.tabId == clickedTabId }
                val items = if (clickedTabId == CommonCons.rewards.value) {
                    ArtisanLoyaltyUIModel.fromItems(modules[0].items)
                } else {
                    modules[0].items
                }
                output?.showCampaigns(items as ArrayList<Any>)
            }
        }
    }

    /**
     * Tracks the tap, then asks for a code in a prompt. Only result code 0 continues, and in that
     * case the result is treated as a non-null code.
     */
    override fun addCampaignCode(selectedTabId: String?) {
        trackEvent(
            CommonEvents.AddPromoCodeTapped,
            HashMap<BaseParams, Any?>().apply {
                put(CommonParams.Source, SegmentSource.PROMOTION_TAB.value)
            },
        )
        val model = PromptModel(-215, output?.createPromoDialog(), null)
        output?.showPromptWithClick(model) { resultCode, result ->
            if (resultCode == 0) {
                val code = result!!
                // The PromoCodeApplied event is tracked as true on success and as false only from
                // onError(PromptModel). Rejection, already-used and error-code outcomes only
                // update the UI.
                campaignRepository.applyPromoCode(code, object : ArtisanCampaignRepository.AddPromoCodeCallback {
                    override fun onPromoCodeApplied(promptModel: PromptModel) {
                        analyticsHelper.sendGAEvent(GAEvents.promotionCodeAdded)
                        output?.showSimplePrompt(promptModel)?.wait {
                            // Reloads with a progress indicator, passing this method's
                            // selectedTabId argument as the default tab.
                            loadTab(true, selectedTabId)
                        }
                        trackEvent(
                            CommonEvents.PromoCodeApplied,
                            HashMap<BaseParams, Any?>().apply {
                                put(CommonParams.PromoCodeAppliedStatus, true)
                                put(CommonParams.PromoCode, code)
                                put(CommonParams.Source, SegmentSource.PROMOTION_TAB.value)
                            },
                        )
                    }

                    override fun onPromoCodeRejected(promptModel: PromptModel) {
                        output?.showSimplePrompt(promptModel)
                    }

                    override fun onPromoCodeAlreadyUsed() {
                        output?.dismissWaiting()
                    }

                    override fun onError(errorCode: Int) {
                        output?.showPromptById(errorCode)
                    }

                    override fun onError(promptModel: PromptModel) {
                        trackEvent(
                            CommonEvents.PromoCodeApplied,
                            HashMap<BaseParams, Any?>().apply {
                                put(CommonParams.PromoCodeAppliedStatus, false)
                                put(CommonParams.PromoCode, code)
                                put(CommonParams.Source, SegmentSource.PROMOTION_TAB.value)
                            },
                        )
                        output?.showSimplePrompt(promptModel)
                    }
                })
            }
        }
    }

    /**
     * Has no effect when no notification helper was supplied.
     */
    override fun loadCampaigns() {
        notificationSettingsHelper?.let {
            output?.setPromoAllowed(notificationSettingsHelper.areNotificationsEnabled2())
        }
    }

    /**
     * Starts by allowing promos and resetting header, bottom sheet and search state, then builds a
     * new worker on every call. Every callback ends in hideLoading, so the screen event is
     * attempted whatever the outcome.
     */
    override fun loadTab(showProgress: Boolean, defaultTabId: String?) {
        output?.setPromoAllowed(true)
        resetCampaignState()

        val worker = ArtisanCampaignWorker(clientRepository, campaignRepository, addressRepository, configurationRepository)
        worker.fetchCampaignsAndAnnouncements(
            showProgress,
            5, 0, 0,
            object : ArtisanCampaignWorker.GetCampaignAndAnnouncementsWorkerCallback {
                override fun onSuccess(campaignDTO: CampaignDTO, promptModel: PromptModel) {
                    // Stored before the prompt is shown, so the payload is already in place when
                    // the wait block builds the tabs.
                    campaign = campaignDTO
                    val showCampaignFlow = output?.showSimplePrompt(promptModel)
                    showCampaignFlow?.wait {
                        // A tab chosen through selectTab wins over defaultTabId. Clearing it
                        // afterwards stops a stale choice from applying to the next load.
                        populateTabs(selectedTabId ?: defaultTabId)
                        selectedTabId = null
                        parentInteractorInput.dismissBottomSheet()
                        analyticsHelper.sendGAEvent(GAEvents.gotPromos)
                        analyticsHelper.sendGAEvent(GAEvents.gotAnnouncements)
                        notificationSettingsHelper?.let {
                            output?.setPromoAllowed(notificationSettingsHelper.areNotificationsEnabled2())
                        }
                        hideLoading()
                    }
                    // Called right after the wait block is registered, outside it, so it does not
                    // depend on the prompt flow.
                    stopPromoMainTrace()
                }

                override fun onError(prompt: PromptModel) {
                    output?.showSimplePrompt(prompt)
                    hideLoading()
                }

                override fun onError(errorCode: Int) {
                    output?.showPromptById(errorCode)
                    hideLoading()
                }

                override fun onEmpty() {
                    output?.dismissWaiting()
                    hideLoading()
                }

                override fun onPromptError(prompt: PromptModel) {
                    output?.showSimplePrompt(prompt)
                    hideLoading()
                }
            },
        )
    }

    /**
     * A null id leaves selectedCategoryId unchanged but is still used for filtering. Only the
     * promos tab is searched, matching its id case-insensitively. If there is no payload or no
     * promos tab, nothing is shown.
     */
    override fun categoryClicked(clickedCategoryId: String?, isUserInterrupt: Boolean) {
        clickedCategoryId?.let {
            selectedCategoryId = it
        }

        if (isUserInterrupt) {
            trackCategoryClicked(clickedCategoryId)
        }

        val campaignTab = campaign?.tabs?.firstOrNull { it.tabId.lowercase() == PromoTabLabels.PROMOS.value.lowercase() }
        val campaigns = campaignTab
            ?.items
            ?.filter { campaignBO ->
                campaignBO.id?.let {
                    // An item that has an id passes for the default category, or when its
                    // categoryGroups contains the clicked id. For example, with default "all",
                    // clicking "food" keeps only items grouped under "food", while clicking "all"
                    // keeps every item that has an id.
                    clickedCategoryId == defaultCategoryId || (campaignBO.categoryGroups?.contains(clickedCategoryId) ?: false)
                } ?: run {
                    // Items without an id are matched by the category's included button types
                    val category = categories.find { it.id == clickedCategoryId }
                    // An item is kept when the clicked category is not found or has no
                    // includedTypes.
                    category?.includedTypes?.contains(campaignBO.buttonType) ?: true
                }
            }
            ?.toCollection(ArrayList<CampaignBO>())
        campaigns?.let {
            val arrayList = ArrayList<Any>()
            arrayList.addAll(it)
            output?.showCampaigns(arrayList)
        }
    }

    /**
     * The default category is the one with sequence 0, otherwise the first in the list. For
     * sequences [2 for x, 0 for y], y becomes the default. The default's count is the number of
     * promo items without button type 2. Any other category counts the promos-tab items whose
     * categoryGroups include its id. Categories that end with a count of 0 are left out of what
     * the view receives.
     */
    fun createCategories(categories: List<CampaignCategory>) {
        defaultCategoryId = categories.firstOrNull { it.sequence == 0 }?.id ?: categories.firstOrNull()?.id
        selectedCategoryId = defaultCategoryId

        categories
            .sortedBy { it.sequence }
            .map { category ->
                category.count = if (category.id == defaultCategoryId) {
                    getPromoItems()?.size ?: 0
                } else {
                    campaign?.tabs
                        ?.firstOrNull { it.tabId.lowercase() == CommonCons.promos.value.lowercase() }
                        ?.items
                        ?.filter { it.categoryGroups?.contains(category.id) == true }
                        ?.size ?: 0
                }
                category
            }
            .filter { it.count > 0 }
            .also { filteredCategories -> output?.showCategories(selectedCategoryId, filteredCategories) }
    }

    fun getRewardItems() = campaign?.tabs
        ?.firstOrNull { it.tabId == CommonCons.rewards.value }?.items
        ?: emptyList()

    /**
     * Tab ids and titles are passed in payload order. Each tab with categories rebuilds them and
     * replaces the categories field, so the last such tab decides the final state. The selected
     * tab falls back to the payload's own selectedTabId.
     */
    fun populateTabs(selectedTabId: String?) {
        val tabIds = ArrayList<String?>()
        val tabNames = ArrayList<String?>()
        campaign?.tabs?.let {
            for (tab in it) {
                tabIds.add(tab.tabId)
                tabNames.add(tab.title)
                if (tab.categories.isNotEmpty()) {
                    createCategories(tab.categories)
                    categories = tab.categories
                }
            }
        }
        output?.showTabs(tabIds, tabNames, selectedTabId ?: campaign?.selectedTabId)
    }

    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO?) {
        parentInteractorInput.handleDeeplink(deeplinkAction)
    }

    override fun showCampaign(campaign: CampaignBO?) {
        trackCampaignDetailOpened(campaign)
        parentInteractorInput.selectCampaign(campaign, 6, "promo")
    }

    override fun showError() {
        parentInteractorInput.fetchOrders()
    }

    override fun getCategoryId(): String? {
        return selectedCategoryId
    }

    /**
     * Returns a 1-based position in the rewards tab, or null if the tab is empty or the id is
     * missing. For reward ids [a, b, c], id "b" is at index 1 and returns 2.
     */
    override fun getCategoryPosition(id: String): Int? {
        val arrayList = getRewardItems()
        if (arrayList.isEmpty()) {
            return null
        }
        val index = arrayList.indexOfFirst { it.id == id }
        return if (index >= 0) {
            index + 1
        } else {
            null
        }
    }

    override fun getSelectedTabId() = selectedTabId

    override fun selectTab(tabId: String?) {
        this.selectedTabId = tabId
    }

    override fun resetFetchInProgress() {
        fetchInProgress = false
    }

    /**
     * Sets isSearchActive to true on the shared application store before every load.
     */
    fun resetCampaignState() {
        clientRepository.updateHeaderState(0, configurationRepository.getCurrentActiveService())
        parentInteractorInput.dismissBottomSheet()
        memoryDataStore.isSearchActive = true
    }

    /**
     * Collects counts from the current payload at the moment of the first call. Later calls return
     * early until resetFetchInProgress runs. This event sets its service type directly instead of
     * going through trackEvent.
     */
    override fun hideLoading() {
        if (fetchInProgress) {
            return
        }
        fetchInProgress = true
        val data = hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to 6,
            CommonParams.Source to HumanizedNames.NAME_DASHBOARD.value,
        )
        data[LocalsParams.DisplayPromoCount] = getPromoItems()?.size
        data[LocalsParams.RewardingTabExistence] = hasRewardsTab(campaign)
        data[LocalsParams.LoyaltyItemCount] = getRewardItems().size
        campaign?.selectedTabId?.let {
            data[LocalsParams.SelectedTabId] = it
        }
        analyticsHelper.sendScreenEvent(CommonScreens.PromoMain, data)
    }

    /**
     * Returns false for a null payload or one without tabs. Otherwise it checks for an exact match
     * on the rewards tab id.
     */
    fun hasRewardsTab(campaigns: CampaignDTO?): Boolean {
        val tabs = campaigns?.tabs
        if (tabs.isNullOrEmpty()) return false

        return tabs.any { it.tabId == CommonCons.rewards.value }
    }

    /**
     * Writes the current active service into the caller's map, replacing any ServiceType already
     * present, and sends that same map.
     */
    private fun trackEvent(event: BaseEvents, data: HashMap<BaseParams, Any?>) {
        val eventData = data.apply {
            put(CommonParams.ServiceType, configurationRepository.getCurrentActiveService())
        }
        analyticsHelper.sendEventWithParams(event, eventData)
    }

    /**
     * Matches the promos tab id exactly, unlike the case-insensitive lookups above. It drops items
     * with button type 2, and this filtered list is what the default category count and
     * DisplayPromoCount report.
     */
    private fun getPromoItems(): List<CampaignBO>? {
        return campaign?.tabs
            ?.find { it.tabId == CommonCons.promos.value }
            ?.items
            ?.filterNot { it.buttonType == 2 }
    }

    // region analytics
    fun trackCategoryClicked(categoryId: String?) {
        // Sends nothing if the id is not in the categories field. The count it sends is the one
        // createCategories assigned.
        categories.find { it.id == categoryId }?.also { category ->
            analyticsHelper.sendEventWithParams(
                LocalsEvents.PromoCategoryClicked,
                hashMapOf(
                    CommonParams.ServiceType to 6,
                    CommonParams.CategoryName to category.name,
                    CommonParams.CategoryId to category.id,
                    LocalsParams.PromoCount to category.count,
                ),
            )
        }
    }

    fun trackTabTapped(tab: String?) {
        trackEvent(
            CommonEvents.PromosTabTapped,
            HashMap<BaseParams, Any?>().apply {
                put(CommonParams.TappedTab, tab)
                put(LocalsParams.SelectedTabId, tab)
            },
        )
    }

    fun trackCampaignDetailOpened(campaign: CampaignBO?) {
        // Decides by the payload's selectedTabId, not by the tab chosen through selectTab. Tabs
        // other than promos and announcements send no event.
        when (this.campaign?.selectedTabId) {
            CommonCons.promos.value -> {
                analyticsHelper.setUserName(GAScreenNames.PROMO_DETAIL.screenName)
                analyticsHelper.sendGAEventWithAction(GAEvents.enterPromoDetail, campaign?.id)
            }

            CommonCons.announcements.value -> {
                analyticsHelper.setUserName(GAScreenNames.ANNOUNCEMENT_DETAIL.screenName)
                analyticsHelper.sendGAEventWithAction(GAEvents.enterAnnouncementDetail, campaign?.id)
            }
        }
    }
    // endregion
}
