/*
 * Renders the interest-rate and limit screen: a toolbar, an optional tab row, and a horizontal
 * pager with one page per tab title. Each page shows maturity chips, bordered rate tables and a
 * horizontally scrolling banner slider. The selected tab lives in the view model's uiStateHolder.
 * Tab clicks and settled pager swipes both call selectTab, and any change in selectedTab scrolls
 * the pager to match, which keeps the two in step. Pages find their data by tab title in
 * maturityRatesMap and bannerInfoMap. The slider reports when it is being touched so the pager can
 * turn off user swiping, and it caps its fling speed.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfacc.account.domain.model.enums.AccountCalculationOpeningType
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.BannerInfoItemModel
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.BannerInfoModel
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.RateTabListModel
import com.dorvano.finance.gfacc.account.domain.model.interestcalculation.RateTableItemModel
import com.dorvano.finance.gfacc.account.ui.interestcalculation.InterestRateAndLimitViewModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.emphasized
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gffilterchips.FilterChipsSingleSelection
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.scrollbar.GFScrollableContentWithScrollbar
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.ToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
internal fun InterestRateAndLimitScreen(
    viewModel: InterestRateAndLimitViewModel,
    onMaturitySelected: ((String) -> Unit)? = null,
    onTabChanged: ((Int) -> Unit)? = null
) {
    val state = viewModel.uiStateHolder
    // When the model is null the function returns before anything is drawn, so not even the
    // toolbar appears.
    val model = state.model ?: return

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundPrimary)
    ) {
        GFDefaultToolbar(
            title = localise("GF_ACC_INTEREST_RATE_LIMIT_HEADER"),
            isBackEnabled = true
        )
        // A null tab list counts as zero, so the tab row appears only with two or more titles; a
        // single-tab screen shows just the pager.
        if ((model.tabList?.size ?: 0) > 1) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(GFComposeColor.backgroundPrimary)
                    .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
                contentAlignment = Alignment.Center
            ) {
                // Tab clicks pass onMaturitySelected to selectTab; the onTabChanged parameter is
                // handed to the pages instead.
                TabArea(
                    modifier = Modifier
                        .height(Spacing.tabAreaHeight)
                        .fillMaxWidth(),
                    tabTitles = model.tabList,
                    onTabSelected = { selectedIndex ->
                        viewModel.selectTab(
                            selectedIndex = selectedIndex,
                            onTabChanged = onMaturitySelected
                        )
                    },
                    selectedIndex = state.selectedTab
                )
            }
        }
        // The pageCount lambda reads the tab list size each time it is called, so a null list
        // gives zero pages; the starting page comes from state.selectedTab.
        val pagerState = rememberPagerState(
            initialPage = state.selectedTab,
            pageCount = { model.tabList?.size ?: 0 }
        )

        // Keyed on pagerState, so one collector runs for the pager's lifetime. snapshotFlow also
        // emits the starting page, which means selectTab is called once on first composition as
        // well as after each page change.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .collect { selectedIndex ->
                    viewModel.selectTab(
                        selectedIndex = selectedIndex,
                        onTabChanged = onMaturitySelected
                    )
                }
        }

        // Restarts whenever selectedTab changes. The equality check skips the animation when the
        // pager already shows that page, such as after a swipe settled there. coerceIn clamps the
        // target: with 3 titles a selectedTab of 5 becomes page 2, and a null list gives page 0.
        LaunchedEffect(state.selectedTab) {
            if (state.selectedTab != pagerState.currentPage) {
                pagerState.animateScrollToPage(
                    state.selectedTab.coerceIn(0, model.tabList?.lastIndex ?: 0)
                )
            }
        }

        // Held here and written by the pages through onPagerLocked. While it is true, only user
        // swipes are disabled; animateScrollToPage above still moves the pager.
        var isPagerLocked by remember { mutableStateOf(false) }

        HorizontalPager(
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            userScrollEnabled = !isPagerLocked
        ) { page ->
            val tabTitle = model.tabList?.getOrNull(page).orEmpty()
            // A page is drawn only if maturityRatesMap has an entry for its title, so a missing
            // map or key leaves the page blank. An out-of-range page looks up the empty title.
            model.maturityRatesMap?.get(tabTitle)?.let { maturityRatesList ->
                InterestRatesAndLimitsPage(
                    viewModel = viewModel,
                    maturityRatesList = maturityRatesList,
                    infoList = model.bannerInfoMap?.get(tabTitle),
                    onTabChanged = onTabChanged,
                    onPagerLocked = {
                        isPagerLocked = it
                    },
                )
            }
        }
    }
}

/**
 * Draws one pager page from maturityRatesList. The chip row lists every item's chip text, the
 * tables come from the item flagged isSelected, and the banner slider sits at the bottom. A chip
 * tap is sent to selectMaturity; the page itself keeps no selection state.
 */
