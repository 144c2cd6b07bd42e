/*
 * Renders the campaigns tab from the view model's campaign state, showing a shimmer, an empty
 * state, or a vertical list that fades in. Each offer in the list becomes a section chosen by its
 * interaction point. Chip taps in a section go through viewModel.selectChip, and the section shows
 * the matching entries of viewModel.visibleItems as a horizontal row or a grid. Scroll states for
 * horizontal rows are kept in a screen-level map keyed by interaction point, so each row keeps its
 * position while the outer list recycles it. For two row types, visible items are reported once
 * per id through itemVisibleCallback, and a pending scrollClearEvent resets all scroll positions
 * on the next ON_START.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignsViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.ChipData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcomponents.components.emptystate.EmptyStateView
import com.dorvano.finance.gfcomponents.components.lazylist.CheckVisibleItemScrolled
import com.dorvano.finance.gfcomponents.components.lazylist.rememberPreFlingNestedScrollConnection
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components.CampaignHeader
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components.CampaignLazyRow
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components.CampaignStaggeredGrid
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components.CampaignVerticalGrid
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components.ChipList
import com.dorvano.finance.gfdashboard.ui.campaign.campaigns.components.getRowSpacing
import kotlinx.coroutines.launch

/**
 * Lays out one section in a fixed order: header, chip row, the caller's filtered content, then a
 * bottom gap of spacing24 that separates it from the next section.
 */
@Composable
private fun ChipHeaderContent(
    data: CampaignsViewData,
    chipList: SnapshotStateList<ChipData>?,
    onChipClick: (Int, ChipData) -> Unit,
    filterContent: @Composable () -> Unit,
) {
    CampaignHeader(data = data)
    // The index and chip are passed through unchanged, so the caller gets the position of the
    // tapped chip in chipList.
    ChipList(chipDataList = chipList, onChipClick = { index, chipData -> onChipClick(index, chipData) })
    filterContent()
    Spacer(modifier = Modifier.height(Spacing.spacing24))
}

/**
 * Picks the layout for one offer section from its interactionPoint. Each branch uses
 * with(interactionPoint) so that `this` is the key string used to look up the row state, the chip
 * list and the filtered items in the three maps. Nothing is drawn when offers is null or the
 * interaction point matches no branch.
 */
