/*
 * Backs a checkout promotion-selection pop-up. loadPromos copies the caller's checkout choices
 * into fields, fetches the promo group through a new MarketCampaignWorker, shows the first tab's
 * sections through the output and reports eligibility analytics. submitPromoCode opens a
 * code-entry dialog whose result goes to addCampaignCode, which asks the campaign repository to
 * apply the code and may call loadPromos again with the stored fields; before any loadPromos call
 * those fields still hold their declared defaults. trackScreen and onDestroyed add and remove the
 * shared propertyChangeListener on the same four repositories, so they should be called as a pair.
 */
package com.dorvano.market.feature.promoselection

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.StoreRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.market.domain.worker.MarketCampaignWorker
import com.dorvano.market.feature.common.payment.MarketPaymentManager
import com.dorvano.market.repository.MarketCampaignRepository

class MarketSelectPromoPopUpInteractor(
    private val output: MarketSelectPromoPopUpInteractorOutput,
    private val configurationRepository: ConfigurationRepository,
    marketCampaignRepository: MarketCampaignRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val storeRepository: StoreRepository,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    private val marketPaymentManager: MarketPaymentManager,
) : BaseInteractor(output, configurationRepository, clientRepository), MarketSelectPromoPopUpInteractorInput {
    /**
     * Held as a separate private field; the constructor parameter itself is not a property.
     */
    private val campaignRepository: MarketCampaignRepository = marketCampaignRepository
    /**
     * Replaced on every successful load, even when the worker hands back null.
     */
    private var promoGroup: GetPromoGroupDTO? = null

    /**
     * These fields mirror the last loadPromos call so that addCampaignCode can repeat the request
     * with the same checkout choices.
     */
    private var selectedPromoId: String? = null
    private var selectedDeliveryType = -1
    private var paymentType: Int? = null
    private var selectedCardId: String? = null
    private var selectedBagPreferenceId = 0
    private var tipAmount: Double = 0.0
    /**
     * Set when the raw payment option passed to loadPromos is negative; showPromoTab then shows
     * error prompt -266 before listing the sections.
     */
    private var noPaymentSelected = false
    private var activePaymentMethod = -1
    private var orderId: String? = null

    /**
     * Acts only when the dialog returns prompt 0; any other value does nothing. A reload uses the
     * selectedPromoId parameter, but the delivery, payment, card, bag, tip and order values come
     * from the fields.
     */
    private fun addCampaignCode(
        currentActiveService: Int, selectedPromoId: String?,
        isShowEligibleList: Boolean, concatAppliedPromotion: Boolean,
        sort: Boolean, showConditions: Boolean, isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean,
        prompt: Int, promoCode: String?
    ) {
        val output = output
        if (prompt == 0) {
            campaignRepository.addPromoCode(currentActiveService, promoCode, object : MarketCampaignRepository.AddPromoCodeCallback {
                override fun onPromoCodeApplied() {
                    output.onRefresh()
                }

                // An invalid code shows the response prompt. A click returning 0 triggers a reload
                // with progress shown, but only when the dialog has a negative button.
                override fun onPromoCodeInvalid(model: PromptModel?) {
                    output.showPromptWithClick(model) { prompt1, content ->
                        if (prompt1 == 0) {
                            model?.dialog?.let {
                                it.negativeButton?.let {
                                    loadPromos(
                                        selectedPromoId, selectedDeliveryType,
                                        paymentType ?: -1, activePaymentMethod, selectedCardId, isShowEligibleList,
                                        concatAppliedPromotion, selectedBagPreferenceId, tipAmount, true, sort, showConditions,
                                        isPromoBadgeEnabled, isStarDealsEnabled, orderId
                                    )
                                }
                            }
                        }
                    }.wait {
                        // The Elvis operator runs loadPromos only when the model, its dialog or
                        // its positive button is null; otherwise the expression just yields the
                        // button.
                        model?.dialog?.positiveButton
                            ?: loadPromos(
                                selectedPromoId, selectedDeliveryType,
                                paymentType ?: -1, activePaymentMethod, selectedCardId, isShowEligibleList, concatAppliedPromotion,
                                selectedBagPreferenceId, tipAmount, true, sort, showConditions, isPromoBadgeEnabled, isStarDealsEnabled, orderId
                            )
                    }

                    sendPromoCodeApplied(isApplied = true, promoCode = promoCode!!)
                }

                // The error paths log PromoCodeApplied with isApplied left false and the numeric
                // or prompt code as the error. Each !! requires the submitted content to be
                // non-null.
                override fun onError(errorCode: Int) {
                    output.showErrorPrompt(errorCode)
                    sendPromoCodeApplied(promoCode = promoCode!!, errorCode = errorCode)
                }

                override fun onError(promptModel: PromptModel?) {
                    output.showPrompt(promptModel)
                    sendPromoCodeApplied(promoCode = promoCode!!, errorCode = promptModel?.code)
                }

                override fun onPromoCodeRejected(model: PromptModel?) {
                    output.showPrompt(model)
                    sendPromoCodeApplied(promoCode = promoCode!!, errorCode = model?.code)
                }

            })
        }
    }

    /**
     * Besides adding the listeners, passes the screen name to analyticsHelper.setUserName.
     */
    override fun trackScreen(screenName: String?) {
        campaignRepository.addListener(propertyChangeListener)
        clientRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(screenName)
    }

    override fun submitPromoCode(
        selectedPromoId: String?,
        isShowEligibleList: Boolean, concatAppliedPromotion: Boolean,
        sort: Boolean, showConditions: Boolean, isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean
    ) {
        logAddPromoCodeTapped()
        // The dialog content is the code the user typed and becomes promoCode in addCampaignCode.
        // The active service is read before the dialog opens, so the service in effect at that
        // moment is used.
        val model = PromptModel(-215, output.createPromoDialog(), null)
        val currentActiveService = configurationRepository.currentActiveService
        output.showPromptWithClick(model) { prompt, content ->
            addCampaignCode(
                currentActiveService, selectedPromoId, isShowEligibleList, concatAppliedPromotion, sort,
                showConditions, isPromoBadgeEnabled, isStarDealsEnabled, prompt, content
            )
        }
    }

    override fun loadPromos(
        selectedPromoId: String?, selectedDeliveryType: Int, currentSelectedPaymentType: Int,
        activePaymentMethod: Int, currentSelectedCardId: String?, isShowEligibleList: Boolean,
        concatAppliedPromotion: Boolean, selectedBagPreferenceId: Int, tipAmount: Double, showProgress: Boolean,
        sort: Boolean, showConditions: Boolean, isPromoBadgeEnabled: Boolean, isStarDealsEnabled: Boolean,
        orderId: String?,
    ) {
        this.selectedPromoId = selectedPromoId
        this.selectedDeliveryType = selectedDeliveryType
        // The raw option is stored converted: for example, 0 becomes 1, 100 becomes 13, -1 becomes
        // null, and 5 is kept as 5.
        paymentType = toPaymentMethodCode(currentSelectedPaymentType)
        // A null card id is stored as an empty string, and the same empty string is sent to the
        // worker.
        selectedCardId = currentSelectedCardId ?: ""
        this.selectedBagPreferenceId = selectedBagPreferenceId
        this.tipAmount = tipAmount
        // This checks the raw option, not the converted one. For -1 the flag is true and
        // paymentType is null; for -2 the flag is also true, but paymentType stays -2 because the
        // else branch returns it unchanged.
        noPaymentSelected = currentSelectedPaymentType < 0
        this.orderId = orderId
        // A new worker is built on every call, so no request state carries over between loads.
        val worker = MarketCampaignWorker(clientRepository, campaignRepository, addressRepository, configurationRepository)
        // isPaymentEnabled and the selected store id are read at call time.
        worker.getPromoGroup(
            showProgress, 7, paymentType, selectedPromoId,
            currentSelectedCardId ?: "", isShowEligibleList, concatAppliedPromotion, selectedBagPreferenceId, tipAmount,
            sort, showConditions, isPromoBadgeEnabled, isStarDealsEnabled,
            isPaymentEnabled, orderId, storeRepository.selectedStoreId, object : MarketCampaignWorker.GetPromoGroupWorkerCallback {
                override fun onPromoGroupLoaded(getPromoGroup: GetPromoGroupDTO?, model: PromptModel?) {
                    promoGroup = getPromoGroup
                    // Only the first tab is used; it is null when the group or its tab list is
                    // null or empty.
                    val promoGroupTab = promoGroup?.tabs?.firstOrNull()
                    // The sections are passed to the output inside the wait block that follows the
                    // load prompt.
                    output.showPrompt(model).wait {
                        showPromoTab(promoGroupTab)
                    }

                    val applicablePromoList = mutableListOf<String>()
                    val nonApplicablePromoList = mutableListOf<String>()

                    // Section type 2 holds applicable promotions, type 4 the inapplicable ones
                    promoGroupTab?.sections?.forEach {
                        if (it.type == 2) {
                            // Items with a null id are dropped, and sections of any other type
                            // count toward neither list.
                            applicablePromoList.addAll(it.items?.mapNotNull { item -> item.id } ?: emptyList())
                        } else if (it.type == 4) {
                            nonApplicablePromoList.addAll(it.items?.mapNotNull { item -> item.id } ?: emptyList())
                        }
                    }

                    sendPromoEligibilityResult(applicablePromoList, nonApplicablePromoList, promoGroup?.mostBeneficialPromoIds)
                }

                // An empty result only refreshes the screen and sends no eligibility event.
                override fun onEmpty() {
                    output.onRefresh()
                }

                // Each failure path sends the eligibility event with every list parameter null.
                override fun onError(errorCode: Int) {
                    output.showErrorPrompt(errorCode)
                    sendPromoEligibilityResult()
                }

                override fun onError(model: PromptModel?) {
                    output.showPrompt(model)
                    sendPromoEligibilityResult()
                }

                override fun onPrompt(model: PromptModel?) {
                    output.showPrompt(model)
                    sendPromoEligibilityResult()
                }
            })
    }

    override fun showNotificationSettings() {
        val allowed = notificationSettingsHelper.areNotificationsEnabled()
        output.setPromoCodeAllowed(allowed)
    }


    /**
     * A getter, so each loadPromos call sees the current value.
     */
    private val isPaymentEnabled: Boolean
        get() = marketPaymentManager.s()

    /**
     * The error prompt does not stop the sections from being set; a null tab passes null sections.
     */
    private fun showPromoTab(tab: GetPromoGroupDTO.Tab?) {
        if (noPaymentSelected) {
            output.showErrorPrompt(-266)
        }
        val sections = tab?.sections
        output.setPromoSections(selectedPromoId, sections)
    }

    override fun dismissPopUp() {
        output.onDismissRequested()
    }

    override fun onDestroyed() {
        campaignRepository.removeListener(propertyChangeListener)
        clientRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
    }

    /**
     * The campaign is forwarded only when prompt -265 returns 0.
     */
    override fun selectCampaign(campaignBO: CampaignBO) {
        output.showErrorPromptWithCallback(-265) { prompt, content ->
            if (prompt == 0) {
                output.selectCampaign(campaignBO)
            }
        }
    }

    /**
     * The call is fire-and-forget: both error callbacks ignore the failure, and success needs no
     * handling.
     */
    override fun sendPromoClickSource(promoId: String, source: String) {
        campaignRepository.sendPromoSource(promoId, source, object : MarketCampaignRepository.SendPromoSourceCallback {
            override fun onError(errorCode: Int) {
                // Do nothing.
            }

            override fun onError(promptModel: PromptModel?) {
                // Do nothing.
            }
        })
    }

    /**
     * An empty map sends no event. Both lists are filled in the same loop, so index i in each
     * refers to the same entry, in the map's iteration order rather than by position. For example,
     * {3:"a", 1:"b"} yields promo ids and positions that stay paired as a with 3 and b with 1.
     */
    override fun logPromoItemsSeen(logMap: HashMap<Int, String>) {
        if (logMap.size > 0) {
            val params = hashMapOf<BaseParams, Any?>()
            var promoIds = mutableListOf<String>()
            var positions = mutableListOf<Int>()
            for ((position, promotionId) in logMap) {
                promoIds.add(promotionId)
                positions.add(position)
            }

            params[MarketParams.PromoIds] = promoIds
            params[CommonParams.Positions] = positions
            params[CommonParams.Source] = HumanizedNames.NAME_CHECKOUT.value
            // The service is read when the event is sent, not when the items were seen.
            params[CommonParams.ServiceType] = configurationRepository.currentActiveService
            analyticsHelper.sendEventWithParams(CommonEvents.PromoItemSeen, params)
        }
    }

    // Converts the selected checkout payment option to the payment type sent with the promo request; -1 means none
    fun toPaymentMethodCode(paymentOption: Int): Int? = when (paymentOption) {
        0 -> 1
        1 -> 2
        15 -> 15
        100 -> 13
        -1 -> null
        else -> paymentOption
    }

    fun logAddPromoCodeTapped() {
        // Sent before the code dialog is shown, so it is logged even if the user cancels.
        analyticsHelper.sendEventWithParams(CommonEvents.AddPromoCodeTapped, hashMapOf(CommonParams.ServiceType to configurationRepository.currentActiveService))
    }

    /**
     * A missing errorCode is sent as -1, so a successful application and an error without a code
     * both report -1.
     */
    fun sendPromoCodeApplied(
        isApplied: Boolean = false,
        errorCode: Int? = null,
        promoCode: String?,
    ) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.PromoCodeApplied, hashMapOf(
                CommonParams.ServiceType to configurationRepository.currentActiveService,
                CommonParams.PromoCodeAppliedStatus to isApplied,
                CommonParams.ErrorName to (errorCode ?: -1),
                CommonParams.PromoCode to promoCode
            )
        )
    }

    /**
     * Empty lists are sent as null, just like missing ones. For an empty applicable list, the
     * eligible count is null rather than 0.
     */
    fun sendPromoEligibilityResult(
        applicablePromoList: List<String>? = null,
        nonApplicablePromoList: List<String>? = null,
        mostBeneficialPromoIds: List<String>? = null,
    ) {
        analyticsHelper.sendEventWithParams(
            CommonEvents.PromoEligibilityResult, hashMapOf(
                CommonParams.ServiceType to configurationRepository.currentActiveService,
                CommonParams.EligiblePromotionNumber to applicablePromoList?.takeIf { it.isNotEmpty() }?.size,
                CommonParams.EligiblePromotionList to applicablePromoList?.takeIf { it.isNotEmpty() },
                MarketParams.NonEligiblePromotionList to nonApplicablePromoList?.takeIf { it.isNotEmpty() },
                MarketParams.MostBeneficialPromoIds to mostBeneficialPromoIds?.takeIf { it.isNotEmpty() }
            )
        )
    }
}
