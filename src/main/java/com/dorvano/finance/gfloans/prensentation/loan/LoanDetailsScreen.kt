/*
 * Builds the loan details screen: a header of product cards above a bottom sheet whose content
 * follows the card on the current page. LoansDetailsScreen reads the view model's state and drives
 * a CardLayoutState whose progress fades the toolbar and sheet and sets the sheet's peek height.
 * LoanDetailsBottomSheetScaffold picks the LoanDetailsModel at currentPage and shows a shimmer
 * until one exists. SheetContent pairs a two-option tab bar with a two-page pager, manual transfer
 * on page 0 and payment plan on page 1. The scaffold holds the tab index, keeps it in step with
 * the pager both ways, and resets it to page 1 when the header page changes.
 */
package com.dorvano.finance.gfloans.prensentation.loan

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.zIndex
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfShapes
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationConstants
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.defaultAnimationProperties
import com.dorvano.finance.gfcomponents.components.dashboard.animation.rememberCardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleTabBar
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.components.toolbar.GradientStatusbarColumn
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.viewdata.SpecialDayUtil
import com.dorvano.finance.gfcomponents.extensions.toStringWithDefault
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.asLocalise
import com.dorvano.finance.gfloans.domain.model.detail.DetailPaymentPlanModel
import com.dorvano.finance.gfloans.domain.model.detail.InformationModel
import com.dorvano.finance.gfloans.domain.model.detail.LoanDetailsModel
import com.dorvano.finance.gfloans.getLoanDetailItems
import com.dorvano.finance.gfloans.prensentation.components.DateDetailList
import com.dorvano.finance.gfloans.prensentation.components.DetailHeaderContent
import com.dorvano.finance.gfloans.prensentation.components.TitleInfoLayout
import com.dorvano.finance.gfloans.prensentation.components.createInfoLineItem
import kotlinx.coroutines.launch

/**
 * Renders the communication banner under the tab bar, or nothing when data is null.
 */
@Composable
private fun CommunicationArea(
    data: GenericInfoModelViewData?,
    cta: (String) -> Unit
) {
    data?.let {
        // Both the pay and the secondary action of the banner open this same deeplink; when the
        // button or its deeplink is missing, url is null and both clicks do nothing.
        val url = data.button?.deeplink?.toStringWithDefault()
        GenericInfoView(
            modifier = Modifier
                .padding(
                    start = Spacing.medium,
                    top = Spacing.small,
                    end = Spacing.medium
                )
                .fillMaxWidth(),
            viewData = it,
            payClicked = { if (url != null) cta.invoke(url) },
            secondaryClicked = { if (url != null) cta.invoke(url) }
        )
    }
}

/**
 * Hosts the two-page pager of dated items below the tab bar. Each page takes its items from
 * generatorListItems and its scroll state from listStateSnapshot at the same index, so both lists
 * must hold an entry for pages 0 and 1. The summary block appears only on page 1, and its shadow
 * follows the per-page flag in isSummaryListVisible.
 */