@Composable
private fun ListContent(
    campaignsViewData: CampaignsViewData,
    lazyListStateMap: SnapshotStateMap<String, LazyListState>,
    chipMap: SnapshotStateMap<String, SnapshotStateList<ChipData>>,
    campaignFilteredMap: SnapshotStateMap<String, SnapshotStateList<DashboardCampaignsItemViewData>>,
    itemWidth: Dp,
    scale: Dp,
    onItemClick: ((DashboardCampaignsItemViewData) -> Unit)?,
    onFilter: (String, Int, ChipData) -> Unit,
) {
    if (campaignsViewData.offers != null) {
        when (val interactionPoint = campaignsViewData.interactionPoint) {
            "CAMPAIGNPAGE_HERO_BANNER" -> with(interactionPoint) {
                // May be null if the screen has not registered a state for this key yet. A null
                // here is passed straight to CampaignLazyRow.
                val lazyListState = lazyListStateMap[this]
                ChipHeaderContent(
                    data = campaignsViewData,
                    chipList = chipMap[this],
                    onChipClick = { position, item -> onFilter(this, position, item) },
                    filterContent = {
                        CampaignLazyRow(
                            cardWidth = scale,
                            cardSpace = getRowSpacing(),
                            itemImageRatio = 1.6490384f,
                            list = campaignFilteredMap[this],
                            listState = lazyListState,
                            connection = rememberPreFlingNestedScrollConnection(),
                            onClick = onItemClick,
                        )
                    },
                )
            }

            "CAMPAIGNPAGE_INTEREST_FREE_INSTALLMENT_BANNER" -> with(interactionPoint) {
                val lazyListState = lazyListStateMap[this]
                // Fits two and a half cards in the row. For example, with itemWidth 344dp and a
                // row spacing of 8dp, the width is (344 − 16) / 2.5 = 131.2dp, so the third card
                // is cut off to hint that the row scrolls.
                val lazyScaleWidth = (itemWidth - (getRowSpacing() * 2)) / 2.5f
                ChipHeaderContent(
                    data = campaignsViewData,
                    chipList = chipMap[this],
                    onChipClick = { position, item -> onFilter(this, position, item) },
                    filterContent = {
                        CampaignLazyRow(
                            cardWidth = lazyScaleWidth,
                            cardSpace = getRowSpacing(),
                            itemImageRatio = 0.7710843f,
                            list = campaignFilteredMap[this],
                            listState = lazyListState,
                            onClick = onItemClick,
                        )
                    },
                )
            }

            "CAMPAIGNPAGE_STATIC_FIELDS" -> with(interactionPoint) {
                // Grid sections keep no entry in lazyListStateMap, so their scroll is not restored
                // or cleared by the screen.
                ChipHeaderContent(
                    data = campaignsViewData,
                    chipList = chipMap[this],
                    onChipClick = { position, item -> onFilter(this, position, item) },
                    filterContent = {
                        CampaignVerticalGrid(
                            campaignList = campaignFilteredMap[this],
                            onCampaignClick = onItemClick,
                        )
                    },
                )
            }

            "CAMPAIGNPAGE_GETIRPARA_BANNER" -> with(interactionPoint) {
                val lazyListState = lazyListStateMap[this]
                ChipHeaderContent(
                    data = campaignsViewData,
                    chipList = chipMap[this],
                    onChipClick = { position, item -> onFilter(this, position, item) },
                    filterContent = {
                        CampaignLazyRow(
                            cardWidth = scale,
                            cardSpace = getRowSpacing(),
                            itemImageRatio = 2.5390625f,
                            list = campaignFilteredMap[this],
                            listState = lazyListState,
                            connection = rememberPreFlingNestedScrollConnection(),
                            onClick = onItemClick,
                        )
                    },
                )
            }

            "CAMPAIGNPAGE_MAXIMUM_INSTALLMENT_BANNER" -> with(interactionPoint) {
                // Same header and chip flow as the other branches, but the filtered items are laid
                // out in a staggered grid.
                ChipHeaderContent(
                    data = campaignsViewData,
                    chipList = chipMap[this],
                    onChipClick = { position, item -> onFilter(this, position, item) },
                    filterContent = {
                        CampaignStaggeredGrid(
                            campaignList = campaignFilteredMap[this],
                            onCampaignClick = onItemClick,
                        )
                    },
                )
            }

            else -> {}
        }
    }
}

/**
 * Placeholder shown while campaignsState is loading.
 */
@Composable
private fun Loading() {
    GFShimmerView(list = listOf(ShimmerType.CAMPAIGN_LIST))
}

/**
 * Width of the current configuration in dp. It is read at composition, so it follows configuration
 * changes such as rotation.
 */
@Composable
private fun screenWidth(): Dp = LocalConfiguration.current.screenWidthDp.dp


/**
 * Entry point of the campaigns tab. It collects campaignsState, registers per-row scroll states
 * and visibility tracking before layout, and handles the scroll-reset event on lifecycle start.
 * Item taps and chip taps are forwarded to the optional callbacks. A chip tap first updates the
 * view model through selectChip.
 */
