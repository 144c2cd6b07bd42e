/*
 * Renders a detail screen whose tabs each hold a list of result cards, plus shared navigation
 * buttons. KmhDetailScreen sends a screen analytics event once, draws the toolbar, and passes the
 * view model's detailModel, infoData and selectedTab into DetailContent. DetailContent builds
 * toggle options from tabList and keeps a HorizontalPager and selectedTab in step in both
 * directions. Each page picks TableResult or DropdownResult from its first item's dropdownKey.
 * Dropdown pages open SingleSelectionDialog through showExtractInfoDialog, and the chosen option
 * goes back to viewModel.selectResult. Button clicks send analytics and hand deeplink URI lists to
 * the navigationButtonClicked callback.
 */
package com.dorvano.finance.gfkmh.ui.detail

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.account.successpage.QuickActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.BottomUIStyle
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBar
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.EdgePosition
import com.dorvano.finance.gfcomponents.components.tooltip.WithTooltip
import com.dorvano.finance.gfcomponents.components.tooltip.tooltipStyle
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.noRippleClickable
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.extensions.startsWithLokalisePrefix
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.orDefaultText
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticScreenEvents
import com.dorvano.finance.gfkmh.domain.analytics.KmhAnalyticsTrackEvents
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailResultItem
import com.dorvano.finance.gfkmh.domain.model.detail.KmhDetailResultModel
import com.dorvano.finance.gfkmh.domain.model.detail.KmhInfoSubItem
import com.dorvano.finance.gfkmh.ui.components.keyvaluedialog.SingleSelectionDialog

/**
 * Opens a single-choice dialog over one tab's dropdown options, with the current
 * selectedDropdownItem pre-marked. The picked option goes to viewModel.selectResult together with
 * the same resultModel, so the view model knows which tab's selection changed. The function is not
 * composable, so it takes the Context captured in KmhDetailScreen.
 */
private fun showExtractInfoDialog(
    context: Context,
    viewModel: KmhDetailViewModel,
    resultModel: KmhDetailResultModel,
) {
    // When dropdownList is null, no dialog is shown and the click has no visible effect.
    resultModel.dropdownList?.let { dropdownList ->
        SingleSelectionDialog(
            context = context,
            title = localise("GF_KMH_DETAIL_SCREEN_EXTRACT_INFO_HEADER"),
            options = dropdownList,
            selectedOption = resultModel.selectedDropdownItem,
            onOptionSelected = { optionModel ->
                viewModel.selectResult(
                    selectedModel = optionModel,
                    resultModel = resultModel
                )
            }
        ).show()
    }
}

/**
 * Centered, localized empty-state message. It is used when a page's resultItem is null or when no
 * dropdown item is selected.
 */
@Composable
private fun NoDataContent(modifier: Modifier = Modifier) = Box(
    modifier = modifier,
    contentAlignment = Alignment.Center
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = "GF_KMH_DETAIL_SCREEN_NO_EXTRACT".stringLocalise(),
        color = GFComposeColor.emptyStateText,
        style = typography.body,
        textAlign = TextAlign.Center
    )
}

/**
 * Bordered card whose sections each appear only when their field is non-null: title with rate
 * badge, dropdown selector row, sub-info rows, and quick-action buttons. TableResult leaves
 * onExtractClick null, so tapping the selector row there only sends analytics.
 */