@Composable
private fun SheetList(
    pagerState: PagerState,
    loanId: String,
    summaryList: List<InformationModel>?,
    generatorListItems: SnapshotStateList<List<Any>>,
    listStateSnapshot: SnapshotStateList<LazyListState>,
    payButtonClicked: (String) -> Unit,
    isSummaryListVisible: SnapshotStateList<Boolean>
) {
    // Resolved once here so the refresh callback passes the localised label, not the key, to
    // payButtonClicked.
    val payInstallmentButtonText = stringLocalise("GF_LOANS_DETAIL_PAY_INSTALLMENT_BUTTON")
    // Null when there is no summary list, which hides the summary block on page 1.
    val summaryInfoList = summaryList?.let { getInfoListData(loanId, it) }

    val density = LocalDensity.current
    val pressedTabMargin = Spacing.xSmall
    // The same margin is used in dp as the shadow elevation and in px to extend the clip shape
    // below, so the shadow fits inside the extra clipped area.
    val pressedTabMarginPx = with(density) { pressedTabMargin.toPx() }

    // Clip shape reaching pressedTabMarginPx below the bottom edge, leaving room for the shadow there
    val tabOutline = remember {
        // Starts at the top-left corner (the path's implicit origin), so the top and sides are
        // clipped at the bounds and only the bottom is extended.
        GenericShape { size, _ ->
            lineTo(size.width, 0f)
            lineTo(size.width, size.height + pressedTabMarginPx)
            lineTo(0f, size.height + pressedTabMarginPx)
            lineTo(0f, 0f)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalAlignment = Alignment.Top
    ) { page ->

        val dateListItems = generatorListItems.getOrNull(page) ?: emptyList()

        // Only the manual transfer page shows the empty message; an empty payment plan page still
        // shows the summary and an empty list.
        val hasNoData = dateListItems.isEmpty() && page == 0

        if (hasNoData) {
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                Text(
                    text = stringLocalise("GF_LOANS_DETAIL_NO_DATA_MESSAGE_TEXT"),
                    style = gfTypography.body.copy(color = GFComposeColor.textSecondary),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.xLarge),
                    textAlign = TextAlign.Center
                )
            }
        } else {
            Column {
                summaryInfoList?.let { safeItems ->
                    if (page == 1) {
                        // Lift the summary above the list and give it a shadow depending on the list's scroll state
                        val summaryVisibility = isSummaryListVisible.getOrNull(page).orFalse()
                        // Drawing order is raised to 1 only while the flag is true, so the shadow
                        // falls over the list underneath; otherwise both share z-order 0.
                        Box(
                            modifier = Modifier
                                .zIndex(if (summaryVisibility) 1F else 0F)
                                // Report a height reduced by Spacing.large so the list below overlaps the summary
                                .layout { measurable, constraints ->
                                    val placeable = measurable.measure(constraints)
                                    // Example: the summary measures 120 px and Spacing.large is 24
                                    // px, so the Column is told 96 px and the list starts there;
                                    // the list's own 24 px top padding then puts its first item at
                                    // 120 px. coerceAtLeast(0) keeps the height from going
                                    // negative when the summary is shorter than Spacing.large.
                                    layout(
                                        constraints.maxWidth,
                                        (placeable.height - Spacing.large.roundToPx()).coerceAtLeast(0)
                                    ) {
                                        // Placed at the top-left of the reduced box; the part
                                        // beyond the reported height is drawn over the padding
                                        // area of the list below.
                                        placeable.placeRelative(0, 0)
                                    }
                                }
                        ) {
                            // The bottom padding of Spacing.large is the strip the list's padding
                            // area overlaps, so the visible text is not covered.
                            TitleInfoLayout(
                                modifier = Modifier
                                    .clip(tabOutline)
                                    .shadow(
                                        elevation = if (!summaryVisibility) Spacing.none else pressedTabMargin,
                                        spotColor = GFComposeColor.shadow
                                    )
                                    .background(GFComposeColor.background)
                                    .padding(
                                        start = Spacing.medium,
                                        top = Spacing.medium,
                                        end = Spacing.medium,
                                        bottom = Spacing.large
                                    ),
                                items = safeItems,
                                itemPaddingValues = PaddingValues(vertical = Spacing.xxSmall),
                                textStyle = gfTypography.body.copy(color = GFComposeColor.textPrimary)
                            )
                        }
                    }
                }
                // The top padding matches the Spacing.large removed from the summary's reported
                // height, and also applies on page 0 where no summary is drawn.
                DateDetailList(
                    modifier = Modifier
                        .padding(
                            top = Spacing.large
                        )
                        .fillMaxSize(),
                    generatorList = dateListItems,
                    listState = listStateSnapshot[page],
                    showBottomLoading = true,
                    refreshListItems = { payButtonClicked.invoke(payInstallmentButtonText) },
                    onScrolledChanged = { isVisible ->
                        if (pagerState.currentPage == page) {
                            // Guarded by the current page because the pager may compose a
                            // neighbouring page; only the visible page may change its own shadow
                            // flag.
                            isSummaryListVisible[page] = isVisible
                        }
                    }
                )
            }
        }
    }
}

/**
 * Turns the summary models into title and amount row pairs. Entries whose amount is null are
 * skipped. The result is cached per list instance and filled only while empty, so text styles are
 * read once at the first fill.
 */