@Composable
fun CampaignListScreen(
    viewModel: CampaignListViewModel,
    onItemClick: ((DashboardCampaignsItemViewData) -> Unit)? = null,
    itemVisibleCallback: ((DashboardCampaignsItemViewData) -> Unit)? = null,
    onChipClick: ((ChipData) -> Unit)? = null,
) {
    // Scroll state of the outer vertical list. The reset flow scrolls it back to the first item.
    val lazyLisState = rememberLazyListState()
    // Row scroll states keyed by interaction point. The map lives at screen level so a row keeps
    // its offset after LazyColumn disposes and recreates its item.
    val lazyListStateMap = remember { mutableStateMapOf<String, LazyListState>() }
    val chipMap = viewModel.chipSelectionMap
    val scrollClearEvent = viewModel.scrollClearEvent
    // True while a reset is running. The LazyColumn skips drawing while this is set.
    var visible by remember { mutableStateOf(value = false) }
    val coroutineScope = rememberCoroutineScope()
    val lifeCycleOwner = LocalLifecycleOwner.current

    val uiState by viewModel.campaignsState.collectAsState()

    // Holds data only in the Success state. Loading, error and empty states give null, so no rows
    // are registered in those states.
    val data: DashboardCampaignsViewData? = (uiState as? GFUIState.Success)?.data
    // Keyed on data so the offers reference changes only when a new success payload arrives.
    val offers = remember(data) { data?.offers }
    offers?.forEach { campaign ->
        when (campaign.interactionPoint) {
            "CAMPAIGNPAGE_HERO_BANNER",
            "CAMPAIGNPAGE_GETIRPARA_BANNER",
            "CAMPAIGNPAGE_INTEREST_FREE_INSTALLMENT_BANNER",
            -> {
                // Safe to assert non-null, because the when above has already matched the value
                // against non-null string constants.
                val interactionPoint = campaign.interactionPoint!!
                val listState = rememberLazyListState()
                // The first registered state is kept, so later compositions do not replace a row's
                // scroll position. After lazyListStateMap.clear(), the next composition stores
                // fresh states.
                if (lazyListStateMap[interactionPoint] == null) {
                    lazyListStateMap[interactionPoint] = listState
                }

                // Horizontal list shikko visible itemi catch koro
                if (interactionPoint == "CAMPAIGNPAGE_HERO_BANNER" || interactionPoint == "CAMPAIGNPAGE_GETIRPARA_BANNER") {
                    if (chipMap[interactionPoint] == null) {
                        // Creates a per-point map of reported item ids on first use. It is held in
                        // viewModel.chipSelectionMap, so it outlives this composable.
                        chipMap[interactionPoint] = mutableStateMapOf()
                    }
                    val chipLists = chipMap[interactionPoint]
                    val lazyState = lazyListStateMap[interactionPoint] ?: listState // Idential reference

                    // Reports visibility changes for the row by item index. onItemVisible turns
                    // these into callbacks that fire once per item.
                    CheckVisibleItemScrolled(lazyState) { index, isVisible ->
                        onItemVisible(campaign, chipLists, itemVisibleCallback, index, isVisible)
                    }
                }
            }
        }
    }


    // Keyed on the owner and the event, so the observer is re-registered whenever the view model
    // posts a new scrollClearEvent. A newly added lifecycle observer is brought up to the current
    // state, so ON_START is delivered even if the screen has already started.
    DisposableEffect(key1 = lifeCycleOwner, key2 = scrollClearEvent) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> {
                    // Does nothing unless an event is pending. The reset therefore runs once per
                    // posted event.
                    scrollClearEvent?.also {
                        coroutineScope.launch {
                            visible = true
                            // The steps run in order inside one coroutine: the content is hidden,
                            // the outer list is scrolled to the top, and the row states are
                            // dropped so they are recreated at position zero. The event is then
                            // consumed and the content drawn again.
                            lazyLisState.scrollToItem(0)
                            lazyListStateMap.clear()
                            // Clearing the event also changes the key of this DisposableEffect,
                            // which re-registers the observer.
                            viewModel.scrollClearEvent = null
                            visible = false
                        }
                    }
                }
                else -> {}
            }
        }
        lifeCycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifeCycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
    ) {
        GFDefaultToolbar(
            title = localise(value = "GF_CAMPAIGNS_HEADER"),
            isNeedToTabReloading = viewModel.isTabReloadEnabled,
        )

        // Routes each state of uiState to its composable. An error shows the empty state with a
        // try-again button, and loading shows the shimmer.
        GFComponentUIState<DashboardCampaignsViewData>(
            uiState = uiState,
            successContent = { data ->

                if (data.messageBox.orFalse()) {
                    CampaignsEmptyStateView(showTryAgain = false)
                } else {
                    data.offers?.also { offers ->
                        val rootWidth = screenWidth()
                        // For example, a 360dp screen with a spacing16 of 16dp gives an itemWidth
                        // of 344dp for the row-width formulas.
                        val itemWidth = rootWidth - Spacing.spacing16
                        // Becomes the `scale` card width for hero and GETIRPARA rows: one card
                        // spans almost the full item width.
                        val lazyScaleWidth = (itemWidth - getRowSpacing() - Spacing.spacing8)

                        // Starts false and is flipped to true by the effect after the first
                        // composition. This makes AnimatedVisibility play the 800 ms fade-in. Once
                        // the key becomes true, re-running the effect changes nothing.
                        var contentVisible by remember { mutableStateOf(false) }
                        LaunchedEffect(key1 = contentVisible) {
                            contentVisible = true
                        }

                        AnimatedVisibility(
                            visible = contentVisible,
                            enter = fadeIn(
                                animationSpec = tween(durationMillis = 800),
                            ),
                        ) {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .drawWithContent {
                                        // Content is hidden while the list is being reset
                                        if (!visible) {
                                            drawContent()
                                        }
                                    },
                                state = lazyLisState,
                                contentPadding = PaddingValues(
                                    top = Spacing.spacing8,
                                    bottom = Spacing.spacing26,
                                ),
                            ) {
                                // One section per offer. chipMap here is viewModel.chipsByPoint,
                                // the chip data for each point. This is a different map from the
                                // chipSelectionMap used for visibility tracking.
                                items(offers) { campaignData ->
                                    ListContent(
                                        campaignsViewData = campaignData,
                                        lazyListStateMap = lazyListStateMap,
                                        chipMap = viewModel.chipsByPoint,
                                        campaignFilteredMap = viewModel.visibleItems,
                                        itemWidth = itemWidth,
                                        scale = lazyScaleWidth,
                                        onItemClick = onItemClick,
                                        onFilter = { interactionPoint, position, chipData ->
                                            viewModel.selectChip(interactionPoint, position, chipData)
                                            onChipClick?.invoke(chipData)
                                        },

                                        )
                                }
                            }
                        }
                    }
                }
            },
            loadingContent = { Loading() },
            errorContent = { _ ->
                CampaignsEmptyStateView(showTryAgain = true)
            },
            emptyContent = {
                CampaignsEmptyStateView(showTryAgain = false)
            },
        )
    }
}

