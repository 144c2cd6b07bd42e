/*
 * Renders a loan payment plan: the summary card sits behind a bottom sheet whose pager has two
 * pages of installment rows. LoanPaymentPlanScreen collects the view model state and, on a Success
 * holding a LoanPaymentPlanModel, passes its parts to PaymentPlanContent. PaymentPlanContent owns
 * the sheet value and the selected tab index, and passes both down to SheetContent. SheetContent
 * keeps the header tabs and the pager in step in both directions, and scrolls the shown list back
 * to the top when the sheet collapses. SheetList draws each page, and on page 1 it can add a
 * header row of extra amounts above the list.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.zIndex
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFTabbedSheetHeader
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.getLoanDetailItems
import com.dorvano.finance.gfloans.domain.model.detail.DetailPaymentPlanModel
import com.dorvano.finance.gfloans.domain.model.detail.InformationModel
import com.dorvano.finance.gfloans.domain.model.paymentplan.LoanPaymentPlanModel
import com.dorvano.finance.gfloans.prensentation.components.DateDetailList
import com.dorvano.finance.gfloans.prensentation.components.GFCard
import com.dorvano.finance.gfloans.prensentation.components.TitleDescriptionDynamicRow
import com.dorvano.finance.gfloans.prensentation.components.formattedInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

/**
 * Shows nothing below the background column unless the state is a Success whose data is non-null,
 * so loading and error states leave an empty screen.
 */
@Composable
internal fun LoanPaymentPlanScreen(viewModel: LoanPaymentPlanViewModel) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val paymentPlanState = viewModel.state.collectAsState()
        // A safe cast to Success followed by a nullable cast to the model; a null result skips the
        // whole body instead of throwing.
        with((paymentPlanState.value as? GFUIState.Success)?.data as LoanPaymentPlanModel?) {
            if (this != null) {
                PaymentPlanContent(
                    currencySymbol = currencySymbolText.orEmpty(),
                    paidPlan = paidInstallmentList,
                    unpaidPlan = unpaidInstallmentList,
                    additionalInfoList = additionalInfoAreaList,
                    headerList = convertDataToItemList(
                        currencySymbolText.orEmpty(),
                        loanAmount,
                        term,
                        formattedApplicationDate,
                        formattedFinishDate
                    )
                )
            }
        }
    }
}

/**
 * Lays out the toolbar and the summary card as the scaffold body, with the installment pager as
 * sheet content. The sheet peeks up to a fixed offset below the top of the available height.
 */
@Composable
private fun PaymentPlanContent(
    currencySymbol: String,
    paidPlan: DetailPaymentPlanModel?,
    unpaidPlan: DetailPaymentPlanModel?,
    additionalInfoList: List<InformationModel>,
    headerList: List<Pair<TitleLineItem, InfoLineItem>>,
) {
    // Mirrors the sheet's target value so SheetContent can react to collapse and expand; it starts
    // collapsed, matching the sheet's initial value.
    val sheetState = remember { mutableStateOf(BottomSheetValue.Collapsed) }
    // Selected tab index shared by the header and the pager; it starts at 1 to match the pager's
    // initialPage of 1.
    val selectedTabState = remember { mutableStateOf(1) }

    // confirmValueChange records each requested value before accepting it, and returning true
    // never blocks a change, so sheetState always follows where the sheet is heading.
    val bottomSheetState = rememberBottomSheetState(
        initialValue = sheetState.value,
        confirmValueChange = {
            sheetState.value = it
            true
        }
    )

    val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState = bottomSheetState)

    BoxWithConstraints {
        // The peek height is derived from the measured box height, so the collapsed sheet covers
        // all but the top Spacing.sheetPeekOffset of the screen whatever the device size.
        val sheetPeek = maxHeight - Spacing.sheetPeekOffset
        BottomSheetScaffold(
            sheetContent = {
                SheetContent(
                    modifier = Modifier,
                    sheetValue = sheetState.value,
                    currencySymbol = currencySymbol,
                    paidPlan = unpaidPlan,
                    unpaidPlan = paidPlan,
                    informationList = additionalInfoList,
                    selectedTab = selectedTabState.value,
                    onPageChanged = { selectedTabState.value = it },
                    onInfoClick = {},
                    onTabClick = {}
                )
            },
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            sheetShape = shapes.b(),
            sheetElevation = Spacing.spacing0,
            sheetBackgroundColor = GFComposeColor.background,
            sheetPeekHeight = sheetPeek,
            backgroundColor = GFComposeColor.surface,
            content = { paddingValues ->
                Column(
                    modifier = Modifier.padding(paddingValues),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    GFDefaultToolbar(
                        title = localise("GF_LOANS_PAYMENT_PLAN_TITLE"),
                        showBackButton = true,
                    )
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    // The card shows the pairs built by convertDataToItemList, so it holds between
                    // zero and four rows depending on which model fields are non-null.
                    GFCard(
                        modifier = Modifier
                            .padding(horizontal = Spacing.spacing16)
                            .fillMaxWidth(),
                        hasBorder = false,
                        padding = PaddingValues(Spacing.spacing16, Spacing.spacing4),
                        content = {
                            TitleDescriptionDynamicRow(
                                items = headerList
                            )
                        })
                }
            })
    }
}

