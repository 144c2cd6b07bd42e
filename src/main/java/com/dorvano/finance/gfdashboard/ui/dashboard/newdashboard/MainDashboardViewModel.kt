/*
 * Drives the main dashboard screen. It publishes the cached product list first, then runs the init
 * request. On success it starts loads for history, account, card, loan, BNPL, the other comm area
 * and campaigns, and each result goes into its own state flow for the UI to collect. Product
 * results are merged into one productListState by replacing, flagging, resetting or removing
 * entries of the same product type. Each product section and the other comm area also send one
 * item into a channel. handleChannel waits until every group has reported, then loads the comm
 * area and lead message boxes from the combined lists and closes the channel. loadAllSections
 * calls handleChannel before it starts any section load.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.viewModelScope
import com.dorvano.finance.gfanalytics.event.AnalyticsEvent
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.manager.RefreshableViewModel
import com.dorvano.finance.gfbase.manager.SessionStorageManager
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFBaseViewModel
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcomponents.components.dashboard.history.viewdata.DashboardHistoryViewData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.partner.viewdata.DashboardPartnerLogoViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardInfoModelList
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.asState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.stateValue
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsViewData
import com.dorvano.finance.gfcore.extensions.nullIfEmpty
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFConfigurationManager
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.newdashboard.DashboardOtherCommAreaResponse
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsParameters
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.DashboardProductDetailWrapper
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardInitViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardLeadMessageBoxesViewData
import com.dorvano.finance.gfdashboard.domain.model.dashboard.newdashboard.MainDashboardViewModelChannelItem
import com.dorvano.finance.gfdashboard.domain.model.dashboard.notification.NotificationCountViewData
import com.dorvano.finance.gfdashboard.domain.repository.dashboard.newdashboard.DashboardProductsCacheDataSource
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignParams
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveAndForgetUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardCampaignsUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardFXListUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetAccountUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetBNPLUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetCardUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetCommAreaUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardGetLoanUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardInitUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardLeadMessageBoxesUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardLoginInfoUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard.MainDashboardOtherCommAreaUseCase
import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.notification.NotificationCountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt-injected view model that also implements RefreshableViewModel. checkRefresh requests
 * refreshes through AutoRefreshManager, and onRefresh reruns the init request.
 */
