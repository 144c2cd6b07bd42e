/*
 * Hosts the Compose main dashboard and turns each user action the screen reports into navigation
 * plus an analytics event. Navigation goes through routes, deep links, external URIs or
 * product-specific three-dot menus. Clicks flow from the screen through the lambdas wired in
 * createComposeContent into the handler methods here, which read and update state kept on
 * MainDashboardViewModel. That state includes the maps that let "viewed" events fire once, and the
 * isOtherCommAreaShown flag that a campaign click sets and onResume consumes to reload campaigns.
 * In the lifecycle, onViewCreated registers the campaign-update result listener, onResume
 * refreshes data, observes flows and loads FX and notification counts, and onStop cancels the FX
 * job.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.deeplink.Route
import com.dorvano.finance.gfbase.deeplink.navigate
import com.dorvano.finance.gfbase.deeplink.startNavigation
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.openUri
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.manager.AutoRefreshManager
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfbase.state.handleUIStateGrantAccess
import com.dorvano.finance.gfbase.ui.fragment.GFBaseFragment
import com.dorvano.finance.gfcommon.threedotcards.ThreeDotCardsBottomSheetFragment
import com.dorvano.finance.gfcomponents.components.account.threedot.AccountThreeDotDialog
import com.dorvano.finance.gfcomponents.components.account.threedot.BNPLThreeDotDialog
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotDialog
import com.dorvano.finance.gfcomponents.components.account.threedot.LoanThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.account.threedot.ThreeDotOptionsItem
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDashboardButtonData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxClickType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardButtonCallbackItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsItemViewData
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsParameters.DashboardProductTypes
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsScreenEvents
import com.dorvano.finance.gfdashboard.domain.analytics.DashboardAnalyticsTrackEvents
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.AccountThreeDotMapper
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.BNPLThreeDotMapper
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.CreditCardThreeDotMapper
import com.dorvano.finance.gfdashboard.domain.mapper.dashboard.newdashboard.LoansThreeDotMapper
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen.MainDashboardScreen
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.util.MainDashboardUtils
import com.dorvano.finance.gfdashboard.ui.main.GFDashboardActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainDashboardFragment : Hilt_MainDashboardFragment() {

    /**
     * Scoped to this fragment, so the dedupe maps and the campaign flag live as long as the
     * fragment's view model, not just the current view.
     */
    val mainDashboardViewModel: MainDashboardViewModel by viewModels()
    /**
     * Shared with the host activity and with any other fragment in it that asks for the same type.
     */
    val activityViewModel: GFDashboardActivityViewModel by activityViewModels()

    /**
     * Resolves the text wrappers on items into plain strings, which are used only as analytics
     * labels here.
     */
    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Used only in onResume, to cancel the automatic campaign refresh after campaigns have been
     * reloaded directly.
     */
    @Inject
    lateinit var autoRefreshManager: AutoRefreshManager

    /**
     * Each callback from the screen either calls the view model directly or goes through a handler
     * here. Product callbacks with a null item are dropped before any handler runs. Offer clicks
     * and entry-popup clicks share onCampaignClicked, with the unused argument set to null so the
     * handler picks its branch.
     */
    open override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        MainDashboardScreen(
            modifier = Modifier.fillMaxSize(),
            mainDashboardViewModel = mainDashboardViewModel,
            activityViewModel = activityViewModel,
            onClickGenericInfoClose = { onGenericInfoClicked(it) },
            onWarningClosed = { trackWarningClosed() },
            onProductItemSelected = { dataViewData, b ->
                dataViewData?.let {
                    // The screen's Boolean becomes useArgs, which chooses between argument-based
                    // routes and deep-link resolution inside openProductDetail.
                    openProductDetail(it, b)
                }
            },
            onProductItemViewed = { index, productType ->
                productType?.let {
                    // Only the product type must be non-null here; a null index is still forwarded
                    // to the analytics event.
                    trackProductViewed(index, it)
                }
            },
            onDashboardBigItemClicked = {
                it?.let {
                    // Big items always take the deep-link resolution path, because useArgs is
                    // false.
                    openProductDetail(it, false)
                }
            },
            onDashboardButtonCallback = {
                onButtonCallback(it)
            },
            onShortcutItemSelected = { onShortcutClicked(it) },
            onGenericInfoPrimaryButtonClicked = { onGenericInfoButtonClicked(it, true) },
            onGenericInfoSecondaryButtonClicked = { onGenericInfoButtonClicked(it, false) },
            onOfferItemSelected = { onCampaignClicked(it, null) },
            onEntryPopupClicked = { onCampaignClicked(null, it) },
            onOfferItemViewed = { _, data ->
                trackCampaignViewed(data)
            },
            refreshCampaigns = { mainDashboardViewModel.loadCampaigns() },
            onFxItemClicked = { item, clickType -> onFxItemClicked(item, clickType) },
            loadFx = { mainDashboardViewModel.loadFx() },
            openNotifications = { openProfileNotifications() },
            reloadDashboard = { mainDashboardViewModel.sendInitReq() },
            onFxScrollButtonClicked = { trackFxScrollButtonClicked() },
            onDashboardSwipeRefresh = {
                mainDashboardViewModel.loadInit(reload = false)
                trackPullToRefresh()
            }
        )
    }

    /**
     * Sends offerSlided at most once per mixPanelId for the life of the view model. A null id
     * becomes "", so all campaigns without an id share one key: if two such campaigns scroll into
     * view, only the first is tracked.
     */
    fun trackCampaignViewed(data: DashboardCampaignsItemViewData) {
        val mixPanelId = data.mixPanelId ?: ""
        if (!mainDashboardViewModel.sectionVisibility.containsKey(mixPanelId).orFalse()) {
            DashboardAnalyticsTrackEvents.offerSlided(
                mixPanelId,
                "dashboard"
            ).send()
            // Recording the key is what stops later swipes to the same campaign from sending
            // again.
            mainDashboardViewModel.sectionVisibility[mixPanelId] = true
        }
    }

    fun trackFxScrollButtonClicked() {
        DashboardAnalyticsTrackEvents.dashboardFxScrollButtonClicked().send()
    }

    fun trackWarningClosed() {
        DashboardAnalyticsTrackEvents.warningClosedClicked().send()
    }

    /**
     * Deduplicates by product type rather than by item. If two ACCOUNT cards are viewed at indexes
     * 0 and 2, only index 0 is reported.
     */
    fun trackProductViewed(index: Int?, productType: DashboardProductType) {
        if (!mainDashboardViewModel.productSelection.containsKey(productType).orFalse()) {
            DashboardAnalyticsTrackEvents.dashboardBadgeSlided(productType, index).send()
            mainDashboardViewModel.productSelection[productType] = true
        }
    }

    fun trackPullToRefresh() {
        DashboardAnalyticsTrackEvents.dashboardPullToRefresh().send()
    }

    /**
     * The function code comes from the first deep link's authority parsed as an Int. For example,
     * authority "123" gives 123, while a non-numeric authority or a missing deep link gives null,
     * which is still passed to FunctionCodes.fromCode. The analytics block at the end runs
     * whichever navigation branch was taken.
     */
    fun openProductDetail(data: DashboardProductViewData, useArgs: Boolean) {
        val deepLinkAlias =
            data.deeplink?.firstOrNull()?.authority?.toIntOrNull()

        deepLinkAlias.let { FunctionCodes.fromCode(it) }.let { function ->
            if (MainDashboardUtils.isDetailFunction(function)) {
                if (useArgs) {
                    // Only these four detail functions have argument-based routes. Any other
                    // detail function yields null, so nothing navigates, but the badge click is
                    // still tracked.
                    when (function) {
                        // The view data goes in the bundle under "dashboardDetailItem". Accounts
                        // and BNPL also pass an explicit detail URI, while cards and loans pass
                        // only the no-animation flag.
                        FunctionCodes.ACCOUNT_DETAIL -> routerManager.createIntent(
                            Route.Accounts(
                                bundleOf("dashboardDetailItem" to data),
                                Deeplink.asUri(FunctionCodes.ACCOUNT_DETAIL),
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                        )

                        FunctionCodes.MY_CARDS -> routerManager.createIntent(
                            Route.MyCards(
                                bundleOf("dashboardDetailItem" to data),
                                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                        )

                        FunctionCodes.LOAN_DETAILS -> routerManager.createIntent(
                            Route.LoanDetails(
                                bundleOf("dashboardDetailItem" to data),
                                flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                        )

                        FunctionCodes.BNPL_DETAIL -> routerManager.createIntent(
                            Route.BuyNowPayLater(
                                bundleOf("dashboardDetailItem" to data),
                                Deeplink.asUri(FunctionCodes.BNPL_DETAIL),
                                Intent.FLAG_ACTIVITY_NO_ANIMATION
                            )
                        )
                        else -> null
                    }?.let {
                        it.startNavigation(requireContext(), NavAnimation.NONE)
                    }
                } else {
                    // A null deep-link list becomes an empty list. If no route resolves, or no
                    // intent is created, nothing navigates.
                    routerManager.resolveRoute(data.deeplink.orEmpty())?.let {
                        routerManager.createIntent(it)
                    }?.let {
                        // The extra uses the same "dashboardDetailItem" key as the argument
                        // branch, so the detail screen gets the item either way.
                        it.putExtra("dashboardDetailItem", data)
                        it.navigate(requireContext())
                    }
                }
            } else {
                // Not a detail function: the raw deep-link list is handed to performDeepLink
                // unchanged.
                data.deeplink?.let {
                    performDeepLink(it)
                }
            }
        }

        // No-asset products report the authority as a raw string, and other products report it as
        // an Int. Authority "abc" is sent as "abc" in the first case and as null in the second.
        val productTypeAlias = data.productType
        if (DashboardProductType.isNoAssetProduct(productTypeAlias)) {
            val itemCode = data.deeplink?.firstOrNull()?.authority.orEmpty()
            DashboardAnalyticsTrackEvents.noAssetProductClicked(navigationCode = itemCode).send()
        } else {
            val itemCode = data.deeplink?.firstOrNull()?.authority?.toIntOrNull()
            DashboardAnalyticsTrackEvents.dashboardBadgeClicked(
                productType = data.productType,
                navigationCode = itemCode
            ).send()
        }
    }

    /**
     * When data is non-null it wins and buttonData is ignored. Within data, showDetail takes
     * priority over deeplinkUris, and deeplinkUris over externalUri. If none of them applies, the
     * banner click is tracked but nothing navigates and the flag stays unchanged.
     */
    fun onCampaignClicked(
        data: DashboardCampaignsItemViewData?,
        buttonData: CampaignDashboardButtonData?
    ) {
        if (data != null) {
            val mixPanelId = data.mixPanelId.orEmpty()
            DashboardAnalyticsTrackEvents.offerDashboardBannerClicked(mixPanelId).send()

            val deepLinkUri = data.deeplinkUris
            val externalUri = data.externalUri
            if (data.showDetail.orFalse()) {
                // Setting this flag makes the next onResume reload campaigns once.
                mainDashboardViewModel.isOtherCommAreaShown = true
                // Missing id or interactionPoint become empty strings, and source is always
                // "dashboard".
                val deepLink = Deeplink(FunctionCodes.CAMPAIGN_DETAIL, listOf(
                    ("id" toKeyValuePair data.id.orEmpty()),
                    ("interactionPoint" toKeyValuePair
                            (data.interactionPoint ?: "")),
                    ("source" toKeyValuePair "dashboard")
                ))
                // If the mapper returns null, nothing navigates, yet the flag set above stays
                // true.
                DeeplinkObjectMapper.map(deepLink)?.let {
                    performDeepLink(it)
                }
            } else if (deepLinkUri != null) {
                // trackCampaignClick is sent only for deep-link and external-URI campaigns, not
                // for the detail path.
                mainDashboardViewModel.trackCampaignClick(data)
                performDeepLink(deepLinkUri)
                mainDashboardViewModel.isOtherCommAreaShown = true
            } else if (externalUri != null) {
                mainDashboardViewModel.isOtherCommAreaShown = true
                mainDashboardViewModel.trackCampaignClick(data)
                // A detached fragment has no activity, so the ?. call skips opening the URI.
                activity?.openUri(externalUri)
            }
        } else if (buttonData != null) {
            DashboardAnalyticsTrackEvents.offerDashboardBannerClicked(
                buttonData.mixPanelId ?: ""
            ).send()

            buttonData.deeplinkList?.let {
                performDeepLink(it)
            }
        }
    }

    /**
     * A null item means the see-all action: it opens the FX route and sends the see-all event
     * whatever clickType is.
     */
    fun onFxItemClicked(item: DashboardFxItemViewData?, clickType: DashboardFxClickType) {
        if (item == null) {
            routerManager.createIntent(Route.FX())?.let {
                it.navigate(requireContext())
            }

            DashboardAnalyticsTrackEvents.dashboardSeeAllClicked(DashboardProductTypes.FX.value)
                .send()
        } else {
            // SELL and BUY each open their own amount's deep links and track the resolved title,
            // or "" if there is none. RETRY reloads FX without tracking, and any other type is
            // ignored.
            when (clickType) {
                DashboardFxClickType.SELL -> {
                    item.sellAmount?.deeplinkUris?.let { performDeepLink(it) }
                    val itemSelected = item.title?.title?.asString(textManager) ?: ""
                    DashboardAnalyticsTrackEvents.dashboardFxSelected(itemSelected, "Sell")
                        .send()
                }
                DashboardFxClickType.BUY -> {
                    item.buyAmount?.deeplinkUris?.let { performDeepLink(it) }
                    val itemSelected = item.title?.title?.asString(textManager) ?: ""
                    DashboardAnalyticsTrackEvents.dashboardFxSelected(itemSelected, "Buy")
                        .send()
                }
                DashboardFxClickType.RETRY -> {
                    mainDashboardViewModel.loadFx()
                }
                else -> {}
            }
        }
    }

    /**
     * Navigation runs before tracking. The event carries the primary/secondary flag, the resolved
     * text, the product code, the uuid and the first deep link's authority, with "" for each
     * missing value.
     */
    fun onGenericInfoButtonClicked(item: GenericInfoModelViewData, isPrimary: Boolean) {
        item.buttonModel?.deeplinkValue?.let { performDeepLink(it) }
        val itemSelected = item.text?.asString(textManager) ?: ""
        val productCode = item.productCode ?: ""
        val uuid = item.uuid ?: ""
        val deeplinkandButtonText =
            item.buttonModel?.deeplinkValue?.firstOrNull()?.authority.orEmpty()
        DashboardAnalyticsTrackEvents.dashboardCommAreaButtonClicked(
            isPrimary,
            itemSelected,
            productCode,
            uuid,
            deeplinkandButtonText
        ).send()
    }

    /**
     * Wired to the screen's close callback. A null item navigates nowhere, but warningClicked is
     * still sent, with an empty navigation code.
     */
    fun onGenericInfoClicked(item: GenericInfoModelViewData?) {
        item?.buttonModel?.deeplinkValue?.let { performDeepLink(it) }
        val authority = item?.buttonModel?.deeplinkValue?.firstOrNull()?.authority.orEmpty()
        DashboardAnalyticsTrackEvents.warningClicked(navigationCode = authority).send()
    }

    fun openProfileNotifications() {
        // Navigation is skipped if no intent is created, but the icon click is always tracked.
        routerManager.createIntent(Route.ProfileNotification())?.let { it.navigate(requireContext()) }
        DashboardAnalyticsTrackEvents.notificationIconClicked().send()
    }

    /**
     * When the menu item carries the three-dot flag, the product-specific menu opens and the
     * method returns, so no deep link is followed and no badge action event is sent; each opener
     * tracks its own click. A flagged item of another product type does nothing. A null item skips
     * navigation but still sends the action event with empty URL and label.
     */
    fun onButtonCallback(item: DashboardButtonCallbackItem?) {
        item?.let {
            val isThreeDot = it.menuItem?.isThreeDotFlag.orFalse()
            if (isThreeDot) {
                when (it.productType) {
                    DashboardProductType.ACCOUNT -> {
                        openAccountThreeDot(it)
                    }
                    // Credit and virtual cards share the card bottom sheet.
                    DashboardProductType.CREDIT_CARD, DashboardProductType.VIRTUAL_CARD -> {
                        openCreditCardThreeDot(it)
                    }
                    DashboardProductType.LOAN -> {
                        openLoanThreeDot(it)
                    }
                    DashboardProductType.BNPL -> {
                        openBnplThreeDot(it)
                    }
                    else -> {}
                }
                // Because let is inline, this return exits onButtonCallback itself, not just the
                // lambda.
                return
            }
        }

        item?.let {
            it.menuItem?.deeplinkUris?.let { deeplinks ->
                performDeepLink(deeplinks)
            }
        }

        val actionButtonAlias = item?.menuItem?.deeplinkUris?.firstOrNull()?.authority.orEmpty()
        val actionButtonLabel = item?.menuItem?.labelWrapper?.asString(textManager).orEmpty()
        DashboardAnalyticsTrackEvents.dashboardBadgeActionButtonClicked(
            actionButtonUrl = actionButtonAlias,
            actionButton = actionButtonLabel,
        ).send()
    }

    /**
     * Navigates only when deep links are present, but always tracks, using the resolved title or
     * "".
     */
    fun onShortcutClicked(item: DashboardShortcutsItemViewData) {
        val deepLink = item.deeplinkUris
        if (deepLink != null) performDeepLink(deepLink)
        val itemSelected = item.titleWrapper?.asString(textManager)
        DashboardAnalyticsTrackEvents.dashboardShortcutsSelected(itemSelected.orEmpty()).send()
    }

    /**
     * The menu data is null when the item has no threeDotMenu, and the dialog is still shown with
     * it. Option picks and direct deep-link picks are routed to separate handlers, and dismissal
     * does nothing.
     */
    fun openAccountThreeDot(item: DashboardButtonCallbackItem) {
        val data = item.threeDotMenu?.let {
            AccountThreeDotMapper.map(it)
        }

        AccountThreeDotDialog(
            requireContext(),
            data,
            onItemSelected = { onAccountThreeDotOptionClick(it) },
            onDeepLinkSelected = { openAccountDeeplinks(it) },
            onDialogDismissed = {}
        ).show()
        DashboardAnalyticsTrackEvents.dashboardThreeDotClicked(DashboardProductTypes.ACCOUNT.value)
            .send()
    }

    /**
     * Follows all of the option's deep links but reports only the first link's authority, or "".
     */
    private fun onAccountThreeDotOptionClick(item: ThreeDotOptionsItem?) {
        item?.deeplinkUris?.let { deeplinks ->
            performDeepLink(deeplinks)
        }
        val deepLinkUri = item?.deeplinkUris?.firstOrNull()?.authority.orEmpty()
        DashboardAnalyticsTrackEvents.threeDotItemClicked(deepLinkUri).send()
    }

    private fun openAccountDeeplinks(deeplinks: List<Uri>?) {
        deeplinks?.let {
            performDeepLink(it)
        }
    }

    /**
     * Same navigate-then-track sequence as the account option handler, using the BNPL dialog's
     * option type.
     */
    private fun onBnplThreeDotOptionClick(item: ThreeDotOptionsItem?) {
        item?.deeplinkUris?.let { deeplinks ->
            performDeepLink(deeplinks)
        }
        val deepLinkUri = item?.deeplinkUris?.firstOrNull()?.authority.orEmpty()
        DashboardAnalyticsTrackEvents.threeDotItemClicked(deepLinkUri).send()
    }

    private fun openLoanDeeplinks(deeplinks: List<Uri>) {
        performDeepLink(deeplinks)
    }

    /**
     * The dialog also supplies a request key; navigation and tracking are the same as for the
     * other three-dot options.
     */
    private fun onLoanThreeDotOptionClick(item: LoanThreeDotOptionsItem?, requestKey: String) {
        item?.deeplinkUris?.let { deeplinks ->
            performDeepLink(deeplinks)
        }
        val deepLinkUri = item?.deeplinkUris?.firstOrNull()?.authority.orEmpty()
        DashboardAnalyticsTrackEvents.threeDotItemClicked(deepLinkUri).send()
    }

    /**
     * The sheet is shown on the activity's fragment manager under a fixed tag. requireActivity
     * throws if the fragment is not attached.
     */
    fun openCreditCardThreeDot(item: DashboardButtonCallbackItem) {
        val data = item.threeDotMenu?.let {
            CreditCardThreeDotMapper.map(it)
        }

        ThreeDotCardsBottomSheetFragment.newInstance(null, null, data, "MAIN").show(
            requireActivity().supportFragmentManager,
            "GF_CARD_BOTTOM_SHEET_SETTINGS"
        )

        DashboardAnalyticsTrackEvents.dashboardThreeDotClicked(DashboardProductTypes.CARD.value)
            .send()
    }

    /**
     * Returns without showing anything or tracking when the fragment has no context.
     */
    fun openLoanThreeDot(item: DashboardButtonCallbackItem) {
        val context = context ?: return
        val data = item.threeDotMenu?.let {
            LoansThreeDotMapper.map(it)
        }

        LoanThreeDotDialog(
            context,
            data,
            onItemSelected = { optionItem, requestKey ->
                onLoanThreeDotOptionClick(
                    optionItem,
                    requestKey
                )
            },
            onDeepLinkSelected = { deeplinks -> openLoanDeeplinks(deeplinks) },
        ).show()

        DashboardAnalyticsTrackEvents.dashboardThreeDotClicked(DashboardProductTypes.LOAN.value)
            .send()
    }

    /**
     * Unlike the account and loan dialogs, the BNPL dialog gets only an option-selection callback.
     */
    fun openBnplThreeDot(item: DashboardButtonCallbackItem) {
        requireContext()
        val context = context ?: return
        val data = item.threeDotMenu?.let {
            BNPLThreeDotMapper.map(it)
        }

        BNPLThreeDotDialog(
            context,
            data,
            onItemSelected = { onBnplThreeDotOptionClick(it) }).show()

        DashboardAnalyticsTrackEvents.dashboardThreeDotClicked(DashboardProductTypes.BNPL.value)
            .send()
    }

    /**
     * Runs on every return to the screen. The refresh is launched through launchOnResume in the
     * view lifecycle scope, then flows are observed, FX and the notification count are loaded, and
     * the screen event is sent. Campaigns are reloaded only if a campaign navigated away.
     */
    override fun onResume() {
        super.onResume()

        viewLifecycleOwner.lifecycleScope.launchOnResume {
            mainDashboardViewModel.refresh()
        }

        observeViewModel()
        mainDashboardViewModel.loadFx()
        mainDashboardViewModel.loadNotificationCount()

        sendScreenOpenedEvent()

        // Example: a banner with an externalUri sets the flag. On return, campaigns load once, the
        // flag is cleared so later resumes skip the reload, and the pending automatic campaign
        // refresh is cancelled.
        if (mainDashboardViewModel.isOtherCommAreaShown) {
            mainDashboardViewModel.loadCampaigns()
            mainDashboardViewModel.isOtherCommAreaShown = false
            autoRefreshManager.cancelRefresh(FunctionCodes.CAMPAIGNS)
        }
    }

    private fun sendScreenOpenedEvent() {
        DashboardAnalyticsScreenEvents.mainDashboardScreen().send()
    }

    /**
     * The FX job is cancelled before the superclass stops. onResume starts FX loading again with
     * loadFx.
     */
    override fun onStop() {
        mainDashboardViewModel.cancelFxJob()
        super.onStop()
    }

    /**
     * A result posted under REQUEST_DASHBOARD_CAMPAIGN_UPDATE is delivered to
     * onCampaignUpdateResult; fragment results arrive only while the fragment is at least started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setFragmentResultListener(REQUEST_DASHBOARD_CAMPAIGN_UPDATE) { requestKey: String, result: Bundle ->
            onCampaignUpdateResult(requestKey, result)
        }
    }

    /**
     * The campaign and lead-box flows have empty success bodies, so any further handling is left
     * to handleUIState. For initFlow, unauthorized results are dropped, errors go to
     * handleException, and success calls setVisible(false) before considering lead message boxes.
     */
    private fun observeViewModel() {
        handleUIState(flow = mainDashboardViewModel.campaignsFlow) { /** No-op **/ }
        handleUIState(flow = mainDashboardViewModel.leadMessageBoxesFlow) { /** No-op **/ }

        handleUIStateGrantAccess(
            flow = mainDashboardViewModel.initFlow,
            onUnAuthorized = this::ignoreBoolean,
            onError = this::handleException
        ) { _, leadMessageBoxes, skipLeadBoxes ->
            setVisible(false)
            // Boxes are shown only when the view model has not asked to skip them and the list has
            // at least one entry.
            if (!skipLeadBoxes && !leadMessageBoxes.isNullOrEmpty()) {
                val firstBox = leadMessageBoxes.firstOrNull()
                // Only the first box's oneTimeKey is checked. A missing session or key falls to
                // false through orFalse, which makes leadBoxesShown true.
                val isLeadBoxAlreadyShown = sessionManager.get()?.isStoredFlagSet(
                    firstBox?.oneTimeKey
                ).orFalse()
                mainDashboardViewModel.leadBoxesShown = !isLeadBoxAlreadyShown
                trackMessageBoxesShown(leadMessageBoxes)
                showMessageBoxes(leadMessageBoxes)
            }
        }
    }

    /**
     * Follows the first box, then its first group of dynamic actions, then that group's first
     * action, then its first deep link, and takes that link's authority. A gap anywhere in the
     * chain gives a null authority.
     */
    fun trackMessageBoxesShown(messageBoxes: List<MessageBox>?) {
        messageBoxes?.firstOrNull()?.dynamicActions?.firstOrNull()?.firstOrNull()
            ?.deeplink?.firstOrNull()?.authority.apply {
                // Inside apply, this is the authority. Null or empty reports no warning with an
                // empty function; otherwise the authority itself is sent as the function.
                if (this.isNullOrEmpty()) {
                    DashboardAnalyticsScreenEvents.warningMainDashboardScreen(
                        isWarningPresented = false,
                        function = String.emptyString()
                    ).send()
                } else {
                    DashboardAnalyticsScreenEvents.warningMainDashboardScreen(
                        isWarningPresented = true,
                        function = this
                    ).send()
                }
            }
    }

    /**
     * setVisible(false) runs first, then the exception goes to handleError from the base fragment.
     */
    private fun handleException(exception: GFException) {
        setVisible(false)
        exception.messageBoxes?.dropWhile { !it.isAutoGenerated }
        handleError(exception)
    }

    /**
     * Passed as onUnAuthorized for initFlow, so an unauthorized result causes no UI action here.
     */
    private fun ignoreBoolean(value: Boolean) {
        /** Ignore **/
    }

    /**
     * Bundle.getBoolean returns false when the key is absent, so only an explicit true reloads
     * campaigns.
     */
    private fun onCampaignUpdateResult(requestKey: String, result: Bundle) {
        val shouldUpdate = result.getBoolean(DASHBOARD_CAMPAIGN_UPDATE_KEY)
        if (shouldUpdate) {
            mainDashboardViewModel.loadCampaigns()
        }
    }

    /**
     * Any fragment that posts the result must use these same string values for the request key and
     * the Boolean key.
     */
    companion object {
        private const val REQUEST_DASHBOARD_CAMPAIGN_UPDATE = "REQUEST_DASHBOARD_CAMPAIGN_UPDATE"
        private const val DASHBOARD_CAMPAIGN_UPDATE_KEY = "DASHBOARD_CAMPAIGN_UPDATE_KEY"
    }
}