/**
 * Builds the tab header and the pager for the sheet, and keeps the pager page, the external
 * selectedTab value and the scroll positions consistent through three effects.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SheetContent(
    modifier: Modifier,
    sheetValue: BottomSheetValue,
    currencySymbol: String,
    paidPlan: DetailPaymentPlanModel?,
    unpaidPlan: DetailPaymentPlanModel?,
    informationList: List<InformationModel>?,
    selectedTab: Int,
    onPageChanged: (Int) -> Unit,
    onInfoClick: (text: String) -> Unit,
    onTabClick: () -> Unit
) {
    val pageCount = 2
    // The lambda returns the constant 2. Page 0 shows unpaidPlan rows and page 1 shows paidPlan
    // rows, in the same order as the options array.
    val pagerState = rememberPagerState(pageCount = { pageCount }, initialPage = 1)
    // A null plan or a null detail list becomes an empty list, which leads SheetList to show the
    // no-data text on page 0.
    val unpaidList = unpaidPlan?.paymentPlanDetailDtoList ?: emptyList()
    val paidList = paidPlan?.paymentPlanDetailDtoList ?: emptyList()
    // One flag per page, set by the list's checked callback; SheetList reads index 1 to raise and
    // shadow the info header.
    val checkedStates = remember { mutableStateListOf(false, false) }
    val lazyStates = remember { mutableStateListOf<LazyListState>() }
    // Fills the list once with one LazyListState per page. Later recompositions find it non-empty
    // and reuse the same states, so each page keeps its scroll position.
    if (lazyStates.isEmpty()) repeat(pageCount) { lazyStates.add(rememberLazyListState()) }

    // The page rows are rebuilt only when the paid or unpaid list changes; otherwise the same
    // remembered list is handed to the pager.
    val pages = remember(paidList, unpaidList) {
        mutableStateListOf<List<Pair<TitleLineItem, InfoLineItem>>>().apply {
            add(
                getLoanDetailItems(
                    currencySymbol,
                    unpaidList
                )
            )
            add(
                getLoanDetailItems(
                    currencySymbol,
                    paidList
                )
            )
        }
    }

    // Tab keys "0" and "1" line up with pager pages 0 and 1. A missing headerKey gives an empty
    // tab label rather than failing.
    val options = arrayOf(
        GFToggleAppBarOption(
            key = "0",
            text = unpaidPlan?.headerKey?.asString().orEmpty()
        ),
        GFToggleAppBarOption(
            key = "1",
            text = paidPlan?.headerKey?.asString().orEmpty()
        )
    )

    // Moves the pager when selectedTab changes from outside, for example a tab click. Example: on
    // page 1, a click on tab 0 sets selectedTab to 0, this effect restarts and scrolls to page 0.
    // Indexes of 2 or more are ignored.
    LaunchedEffect(selectedTab) {
        if (selectedTab != pagerState.currentPage && selectedTab < pageCount) {
            pagerState.scrollToPage(selectedTab)
        }
    }

    // Reports every settled page change, including swipes, back through onPageChanged so the
    // header highlight follows the pager. Once the value matches, the effect above does nothing,
    // so the two effects do not loop.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onPageChanged(pagerState.currentPage) }
    }

    // Runs again on every collapse and every tab change. While the sheet is collapsed and the
    // pager is on the selected tab, it animates that page's list back to its first item.
    LaunchedEffect(sheetValue, selectedTab) {
        if (sheetValue == BottomSheetValue.Collapsed &&
            selectedTab == pagerState.currentPage &&
            selectedTab < pageCount
        ) {
            lazyStates.getOrNull(selectedTab)?.animateScrollToItem(0)
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A tab click fires the outer onTabClick and then sets the selected index; the pager
        // follows through the selectedTab effect rather than directly here.
        GFTabbedSheetHeader(
            showDivider = false,
            isExpanded = sheetValue == BottomSheetValue.Expanded,
            options = options,
            selectedIndex = selectedTab,
            onTabClicked = {
                onTabClick()
                onPageChanged(it)
            }
        )

        SheetList(
            pagerState,
            currencySymbol,
            informationList,
            pages,
            lazyStates,
            onInfoClick,
            checkedStates
        )
    }
}

/**
 * Draws the pager pages. An empty page 0 shows a no-data message; otherwise a page shows its rows
 * in DateDetailList, and page 1 adds the information header when data is present.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun SheetList(
    pagerState: PagerState,
    currencySymbol: String,
    informationList: List<InformationModel>?,
    pages: SnapshotStateList<List<Pair<TitleLineItem, InfoLineItem>>>,
    lazyStates: SnapshotStateList<LazyListState>,
    onInfoClick: (text: String) -> Unit,
    checkedStates: SnapshotStateList<Boolean>
) {
    val buttonText = stringLocalise("GF_LOANS_DETAIL_PAY_INSTALLMENT_BUTTON")
    // Null information skips the page-1 header entirely. An empty but non-null list still builds
    // the header box, which then has no rows.
    val infoListData =
        informationList?.let { getInfoListData(currencySymbol, it) }
    val elevation = Spacing.spacing4
    // The elevation is converted to pixels because the shape path below works in pixels; at
    // density 2 the 4dp elevation becomes 8px.
    val elevationPx = with(LocalDensity.current) { elevation.toPx() }
    // The clip rectangle reaches elevationPx below the row's bottom edge. With clip applied before
    // shadow, the shadow stays visible under the row but is cut off at the top and sides.
    val shape = remember {
        GenericShape { size, _ ->
            // From the top left
            lineTo(size.width, 0f)// Top right
            // Bottom right with additional offset
            lineTo(size.width, size.height + elevationPx)
            lineTo(0f, size.height + elevationPx) // From bottom right to bottom left
            lineTo(0f, 0f)
        }
    }

    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalAlignment = Alignment.Top,
        pageContent = { page ->
            val items = pages.getOrNull(page).orEmpty()
            if (items.isEmpty() && page == 0) {
                // This message appears only for page 0; an empty page 1 still falls through to the
                // column with its header and an empty list.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                    Text(
                        text = stringLocalise("GF_LOANS_DETAIL_NO_DATA_MESSAGE_TEXT"),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing96),
                        textAlign = TextAlign.Center,
                        style = typography.body2
                            .copy(color = GFComposeColor.textSecondary)
                    )
                }
            } else
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    if (infoListData != null && page == 1) {
                        // A missing flag reads as false, so the header stays flat and at the
                        // default z-order until the page-1 list reports checked.
                        val checked = checkedStates.getOrNull(1).orFalse()
                        Box(
                            modifier = Modifier
                                .zIndex(
                                    if (checked) 1f else 0f
                                )
                                .layout { measurable, constraints ->
                                    val placeable = measurable.measure(constraints)
                                    // Reports a height 8dp shorter than measured, so the list
                                    // below starts under the header's bottom edge. Example: a
                                    // 120px header at density 2 reports 104px, overlapping 16px.
                                    // zIndex 1 while checked draws the header over that overlap.
                                    layout(
                                        width = constraints.maxWidth,
                                        height = placeable.height - Spacing.spacing8.roundToPx()
                                    ) {
                                        placeable.placeRelative(x = 0, y = 0)
                                    }
                                }
                        ) {
                            // The bottom padding is smaller than the top padding, which offsets
                            // part of the 8dp overlap removed in the layout above.
                            TitleDescriptionDynamicRow(
                                modifier =
                                Modifier
                                    .clip(shape)
                                    .shadow(
                                        elevation = if (checked) elevation else Spacing.spacing0
                                    )
                                    .background(GFComposeColor.background)
                                    .padding(
                                        start = Spacing.spacing16,
                                        top = Spacing.spacing16,
                                        end = Spacing.spacing16,
                                        bottom = Spacing.spacing8
                                    ),

                                items = infoListData,
                                itemPadding = PaddingValues(vertical = Spacing.rowVerticalPadding),
                                titleStyle = typography.body2
                                    .copy(color = GFComposeColor.primary)
                            )
                        }
                    }
                    // Indexes lazyStates directly, relying on SheetContent having added one state
                    // per page before the pager composes.
                    DateDetailList(
                        modifier = Modifier.fillMaxSize(),
                        items = items,
                        listState = lazyStates[page],
                        isButtonVisible = true,
                        onClick = { onInfoClick(buttonText) },
                        onCheckedChange = {
                            if (pagerState.currentPage == page) {
                                // Only the page currently shown may update its flag, so callbacks
                                // from the neighbouring page the pager keeps composed do not
                                // change the header shadow.
                                checkedStates[page] = it
                            }
                        }
                    )
                }
        }
    )
}

/**
 * Builds one title/amount pair per information entry whose amount is non-null, formatting the
 * amount with the currency prefix and primary-coloured styles. Example: amounts 100, null and 50
 * produce two rows.
 */
