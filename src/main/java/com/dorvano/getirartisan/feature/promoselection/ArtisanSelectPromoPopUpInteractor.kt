/*
 * Runs a promo-selection popup. It loads campaigns through ArtisanCampaignWorker, keeps the
 * returned promo group, and sends tabs, sections, prompts and errors to the output. loadCampaigns
 * stores the delivery type and the mapped payment type, and the reload after a promo code is
 * applied uses these stored values. The promo screen view is sent once per instance, on the first
 * campaign result of any kind. trackScreen registers one propertyChangeListener with four
 * repositories and onDestroyed removes it from the same four, so the two calls are meant to be
 * paired.
 */
package com.dorvano.getirartisan.feature.promoselection

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.getirartisan.domain.worker.ArtisanCampaignWorker
import com.dorvano.getirartisan.repository.ArtisanCampaignRepository
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO

/**
 * Every UI call goes through the nullable output with a safe call, so setting output to null
 * silences the interactor without causing errors.
 */
class ArtisanSelectPromoPopUpInteractor(
    var output: ArtisanSelectPromoPopUpInteractorOutput?,
    private val configurationRepository: ConfigurationRepository,
    private val artisanCampaignRepository: ArtisanCampaignRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    logger: Logger?,
    private val notificationSettingsHelper: NotificationSettingsHelper?
) : BaseInteractor(output, configurationRepository, clientRepository), ArtisanSelectPromoPopUpInteractorInput {

    /**
     * Stays null until a successful load, so until then the tab, section and count helpers return
     * null or empty values.
     */
    private var promoGroup: ArtisanPromoGroupDTO? = null
    /**
     * Last values passed to loadCampaigns. paymentType holds the result of mapPaymentType, not the
     * raw option.
     */
    private var deliveryType: Int = 0
    private var paymentType: Int = 0
    /**
     * Guards trackPromoScreen so that retries and reloads do not send the screen view again.
     */
    private var screenTracked = false

    init {
        this.logger = logger
    }

    private fun notifyTabs() {
        val tabNames = ArrayList<String>()
        val tabTitles = ArrayList<String>()
        // Tab ids and titles are added in the same loop so the two lists stay index-aligned (a
        // missing id or title goes in as an empty string); with no group both are empty.
        promoGroup?.let { group ->
            for (tab in group.tabs) {
                tabNames.add(tab.tabId.orEmpty())
                tabTitles?.add(tab.title.orEmpty())
            }
        }
        // Empty when no group is loaded or the group has no selected tab id.
        val defaultName = promoGroup?.selectedTabId ?: ""
        output?.showPromoTabs(tabNames, tabTitles, defaultName)
    }

    /**
     * Reads only the first tab and its first section of type 2. The result is null if there is no
     * group, no tab or no such section.
     */
    fun getReadyToUsePromos(): ArrayList<*>? =
        promoGroup?.tabs?.firstOrNull()
            ?.sections?.filter { it.type == 2 }
            ?.firstOrNull()?.items

    fun getBasketToUsePromos(): ArrayList<*>? =
        promoGroup?.tabs?.firstOrNull()
            ?.sections?.filter { it.type == 4 }
            ?.firstOrNull()?.items

    /**
     * Joins the items of every type 2 and type 4 section of the first tab, in order. For example,
     * sections holding 3 and 2 items give 5, and a section with null items adds nothing.
     */
    fun getPromoItems(): List<*>? = promoGroup?.tabs?.firstOrNull()?.sections
        ?.filter { it.type == 2 || it.type == 4 }
        ?.flatMap { (it.items ?: emptyList()) }

    // Maps the selected payment option to the payment type sent with the campaign request
    private fun mapPaymentType(paymentOption: Int): Int {
        // Example: -1 becomes 0, 0 becomes 1, 1 becomes 2, and any other value such as 5 is passed
        // through unchanged.
        return when (paymentOption) {
            -1 -> 0
            0 -> 1
            1 -> 2
            else -> paymentOption
        }
    }

    /**
     * The counts come from promoGroup as it is at call time. If the first result is empty or an
     * error, they are sent as null.
     */
    private fun trackPromoScreen() {
        if (screenTracked) {
            return
        }
        screenTracked = true
        analyticsHelper.sendScreenView(CommonScreens.PromoMain, hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Source to HumanizedNames.NAME_CHECKOUT.value,
            LocalsParams.ReadyToUsePromoCount to getReadyToUsePromos()?.size,
            LocalsParams.UpdateBasketToUsePromoCount to getBasketToUsePromos()?.size,
            LocalsParams.DisplayPromoCount to getPromoItems()?.size
        ))
    }

    /**
     * A new worker is created on every call. The stored fields are updated before the fetch so
     * that a later promo-code reload reuses them.
     */
    override fun loadCampaigns(
        currentSelectedPromoId: String?,
        currentSelectedDeliveryType: Int,
        currentSelectedPaymentType: Int,
        selectedCardId: String?
    ) {
        deliveryType = currentSelectedDeliveryType
        paymentType = mapPaymentType(currentSelectedPaymentType)
        ArtisanCampaignWorker(
            clientRepository,
            artisanCampaignRepository,
            addressRepository,
            configurationRepository
        ).fetchCampaigns(
            true,
            7,
            currentSelectedDeliveryType,
            paymentType,
            selectedCardId,
            object : ArtisanCampaignWorker.GetCampaignsWorkerCallback {
                // The group is stored before the prompt is shown so that notifyTabs, which runs
                // only after the prompt's wait callback, reads the new tabs. The screen view does
                // not wait for the prompt.
                override fun onSuccess(promoGroupDTO: ArtisanPromoGroupDTO?, promptModel: PromptModel?) {
                    promoGroup = promoGroupDTO
                    output?.showPrompt(promptModel)?.wait { notifyTabs() }
                    trackPromoScreen()
                }

                // Leaves promoGroup unchanged, so any previously loaded group stays visible to the
                // helpers.
                override fun onEmpty() {
                    output?.onRefresh()
                    trackPromoScreen()
                }

                override fun onError(errorCode: Int) {
                    output?.showErrorPrompt(errorCode)
                    trackPromoScreen()
                }

                override fun onError(promptModel: PromptModel) {
                    output?.showPrompt(promptModel)
                    trackPromoScreen()
                }

                override fun onPromptError(promptModel: PromptModel?) {
                    output?.showPrompt(promptModel)
                    trackPromoScreen()
                }
            })
    }

    /**
     * Does nothing before a group loads. clickedTabId must match one of the group's tab ids,
     * because the first match is taken by index. Null sections are shown as an empty list.
     */
    override fun selectTab(clickedTabId: String?) {
        promoGroup?.let {
            output?.showSelectedTabSections(clickedTabId, it.tabs
                .filter { tab -> tab.tabId == clickedTabId }[0].sections ?: emptyList())
        }
    }

    /**
     * Must be balanced by onDestroyed, which removes the same listener from the same four
     * repositories.
     */
    override fun trackScreen(screenName: String?) {
        artisanCampaignRepository.addListener(propertyChangeListener)
        clientRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(screenName)
    }

    override fun onEmptyPromoList() {
        output?.showEmptyPromoList()
    }

    /**
     * The tap event is sent before the entry prompt opens. The code is applied only when the
     * prompt returns result code 0, and promoCode is then asserted non-null.
     */
    override fun onAddPromoCodeTapped(currentSelectedPromoId: String?, selectedCardId: String?) {
        val params = hashMapOf<BaseParams, Any?>(
            CommonParams.Source to SegmentSource.CHECKOUT_PROMOTION_PAGE.value
        )
        trackEvent(CommonEvents.AddPromoCodeTapped, params)

        // Prompt asking the user to enter a promo code
        output?.showPromptWithClick(
            PromptModel(-215, output?.getDialog(), null),
            PromptFactory.PromptClickCallback { resultCode, promoCode ->
                if (resultCode == 0) {
                    artisanCampaignRepository.applyPromoCode(promoCode!!, object : ArtisanCampaignRepository.AddPromoCodeCallback {
                        // No analytics are sent for this failure path, unlike the prompt-based
                        // error below.
                        override fun onError(errorCode: Int) {
                            output?.showErrorPrompt(errorCode)
                        }

                        override fun onError(promptModel: PromptModel) {
                            // Records a failed application, with status false and the entered
                            // code.
                            val params = hashMapOf<BaseParams, Any?>(
                                CommonParams.PromoCodeAppliedStatus to false,
                                CommonParams.PromoCode to promoCode,
                                CommonParams.Source to SegmentSource.CHECKOUT_PROMOTION_PAGE.value
                            )
                            trackEvent(CommonEvents.PromoCodeApplied, params)
                            output?.showPrompt(promptModel)
                        }

                        override fun onPromoCodeApplied(promptModel: PromptModel?) {
                            // Campaigns are reloaded only after the success prompt is dismissed,
                            // using the stored delivery and payment types. The success event below
                            // is sent without waiting for the prompt.
                            output?.showPrompt(promptModel)?.wait {
                                loadCampaigns(currentSelectedPromoId, deliveryType, paymentType, selectedCardId)
                            }
                            val params = hashMapOf<BaseParams, Any?>(
                                CommonParams.PromoCodeAppliedStatus to true,
                                CommonParams.PromoCode to promoCode,
                                CommonParams.Source to SegmentSource.CHECKOUT_PROMOTION_PAGE.value
                            )
                            trackEvent(CommonEvents.PromoCodeApplied, params)
                        }

                        override fun onPromoCodeRejected(promptModel: PromptModel?) {
                            output?.showPrompt(promptModel)
                        }

                        // Refreshes the output instead of showing a prompt, and no analytics are
                        // sent.
                        override fun onPromoCodeAlreadyUsed() {
                            output?.onRefresh()
                        }

                    })
                }
            })
    }

    override fun onCampaignSelected(campaignBO: CampaignBO) {
        // The campaign detail opens only if the user answers the prompt with result code 0.
        output?.showErrorPromptWithCallback(-265) { resultCode, _ ->
            if (resultCode == 0) {
                output?.showCampaignDetail(campaignBO)
            }
        }
    }

    override fun checkNotificationSettings() {
        // Does nothing when no helper was injected, so the output gets no status at all in that
        // case.
        notificationSettingsHelper?.let {
            output?.notifyNotificationStatus(it.areNotificationsEnabled())
        }
    }

    /**
     * Mutates the caller's map. ServiceType is added, or replaced if already present, before the
     * event is sent.
     */
    fun trackEvent(event: BaseEvents, data: HashMap<BaseParams, Any?>) {
        analyticsHelper.sendEventWithParams(
            event, data.apply {
                this[CommonParams.ServiceType] = configurationRepository.currentActiveService
            })
    }

    /**
     * Removes the listener from the four repositories that trackScreen registered it with.
     */
    override fun onDestroyed() {
        artisanCampaignRepository.removeListener(propertyChangeListener)
        clientRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
    }
}