@Composable
private fun getInfoListData(loanId: String, list: List<InformationModel>): List<Pair<TitleLineItem, InfoLineItem>> {
    // A plain ArrayList kept by remember, so adding to it does not trigger recomposition; a new
    // list instance yields a fresh cache.
    val infoListData = remember(list) { ArrayList<Pair<TitleLineItem, InfoLineItem>>() }

    // If every entry lacks an amount the cache stays empty, so this loop runs again on each
    // recomposition and returns an empty list each time.
    if (infoListData.isEmpty()) {
        list.forEach { detailPaymentPlanItem ->
            val installment = detailPaymentPlanItem.amount ?: return@forEach

            infoListData.add(
                Pair(
                    TitleLineItem(
                        detailPaymentPlanItem.title?.toStringWithDefault().orEmpty()
                    ),
                    createInfoLineItem(
                        installment.toDouble(),
                        loanId,
                        gfTypography.body.copy(color = GFComposeColor.textPrimary),
                        gfTypography.bodyBold.copy(color = GFComposeColor.textPrimary),
                        gfTypography.body.copy(color = GFComposeColor.textPrimary)
                    )
                )
            )
        }
    }

    return infoListData
}

/**
 * Lays out the tab bar and the pager of the bottom sheet and keeps them in sync with
 * latestTabSelected, which the caller owns. Tab taps, pager swipes and outside changes all report
 * back through onTabSelected, and a collapse of the sheet scrolls the list on the selected page
 * back to its top.
 */
@Composable
private fun SheetContent(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetValue,
    loanId: String,
    paymentPlan: DetailPaymentPlanModel?,
    manualTransfer: DetailPaymentPlanModel?,
    information: List<InformationModel>?,
    data: GenericInfoModelViewData?,
    communicationClicked: (String) -> Unit,
    latestTabSelected: Int,
    onTabSelected: (Int) -> Unit,
    payButtonClicked: (String) -> Unit,
    tabClicked: () -> Unit
) {

    // Two pages, starting on page 1, the payment plan, which matches the caller's initial tab
    // index of 1.
    val pagerState = rememberPagerState(initialPage = 1) { 2 }
    val listStateSnapshot = remember { mutableStateListOf<LazyListState>() }
    // Filled on the first composition only, giving one LazyListState per page at indices 0 and 1
    // that SheetList reads by page index.
    if (listStateSnapshot.isEmpty()) {
        for (i in 0..1) {
            listStateSnapshot.add(rememberLazyListState())
        }
    }

    val manualTransferItems = manualTransfer?.items.orEmpty()
    val paymentPlanItems = paymentPlan?.items.orEmpty()

    // Rebuilt when either item list changes; index 0 holds manual transfer rows and index 1
    // payment plan rows, matching the pager pages and the toggle keys "0" and "1".
    val generatorListItems = remember(paymentPlanItems, manualTransferItems) {
        mutableStateListOf<List<Any>>().apply {
            add(
                getLoanDetailItems(
                    loanId,
                    manualTransferItems
                )
            )
            add(
                getLoanDetailItems(
                    loanId,
                    paymentPlanItems
                )
            )
        }
    }

    // Option order equals page order, so the selected index doubles as the pager page.
    val toggleOptions = arrayOf(
        GFToggleAppBarOption(
            key = "0",
            text = manualTransfer?.title?.toStringWithDefault().orEmpty()
        ),
        GFToggleAppBarOption(
            key = "1",
            text = paymentPlan?.title?.toStringWithDefault().orEmpty()
        )
    )

    // One shadow flag per page, both false until the list on that page reports a scroll change.
    val isSummaryListVisible = remember { mutableStateListOf(false, false) }

    LaunchedEffect(latestTabSelected) {
        // Only moves the pager when the tab index comes from elsewhere and names one of the two
        // pages; when the change came from a swipe the pager is already there and nothing runs.
        if (latestTabSelected != pagerState.currentPage && latestTabSelected < 2) {
            pagerState.animateScrollToPage(latestTabSelected)
        }
    }
    // Reports every settled page change, including swipes, back to the owner of latestTabSelected,
    // closing the loop with the effect above.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page ->
            onTabSelected.invoke(page)
        }
    }

    // Restarts on each sheet value or tab change; when the sheet is collapsed and the pager
    // already shows the selected tab, that page's list scrolls to its first item.
    LaunchedEffect(sheetState, latestTabSelected) {
        if (sheetState == BottomSheetValue.Collapsed) {
            if (latestTabSelected == pagerState.currentPage) {
                if (latestTabSelected < 2) {
                    listStateSnapshot.getOrNull(latestTabSelected)?.animateScrollToItem(0)
                }
            }
        }
    }

    Column(
        modifier = modifier
    ) {
        // A tap first notifies tabClicked, then updates the selection, which the first
        // LaunchedEffect turns into a pager scroll.
        GFToggleTabBar(
            isSticky = false,
            showCommunicationArea = true,
            selectedItemIndex = latestTabSelected,
            toggleAppBarOption = toggleOptions,
            onSelected = { index ->
                tabClicked.invoke()
                onTabSelected.invoke(index)
            },
            communicationArea = { CommunicationArea(data = data, cta = communicationClicked) }
        )
        SheetList(
            pagerState = pagerState,
            summaryList = information,
            loanId = loanId,
            generatorListItems = generatorListItems,
            listStateSnapshot = listStateSnapshot,
            payButtonClicked = payButtonClicked,
            isSummaryListVisible = isSummaryListVisible
        )
    }
}