@Composable
private fun ResultArea(
    modifier: Modifier = Modifier,
    item: KmhDetailResultItem,
    onQuickActionClick: (QuickActionButton) -> Unit,
    onExtractClick: (() -> Unit)? = null
) = Card(
    modifier = modifier,
    shape = RoundedCornerShape(Spacing.spacing16),
    border = BorderStroke(Spacing.spacing1, GFComposeColor.cardBorder),
    elevation = Spacing.spacing0
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(GFComposeColor.cardBackground)
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        // The title row and its divider appear or disappear together, so a card without a title
        // also has no top divider.
        item.title?.let { title ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing6),
                horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Kept to one unwrapped line so a long title cannot push the rate badge onto a
                // second row.
                Text(
                    modifier = Modifier,
                    text = title.asString(),
                    color = GFComposeColor.primaryText,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.title.withSemiBold()
                )

                // The rate is rendered as HTML text inside a rounded pill. Clip and background use
                // the same shape so the pill corners match.
                item.interestRate?.let { interestRate ->
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(Spacing.spacing16))
                            .background(
                                GFComposeColor.badgeBackground,
                                RoundedCornerShape(Spacing.spacing16)
                            )
                            .padding(horizontal = Spacing.spacing12)
                            .padding(vertical = Spacing.spacing6),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        GFHtmlText(
                            modifier = Modifier,
                            wrapper = interestRate.fromCharSequence(),
                            textStyle = typography.caption.withSemiBold().withCoconFont()
                                .copy(color = GFComposeColor.accentText)
                        )
                    }
                }
            }

            Divider(
                color = GFComposeColor.divider
            )
        }

        // dropdownKey is both the visible label and the analytics parameter. The track event is
        // sent before the optional callback, so it fires even when no callback is set.
        item.dropdownKey?.let { key ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing6)
                    .safeClickable(
                        onClick = {
                            KmhAnalyticsTrackEvents.extractPeriodTrack(key).send()
                            onExtractClick?.invoke()
                        }
                    ),
                horizontalArrangement = Arrangement.Absolute.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier,
                    text = key,
                    color = GFComposeColor.accentText,
                    softWrap = false,
                    maxLines = 1,
                    style = typography.body.withSemiBold()
                )
                Icon(
                    painter = painterResource(R.drawable.gf_ic_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.padding(end = Spacing.spacing8),
                    tint = GFComposeColor.accentText
                )
            }
        }

        // Each sub item becomes one full-width SubInfoRow, spaced 16 apart. The lambda's item
        // shadows the card's item.
        item.itemList?.let { subItem ->
            Column(
                modifier = Modifier.padding(top = Spacing.spacing8),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacing16)
            ) {
                subItem.forEach { item ->
                    SubInfoRow(
                        modifier = Modifier.fillMaxWidth(),
                        item = item
                    )
                }
            }
        }

        // Quick actions are turned into TEXT-style buttons. Each click passes the original
        // QuickActionButton upward rather than the built list data.
        item.buttonList?.let { buttonList ->
            buttonsList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16),
                buttons = buttonList.map { quickAction ->
                    GFButtonsListData(
                        title = quickAction.title.orDefaultText(),
                        style = BottomUIStyle.TEXT,
                        onClick = {
                            onQuickActionClick(quickAction)
                        }
                    )
                }
            )
        }
    }
}

/**
 * Left side shows the key label with an optional tooltip icon. Right side shows valueWrapper text
 * and/or a coloured balance amount. If both are non-null, both are drawn, value first.
 */