@Composable
fun InterestRatesAndLimitsPage(
    viewModel: InterestRateAndLimitViewModel,
    maturityRatesList: List<RateTabListModel>,
    infoList: BannerInfoModel?,
    onTabChanged: ((Int) -> Unit)? = null,
    onPagerLocked: ((Boolean) -> Unit)? = null,
) {
    // The first item flagged isSelected wins. If none is flagged, no tables are drawn and
    // selectedTabKey is empty, so no chip matches.
    val selectedTab = maturityRatesList.firstOrNull { it.isSelected }
    // Items with a null chipText are left out of the chips but still count in maturityRatesList.
    val selectedTabList = maturityRatesList.mapNotNull { it.chipText?.asString() }
    val selectedTabKey = selectedTab?.chipText?.asString().orEmpty()
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        if (selectedTabList.size > 1) {
            // Each chip uses its text as both key and label, so onSelected receives the text, and
            // selectMaturity identifies the maturity by that text. Tapping the chip that is
            // already selected does nothing.
            FilterChipsSingleSelection(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(vertical = Spacing.spacing4),
                items = selectedTabList.map { key -> key to key },
                selectedKey = selectedTabKey,
                onSelected = { newMaturity, _ ->
                    if (selectedTabKey != newMaturity) {
                        viewModel.selectMaturity(newMaturity)
                    }
                },
                isScrollable = true,
                isWrapContent = false,
                contentPadding = PaddingValues(horizontal = Spacing.spacing16),
                chipPadding = PaddingValues(
                    horizontal = Spacing.chipHorizontalPadding,
                    vertical = Spacing.spacing8
                ),
                textStyle = typography.body.emphasized(),
            )
        }
        Spacer(
            modifier = Modifier.height(
                height = Spacing.spacing8
            )
        )
        // Weight 1f gives the tables whatever height the chips and slider leave, so the slider
        // stays at the bottom while the tables scroll.
        Box(
            modifier = Modifier.weight(weight = 1f)
        ) {
            GFScrollableContentWithScrollbar(modifier = Modifier.fillMaxSize()) {
                // Draws one bordered table per currency entry; a null list draws none.
                selectedTab?.currencyTableList?.forEach { table ->
                    InterestRateAndLimitTableView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16)
                            .padding(bottom = Spacing.spacing16),
                        model = table,
                    )
                }
                // The trailing space keeps the last table clear of the end of the scroll area.
                Spacer(
                    modifier = Modifier.height(height = Spacing.spacing16)
                )
            }
            // Fades the bottom edge of the scrolling table list
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .height(height = Spacing.spacing24Alias)
                    .align(alignment = Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                GFComposeColor.backgroundFade,
                                GFComposeColor.backgroundPrimary
                            ),
                            startY = 0f,
                            endY = 100f
                        )
                    )
            )
        }
        // The slider appears only when bannerInfoMap had an entry for this title. Its settled
        // index goes to onTabChanged and its touch state goes to onPagerLocked.
        infoList?.let { list ->
            HorizontalInfoSlider(
                modifier = Modifier.padding(bottom = Spacing.spacing16),
                infoList = list,
                onIndexChanged = onTabChanged,
                onScrolling = onPagerLocked
            )
        }
    }
}

/**
 * Draws a bordered, rounded table: an optional tinted title row followed by body rows whose
 * backgrounds alternate.
 */
@Composable
private fun InterestRateAndLimitTableView(
    modifier: Modifier = Modifier,
    model: RateTableItemModel,
) {
    // The clip uses the same shape as the border, so row backgrounds cannot paint past the rounded
    // corners.
    Column(
        modifier = modifier
            .border(Spacing.spacing1, GFComposeColor.borderPrimary, RoundedCornerShape(Spacing.spacing12))
            .clip(RoundedCornerShape(Spacing.spacing12))
    ) {
        model.title?.let { title ->
            InfoRow(
                modifier = Modifier.background(GFComposeColor.backgroundTertiary),
                key = title.key?.asString().orEmpty(),
                info = title.info?.asString(),
                value = title.value?.asString().orEmpty(),
                subValue = title.subValue?.asString().orEmpty(),
                style = typography.body.emphasized(),
            )
        }
        // Rows 0, 2 and 4 use the primary background and rows 1 and 3 the secondary one, so the
        // striping starts with primary right below the title.
        model.keyValueList?.forEachIndexed { index, item ->
            InfoRow(
                modifier = Modifier.background(
                    if (index % 2 == 0)
                        GFComposeColor.backgroundPrimary
                    else
                        GFComposeColor.backgroundSecondary
                ),
                key = item.key?.asString().orEmpty(),
                info = item.info?.asString(),
                value = item.value?.asString().orEmpty(),
                subValue = item.subValue?.asString().orEmpty(),
                style = typography.body,
            )
        }
    }
}