@Composable
private fun getInfoListData(
    currencySymbol: String,
    it: List<InformationModel>
): MutableList<Pair<TitleLineItem, InfoLineItem>> {
    // Remembered per input list and filled only while empty, so later recompositions return the
    // pairs already built instead of adding duplicates.
    val list = remember(it) { mutableListOf<Pair<TitleLineItem, InfoLineItem>>() }
    // If every entry has a null amount the list stays empty, and the loop runs again on each
    // recomposition, still adding nothing.
    if (list.isEmpty()) {
        it.forEach { info ->
            info.amount?.let { amount ->
                list.add(
                    Pair(
                        TitleLineItem(
                            text1 = info.value?.asString().orEmpty()
                        ),
                        formattedInfoLineItem(
                            amount = amount.toDouble(),
                            prefix = currencySymbol,
                            baseTextStyle = typography.body2
                                .copy(color = GFComposeColor.primary),
                            suffixTextStyle = typography.body1
                                .copy(color = GFComposeColor.primary),
                            prefixTextStyle = typography.body2
                                .copy(color = GFComposeColor.primary)
                        )
                    )
                )
            }
        }
    }
    return list
}


/**
 * Produces up to four summary rows in a fixed order: amount, term, start date, end date. Each null
 * input drops its row, so a model with only term and end date gives two rows.
 */
