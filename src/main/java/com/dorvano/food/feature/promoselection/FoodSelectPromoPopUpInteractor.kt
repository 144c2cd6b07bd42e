/*
 * Loads food promotions for a promo selection pop-up and pushes results to observers as one-shot
 * Event values on LiveData streams for tabs, the campaign list, notification state and closing.
 * loadCampaigns stores the chosen promo, delivery type and mapped payment type, then fetches
 * campaigns through a FoodCampaignWorker. It publishes tab ids and titles from the bulletin
 * prompt's wait block. onTabSelected then publishes that tab's items, with the selected promo
 * moved forward, and reports eligibility analytics. addCampaignCode asks for a code and reloads
 * campaigns after a success prompt. trackScreen registers the repository listener and onDestroyed
 * removes it.
 */
package com.dorvano.food.feature.promoselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.food.domain.worker.FoodCampaignWorker
import com.dorvano.food.feature.common.FoodBaseInteractor
import com.dorvano.getirfood.domain.model.business.SelectPromoGotTabsBO
import com.dorvano.getirfood.domain.model.responseevents.campaignTab.PromoCodeRequest
import com.dorvano.getirfood.feature.common.Event
import com.dorvano.getirfood.repository.FoodCampaignRepository
import java.lang.ref.WeakReference