/**
 * Placeholder for the sheet while the loan data for the current page is missing: a small centred
 * rounded bar above a loan detail shimmer.
 */
@Composable
private fun SheetContentLoading() {
    Column {

        Box(
            modifier = Modifier
                .padding(top = Spacing.large)
                .size(width = Spacing.huge, height = Spacing.xSmall)
                .background(
                    color = GFComposeColor.shimmer,
                    shape = gfShapes.medium
                )
                .align(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(Spacing.small))
        GFShimmerView(
            listOf(ShimmerType.LOAN_DETAIL)
        )
    }

}

/**
 * Passes its parameters unchanged, in the same order, to DetailHeaderContent.
 */
@Composable
private fun HeaderContent(
    modifier: Modifier = Modifier,
    loanList: DashboardProductViewData?,
    listStateSnapshot: SnapshotStateMap<Int, LazyListState>,
    currentPage: Int,
    cardLayoutState: CardLayoutState,
    pageChanged: (Int) -> Unit,
) {
    DetailHeaderContent(
        modifier,
        loanList,
        listStateSnapshot,
        currentPage,
        cardLayoutState,
        pageChanged
    )
}

/**
 * Pairs the header of product cards with the bottom sheet for the loan at currentPage. It owns the
 * selected tab index and mirrors the sheet's value in its own state so SheetContent can react to a
 * collapse.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LoanDetailsBottomSheetScaffold(
    loading: Boolean,
    sheetPeekHeight: Dp,
    loanDetailItemList: List<LoanDetailsModel>?,
    loanList: DashboardProductViewData?,
    listStateSnapshot: SnapshotStateMap<Int, LazyListState>,
    currentPage: Int,
    cardLayoutState: CardLayoutState,
    data: GenericInfoModelViewData?,
    communicationClicked: (String) -> Unit,
    payButtonClicked: (String) -> Unit,
    tabClicked: () -> Unit,
    pageChanged: (Int) -> Unit
) {
    // Mirror of the sheet value, seeded as Collapsed and passed as the initial value of the sheet
    // state below.
    val sheetState = remember { mutableStateOf(BottomSheetValue.Collapsed) }
    val sheetValue by sheetState
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            sheetValue,
            confirmValueChange = {
                sheetState.value = it
                true
            }
        )
    )

    // Starts on tab 1, the payment plan, and is written both by SheetContent and by header page
    // changes.
    val selectedItemIndex = remember { mutableStateOf(1) }
    val loanDetailDataItem = loanDetailItemList?.getOrNull(currentPage)
    val information = loanDetailDataItem?.information
    val manualTransfer = loanDetailDataItem?.manualTransfer
    val paymentPlan = loanDetailDataItem?.paymentPlan
    // An empty id is used while no loan exists for the current page; the sheet shows the loading
    // view in that case.
    val loanId = loanDetailDataItem?.loanId.orEmpty()

    BottomSheetScaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = bottomSheetScaffoldState,
        sheetShape = RoundedCornerShape(
            topStart = Spacing.medium,
            topEnd = Spacing.medium
        ),
        sheetElevation = Spacing.none,
        sheetPeekHeight = sheetPeekHeight,
        sheetBackgroundColor = GFComposeColor.background,
        backgroundColor = GFComposeColor.scaffoldBackground,
        sheetContent = {
            Box(
                Modifier.graphicsLayer { alpha = cardLayoutState.progress }
            ) {
                if (loading) {
                    SheetContentLoading()
                } else {
                    SheetContent(
                        modifier = Modifier.fillMaxSize(),
                        sheetState = sheetValue,
                        loanId = loanId,
                        paymentPlan = paymentPlan,
                        manualTransfer = manualTransfer,
                        information = information,
                        data = data,
                        communicationClicked = communicationClicked,
                        latestTabSelected = selectedItemIndex.value,
                        onTabSelected = { selectedItemIndex.value = it },
                        payButtonClicked = payButtonClicked,
                        tabClicked = tabClicked
                    )
                }
            }

        },
        content = { paddingValues ->
            Box(
                Modifier.padding(paddingValues)
            ) {
                // Moving to another card resets the sheet to the payment plan tab after forwarding
                // the page change.
                HeaderContent(
                    loanList = loanList,
                    listStateSnapshot = listStateSnapshot,
                    currentPage = currentPage,
                    cardLayoutState = cardLayoutState,
                    pageChanged = { page ->
                        pageChanged.invoke(page)
                        selectedItemIndex.value = 1
                    }
                )
            }
        }
    )
}

/**
 * Measures the available height and derives the sheet's peek height and loading flag for the
 * scaffold.
 */
@Composable
private fun LoanDetailsScreenContent(
    loanDetailItemList: List<LoanDetailsModel>,
    loanList: DashboardProductViewData?,
    listStateSnapshot: SnapshotStateMap<Int, LazyListState>,
    currentPage: Int,
    cardLayoutState: CardLayoutState,
    data: GenericInfoModelViewData?,
    communicationClicked: (String) -> Unit,
    payButtonClicked: (String) -> Unit,
    tabClicked: () -> Unit,
    pageChanged: (Int) -> Unit
) {
    // BoxWithConstraints gives maxHeight, from which the peek height is measured from the bottom.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Loading is true whenever the list has no entry at currentPage, including an empty list.
        // The peek height moves linearly with progress: at 0 it is maxHeight minus HEADER_HEIGHT,
        // at 1 maxHeight minus OFFSET_TOP_MAX, and at 0.5 it lies halfway between the two.
        LoanDetailsBottomSheetScaffold(
            loanDetailItemList.getOrNull(currentPage) == null,
            lerp(
                maxHeight - AnimationConstants.HEADER_HEIGHT,
                maxHeight - AnimationConstants.OFFSET_TOP_MAX,
                cardLayoutState.progress
            ),
            loanDetailItemList,
            loanList,
            listStateSnapshot,
            currentPage,
            cardLayoutState,
            data,
            communicationClicked,
            payButtonClicked,
            tabClicked,
            pageChanged
        )
    }
}

