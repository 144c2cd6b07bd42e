/*
 * Drives a promo-selection pop-up: it loads campaigns, passes tabs and promo lists to the output,
 * adds or removes a basket campaign through use cases, and sends analytics for each step.
 * loadCampaigns stores the fetched CampaignDTO, shows its prompt and then builds the tabs;
 * onTabClicked later reads that stored DTO to list one tab's promos. Each use case runs in a
 * coroutine on the main-dispatcher scope, with the loading indicator shown before the call and
 * hidden after it. trackScreen registers the shared property listener on four repositories, and
 * onDestroyed removes it from all four and cancels the scope, so these two calls are meant to come
 * in that order.
 */
package com.dorvano.water.temp.features.promoselection

import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.dto.CampaignDTO
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.NotificationSettingsHelper
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository
import com.dorvano.water.temp.domain.usecases.WaterAddCampaignUseCase
import com.dorvano.water.temp.domain.usecases.WaterCampaignsUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveCampaignUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WaterSelectPromoPopUpInteractor(
    var output: WaterSelectPromoPopUpInteractorOutput?,
    mainDispatcher: CoroutineDispatcher,
    private val configurationRepository: ConfigurationRepository,
    private val campaignRepository: WaterCampaignRepository,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val resourceHelper: ResourceHelper,
    private val campaignsUseCase: WaterCampaignsUseCase,
    private val addCampaignUseCase: WaterAddCampaignUseCase,
    private val removeCampaignUseCase: WaterRemoveCampaignUseCase,
    logger: Logger?,
    private val notificationSettingsHelper: NotificationSettingsHelper?
) : BaseInteractor(output, configurationRepository, clientRepository),
    WaterSelectPromoPopUpInteractorInput {


    /**
     * Runs on the given main dispatcher, so output callbacks after a use case run there too;
     * onDestroyed cancels it, and any later launch on it does nothing.
     */
    private val scope = CoroutineScope(mainDispatcher)
    /**
     * Holds the last successful loadCampaigns result and stays null until then, so tab clicks and
     * tab building before a load have no effect.
     */
    private var campaignDTO: CampaignDTO? = null
    /**
     * Set only when adding a campaign succeeds, and cleared when an add fails or a removal
     * finishes either way.
     */
    private var selectedCampaign: CampaignBO? = null
    /**
     * Remembered from the last loadCampaigns call and sent with every promo list, so the output
     * can mark the current promo.
     */
    private var selectedPromoId: String? = null

    init {
        // The logger goes into the field inherited from BaseInteractor rather than a new field
        // here.
        this.logger = logger
    }

    override fun onTabClicked(clickedTabId: String?) {
        // A null clicked id, or an id that matches no tab, shows nothing; the first matching tab
        // wins if ids repeat.
        campaignDTO?.tabs?.let { option ->
            option.firstOrNull {
                it.tabId == clickedTabId
            }?.let { tab ->
                output?.onPromosLoaded(selectedPromoId, ArrayList(tab.items))
            }
        }
    }

    override fun showNotificationSettings() {
        notificationSettingsHelper?.let {
            // The non-null check comes from the let, and the private val is read again directly
            // inside it.
            output?.setPromoAllowed(notificationSettingsHelper.areNotificationsEnabled())
        }
    }

    override fun addCampaignToBasket(selectedCampaign: CampaignBO?, position: Int) {
        scope.launch {
            loadingCallback.showLoading()
            // A null campaign still calls the use case, with a null id.
            val response = addCampaignUseCase(WaterAddCampaignUseCase.Param(selectedCampaign?.id))
            loadingCallback.hideLoading()

            when (response) {
                is Resource.Success -> {
                    // The selection is stored only after the use case succeeds, so a failed add
                    // never leaves a stale choice behind.
                    this@WaterSelectPromoPopUpInteractor.selectedCampaign = selectedCampaign
                    output?.showCampaignDetail(this@WaterSelectPromoPopUpInteractor.selectedCampaign)
                    // Without a prompt model the mapper gets nothing to report, so the event
                    // normally counts as applied.
                    trackPromoPicked(selectedCampaign = selectedCampaign, position = position)
                }

                is Resource.Failure -> {
                    this@WaterSelectPromoPopUpInteractor.selectedCampaign = null
                    val promptModel = WaterErrorMapper.mapExceptionToPrompt(
                        response.exception,
                        resourceHelper,
                    )
                    output?.showPrompt(promptModel)
                    // The prompt just shown is passed to tracking so the same error text is logged
                    // and the applied status becomes 0.
                    trackPromoPicked(selectedCampaign = selectedCampaign, position = position, promptModel = promptModel)
                }
            }
        }
    }

    /**
     * Builds the PromoPicked event from the attempted campaign, whether the add worked or not;
     * campaign fields that are null are left out rather than sent as null.
     */
    fun trackPromoPicked(
        selectedCampaign: CampaignBO?,
        position: Int,
        promptModel: PromptModel? = null,
        errorCode: Int? = null
    ) {
        val params = HashMap<BaseParams, Any?>()
        // The message comes from the prompt model or the error code; when both are null, as on a
        // successful add, tracking treats the promo as applied.
        val errorMessage = WaterErrorMapper.getMessageShownToUser(
            promptModel = promptModel,
            errorCode = errorCode,
            resourceHelper = resourceHelper
        )
        selectedCampaign?.id?.let { params[CommonParams.PromoId] = it }
        selectedCampaign?.promoCode?.let { params[CommonParams.PromoCode] = it }
        selectedCampaign?.promoType?.let { params[CommonParams.PromoType] = it }
        // Applied status: 0 when an error message was shown, 1 otherwise
        if (errorMessage != null) {
            params[CommonParams.ErrorMessage] = errorMessage
            params[CommonParams.PromotionAppliedStatus] = 0
        } else {
            params[CommonParams.PromotionAppliedStatus] = 1
        }
        params[WaterParams.PromoPosition] = position
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        analyticsHelper.sendEvent(
            event = CommonEvents.PromoPicked,
            data = params
        )
    }

    fun trackPromoList(campaignDTO: CampaignDTO?) {
        val params = HashMap<BaseParams, Any?>()
        // Only the tab whose id equals the promos constant is reported, and all three lists are
        // null when no such tab exists.
        val campaignTabs = campaignDTO?.tabs?.firstOrNull {
            it.tabId == CommonCons.promos.value
        }

        val campaignBOList = campaignTabs?.items
        val listOfIds = campaignBOList?.map { it.id }
        val listOfPromoCodes = campaignBOList?.map { it.promoCode }
        // Positions are just the indexes of the items, so three promos give 0, 1 and 2, matching
        // the order of the id and code lists.
        val listOfPositions = campaignBOList?.mapIndexed { index, _ ->
            index
        }
        params[CommonParams.PromoId] = listOfIds
        params[CommonParams.PromoCode] = listOfPromoCodes
        params[WaterParams.PromoPosition] = listOfPositions
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        params[CommonParams.Source] = HumanizedNames.NAME_CHECKOUT.value
        analyticsHelper.sendScreenEvent(WaterScreens.PromoList, params)
    }

    override fun removeCampaignFromBasket() {
        scope.launch {
            loadingCallback.showLoading()
            // Removal takes no argument, so it acts on whatever campaign the basket holds.
            val response = removeCampaignUseCase(Unit)
            loadingCallback.hideLoading()

            when (response) {
                is Resource.Success -> {
                    // Success and failure both clear the selection; the output gets the null
                    // campaign on success and only an error prompt on failure.
                    selectedCampaign = null
                    output?.showCampaignDetail(selectedCampaign)
                }

                is Resource.Failure -> {
                    selectedCampaign = null
                    output?.showPrompt(
                        WaterErrorMapper.mapExceptionToPrompt(
                            response.exception,
                            resourceHelper,
                        )
                    )
                }
            }
        }
    }

    override fun trackScreen(screenName: String?) {
        // The same listener is added to all four repositories here and removed from each in
        // onDestroyed.
        campaignRepository.addListener(propertyChangeListener)
        clientRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        analyticsHelper.sendScreenView(screenName)
        // The promo main screen event always follows the screen view.
        trackPromoMain()
    }

    fun trackPromoMain() {
        val params = HashMap<BaseParams, Any?>()
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        params[CommonParams.Source] = HumanizedNames.NAME_CHECKOUT.value

        analyticsHelper.sendScreenEvent(CommonScreens.PromoMain, params)
    }

    override fun onCloseClicked() {
        // Closing only asks the output to refresh and changes no state here.
        output?.onRefresh()
    }

    override fun onDestroyed() {
        campaignRepository.removeListener(propertyChangeListener)
        clientRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        scope.cancel()
    }

    /**
     * The promo id is stored before the coroutine starts, so it is set even if the load later
     * fails.
     */
    override fun loadCampaigns(currentSelectedPromoId: String?) {
        selectedPromoId = currentSelectedPromoId
        scope.launch {
            loadingCallback.showLoading()
            // The use case is called with a fixed value of 7.
            val param = WaterCampaignsUseCase.Param(7)
            val response = campaignsUseCase(params = param)
            loadingCallback.hideLoading()

            when (response) {
                is Resource.Success -> {
                    val model = response.value
                    val campaignDTO = model.campaignDTO
                    val promptModel = model.promptModel
                    this@WaterSelectPromoPopUpInteractor.campaignDTO = campaignDTO
                    trackPromoList(campaignDTO = campaignDTO)
                    // updateTabs runs only through wait on the value showPrompt returns, so with
                    // no output, or a null return, the tabs are never shown.
                    output?.showPrompt(promptModel)?.wait {
                        updateTabs()
                    }
                }

                is Resource.Failure -> {
                    // The mapper picks one of two callbacks: handlePromoError is given as the
                    // auth-expired callback and showPromoError as the other.
                    WaterErrorMapper.handleWaterException(
                        exception = response.exception,
                        resourceHelper = resourceHelper,
                        onAuthExpired = ::handlePromoError,
                        onGetirException = ::showPromoError,
                    )
                }
            }
        }
    }

    private fun showPromoError(promptModel: PromptModel) {
        output?.showPrompt(promptModel)
    }

    private fun handlePromoError(promptModel: PromptModel) {
        // Code 17 tells the output that loading campaigns failed; code 65 and every other code
        // just show the prompt.
        when (promptModel.code) {
            17 -> output?.onCampaignsLoadError()
            65 -> output?.showPrompt(promptModel)
            else -> output?.showPrompt(promptModel)
        }
    }

    private fun updateTabs() {
        val tabIds = ArrayList<String>()
        val tabTitles = ArrayList<String>()
        // Ids and titles are added in pairs, so the same index in both lists refers to the same
        // tab.
        campaignDTO?.tabs?.forEach {
            tabIds.add(it.tabId)
            tabTitles.add(it.title)
        }
        // A missing selected tab id is passed as empty rather than null.
        output?.showTabs(tabIds, tabTitles, campaignDTO?.selectedTabId.orEmpty())
    }
}