@HiltViewModel
class MainDashboardViewModel @Inject constructor(
    private val textManager: GFTextManager,
    private val refreshManager: AutoRefreshManager,
    private val configurationManager: GFConfigurationManager,
    private val sessionStorageManager: SessionStorageManager,
    private val dashboardProductsCacheDataSource: DashboardProductsCacheDataSource,
    private val dashboardInitUseCase: MainDashboardInitUseCase,
    private val dashboardGetAccountUseCase: MainDashboardGetAccountUseCase,
    private val dashboardGetCardUseCase: MainDashboardGetCardUseCase,
    private val dashboardGetLoanUseCase: MainDashboardGetLoanUseCase,
    private val dashboardGetBNPLUseCase: MainDashboardGetBNPLUseCase,
    private val dashboardCampaignsUseCase: MainDashboardCampaignsUseCase,
    private val campaignSaveAndForgetUseCase: CampaignSaveAndForgetUseCase,
    private val dashboardFxListUseCase: MainDashboardFXListUseCase,
    private val dashboardNotificationCountUseCase: NotificationCountUseCase,
    private val dashboardOtherCommAreaUseCase: MainDashboardOtherCommAreaUseCase,
    private val dashboardGetCommAreaUseCase: MainDashboardGetCommAreaUseCase,
    private val dashboardLoginInfoUseCase: MainDashboardLoginInfoUseCase,
    private val dashboardLeadMessageBoxesUseCase: MainDashboardLeadMessageBoxesUseCase
) : GFBaseViewModel(), RefreshableViewModel {
    var selectedProduct: DashboardProductViewData? = null

    /**
     * When true, handleChannel skips the lead message box request even if message boxes arrived in
     * that round. Callers can set it to stop the boxes from loading again on later rounds.
     */
    var isLeadBoxesShown: Boolean = false

    /**
     * Becomes true on the first successful FX load and is never reset here. Only this class can
     * write it, because the setter is private.
     */
    var isFxLoaded: Boolean = false
        private set

    var isOtherCommAreaShown: Boolean = false

    /**
     * Job of the latest FX request, kept so cancelFxJob can stop it. Each loadFx call overwrites
     * it without cancelling the previous job.
     */
    private var fxJob: Job? = null

    /**
     * Raw result of the init use case. onInitLoaded turns its data into the shortcut, offer-button
     * and campaign-flag states.
     */
    private val initState = MutableStateFlow<GFUIState<MainDashboardInitViewData>>(GFUIState.EMPTY)
   val initStateFlow = initState.asStateFlow()

   private val notificationCountState =
        MutableStateFlow<GFUIState<NotificationCountViewData>>(GFUIState.EMPTY)
  val notificationCountFlow = notificationCountState.asStateFlow()

    /**
     * The four per-product result flows are handed to run but never exposed. The UI sees product
     * results only as entries in productListState.
     */
    private val accountState =
        MutableStateFlow<GFUIState<DashboardProductDetailWrapper>>(GFUIState.EMPTY)

    private val cardState =
        MutableStateFlow<GFUIState<DashboardProductDetailWrapper>>(GFUIState.EMPTY)

    private val loanState =
        MutableStateFlow<GFUIState<DashboardProductDetailWrapper>>(GFUIState.EMPTY)

    private val bnplState =
        MutableStateFlow<GFUIState<DashboardProductDetailWrapper>>(GFUIState.EMPTY)

    /**
     * Internal result of the other comm area request. Its info models and message boxes move on
     * through the channel as a NONE item.
     */
    private val otherCommAreaState =
        MutableStateFlow<GFUIState<DashboardOtherCommAreaResponse>>(GFUIState.EMPTY)

    private val commAreaState = MutableStateFlow<GFUIState<DashboardInfoModelList>>(GFUIState.EMPTY)
  val commAreaFlow=   commAreaState.asStateFlow()

    private val leadMessageBoxesState =
        MutableStateFlow<GFUIState<MainDashboardLeadMessageBoxesViewData>>(GFUIState.EMPTY)
  val leadMessageBoxesFlow =  leadMessageBoxesState.asStateFlow()

    private val campaignsState =
        MutableStateFlow<GFUIState<DashboardCampaignsViewData>>(GFUIState.EMPTY)
    val campaignsFlow = campaignsState.asStateFlow()

    /**
     * The history result is copied into historyComponentState and partnerLogoState by the history
     * callbacks.
     */
    private val historyState =
        MutableStateFlow<GFUIState<DashboardHistoryViewData>>(GFUIState.EMPTY)

    /**
     * Single merged list of product cards, seeded from the cache in sendInitReq. Every load,
     * failure and removal rewrites the whole list through wrapListState and republishes it as
     * Success.
     */
    private val productListState =
        MutableStateFlow<ComponentState<DashboardProductListViewData>>(ComponentState.Loading)
  val productListFlow=  productListState.asStateFlow()

    private val shortcutsState =
        MutableStateFlow<ComponentState<DashboardShortcutsViewData>>(ComponentState.Loading)
    val shortcutsFlow=  shortcutsState.asStateFlow()

    private val infoModelState =
        MutableStateFlow<ComponentState<GenericInfoModelViewData>>(ComponentState.Loading)
    val infoModelFlow=  infoModelState.asStateFlow()


    private val campaignsComponentState =
        MutableStateFlow<ComponentState<DashboardCampaignsViewData>>(ComponentState.Loading)
    val campaignsComponentFlow=   campaignsComponentState.asStateFlow()

    private val fxComponentState =
        MutableStateFlow<ComponentState<DashboardFxViewData>>(ComponentState.Loading)
  val fxComponentFlow=  fxComponentState.asStateFlow()

    private val historyComponentState =
        MutableStateFlow<ComponentState<DashboardHistoryViewData>>(ComponentState.Loading)
    val historyComponentFlow=   historyComponentState.asStateFlow()

    private val partnerLogoState =
        MutableStateFlow<ComponentState<DashboardPartnerLogoViewData>>(ComponentState.Loading)
    val partnerLogoFlow= partnerLogoState.asStateFlow()

    /**
     * Starts true and is replaced by the init response's showFxScrollButton, with null read as
     * false.
     */
    private val showOffers = MutableStateFlow(true)
    val showOffersFlow=   showOffers.asStateFlow()

    /**
     * Starts false, and onInitLoaded sets it to false again.
     */
    private val initLoading = MutableStateFlow(false)
  val initLoadingFlow=   initLoading.asStateFlow()

    /**
     * onInitLoaded sets it from whether the session tutorial was seen, and dismissCampaignsFlag
     * turns it off.
     */
    private val showCampaignsFlag = MutableStateFlow(true)
  val showCampaignsFlagFlow =  showCampaignsFlag.asStateFlow()


    /**
     * Created with Channel(), so it has the default rendezvous capacity: each send waits for the
     * collector. It is a var because handleChannel installs a new channel for every collection
     * round and closes it when the round completes.
     */
    private var itemChannel = Channel<MainDashboardViewModelChannelItem?>()

    /**
     * Compose snapshot maps, so reading them in the UI recomposes on change. One is keyed by
     * section name, the other by product type.
     */
    val sectionVisibility = mutableStateMapOf<String,Boolean>()
    val productSelection = mutableStateMapOf<DashboardProductType, Boolean>()

    /**
     * Work starts at construction. The cached list and the init request begin as soon as the view
     * model is created.
     */
    init {
        sendInitReq()
    }

    /**
     * Returns a copy whose detail has the fields specific to its type blanked, so stale values are
     * not shown during a reload. Null input gives null, and types not listed come back unchanged.
     * If detail itself is null, every helper returns the product with detail still null.
     */
    fun resetProductDetails(viewData: DashboardProductViewData?): DashboardProductViewData? {
        viewData ?: return null
     return   when (viewData.productType) {
            DashboardProductType.ACCOUNT -> clearAccountDetails(viewData)
            DashboardProductType.CREDIT_CARD -> clearCardDetails(viewData)
            DashboardProductType.BNPL -> clearBnplDetails(viewData)
            DashboardProductType.VIRTUAL_CARD -> setLoadingDetails(viewData)
            DashboardProductType.LOAN -> clearLoanDetails(viewData)
            else -> viewData
        }
    }

    /**
     * Blanks only the left and right info items. The card helper below does exactly the same.
     */
    private fun clearAccountDetails(viewData: DashboardProductViewData): DashboardProductViewData {
        val updatedDetail = viewData.detail?.copy(
            leftProductInfoItem = null,
            rightProductInfoItem = null
        )
        return viewData.copy(detail = updatedDetail)
    }

    private fun clearCardDetails(viewData: DashboardProductViewData): DashboardProductViewData {
        val updatedDetail = viewData.detail?.copy(
            leftProductInfoItem = null,
            rightProductInfoItem = null
        )

        return viewData.copy(detail = updatedDetail)
    }

    /**
     * Loan also drops its button list and offer item, on top of the two info items.
     */
    private fun clearLoanDetails(viewData: DashboardProductViewData): DashboardProductViewData {
        val updatedDetail = viewData.detail?.copy(
            buttonList = null,
            productOfferItem = null,
            leftProductInfoItem = null,
            rightProductInfoItem = null
        )

        return viewData.copy(detail = updatedDetail)
    }

    /**
     * Used for virtual cards. Instead of nulling the product number and the virtual card info, it
     * puts both back into Loading. It also drops both info items and the sub amount.
     */
    private fun setLoadingDetails(viewData: DashboardProductViewData): DashboardProductViewData {
        val updatedDetail = viewData.detail?.copy(
            productNumber = ComponentState.Loading,
            leftProductInfoItem = null,
            rightProductInfoItem = null,
            productVirtualCardInfo = ComponentState.Loading,
            subAmountItem = null
        )
        return viewData.copy(detail = updatedDetail)
    }

    /**
     * BNPL keeps its info items and removes only buttonList.
     */
    private fun clearBnplDetails(viewData: DashboardProductViewData): DashboardProductViewData {
        val updatedDetail = viewData.detail?.copy(
            buttonList = null
        )
        return viewData.copy(detail = updatedDetail)
    }

    /**
     * The collector is started first. The four product loads and the other comm area load each
     * send one item to it. infoModelState shows Loading until the collector resolves the comm
     * area.
     */
    fun loadAllSections() {
        handleChannel()
        loadAccount(productType = DashboardProductType.ACCOUNT)
        loadCard(productType = DashboardProductType.CREDIT_CARD)
        loadLoan(productType = DashboardProductType.LOAN)
        loadBnpl(productType = DashboardProductType.BNPL)
        loadOtherCommArea()
        infoModelState.value = ComponentState.Loading
    }

    /**
     * Not called from init. The notification count loads only when a caller asks for it.
     */
    fun loadNotificationCount() {
        run(
            useCase = dashboardNotificationCountUseCase,
            params = Unit,
            state = notificationCountState
        )
    }

    /**
     * The default of true forces a fresh campaigns request after init. onRefresh passes false, so
     * campaigns already on screen are kept.
     */
    fun sendInitReq(requestNewCampaigns: Boolean = true) {
        // Loads from Cache
        productListState.value = ComponentState.Success(dashboardProductsCacheDataSource.getProductList())

        // The cached list is already published before this request, so products show at once. The
        // section loads later patch entries in that list by type.
        run(
            useCase = dashboardInitUseCase,
            params = Unit,
            state = initState,
            onSuccess = {
                onInitLoaded(requestNewCampaigns, it)
            },
            onError = {
                onInitFailed(it)
            }
        )
    }

    /**
     * History and every section start before campaigns are considered. Campaigns reload when the
     * component holds no data yet or when requestNewCampaigns is true. For example, a refresh
     * (false) with banners already loaded skips the request, but a refresh while no campaign data
     * exists still sends it.
     */
    private fun onInitLoaded(
        requestNewCampaigns: Boolean,
        it: MainDashboardInitViewData
    ) {
        initLoading.value = false
        shortcutsState.value = ComponentState.Success(it.shortcutsViewData)
        showOffers.value = it.showFxScrollButton.orFalse()
        // The campaigns flag is shown only while the session tutorial has not been seen.
        showCampaignsFlag.value = !sessionStorageManager.isTutorialSeen()
        loadHistory()
        loadAllSections()

        val campaignState =
            campaignsComponentState.value.stateValue().asState()
        val campaignsData = campaignState?.stateValue()

        if (campaignsData == null || requestNewCampaigns)
            loadCampaigns()
    }
    /**
     * Only reports an all-screen failure to analytics; no component state is changed here.
     */
    private fun onInitFailed(exception: GFException) {
        trackScreenEvent(DashboardAnalyticsParameters.DashboardProductTypes.ALL_SCREEN.value)
    }
    /**
     * The login info use case feeds both the history component and the partner logo.
     */
    private fun loadHistory() {
        run(
            useCase = dashboardLoginInfoUseCase,
            params = Unit,
            state = historyState,
            onSuccess = {
                onHistoryLoaded(it)
            },
            onError = {
                onHistoryFailed(it)
            }
        )
    }
    /**
     * The logo is taken from the same history data. A null result makes both components succeed
     * with null.
     */
    private fun onHistoryLoaded(data: DashboardHistoryViewData?) {
        historyComponentState.value = ComponentState.Success(data)
        partnerLogoState.value = ComponentState.Success(data?.logo)
    }

    /**
     * Both components fail together with the exception message, or with an empty string when there
     * is none.
     */
    private fun onHistoryFailed(it: GFException) {
        historyComponentState.value = ComponentState.Error(it.message.orEmpty())
        partnerLogoState.value = ComponentState.Error(it.message.orEmpty())
    }

    // Collects one item per product section; once every section has reported,
    // loads the comm area and lead message boxes and closes the channel.
    private fun handleChannel() {
        // itemList is local to this round, so each call to handleChannel starts counting sections
        // from zero.
        val itemList = mutableListOf<MainDashboardViewModelChannelItem?>()
        viewModelScope.launch {
            // Replaces the previous channel, which an earlier round may have closed.
            // sendObjectWithChannel reads the field each time, so later sends go to this new
            // channel.
            itemChannel = Channel()
            for (element in itemChannel) {

                // Null items are always added. A non-null item is added only if no equal item is
                // stored and no stored item counts as the same type under
                // DashboardProductType.isSameType. For example, a second ACCOUNT item after one is
                // stored is dropped, so each type counts once.
                if (!itemList.contains(element) || element == null)
                    if (itemList.none { item -> DashboardProductType.isSameType(item?.productType, element?.productType) } || element == null)
                        itemList.add(element)

                // Readiness is checked after every received item. Nothing is loaded until all five
                // groups are present.
                if (isReadyToRender(itemList)) {
                    // Items with a null info list are filtered out, and the rest are flattened.
                    // For example, ACCOUNT with 2 infos, CARD with null and NONE with 1 give a
                    // list of 3. Message boxes below follow the same rule.
                    val filteredList = itemList.filter { item ->
                        item?.infoModelsResponseList != null
                    }
                    val infoList = filteredList.flatMap { item ->
                        item?.infoModelsResponseList.orEmpty()
                    }

                    val filteredList2 = itemList.filter { item ->
                        item?.messageBoxesResponseList  != null
                    }
                    val messageBoxesList = filteredList2.flatMap { item ->
                        item?.messageBoxesResponseList.orEmpty()
                    }

                    // With no info models at all, the comm area is not requested, and
                    // infoModelState moves from the Loading set in loadAllSections to
                    // Success(null).
                    if (filteredList.isNotEmpty() && infoList.isNotEmpty())
                        loadCommArea(infoList)
                    else infoModelState.value = ComponentState.Success(null)


                    // Lead boxes load only when some item carried a non-empty message box list and
                    // isLeadBoxesShown is false.
                    if (filteredList2.isNotEmpty() && messageBoxesList.isNotEmpty() && !isLeadBoxesShown)
                        loadLeadMessageBoxes(messageBoxesList)

                    trackProductPositions()
                    // Closing ends this for loop, and later sends see isClosedForSend and are
                    // skipped. Late items are therefore ignored until handleChannel runs again.
                    itemChannel.close()

                }
            }

        }
    }

    /**
     * Sends the combined message boxes from all sections in one request, with
     * leadMessageBoxesState as the target and no callbacks.
     */
    private fun loadLeadMessageBoxes(list: List<GenericInfoModelViewData>) {
        run(
            useCase = dashboardLeadMessageBoxesUseCase,
            state = leadMessageBoxesState,
            params = MainDashboardLeadMessageBoxesUseCase.Params(messageBoxes = list))

    }

    /**
     * Each send runs in its own coroutine, because a rendezvous send suspends until the collector
     * takes the item. The isClosedForSend check skips the send once the round is done, instead of
     * letting send throw on a closed channel.
     */
    private fun sendObjectWithChannel(item: MainDashboardViewModelChannelItem) {
        viewModelScope.launch {
            if(!itemChannel.isClosedForSend)
                itemChannel.send(item)
        }
    }

    /**
     * Debug mode and login state are read at call time and passed as request parameters.
     */
    private fun loadOtherCommArea() {
        run(
            useCase = dashboardOtherCommAreaUseCase,
            state = otherCommAreaState,
            params = MainDashboardOtherCommAreaUseCase.Params(
                isDebugMode = configurationManager.isDebugMode(),
                isLoggedIn = configurationManager.isLoggedIn()
            ),
            onSuccess = {
                onOtherCommAreaLoaded(it)
            },
            onError = {
                onOtherCommAreaFailed(it)
            }
        )
    }

    /**
     * Reports under NONE, the group that isReadyToRender waits for alongside the four products. A
     * null response still sends an item, with null lists.
     */
    private fun onOtherCommAreaLoaded(response: DashboardOtherCommAreaResponse?) {
        sendObjectWithChannel(
            MainDashboardViewModelChannelItem(
                productType = DashboardProductType.NONE,
                infoModelsResponse = response?.infoModelsCopy,
                messageBoxesResponse = response?.messageBoxesCopy
            )
        )
    }
    /**
     * Failure sends a NONE item with no lists, so the round can still complete.
     */
    private fun onOtherCommAreaFailed(exception: GFException) {
        sendObjectWithChannel(
            MainDashboardViewModelChannelItem(
                productType = DashboardProductType.NONE,
                infoModelsResponse = null,
                messageBoxesResponse = null
            )
        )
    }




    /**
     * Shows Loading only when there is no current campaign data, so a reload keeps old banners
     * until new ones arrive. The request always uses the fixed DASHBOARD_BANNER parameter.
     */
    fun loadCampaigns() {
        val currentCampComps = campaignsComponentFlow.value.stateValue()

        if (currentCampComps == null)
            campaignsComponentState.value = ComponentState.Loading

        run(
            useCase = dashboardCampaignsUseCase,
            params = MainDashboardCampaignsUseCase.Params("DASHBOARD_BANNER"),
            state = campaignsState,
            onSuccess = { onCampaignsLoaded(it) },
            onError = { onCampaignsFailed(it) }
        )
    }


    private fun onCampaignsLoaded(it: DashboardCampaignsViewData) {
        campaignsComponentState.value = ComponentState.Success(it)
    }
    /**
     * Uses debugMessage, not message, for the error text, and reports an OFFERS failure to
     * analytics.
     */
    private fun onCampaignsFailed(it: GFException) {
        campaignsComponentState.value = ComponentState.Error(it.debugMessage.orEmpty())
        trackScreenEvent(DashboardAnalyticsParameters.DashboardProductTypes.OFFERS.value)
    }

    /**
     * Resets infoModelState to Loading before sending the merged info list. Only the success
     * callback updates it further.
     */
    private fun loadCommArea(list: List<GenericInfoModelViewData?>) {
        infoModelState.value = ComponentState.Loading
        run(
            useCase = dashboardGetCommAreaUseCase,
            state = commAreaState,
            params = MainDashboardGetCommAreaUseCase.Params(infoList = list),
            onSuccess = {
               onCommAreaLoaded(it)
            }
        )
    }
    /**
     * Only the first item is shown and tracked. An empty or null list gives Success(null) and no
     * analytics event.
     */
    private fun onCommAreaLoaded(list: DashboardInfoModelList?) {
        val selectedItem = list?.items?.firstOrNull()
        selectedItem?.let { trackInfoSelected(it) }
        infoModelState.value = ComponentState.Success(selectedItem)
    }

    /**
     * Every failure path that reports to analytics comes through here, tagged with the value of
     * its product-type source.
     */
    private fun trackScreenEvent(source: String) {
        val event = DashboardAnalyticsScreenEvents.mainDashboardFailScreen(source)
        event.send()
    }

    /**
     * A null text, product code or uuid is sent as an empty string.
     */
    private fun trackInfoSelected(selectedItem: GenericInfoModelViewData) {
        DashboardAnalyticsScreenEvents.dashboardCommArea(
            selectedItem.text?.getText(textManager).orEmpty(),
            selectedItem.productCode.orEmpty(),
            selectedItem.uuid.orEmpty()
        ).send()
    }

    /**
     * As with campaigns, Loading is shown only when no FX data exists. showLoader is false and no
     * state flow is passed here, so the callbacks fill fxComponentState.
     */
    fun loadFx() {
        val currentFxState = fxComponentFlow.value.stateValue()
        if (currentFxState == null) fxComponentState.value =
            ComponentState.Loading
        // run returns the Job stored in fxJob, and cancelFxJob cancels that Job.
        fxJob = run(
            useCase = dashboardFxListUseCase,
            params = Unit,
            showLoader = false,
            onSuccess = { onFxLoaded(it) },
            onError = { onFxFailed(it) }
        )
    }

    private fun onFxLoaded(it: DashboardFxViewData) {
        if (!isFxLoaded) isFxLoaded = true
        fxComponentState.value = ComponentState.Success(it)

    }
    private fun onFxFailed(it: GFException) {
        fxComponentState.value = ComponentState.Error(it.debugMessage.orEmpty())
        trackScreenEvent(DashboardAnalyticsParameters.DashboardProductTypes.FX.value)
    }

    /**
     * Marks the matching card as loading, then requests it. productType is the type the caller
     * asked for, possibly ACCOUNT_OFFER, and is reused for removal and failure marking. Card, loan
     * and BNPL loads follow the same pattern.
     */
    private fun loadAccount(productType: DashboardProductType) {
        markProductLoading(productType)
        run(
            useCase = dashboardGetAccountUseCase,
            params = MainDashboardGetAccountUseCase.Request(),
            state = accountState,
            onSuccess = {
                onAccountLoaded(productType, it)
            },
            onError = {
                onAccountFailed(productType, it)
            }
        )
    }
    /**
     * A detail that has a product type replaces or appends its card. Otherwise every entry of the
     * requested type is dropped from the list.
     */
    private fun onAccountLoaded(productType: DashboardProductType, it: DashboardProductDetailWrapper?) {
        if (it?.detail?.productType != null) {
            updateProductDetail(it.detail)
        } else removeProduct(productType)

        // The channel item is sent only when isGeneratedAtClient2 is false and
        // isGeneratedAtMapper2 is true. Otherwise this success sends nothing for the round. The
        // ACCOUNT fallback applies when detail exists but has no product type.
        if (it?.detail != null && it.detail.isGeneratedAtClient2.not() && it.detail.isGeneratedAtMapper2) {
            sendObjectWithChannel(
                MainDashboardViewModelChannelItem(
                    productType = it.detail.productType ?: DashboardProductType.ACCOUNT,
                    infoModelsResponse = it.infoModelsResponse,
                    messageBoxesResponse = it.messageBoxesResponse
                )
            )
        }
    }
    /**
     * Failure flags the existing card with hasError and still sends an ACCOUNT item with no lists,
     * so an account error does not hold up the channel round.
     */
    private fun onAccountFailed(productType: DashboardProductType, it: GFException) {
        markProductFailed(productType)
        sendObjectWithChannel(
            MainDashboardViewModelChannelItem(
                productType = DashboardProductType.ACCOUNT,
                infoModelsResponse = null,
                messageBoxesResponse = null
            )
        )
        trackScreenEvent(DashboardAnalyticsParameters.DashboardProductTypes.ACCOUNT.value)
    }

    private fun loadCard(productType: DashboardProductType) {
        markProductLoading(productType)
        run(
            useCase = dashboardGetCardUseCase,
            params = MainDashboardGetCardUseCase.Request(),
            state = cardState,
            onSuccess = {
                onCardLoaded(productType,it)
            },
            onError = {
                onCardFailed(productType,it)
            }
        )
    }
    /**
     * Same rules as the account callbacks. The item falls back to CREDIT_CARD when the detail has
     * no type.
     */
    private fun onCardLoaded(productType: DashboardProductType, it: DashboardProductDetailWrapper?) {
        if (it?.detail?.productType != null) {
            updateProductDetail(it.detail)
        } else removeProduct(productType)

        if (it?.detail != null && it.detail.isGeneratedAtClient2.not() && it.detail.isGeneratedAtMapper2) {
            sendObjectWithChannel(
                MainDashboardViewModelChannelItem(
                    productType = it.detail.productType ?: DashboardProductType.CREDIT_CARD,
                    infoModelsResponse = it.infoModelsResponse,
                    messageBoxesResponse = it.messageBoxesResponse
                )
            )
        }

    }
    /**
     * Failure always reports as CREDIT_CARD, even when the requested type was VIRTUAL_CARD or an
     * offer. isReadyToRender accepts any of them for the card group.
     */
    private fun onCardFailed(productType: DashboardProductType, it: GFException) {
        markProductFailed(productType)
        sendObjectWithChannel(
            MainDashboardViewModelChannelItem(
                productType = DashboardProductType.CREDIT_CARD,
                infoModelsResponse = null,
                messageBoxesResponse = null
            )
        )
        trackScreenEvent(DashboardAnalyticsParameters.DashboardProductTypes.CARD.value)
    }

    private fun loadLoan(productType: DashboardProductType) {
        markProductLoading(productType)
        run(
            useCase = dashboardGetLoanUseCase,
            params = MainDashboardGetLoanUseCase.Request(),
            state = loanState,
            onSuccess = {
                onLoanLoaded(productType,it)

            },
            onError = {
                onLoanFailed(productType,it)
            },
        )
    }

    /**
     * Same rules as the account callbacks. The item falls back to LOAN when the detail has no
     * type.
     */
    private fun onLoanLoaded(productType: DashboardProductType, it: DashboardProductDetailWrapper?) {
        if (it?.detail?.productType != null) {
            updateProductDetail(it.detail)
        } else removeProduct(productType)

        if (it?.detail != null && it.detail.isGeneratedAtClient2.not() && it.detail.isGeneratedAtMapper2) {
            sendObjectWithChannel(
                MainDashboardViewModelChannelItem(
                    productType = it.detail.productType ?: DashboardProductType.LOAN,
                    infoModelsResponse = it.infoModelsResponse,
                    messageBoxesResponse = it.messageBoxesResponse
                )
            )
        }

    }
    /**
     * Failure flags the loan card and sends a LOAN item with no lists, so the round can still
     * complete.
     */
    private fun onLoanFailed(productType: DashboardProductType, it: GFException) {
        markProductFailed(productType)
        sendObjectWithChannel(
            MainDashboardViewModelChannelItem(
                productType = DashboardProductType.LOAN,
                infoModelsResponse = null,
                messageBoxesResponse = null
            )
        )
        trackScreenEvent(DashboardAnalyticsParameters.DashboardProductTypes.LOAN.value)
    }

    private fun loadBnpl(productType: DashboardProductType) {
        markProductLoading(productType)
        run(
            useCase = dashboardGetBNPLUseCase,
            params = MainDashboardGetBNPLUseCase.Request(),
            state = bnplState,
            onSuccess = {
                onBnplLoaded(productType,it)
            },
            onError = {
                onBnplFailed(productType,it)
            }
        )
    }

    /**
     * Same rules as the account callbacks. The item falls back to BNPL when the detail has no
     * type.
     */
    private fun onBnplLoaded(productType: DashboardProductType, it: DashboardProductDetailWrapper?) {
        if (it?.detail?.productType != null) {
            updateProductDetail(it.detail)
        } else removeProduct(productType)

        if (it?.detail != null && it.detail.isGeneratedAtClient2.not() && it.detail.isGeneratedAtMapper2) {

            sendObjectWithChannel(
                MainDashboardViewModelChannelItem(
                    productType = it.detail.productType ?: DashboardProductType.BNPL,
                    infoModelsResponse = it.infoModelsResponse,
                    messageBoxesResponse = it.messageBoxesResponse
                )
            )
        }

    }
    /**
     * Failure flags the BNPL card and sends a BNPL item with no lists, so the round can still
     * complete.
     */
    private fun onBnplFailed(productType: DashboardProductType, it: GFException) {
        markProductFailed(productType)
        sendObjectWithChannel(
            MainDashboardViewModelChannelItem(
                productType = DashboardProductType.BNPL,
                infoModelsResponse = null,
                messageBoxesResponse = null
            )
        )
        trackScreenEvent(DashboardAnalyticsParameters.DashboardProductTypes.BNPL.value)
    }

    /**
     * Requires one item from each of five groups; offers count for their product, and virtual
     * cards count for cards. For example, [ACCOUNT_OFFER, VIRTUAL_CARD, LOAN, BNPL] gives false
     * until a NONE item arrives. Null items never count.
     */
    private fun isReadyToRender(list: List<MainDashboardViewModelChannelItem?>): Boolean {
        val isAccountReady =
            (list.any { it?.productType == DashboardProductType.ACCOUNT } || list.any { it?.productType == DashboardProductType.ACCOUNT_OFFER })
        val isCardReady =
            list.any {
                it?.productType == DashboardProductType.CREDIT_CARD
                        || it?.productType == DashboardProductType.CREDIT_CARD_OFFER
                        || it?.productType == DashboardProductType.VIRTUAL_CARD
            }
        val isLoanReady =
            (list.any { it?.productType == DashboardProductType.LOAN } || list.any { it?.productType == DashboardProductType.LOAN_OFFER })
        val isBnplReady =
            (list.any { it?.productType == DashboardProductType.BNPL } || list.any { it?.productType == DashboardProductType.BNPL_OFFER })
        val isNoneReady = list.any { it?.productType == DashboardProductType.NONE }


        return isAccountReady && isCardReady && isLoanReady && isBnplReady && isNoneReady
    }

    /**
     * Cancels only the latest FX request stored in fxJob, if any.
     */
    fun cancelFxJob() {
        fxJob?.cancel()
    }

    /**
     * Copies the first product of a matching type with hasError set to true and puts it in place
     * of every entry of that type. For example, [ACCOUNT a, CREDIT_CARD c] failing CREDIT_CARD
     * becomes [a, c with hasError]. With no match, the list is republished unchanged.
     */
    private fun markProductFailed(failType: DashboardProductType) {
        val currentFailedProduct =
            productListState.value.stateValue()?.list?.firstOrNull { DashboardProductType.isSameType(it.productType, failType) }

        val failedProduct = currentFailedProduct?.copy(
            hasError = true
        )

        val newList = mutableListOf<DashboardProductViewData>()
        val realList = productListState.value.stateValue()?.list
        realList?.forEach {
            if (DashboardProductType.isSameType(it.productType, failedProduct?.productType) && failedProduct != null) {
                newList.add(failedProduct)
            } else {
                newList.add(it)
            }
        }

        val productList = DashboardProductViewData.wrapListState(productListState.value.stateValue()?.copy(list = newList.toList()))
        productListState.value = ComponentState.Success(productList)
    }

    /**
     * Clears hasError and swaps the detail for the loading view data of the product's own detail
     * type. Matching uses isSameType, so every entry of a matching type is replaced with the reset
     * copy.
     */
    private fun markProductLoading(productType: DashboardProductType) {
        val currentFailedProduct =
            productListState.value.stateValue()?.list?.firstOrNull { DashboardProductType.isSameType(it.productType, productType) }

        val failedProduct = currentFailedProduct?.copy(
            hasError = false
        )
        val failedDetail = failedProduct?.copy(
            detail = DashboardProductDetailViewData.getLoadingViewDataByType(failedProduct.detail?.productType)
        )

        val newList = mutableListOf<DashboardProductViewData>()
        val realList = productListState.value.stateValue()?.list
        realList?.forEach {
            if (DashboardProductType.isSameType(it.productType, productType) && failedDetail != null) {
                newList.add(failedDetail)
            } else {
                newList.add(it)
            }
        }

        val productList = DashboardProductViewData.wrapListState(productListState.value.stateValue()?.copy(list = newList.toList())
        )

        productListState.value = ComponentState.Success(productList)
    }

    /**
     * Drops every entry of a matching type and keeps the rest in their order.
     */
    private fun removeProduct(productType: DashboardProductType) {
        val newList2 = mutableListOf<DashboardProductViewData>()
        val realList = productListState.value.stateValue()?.list
        realList?.forEach {
            if (!DashboardProductType.isSameType(it.productType, productType)) {
                newList2.add(it)
            }
        }

        val productList = DashboardProductViewData.wrapListState(productListState.value.stateValue()?.copy(list = newList2.toList()))
        productListState.value = ComponentState.Success(productList)

    }
    /**
     * Reads the count from the cache data source on every access; nothing is stored in the view
     * model.
     */
    val cacheCount get()=    dashboardProductsCacheDataSource.getCacheCount()

    /**
     * First replays each analytics event that arrived with the detail. Parameters are built from
     * key/value pairs: keys that nullIfEmpty turns into null are skipped, and a repeated key keeps
     * its last value. Then the matching product is replaced in place, or a new one is appended.
     */
    private fun updateProductDetail(response: DashboardProductDetailViewData?) {
        response?.eventItems?.forEach {
            val eventName = it.eventName.orEmpty()
            val map = mutableMapOf<String, String?>()
            it.parameters?.forEach {
                val keyValue = it.keyValue?.nullIfEmpty() ?: return@forEach
                map[keyValue] = it.value
            }
            AnalyticsEvent.Track(name = eventName, parameters = map.toMap()).send()
        }
        val currentProduct =
            productListState.value.stateValue()?.list?.firstOrNull { DashboardProductType.isSameType(it.productType, response?.productType) }
        val successProduct = currentProduct?.copy(
            hasError = false,
            detail = response,
            productType = response?.productType,
            deeplink = response?.deeplink
        )

        val updatedList = mutableListOf<DashboardProductViewData>()

        // Replacing keeps the list position, so a product that came from the cache keeps its slot.
        if (successProduct != null) {
            productListState.value.stateValue()?.list?.forEach {
                if (DashboardProductType.isSameType(it.productType, response?.productType)) {
                    updatedList.add(successProduct)
                } else {
                    updatedList.add(it)
                }
            }
        } else {
            // A type not yet in the list is added last. For example, [ACCOUNT] plus a LOAN detail
            // gives [ACCOUNT, LOAN].
            val newProduct = DashboardProductViewData(
                hasError = false,
                detail = response,
                productType = response?.productType,
                deeplink = response?.deeplink
            )
            productListState.value.stateValue()?.list?.apply {
                updatedList.addAll(this)
            }
            updatedList.add(newProduct)

        }
        val productList = DashboardProductViewData.wrapListState(productListState.value.stateValue()?.copy(list = updatedList.toList()))
        productListState.value = ComponentState.Success(productList)

    }


    /**
     * Looks the item up by equality in the current list and returns quietly if it is missing or
     * has no type. The loader for its group then reruns with the clicked type, so an offer reloads
     * through its base product's use case. Other types, such as NONE, do nothing.
     */
    fun onProductClicked(item: DashboardProductViewData) {

        val currentList = productListState.value.stateValue()?.list ?: return
        val productItem = currentList.firstOrNull { it == item } ?: return

        when (val selectedProductType = productItem.productType ?: return) {
            DashboardProductType.ACCOUNT,
            DashboardProductType.ACCOUNT_OFFER -> loadAccount(selectedProductType)

            DashboardProductType.CREDIT_CARD,
            DashboardProductType.CREDIT_CARD_OFFER,
            DashboardProductType.VIRTUAL_CARD -> loadCard(selectedProductType)
            DashboardProductType.LOAN,
            DashboardProductType.LOAN_OFFER -> loadLoan(selectedProductType)
            DashboardProductType.BNPL,
            DashboardProductType.BNPL_OFFER -> loadBnpl(selectedProductType)
            else -> Unit
        }
    }

    /**
     * Hides the campaigns flag and enables notifications in session storage in the same call.
     */
    fun dismissCampaignsFlag() {
        showCampaignsFlag.value = false
        sessionStorageManager.setNotificationsEnabled(true)

    }

    /**
     * Records the click by campaign id and interaction point through fireAndForget, with no state
     * flow or callbacks passed.
     */
    fun trackCampaignClick(viewData: DashboardCampaignsItemViewData) {
        fireAndForget(
            useCase = campaignSaveAndForgetUseCase,
            params = CampaignParams(
                id = viewData.id,
                interactionPoint = viewData.interactionPoint
            )
        )
    }

    /**
     * Requests a refresh for the DASHBOARD function code, with onRefresh passed as the callback.
     */
    override suspend fun checkRefresh() {
        refreshManager.requestRefresh(FunctionCodes.DASHBOARD, ::onRefresh)
    }

    /**
     * Sends one event per product in the current list order, with the zero-based index as a
     * string. For example, [ACCOUNT, CREDIT_CARD] sends positions 0 and 1. Called once per channel
     * round, after readiness.
     */
    private fun trackProductPositions() {

        val productList = productListState.value.stateValue()?.list
        productList?.forEachIndexed { index, item ->
            val nameValue = item.productType?.value.orEmpty()
            val event =
                DashboardAnalyticsScreenEvents.productBadgeScreen(nameValue, index.toString())
            event.send()
        }
    }


    /**
     * showLoader is ignored. A refresh publishes the cache again and reruns init, and keeps
     * existing campaigns unless none are loaded.
     */
    override fun onRefresh(showLoader: Boolean) = sendInitReq(requestNewCampaigns = false)
}