@Composable
private fun TabArea(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    tabTitles: List<String>?,
    onTabSelected: ((Int) -> Unit)? = null
) {

    Column(
        modifier = modifier
    ) {
        // The empty divider lambda removes TabRow's default divider line; the indicator follows
        // selectedIndex.
        TabRow(
            selectedTabIndex = selectedIndex,
            backgroundColor = GFComposeColor.backgroundPrimary,
            contentColor = GFComposeColor.textPrimary,
            divider = {}
        ) {
            // Selection is matched by index, not title. A null title list leaves the TabRow empty.
            tabTitles?.forEachIndexed { index, title ->
                val selected = selectedIndex == index
                Tab(
                    selected = selected,
                    onClick = {
                        onTabSelected?.invoke(index)
                    },
                    text = {
                        Text(text = title)
                    },
                    selectedContentColor = GFComposeColor.textPrimary,
                    unselectedContentColor = GFComposeColor.textDisabled
                )
            }
        }
    }
}

/**
 * Maps an opening-type text to the localisation key for the rates tab title; any other value gives
 * null.
 */
internal fun String?.getTabTitleKey() = when (this) {
    AccountCalculationOpeningType.DAILY.text -> "GF_ACC_INCOME_CALCULATION_RATES_TAB"
    AccountCalculationOpeningType.TIME_DEPOSIT.text -> "GF_ACC_TD_INCOME_CALCULATION_RATES_TAB"
    else -> null
}

/**
 * Wraps the standard snap fling for a LazyRow so the speed passed on to snapping is limited, which
 * keeps one fling from skipping far through the list.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun rememberLimitedSnapFlingBehavior(
    lazyListState: LazyListState
): FlingBehavior {
    // The bound is two item widths in pixels, and it is applied to a velocity. For example,
    // 300-pixel items give a bound of 600, so a fling at 2500 becomes 600 and one at -900 becomes
    // -600.
    val maxItemsToSkip = 2f
    val snapFlingBehavior =
        rememberSnapFlingBehavior(snapLayoutInfoProvider = SnapLayoutInfoProvider(lazyListState))
    // The wrapper is rebuilt only when lazyListState changes, and it delegates to the
    // snapFlingBehavior captured at that time.
    return remember(lazyListState) {
        object : FlingBehavior {
            // Caps the fling velocity so that one fling moves at most about two item widths
            override suspend fun ScrollScope.performFling(
                initialVelocity: Float
            ): Float {
                // The width is read at fling time from the first visible item. If nothing is
                // visible the width is 0, so the bound and the capped velocity are both 0 and the
                // snap settles without momentum.
                val itemWidth =
                    lazyListState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
                val maxPixelsToMove = itemWidth * maxItemsToSkip
                val cappedVelocity = initialVelocity.coerceIn(
                    -maxPixelsToMove,
                    maxPixelsToMove
                )
                // Snapping itself is left to the standard behavior, and whatever velocity it does
                // not use is returned to the caller.
                return with(snapFlingBehavior) {
                    performFling(initialVelocity = cappedVelocity)
                }
            }
        }
    }
}

/**
 * Shows a header and a row of banner cards. It reports the first visible card after each scroll
 * stops, and it reports whether the row is pressed so a parent can lock its own swiping.
 */