/**
 * Entry point of the screen. It reads the view model's state, starts the expand animation once,
 * forwards deeplinks from a successful load, and decides what back and the toolbar icons do. In
 * backdrop mode back first collapses the card layout instead of leaving at once.
 */
@Composable
fun LoansDetailsScreen(
    viewModel: LoanDetailsViewModel,
    onCommunicationPayClicked: (String) -> Unit,
    onPayClicked: (String) -> Unit,
    onThreeDotClicked: (DashboardThreeDotMenuItem) -> Unit,
    onTabClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onGoToDeeplink: (List<Uri>) -> Unit
) {
    val data = viewModel.uiState
    val isBackDrop = data.isBackDrop
    val currentPageIndex = data.currentPage
    // The loan at the view model's current page; it supplies the three dot menu item for the
    // toolbar.
    val loanDetailDataItem = data.loanDetails.getOrNull(currentPageIndex)

    val loanDetailsResponse = viewModel.loanDetailsState.collectAsState().value
    // Non-null only when the load state is Success and its data carries deeplinks.
    val deeplinkListUri = (loanDetailsResponse as? GFUIState.Success<*>)?.data?.deeplinks

    val communicationInfo = data.communicationInfo
    val listStateSnapshot = data.headerStates
    // Set to false once a collapse starts, which disables the BackHandler below so later back
    // presses reach the next handler.
    val isCloseBackDrops = remember { mutableStateOf(true) }
    // Falls back to the general purpose loan title key when the state has no title.
    val toolbarTitle: TextWrapper = data.title ?: "GF_LOANS_HUB_GENERAL_PURPOSE_LOAN_TITLE".asLocalise()
    val scope = rememberCoroutineScope()
    // A backdrop starts at progress 0 and is expanded by the effect below; otherwise it starts
    // fully expanded at 1.
    val toolbarState = rememberCardLayoutState(
        if (isBackDrop) 0f else 1f,
        onAnimationFinished = { progress, _, _, _ ->
            if (progress != 1f) {
                // Any animation that ends below full progress, such as the collapse from
                // hideBottomSheet, ends the screen through onBackClicked.
                scope.launch {
                    onBackClicked.invoke()
                }
            }
        }
    )

    // Remembered once, so the same lambda serves the BackHandler and the toolbar back icon.
    val hideBottomSheet: () -> Unit = remember {
        {
            // Does nothing when already fully collapsed, so repeated calls start no second
            // collapse.
            if (toolbarState.progress != 0f) {
                isCloseBackDrops.value = false
                scope.launch {
                    toolbarState.collapse()
                }
            }
        }
    }

    // Active only for a backdrop that has not yet begun closing.
    BackHandler(
        enabled = isCloseBackDrops.value && isBackDrop,
    ) {
        hideBottomSheet.invoke()
    }

    // Runs only on the first composition and starts the loan expand animation at index 0 with the
    // default animation properties.
    LaunchedEffect(Unit) {
        toolbarState.expand(
            0,
            DashboardProductType.LOAN,
            defaultAnimationProperties
        )
    }

    // Fires again only when the deeplink list value changes, so the same list is not forwarded on
    // each recomposition.
    LaunchedEffect(deeplinkListUri) {
        if (deeplinkListUri != null) onGoToDeeplink(deeplinkListUri)
    }

    GradientStatusbarColumn(
        Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        toolbarState.progress,
        toolbarState,
        data.statusBarBackground,
        DashboardProductType.LOAN,
        {
            // Only picks which three dot icon the toolbar shows.
            val isSpecialDay = SpecialDayUtil.isSpecialDay()
            // Fades with the card layout progress, like the sheet.
            GFToolbarView(
                modifier = Modifier.graphicsLayer { alpha = toolbarState.progress },
                viewData = ToolbarViewData(
                    titleText = toolbarTitle,
                    leftIcon = ToolbarIconViewData(
                        imageId = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_toolbar_back
                    ),
                    iconTintColor = ToolbarColor.TRANSPARENT_LIGHT,

                    rightIcon = if (isSpecialDay)
                        ToolbarIconViewData(imageId = com.dorvano.finance.gfcomponents.R.drawable.gf_special_day_three_dot)
                    else
                        ToolbarIconViewData(imageId = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_three_dot_white)
                ),
                leftClicked = {
                    if (data.isBackDrop) {
                        // In backdrop mode the collapse runs first, and leaving happens when the
                        // finished animation reports a progress below 1.
                        hideBottomSheet.invoke()
                    } else {
                        // Outside backdrop mode back leaves immediately without animating.
                        onBackClicked.invoke()
                    }
                },
                rightClicked = {
                    loanDetailDataItem?.listItem?.detail?.threeDotMenuItem?.let { menuItem ->
                        onThreeDotClicked.invoke(menuItem)
                    }
                },
            )
        }
    ) {
        // Header page changes go straight to the view model through onPageChanged, which then
        // supplies the new currentPage.
        LoanDetailsScreenContent(
            data.loanDetails,
            data.productViewData,
            listStateSnapshot,
            data.currentPage,
            toolbarState,
            communicationInfo,
            onCommunicationPayClicked,
            onPayClicked,
            onTabClicked,
            viewModel::onPageChanged
        )
    }
}