@Composable
private fun convertDataToItemList(
    currencySymbol: String,
    loanAmount: Double?,
    term: String?,
    loanStartDate: String?,
    loanEndDate: String?
): List<Pair<TitleLineItem, InfoLineItem>> {
    val loanAmountText =
        stringLocalise("GF_LOANS_PAYMENT_PLAN_LOAN_AMOUNT_LABEL")
    val termText = stringLocalise("GF_LOANS_PAYMENT_PLAN_TERM_LABEL")
    val loanStartDateText =
        stringLocalise("GF_LOANS_PAYMENT_PLAN_LOAN_START_DATE_LABEL")
    val loanEndDateText =
        stringLocalise("GF_LOANS_PAYMENT_PLAN_LOAN_END_DATE_LABEL")

    val result = mutableListOf<Pair<TitleLineItem, InfoLineItem>>()
    // The amount row uses the decimal amount formatter with the currency symbol as prefix.
    loanAmount?.apply {
        result.add(
            Pair(
                TitleLineItem(loanAmountText),
                getFormattedDecimalAmountInfoLineItem(
                    amount = this,
                    prefix = currencySymbol,
                )
            )
        )
    }
    // The term string is inserted as the parameter of a localised installment-count label rather
    // than shown as is.
    term?.apply {
        result.add(
            Pair(
                TitleLineItem(termText),
                getInfoLineItem(
                    stringLocaliseWithParameters(
                        "GF_LOANS_PAYMENT_PLAN_INSTALLMENT_COUNT_LABEL",
                        this
                    )
                )
            )
        )
    }
    // Both date rows show the already formatted strings from the model unchanged.
    loanStartDate?.apply {
        result.add(
            Pair(
                TitleLineItem(loanStartDateText),
                getInfoLineItem(this)
            )
        )
    }
    loanEndDate?.apply {
        result.add(
            Pair(
                TitleLineItem(loanEndDateText),
                getInfoLineItem(this)
            )
        )
    }
    // An all-null model returns an empty list, and the summary card then shows no rows.
    return result
}