@Composable
private fun SubInfoRow(
    modifier: Modifier = Modifier,
    item: KmhInfoSubItem
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null keyWrapper renders an empty string, so the row layout stays the same.
        Text(
            modifier = Modifier.padding(end = Spacing.spacing6),
            text = item.keyWrapper?.asString().orEmpty(),
            color = GFComposeColor.secondaryText,
            softWrap = false,
            maxLines = 1,
            style = typography.body
        )

        // Tooltip visibility is remembered inside this let block. If infoText becomes null, the
        // state is dropped and starts hidden again when it comes back.
        item.infoText?.let { infoText ->
            var shouldDisplayTooltip by remember { mutableStateOf(false) }

            WithTooltip(
                modifier = Modifier.noRippleClickable {
                    // A tap toggles the tooltip. WithTooltip can also hide it through
                    // onTooltipVisibilityChanged, which writes back into the same state.
                    shouldDisplayTooltip = !shouldDisplayTooltip
                },
                shouldDisplayTooltip = shouldDisplayTooltip,
                text = infoText,
                tooltipPosition = EdgePosition(xAxisBiasPercentage = 0.25f),
                tooltipStyle = tooltipStyle(GFComposeColor.tooltipBackground),
                onTooltipVisibilityChanged = { shouldDisplayTooltip = it }
            ) { infoIcon() }
        }
    }

    item.valueWrapper?.let {
        Text(
            modifier = Modifier,
            text = it.asString(),
            color = GFComposeColor.primaryText,
            softWrap = false,
            maxLines = 1,
            style = typography.body.withSemiBold()
        )
    }

    // The amount takes its data from amountData and is drawn bold in the primary text colour.
    item.balanceAmount?.let { amount ->
        GFAmountViewColored(
            modifier = Modifier,
            data = amount.amountData,
            color = GFComposeColor.primaryText,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Table mode draws every item as its own ResultArea, stacked from the top. No extract callback is
 * passed, so no dialog can open from here.
 */
@Composable
private fun TableResult(
    modifier: Modifier = Modifier,
    items: List<KmhDetailResultItem>,
    onQuickActionClick: (QuickActionButton) -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    items.forEach {
        ResultArea(
            modifier = Modifier,
            item = it,
            onQuickActionClick = onQuickActionClick
        )
    }
}

/**
 * Dropdown mode draws only the first item whose isSelected is true, with null counted as false.
 * For items [A(null), B(true), C(true)] only B is shown. With no selected item, the empty-state
 * message is shown instead.
 */
@Composable
private fun DropdownResult(
    modifier: Modifier = Modifier,
    items: List<KmhDetailResultItem>,
    onQuickActionClick: (QuickActionButton) -> Unit,
    onExtractClick: () -> Unit
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Plain let on a nullable value, rather than ?.let, so the else branch handles the case where
    // no item is selected.
    items.firstOrNull { it.isSelected.orFalse() }.let {
        if (it != null) {
            ResultArea(
                modifier = Modifier,
                item = it,
                onQuickActionClick = onQuickActionClick,
                onExtractClick = { onExtractClick() }
            )
        } else {
            NoDataContent(modifier = Modifier.fillMaxSize())
        }
    }
}

/**
 * Tab bar, pager of result pages and navigation buttons for one detail model. selectedTab is owned
 * by the caller and fed back through onTabSelected.
 */
@Composable
private fun DetailContent(
    modifier: Modifier = Modifier,
    model: KmhDetailModel,
    data: GenericInfoModelViewData?,
    selectedTab: Int,
    onTabSelected: (Int) -> Unit,
    onQuickActionClick: ((QuickActionButton) -> Unit)? = null,
    onResultSelected: (KmhDetailResultModel) -> Unit,
    onNavigationButtonClick: ((List<Uri>) -> Unit)? = null
) {
    // The page count lambda is read by the pager and equals tabList size, or 0 when tabList is
    // null.
    val pagerState = rememberPagerState(pageCount = { getResultCount(model) })

    // remember has no keys, so the options are built from the model present on first composition.
    // Tabs without a title are skipped, but keys keep the original index: with three tabs and an
    // untitled middle one, keys are "0" and "2" and size is 2. Titles with the localise prefix
    // become optionLoKey with empty text; others are shown as literal text.
    val options = remember {
        model.tabList?.mapIndexedNotNull { index, detailResultModel ->
            detailResultModel.tabTitle?.let { tabTitle ->
                GFToggleAppBarOption(
                    key = index.toString(),
                    text = if (tabTitle.startsWithLokalisePrefix()) String.empty() else tabTitle,
                    optionLoKey = if (tabTitle.startsWithLokalisePrefix()) tabTitle else null
                )
            }
        }?.toTypedArray()
    }

    // Moves the pager when selectedTab changes from outside, for example from the toggle bar. It
    // does nothing if the pager is already on that page or the index is not below the options size
    // (0 when options is null).
    LaunchedEffect(selectedTab) {
        if (selectedTab != pagerState.currentPage) {
            if (selectedTab < (options?.size ?: 0)) {
                pagerState.animateScrollToPage(selectedTab)
            }
        }
    }

    // The opposite direction: every currentPage change, swipes included, is reported through
    // onTabSelected. snapshotFlow also emits the starting value, so the initial page is reported
    // once on first composition.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            onTabSelected.invoke(pagerState.currentPage)
        }
    }

    // When tabList is null, options is null and nothing at all is drawn, navigation buttons
    // included.
    options?.let {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
            horizontalAlignment = Alignment.Start
        ) {
            // The toggle bar only appears when at least two tabs have titles. With one tab the
            // pager alone is shown.
            if (options.size > 1) Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        GFComposeColor.cardBackground
                    )
                    .padding(bottom = Spacing.spacing8),
                contentAlignment = Alignment.Center
            ) {
                // A toggle selection calls onTabSelected directly. The pager follows through the
                // selectedTab effect once the new value comes back down.
                GFToggleAppBar(
                    modifier = Modifier
                        .size(Spacing.spacing40)
                        .fillMaxWidth(),
                    selectedOptionIndex = selectedTab,
                    options = options,
                    onSelectionChanged = onTabSelected
                )
            }

            // The pager takes the remaining height through weight. getOrNull skips pages beyond
            // the list instead of throwing.
            model.tabList?.let { result ->
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Top
                ) { page ->
                    result.getOrNull(page)?.let { page ->
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // A null resultItem shows the empty state. Otherwise the page content
                            // scrolls vertically inside its pager page.
                            page.resultItem.let { result ->
                                if (result == null) NoDataContent(modifier = Modifier.fillMaxSize())
                                else Column(
                                    modifier = Modifier.verticalScroll(rememberScrollState())
                                ) {
                                    // The mode is decided by the first item only. A null or empty
                                    // first dropdownKey, or an empty list, gives table mode. If
                                    // the first item has dropdownKey "X", the whole list is
                                    // treated as dropdown items.
                                    if (result.firstOrNull()?.dropdownKey.isNullOrEmpty()) {
                                        TableResult(
                                            modifier = Modifier,
                                            items = result,
                                            onQuickActionClick = { onQuickActionClick?.invoke(it) }
                                        )
                                    } else {
                                        // The extract click passes this page's
                                        // KmhDetailResultModel up, which ends in
                                        // showExtractInfoDialog for that tab.
                                        DropdownResult(
                                            modifier = Modifier,
                                            items = result,
                                            onQuickActionClick = { onQuickActionClick?.invoke(it) },
                                            onExtractClick = { onResultSelected(page) }
                                        )
                                    }

                                    // The same infoData is shared by all pages, but each page
                                    // shows it only when its commAreaShown flag is set.
                                    if (data != null && page.commAreaShown) {
                                        GenericInfoView(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(top = Spacing.spacing16),
                                            viewData = data,
                                            hasCellSpacing = false,
                                            onLinkClick = { commItem ->
                                                commItem.buttonItem?.uris?.let {
                                                    // Link clicks and item clicks both forward the
                                                    // button's URI list. Items without buttonItem or
                                                    // uris are ignored.
                                                    onNavigationButtonClick?.invoke(it)
                                                }
                                            }) { commItem ->
                                            commItem.buttonItem?.uris?.let {
                                                onNavigationButtonClick?.invoke(it)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Navigation buttons sit below the pager and stay the same for every tab. A null list
            // gives an empty button list.
            buttonsList(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing8),
                buttons = model.navigationButtonList?.map {
                    // Unlike the card buttons, these use the list's default style. Clicks go
                    // through the same quick-action callback as the card buttons.
                    GFButtonsListData(
                        title = it.title.orDefaultText(),
                        onClick = {
                            onQuickActionClicked(onClick = onQuickActionClick, button = it)
                        }
                    )
                } ?: emptyList(),
            )
        }
    }
}

/**
 * Page count for the pager: tab count, or 0 without tabs.
 */
private fun getResultCount(model: KmhDetailModel): Int {
    return model.tabList?.size ?: 0
}

/**
 * Null-safe invoke, so a screen without a quick-action handler ignores clicks.
 */
private fun onQuickActionClicked(
    onClick: ((QuickActionButton) -> Unit)?,
    button: QuickActionButton
) {
    onClick?.invoke(button)
}

/**
 * Public entry point for the screen. It connects the view model's state and actions, analytics
 * events, and the caller's back and deeplink navigation callbacks.
 */
@Composable
fun KmhDetailScreen(
    viewModel: KmhDetailViewModel,
    onBackClick: () -> Unit,
    navigationButtonClicked: (List<Uri>) -> Unit,
) {
    val uiState = viewModel.uiState
    val context: Context = LocalContext.current
    val manager: GFTextManager = LocalTextManager.current

    // Keyed on Unit, so the screen event is sent once each time the screen enters composition,
    // using the selectedIndex at that moment.
    LaunchedEffect(Unit) {
        KmhAnalyticScreenEvents.detailsScreen(viewModel.selectedIndex).send()
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            modifier = Modifier,
            title = "GF_KMH_DETAIL_SCREEN_HEADER".localise(),
            onBackTapped = onBackClick,
            iconTint = true
        )

        // Only the toolbar is drawn until the view model provides a detailModel.
        uiState.detailModel?.let { model ->
            DetailContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16),
                model = model,
                data = uiState.infoData,
                selectedTab = uiState.selectedTab,
                onTabSelected = {
                    KmhAnalyticsTrackEvents.tabSelectionTrack(it).send()
                    viewModel.setSelectedIndex(newIndex = it)
                },
                onQuickActionClick = { navButton ->
                    navButton.title?.resolve(manager).orEmpty().run {
                        KmhAnalyticsTrackEvents.detailsButtonTrack(this).send()
                    }
                    navButton.deeplinks?.let(navigationButtonClicked::invoke)
                },
                onResultSelected = { resultModel ->
                    showExtractInfoDialog(context, viewModel, resultModel)
                },
                onNavigationButtonClick = navigationButtonClicked
            )
        }
    }
}