class FoodSelectPromoPopUpInteractor(baseOutput: WeakReference<BasePresenterOutput?>,
                                     private val configurationRepository: ConfigurationRepository,
                                     private val campaignRepository: FoodCampaignRepository,
                                     private val clientRepository: ClientRepository,
                                     private val addressRepository: AddressRepository,
                                     promptFactory: PromptFactory,
                                     resourceHelper: ResourceHelper,
                                     mainThread: MainThread,
                                     private val notificationSettingsHelper: NotificationSettingsHelper?,
) : FoodBaseInteractor(baseOutput, configurationRepository, clientRepository, mainThread, resourceHelper, promptFactory), FoodSelectPromoPopUpInteractorInput {

    /**
     * Set only in onCampaignsLoaded; while null, onTabSelected does nothing and publishTabs would
     * post empty tab lists.
     */
    private var campaign: CampaignDTO? = null
    /**
     * These three are kept from the last loadCampaigns call so the promo code flow can reload with
     * them; paymentType holds the already mapped value.
     */
    private var selectedPromoId: String? = null
    private var paymentType = 0
    private var deliveryType = 0

    private val tabsData = MutableLiveData<Event<SelectPromoGotTabsBO>>()
    val tabsLiveData: LiveData<Event<SelectPromoGotTabsBO>> = tabsData

    private val campaignsData = MutableLiveData<Event<ArrayList<Any>>>()
    val campaignsLiveData: LiveData<Event<ArrayList<Any>>> = campaignsData

    private val notificationData = MutableLiveData<Event<Boolean>>()
    val notificationLiveData: LiveData<Event<Boolean>> = notificationData

    val closeData = MutableLiveData<Event<Unit>>()
    val closeLiveData: LiveData<Event<Unit>> = closeData

    /**
     * Builds two parallel lists in tab order, so index i of tabIds and tabTitles describes the
     * same tab.
     */
    private fun publishTabs() {
        val tabIds = ArrayList<String>()
        val tabTitles = ArrayList<String>()
        campaign?.let {
            it.tabs.forEach { tab ->
                tabIds.add(tab.tabId)
                tabTitles.add(tab.title)
            }
        }
        val selectedTabId = campaign?.selectedTabId ?: ""
        postTabs(SelectPromoGotTabsBO(tabIds, tabTitles, selectedTabId))
    }

    /**
     * Shifts -1, 0 and 1 up by one to 0, 1 and 2; any other value passes through unchanged, e.g. 3
     * stays 3.
     */
    private fun mapPaymentType(paymentOption: Int): Int {
        return when (paymentOption) {
            -1 -> 0
            0 -> 1
            1 -> 2
            else -> paymentOption
        }
    }

    /**
     * Builds a dialog that requires text entry; the button labels reuse the order note strings,
     * looked up by resource name.
     */
    private fun createPromoDialog(): DialogBO {

        val dialogBO = DialogBO()
        dialogBO.editText = true
        dialogBO.editTextRequired = true
        dialogBO.editTextHint = resourceHelper.getStringByName("add_promotion_hint")
        dialogBO.positiveButton.text = resourceHelper.getStringByName("ordernote_addNoteSubmitButtonText")
        dialogBO.negativeButton.text = resourceHelper.getStringByName("ordernote_addNoteCancelButtonText")

        return dialogBO
    }

    override fun onTabSelected(clickedTabId: String?) {

        campaign?.let { campaignDTO ->

            val tabModels = campaignDTO.tabs.filter {
                it.tabId == clickedTabId
            }

            // Takes the first tab whose id matches; this throws IndexOutOfBoundsException if no
            // tab has clickedTabId, so callers must pass an id from the published tabs.
            val tabModel = tabModels[0]

            // Copies the items into a new list so the reordering in publishCampaignList does not
            // change the tab's own list.
            val dataArray: ArrayList<Any> = ArrayList(tabModel.items)

            publishCampaignList(selectedPromoId, dataArray)
        }
    }

    /**
     * Does nothing when no helper was injected, so no notification state is posted.
     */
    override fun checkNotificationSettings() {
        if (notificationSettingsHelper != null) {
            postNotificationState(notificationSettingsHelper.areNotificationsEnabled())
        }
    }

    private fun publishCampaignList(currentSelectedPromoId: String?, dataArray: ArrayList<Any>) {

        // Moves the currently selected promo to the first selectable position
        if (currentSelectedPromoId.hasText()) {
            var promoModel: CampaignBO? = null
            var newIndex = -1
            dataArray
                .forEach {
                    // Every element must be a CampaignBO, otherwise this cast throws
                    // ClassCastException.
                    val campaign = it as CampaignBO
                    // If several items match, the last match wins.
                    if (campaign.buttonType == 1 && campaign.id == currentSelectedPromoId) {
                        promoModel = campaign
                    }
                    // newIndex is the first item whose buttonType is neither 2 nor 3; the promo
                    // itself has buttonType 1, so newIndex is set whenever promoModel is found.
                    if (newIndex == -1 && campaign.buttonType != 2 && campaign.buttonType != 3) {
                        newIndex = dataArray.indexOf(it)
                    }
                }
            // Example: [A type 2, B type 0, C type 1 id "x"] with "x" selected gives newIndex 1; C
            // is removed and reinserted at 1, giving [A, C, B]. newIndex never lies after the
            // promo, so the removal does not shift the insertion point.
            if (promoModel != null) {
                dataArray.remove(promoModel)
                dataArray.add(newIndex, promoModel!!)
            }
        }

        // The list is emitted before the analytics call below.
        campaignsData.setValue(Event(dataArray))

        // Counts items with a non-null promoType across all tabs, not just the shown one; stays
        // null when no campaign is loaded.
        var campaignSize: Int? = null
        campaign?.tabs?.let { campaignTabList ->
            val campaignList: ArrayList<CampaignBO> = ArrayList()
            campaignTabList.forEach { campaignTab ->
                campaignList.addAll(campaignTab.items)
            }
            campaignSize = campaignList.count { it.promoType != null }
        }
        trackEligibility(campaignSize)
    }

    private fun postNotificationState(isAllowed: Boolean) {
        // The value is inverted: observers get true when notifications are disabled and false when
        // they are enabled.
        if (isAllowed) {
            notificationData.setValue(Event(false))
        } else {
            notificationData.setValue(Event(true))
        }
    }

    /**
     * A null argument posts nothing.
     */
    private fun postTabs(selectPromoGotTabs: SelectPromoGotTabsBO?) {
        selectPromoGotTabs?.let {
            tabsData.setValue(Event(it))
        }
    }

    /**
     * Sends the given event with a fixed ServiceType parameter of 2, unlike trackEligibility,
     * which uses the EventServiceType value.
     */
    private fun trackEvent(event: BaseEvents?) {
        val eventParams = HashMap<BaseParams, Any>()
        eventParams[CommonParams.ServiceType] = 2
        clientRepository.analyticsHelper.sendEventWithParams(event, eventParams)
    }

    /**
     * Tracks the tap, then shows the code dialog; only paymentOption 0 from the prompt submits the
     * code.
     */
    override fun addCampaignCode(currentSelectedPromoId: String?) {
        trackEvent(CommonEvents.AddPromoCodeTapped)
        showPrompt(PromptModel(-215, createPromoDialog(), null)) { paymentOption, promoCode ->
            if (paymentOption == 0) {
                // promoCode is asserted non-null; the dialog is built with editTextRequired set.
                campaignRepository.addPromoCode2(113, PromoCodeRequest(promoCode!!), object : FoodCampaignRepository.AddPromoCodeCallback {
                        override fun onPromoCodeAdded() {
                            onPromoCodeAdded()
                        }

                        override fun onPromoCodeSuccessPrompt(promptModel: PromptModel?) {
                            // Reloads through the success prompt's wait block, reusing the stored
                            // delivery and payment types. The PromoCodeApplied event is sent right
                            // after showing the prompt, without waiting.
                            showPrompt(promptModel)?.wait {
                                loadCampaigns(currentSelectedPromoId, deliveryType, paymentType)
                            }
                            trackEvent(CommonEvents.PromoCodeApplied)
                        }

                    // Info prompts and both error paths only show a message; campaigns are not
                    // reloaded.
                    override fun onPromoCodeInfo(promptModel: PromptModel?) {
                        showPrompt(promptModel)
                    }

                    override fun onError(errorCode: Int) {
                        showError(errorCode)
                    }

                    override fun onError(promptModel: PromptModel) {
                        showPrompt(promptModel)
                    }
                })
            }
        }
    }

    /**
     * campaignSize may be null and is sent as is.
     */
    private fun trackEligibility(campaignSize: Int?) {
        val eventParams = hashMapOf(
                CommonParams.EligiblePromotionNumber to campaignSize,
                CommonParams.ServiceType to EventServiceType.SERVICE_GETIR_FOOD.value
        )
        clientRepository.analyticsHelper.sendEventWithParams(CommonEvents.PromoEligibilityResult, eventParams)
    }

    private fun postClose() {
        closeData.value = Event(Unit)
    }

    /**
     * Stores the arguments before the fetch, so a later promo code reload reuses them even if this
     * request fails.
     */
    override fun loadCampaigns(currentSelectedPromoId: String?, currentSelectedDeliveryType: Int, currentSelectedPaymentType: Int) {
        selectedPromoId = currentSelectedPromoId
        deliveryType = currentSelectedDeliveryType
        paymentType = mapPaymentType(currentSelectedPaymentType)

        // Creates a new worker for every call.
        val worker = FoodCampaignWorker(clientRepository, campaignRepository, addressRepository, configurationRepository)

        // Receives the raw delivery type but the mapped payment type.
        worker.getCampaignsAndAnnouncements(true, 7, currentSelectedDeliveryType, paymentType, object : FoodCampaignWorker.GetCampaignAndAnnouncementsWorkerCallback {

            override fun onPromptError(promptModel: PromptModel) {
                showPrompt(promptModel)
            }

            override fun onError(errorCode: Int) {
                showError(errorCode)
            }

            override fun onError(promptModel: PromptModel) {
                showPrompt(promptModel)
            }

            override fun onLocationUnavailable() {
                showLocationUnavailable()
            }

            override fun onCampaignsLoaded(campaign: CampaignDTO, bulletinContent: PromptModel) {
                // The campaign is stored before the bulletin prompt, so tab selection works even
                // before the tabs are published.
                this@FoodSelectPromoPopUpInteractor.campaign = campaign
                showPrompt(bulletinContent)?.wait { publishTabs() }
            }
        })
    }

    /**
     * Registers the shared listener on all four repositories and passes screenName to setUserName.
     * Each call adds the listener again, and onDestroyed removes it.
     */
    override fun trackScreen(screenName: String?) {

        campaignRepository.addListener(mRepositoryListener)
        clientRepository.addListener(mRepositoryListener)
        addressRepository.addListener(mRepositoryListener)
        configurationRepository.addListener(mRepositoryListener)

        clientRepository.analyticsHelper.setUserName(screenName)
    }

    override fun close() {
        postClose()
    }

    /**
     * Removes the listener from the same four repositories that trackScreen registered it on.
     */
    override fun onDestroyed() {
        campaignRepository.removeListener(mRepositoryListener)
        clientRepository.removeListener(mRepositoryListener)
        addressRepository.removeListener(mRepositoryListener)
        configurationRepository.removeListener(mRepositoryListener)

    }
}