/**
 * Reports an offer the first time it becomes visible in a given row. The index is resolved against
 * data.offers; an index out of range or a null offers list does nothing. The mixPanelId is
 * recorded in chipsMap, so later visibility events for the same id, or events while the item is
 * not visible, are ignored. No callback fires when chipsMap is null.
 */
private fun onItemVisible(
    data: CampaignsViewData,
    chipsMap: SnapshotStateMap<String, Boolean>?,
    itemVisibleCallback: ((DashboardCampaignsItemViewData) -> Unit)?,
    index: Int,
    isVisible: Boolean,
) {
    val item = data.offers?.getOrNull(index)
    item?.also {
        val mixPanelId = it.mixPanelId.orEmpty()
        // A null chipsMap makes the first check pass, because containsKey gives null and
        // orFalse().not() gives true. The explicit null check still blocks the write.
        if (chipsMap?.containsKey(mixPanelId).orFalse().not() && chipsMap != null && isVisible) {
            chipsMap[mixPanelId] = true
            itemVisibleCallback?.invoke(item)
        }
    }
}

/**
 * Shared empty state for the no-campaigns, messageBox and error cases. showTryAgain only adds the
 * button below the animation and texts.
 */
@Composable
private fun CampaignsEmptyStateView(showTryAgain: Boolean, onTryAgain: (() -> Unit)? = null) {
    Column(
        modifier = Modifier,
    ) {
        EmptyStateView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing106)
                .padding(horizontal = Spacing.spacing16),
            image = "gf_lottie_campaign_no_campaign.json".normalizeLottieAsset(),
            size = DpSize(Spacing.spacing168, Spacing.spacing168),
            titlePadding = Spacing.spacing24,
            title = localise("GF_CAMPAIGNS_NOT_FOUND_TITLE"),
            titleStyle = typography.headlineStyle.withSemiBold().copy(color = GFComposeColor.primaryText),
            description = localise("GF_CAMPAIGNS_NOT_FOUND_SUBTITLE"),
            descriptionStyle = typography.bodyStyle.copy(color = GFComposeColor.secondaryText),
        )

        if (showTryAgain) {
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(top = Spacing.spacing32),
                text = localise("GF_GENERAL_BUTTON_TRYAGAIN"),
                onClick = {
                    onTryAgain?.invoke()
                },
            )
        }
    }
}
