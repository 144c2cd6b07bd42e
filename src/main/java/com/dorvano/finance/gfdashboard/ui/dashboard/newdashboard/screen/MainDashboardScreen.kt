/*
 * Builds the main dashboard page in Compose from the StateFlows of MainDashboardViewModel and the
 * scroll-to-top event of GFDashboardActivityViewModel, and passes every user action to the
 * callbacks it receives. The page runs through CardAnimationLayout, which owns the card expand and
 * collapse animation. That layout draws the toolbar, an overlay copy of the selected product card,
 * and a pull-to-refresh lazy list of dashboard sections. Local remembered flags join visibility,
 * load and scroll state to decide when to show the floating FX scroll button. A lifecycle observer
 * collapses an expanded card when the screen resumes. The file's helper functions give sections
 * and pager pages their alpha while a card animates.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.screen

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardAnimationLayout
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.rememberCardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignDashboardButtonData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxClickType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.DashboardProductView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardButtonCallbackItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsItemViewData
import com.dorvano.finance.gfcomponents.components.swiperefresh.GFPullToRefreshBox
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.components.toolbar.viewdata.SpecialDayUtil
import com.dorvano.finance.gfcore.extensions.isTablet
import com.dorvano.finance.gfcore.extensions.queryParameterOrNull
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfdashboard.ui.dashboard.newdashboard.MainDashboardViewModel
import com.dorvano.finance.gfdashboard.ui.main.GFDashboardActivityViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
internal fun MainDashboardScreen(
    modifier: Modifier = Modifier,
    viewModel: MainDashboardViewModel,
    activityViewModel: GFDashboardActivityViewModel,
    onMissingPartButtonClicked: (GenericInfoModelViewData) -> Unit,
    onMissingPartCloseClicked: () -> Unit,
    onProductItemClicked: (DashboardProductViewData?, Boolean) -> Unit,
    onProductSlided: (index: Int, product: DashboardProductType) -> Unit,
    onOfferClicked: (data: DashboardProductViewData) -> Unit,
    onButtonClicked: (clickedButton: DashboardButtonCallbackItem) -> Unit,
    onShortcutClicked: (data: DashboardShortcutsItemViewData) -> Unit,
    onInfoButtonClicked: (data: GenericInfoModelViewData) -> Unit,
    onInfoRootClicked: (data: GenericInfoModelViewData) -> Unit,
    onCampaignsClicked: (data: DashboardCampaignsItemViewData) -> Unit,
    onCampaignButtonClick: (data: CampaignDashboardButtonData) -> Unit,
    onCampaignSlided: (index: Int, data: DashboardCampaignsItemViewData) -> Unit,
    onCampaignsRetryClicked: () -> Unit,
    onFxItemClicked: (viewData: DashboardFxItemViewData, clickType: DashboardFxClickType) -> Unit,
    onFxListRetryClicked: () -> Unit,
    onNotificationBadgeClicked: () -> Unit,
    onFullScreenErrorRetryClicked: () -> Unit,
    sendFxScrollButtonClickedEvent: () -> Unit,
    onPullToRefresh: () -> Unit,
) {
    // Each collectAsState reads the flow's current value and recomposes this screen when it
    // changes, so every section below redraws from these delegated values.
    val scrollToTopEvent by activityViewModel.scrollToTopEvent.collectAsState()
    val isRefreshing by viewModel.isRefreshing.collectAsState()
    val isFxScrollButtonEnabled by viewModel.isFxScrollButtonEnabled.collectAsState()
    val dashboardUiState by viewModel.dashboardUiState.collectAsState()
    val productsState by viewModel.productsState.collectAsState()
    val shortcutsState by viewModel.shortcutsState.collectAsState()
    val contentUiState by viewModel.contentUiState.collectAsState()
    val infoState by viewModel.infoState.collectAsState()
    val campaignsState by viewModel.campaignsState.collectAsState()
    val fxState by viewModel.fxState.collectAsState()
    val historyState by viewModel.historyState.collectAsState()
    val partnerState by viewModel.partnerState.collectAsState()
    val notificationBadgeState by viewModel.notificationBadgeState.collectAsState()
    val missingPartState by viewModel.missingPartState.collectAsState()
    var isCardActive by remember { mutableStateOf(true) }
    var isFxOutOfView by remember { mutableStateOf(true) }
    var showFxScrollButton by remember { mutableStateOf(false) }
    // rememberSaveable keeps this flag across recreation, so once the FX section has been on
    // screen the scroll button stays hidden.
    var wasFxSeen by rememberSaveable {
        mutableStateOf(false)
    }
    // Also saveable, so after recreation the FX button logic does not wait again for the first
    // content result.
    var isContentLoaded by rememberSaveable {
        mutableStateOf(false)
    }
    val listState: LazyListState = rememberLazyListState()

    val lifeCycleOwner = LocalLifecycleOwner.current
    val context = LocalContext.current
    // Read once from the context when first composed and not recomputed later.
    val isTablet = remember { mutableStateOf(context.isTablet()) }
    // The callback forwards the click only when the animation reaches Expanded. It passes the
    // selected product with the final animation properties copied in, and true as the second
    // argument.
    val cardLayoutState =
        rememberCardLayoutState { _, _, animationState, animationProperties ->
            if (animationState == AnimationState.Expanded) {
                onProductItemClicked(
                    viewModel.selectedProduct?.copy(animationProperties = animationProperties), true,
                )
            }
        }

    val animationState = cardLayoutState.animationState
    // Re-runs on every animation state change and sets the flag false only while the card is
    // collapsing.
    LaunchedEffect(animationState) {
        isCardActive = animationState != AnimationState.Collapsing
    }

    // A LaunchedEffect also runs when it first enters composition, so this scrolls to the first
    // item on the first show as well. A repeated equal event value does not restart it. The 100 ms
    // delay comes before the scroll.
    LaunchedEffect(scrollToTopEvent) {
        delay(100)
        listState.animateScrollToItem(0)
    }

    // Marks the content as loaded shortly after the first result or error arrives
    LaunchedEffect(contentUiState) {
        // A new content state within 500 ms cancels the pending wait and starts it again. Loading
        // states never set the flag, and nothing here sets it back to false.
        if (contentUiState is GFUIState.Success || contentUiState is GFUIState.Error) {
            delay(500)
            if (isActive) {
                isContentLoaded = true
            }
        }
    }

    // The button shows only when all five conditions hold. For example, if FX is available and
    // enabled, content has loaded, and the section is below the fold without having been seen, it
    // shows. Once the section scrolls into view, wasFxSeen makes it false for good.
    LaunchedEffect(isFxOutOfView, viewModel.isFxAvailable, isFxScrollButtonEnabled, isContentLoaded, wasFxSeen) {
        showFxScrollButton =
            isFxOutOfView && isFxScrollButtonEnabled && viewModel.isFxAvailable &&
            isContentLoaded && !wasFxSeen
    }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(GFComposeColor.pageBackground),
    ) {
        // The first slot is the toolbar and the second draws the animating card. The trailing
        // lambda is the scrollable page content.
        CardAnimationLayout(
            modifier,
            cardLayoutState,
            {
                Column(modifier = Modifier.background(GFComposeColor.toolbarContainerColor)) {
                    GFToolbarView(
                        modifier = Modifier,
                        backgroundColor = GFComposeColor.toolbarColor,
                        titleIcon =
                            if (SpecialDayUtil.isSpecialDay()) {
                                R.drawable.gf_special_day_toolbar_icon.toImageRes()
                            } else {
                                R.drawable.gf_ic_getirfinans_logo.toImageRes()
                            },
                        actions = {
                            DashboardNotificationBadge(
                                uiState = dashboardUiState,
                                badgeState = notificationBadgeState,
                                onClick = onNotificationBadgeClicked,
                            )
                        },
                        isDashboard = true,
                    )
                }
            },
            { progress, offset, width, height ->
                val data = viewModel.selectedProduct
                // If no product is selected, the overlay slot draws nothing. Otherwise it draws
                // the product at the offset and size the animation supplies, with clicks disabled
                // so the moving copy takes no taps.
                if (data != null) {
                    DashboardProductView(
                        modifier =
                            Modifier
                                .offset { offset }
                                .size(width, height),
                        data = data,
                        progress = progress,
                        isClickable = false,
                    )
                }
            },
        ) {
            // The status bar height is read here so the list can be shifted by the toolbar and the
            // inset together.
            val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            Box {
                GFPullToRefreshBox(
                    modifier = Modifier,
                    contentModifier =
                        Modifier.offset {
                            // The offset is converted to pixels. If the toolbar is 56 dp and the
                            // inset is 24 dp, the list content starts 80 dp lower.
                            IntOffset(0, Spacing.toolbarHeight.roundToPx() + topInset.roundToPx())
                        },
                    isRefreshing = isRefreshing,
                    onRefresh = onPullToRefresh,
                    lazyListState = listState,
                ) {
                    // The fixed string keys let the lazy list keep each section's item identity
                    // stable across recompositions.
                    item(key = "first_modifier_key") {
                        Spacer(modifier = Modifier.height(topInset))
                    }
                    // When the whole dashboard state is Error, the list holds only the top spacer
                    // and the error view. Every section and the bottom spacer are left out.
                    if (dashboardUiState is GFUIState.Error) {
                        item(key = "full_screen_error_view_key") {
                            FullScreenErrorView(
                                onButtonClicked = onFullScreenErrorRetryClicked,
                            )
                        }
                    } else {
                        item(key = "products_view_key") {
                            // Every section gets withCardAlpha, so the rest of the page fades
                            // while a card opens. The product section also receives the layout
                            // state it needs to start the animation.
                            DashboardProductsSection(
                                modifier = Modifier.withCardAlpha(cardLayoutState),
                                cardLayoutState = cardLayoutState,
                                viewModel = viewModel,
                                uiState = dashboardUiState,
                                productsState = productsState,
                                missingPartState = missingPartState,
                                isTablet = isTablet.value,
                                onProductItemClicked = onProductItemClicked,
                                onOfferClicked = onOfferClicked,
                                onButtonClicked = onButtonClicked,
                                onProductSlided = onProductSlided,
                                onMissingPartButtonClicked = onMissingPartButtonClicked,
                                onMissingPartCloseClicked = onMissingPartCloseClicked,
                            )
                        }
                        item(key = "shortcuts_view_key") {
                            DashboardShortcutsSection(
                                modifier = Modifier.withCardAlpha(cardLayoutState),
                                viewModel = viewModel,
                                state = shortcutsState,
                                onShortcutClicked = onShortcutClicked,
                            )
                        }
                        item(key = "info_view_key") {
                            DashboardInfoSection(
                                modifier = Modifier.withCardAlpha(cardLayoutState),
                                state = infoState,
                                onInfoClicked = onInfoButtonClicked,
                                onInfoRootClicked = onInfoRootClicked,
                            )
                        }
                        item(key = "campaigns_view_key") {
                            DashboardCampaignsSection(
                                modifier = Modifier.withCardAlpha(cardLayoutState),
                                state = campaignsState,
                                onCampaignsClicked = onCampaignsClicked,
                                onCampaignButtonClick = onCampaignButtonClick,
                                onCampaignSlided = onCampaignSlided,
                                onRetryClicked = onCampaignsRetryClicked,
                            )
                        }
                        // Visibility reports from the FX section drive both the out-of-view flag
                        // and the one-way seen flag that feed the scroll button effect.
                        item(key = "fx_view_key") {
                            DashboardFxSection(
                                modifier = Modifier.withCardAlpha(cardLayoutState),
                                state = fxState,
                                isFxScrollButtonEnabled = isFxScrollButtonEnabled,
                                onFxItemClicked = onFxItemClicked,
                                onRetryClicked = onFxListRetryClicked,
                                onVisibilityChanged = { isVisible ->
                                    isFxOutOfView = !isVisible
                                    if (isVisible) {
                                        wasFxSeen = true
                                    }
                                },
                            )
                        }
                        item(key = "history_view_key") {
                            DashboardHistorySection(
                                modifier = Modifier.withCardAlpha(cardLayoutState),
                                state = historyState,
                            )
                        }
                        item(key = "partner_view_key") {
                            DashboardPartnerSection(
                                modifier = Modifier.withCardAlpha(cardLayoutState),
                                state = partnerState,
                            )
                        }
                        item(key = "end_modifier_key") {
                            Spacer(modifier = Modifier.navigationBarsPadding())
                        }
                    }
                }
                // The button sits over the list, pinned to the bottom centre of the Box.
                Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                    // The lambdas return the button's full height as the offset, so it slides in
                    // from just below the edge and out the same way over 500 ms.
                    AnimatedVisibility(
                        visible = showFxScrollButton,
                        enter = slideInVertically(tween(durationMillis = 500)) { it },
                        exit = slideOutVertically(tween(durationMillis = 500)) { it },
                    ) {
                        // The same list state is passed in so the button can work on the list that
                        // holds the FX section.
                        DashboardFxScrollButton(
                            listState = listState,
                            onClicked = sendFxScrollButtonClickedEvent,
                        )
                    }
                }
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()
    // Keyed on the lifecycle owner, so a new owner removes the old observer and registers a fresh
    // one. onDispose removes it when the screen leaves composition.
    DisposableEffect(lifeCycleOwner) {
        val observer =
            LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        // Collapses a card left expanded when coming back to the screen
                        if (cardLayoutState.animationState == AnimationState.Expanded) {
                            // The card state check runs on the main thread, but the collapse runs
                            // in a coroutine from this composition's scope. The active flag is
                            // cleared only after closeCard returns.
                            coroutineScope.launch {
                                cardLayoutState.closeCard()
                                isCardActive = false
                            }
                        }
                    }

                    else -> {}
                }
            }
        // A lifecycle registry replays events up to its current state to a newly added observer,
        // so an already-resumed owner delivers ON_RESUME right away.
        lifeCycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * The alpha is set inside graphicsLayer, so the value is read in the layer block. States other
 * than Expanding and Expanded, Collapsing included, keep the content fully opaque.
 */