@Composable
fun HorizontalInfoSlider(
    modifier: Modifier = Modifier,
    infoList: BannerInfoModel,
    onIndexChanged: ((Int) -> Unit)? = null,
    onScrolling: ((Boolean) -> Unit)? = null
) {
    val lazyListState = rememberLazyListState()
    val limitedSnapFlingBehavior = rememberLimitedSnapFlingBehavior(
        lazyListState = lazyListState
    )
    // -1 marks that no settle has been reported yet; the value is only passed on to
    // onIndexChanged.
    var pageIndex by remember { mutableIntStateOf(-1) }
    // snapshotFlow emits only when isScrollInProgress changes, starting with its current value. So
    // onIndexChanged fires once at start with the first visible index (0) and again each time a
    // scroll stops. For example, a fling that snaps to the second banner reports 1.
    LaunchedEffect(lazyListState) {
        snapshotFlow {
            lazyListState.isScrollInProgress
        }.collect { isScrollInProgress ->
            if (!isScrollInProgress) {
                pageIndex = lazyListState.firstVisibleItemIndex
                onIndexChanged?.invoke(pageIndex)
            }
        }
    }
    // Reports while the slider is being touched so the parent pager can stop swiping
    val swipeLockModifier = Modifier.pointerInput(Unit) {
        // Runs for as long as the modifier is attached and reports on every pointer event,
        // including moves. A press gives true and the last finger lifting gives false. Events are
        // only read, not consumed, so the LazyRow below still scrolls.
        awaitPointerEventScope {
            while (true) {
                val event = awaitPointerEvent()
                onScrolling?.invoke(event.changes.any { it.pressed })
            }
        }
    }
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            text = infoList.header?.asString().orEmpty(),
            style = typography.subtitle
        )
        // With a null banner list only the header text is drawn.
        infoList.bannerInfoList?.let { list ->
            LazyRow(
                modifier = swipeLockModifier,
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = Spacing.spacing16,
                    end = Spacing.spacing8
                ),
                flingBehavior = limitedSnapFlingBehavior,
            ) {
                itemsIndexed(
                    list
                ) { _, item ->
                    InformationView(bannerInfoItemModel = item)
                }
            }
        }
    }
}

/**
 * Lays out one table row in three columns sized by weights 0.55, 0.25 and 0.2, which split the
 * row's width after padding. An info icon with a tooltip follows the key when info is present.
 */
@Composable
private fun InfoRow(
    modifier: Modifier = Modifier,
    key: String,
    info: String?,
    value: String,
    subValue: String,
    style: TextStyle,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(weight = 0.55f)
        ) {
            // With softWrap off and a single line but no ellipsis, a long key is cut off at its
            // column edge instead of wrapping.
            Text(
                modifier = Modifier.padding(end = Spacing.spacing6),
                text = key,
                color = GFComposeColor.textSecondary,
                style = style,
                softWrap = false,
                maxLines = 1
            )
            info?.let {
                // The tooltip state is remembered per row, so each row's tooltip opens and closes
                // on its own.
                val toolTipState = remember { TooltipState(Alignment.BottomCenter) }
                ToolTip(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    tooltipState = toolTipState,
                    title = info
                ) {
                    GFImage(
                        modifier = Modifier
                            .onSafeClick {
                                // Each tap on the icon toggles the tooltip between shown and
                                // hidden.
                                if (toolTipState.isVisible) {
                                    toolTipState.hide()
                                } else {
                                    toolTipState.show()
                                }
                            }
                            .size(Spacing.spacing14),
                        wrapper = R.drawable.gf_ic_info.toImageRes()
                    )
                }
            }
        }
        Text(
            modifier = Modifier.weight(weight = 0.25f),
            text = value,
            color = GFComposeColor.textSecondary,
            style = style,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
        // The sub-value is right-aligned in a bolder variant of the row style and cut with an
        // ellipsis when too long.
        Text(
            modifier = Modifier.weight(weight = 0.2f),
            text = subValue,
            color = GFComposeColor.textTertiary,
            style = style.emphasized(),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}

/**
 * Draws one fixed-size banner card. The text takes the free width, and the optional image sits at
 * the right end after a gap.
 */
@Composable
fun InformationView(
    modifier: Modifier = Modifier,
    bannerInfoItemModel: BannerInfoItemModel,
) {
    Row(
        modifier = modifier
            .height(height = Spacing.spacing96)
            .width(width = Spacing.spacing311)
            .background(GFComposeColor.backgroundInfo, RoundedCornerShape(Spacing.spacing8))
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        bannerInfoItemModel.infoText?.let { infoText ->
            Text(
                modifier = Modifier.weight(weight = 1f),
                text = infoText.asString(),
                color = GFComposeColor.textPrimary,
                style = typography.body
            )
        }
        // The gap is added only together with the image, so a card without an image has its text
        // reaching the padding.
        bannerInfoItemModel.image?.let { image ->
            Spacer(modifier = Modifier.width(width = Spacing.spacing8))
            GFImage(
                modifier = Modifier.size(Spacing.spacing64),
                wrapper = image
            )
        }
    }
}