fun Modifier.withCardAlpha(cardLayoutState: CardLayoutState): Modifier =
    this.then(
        Modifier.graphicsLayer {
            alpha =
                if (cardLayoutState.animationState != AnimationState.Expanding &&
                    cardLayoutState.animationState != AnimationState.Expanded
                ) {
                    1f
                } else {
                    cardLayoutState.fadeAlpha
                }
        },
    )

/**
 * The order of the checks matters. The current page is tested first, so it never takes fadeAlpha.
 * It is fully opaque only when the pager is settled and hidden while it is mid-swipe. Other pages
 * fade only while the card is expanding or expanded. For example, with currentPage 2 and an offset
 * fraction of 0.3, page 2 gets 0 and page 1 gets fadeAlpha if the card is Expanded.
 */
fun cardPageAlpha(
    page: Int,
    cardLayoutState: CardLayoutState,
): Float =
    when {
        page == cardLayoutState.currentPage && cardLayoutState.pageOffsetFraction == 0f -> 1f
        page == cardLayoutState.currentPage -> 0f
        cardLayoutState.animationState == AnimationState.Expanding ||
            cardLayoutState.animationState == AnimationState.Expanded -> cardLayoutState.fadeAlpha
        else -> 1f
    }

// The last uri in the list decides whether animations are disabled
fun List<Uri>?.hasDisableAnimationParam(): Boolean {
    // Each uri overwrites the result, so a later uri without the parameter, or with any value
    // other than "true" in any letter case, turns a previous true back to false. A null or empty
    // list returns false.
    var isDisabled = false
    this?.forEach { uri ->
        isDisabled = uri.queryParameterOrNull("disableAnimation")?.toBoolean() == true
    }
    return isDisabled
}
