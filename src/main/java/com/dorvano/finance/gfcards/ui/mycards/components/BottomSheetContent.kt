/*
 * Draws the card bottom sheet from the state held by MyCardsViewModel. It shows a drag handle and
 * an optional banner, then, once loading ends, a segment toggle bar with the selected segment's
 * summary, statement rows, period header and transaction or statement lists. One selected index
 * from the ui state picks the toggle option, the pager page and the segmentTabs entry, so these
 * lists are read by the same position. A remembered isScrollUp flag is tied to the LazyListState:
 * it shows a shadow divider and is reset when the sheet collapses or a segment is toggled. Each
 * click goes through a small helper that calls navigateTo with a target string, an optional
 * wrapper and optional URIs.
 */
package com.dorvano.finance.gfcards.ui.mycards.components

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.dorvano.finance.gfcards.GFNavigationWrapper
import com.dorvano.finance.gfcards.data.api.model.statements.PeriodDate
import com.dorvano.finance.gfcards.ui.mycards.GFCardViewBannerViewDataWrapper
import com.dorvano.finance.gfcards.ui.mycards.MyCardsScreenUiState
import com.dorvano.finance.gfcards.ui.mycards.MyCardsViewModel
import com.dorvano.finance.gfcards.ui.radiobuttonlistdialog.PeriodListWrapper
import com.dorvano.finance.gfcards.ui.setdefaultaccount.SheetItemList
import com.dorvano.finance.gfcards.ui.transactiondetail.TransactionDetailRequestWrapper
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCArdTransactionItemAction
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.SingleSelectToggleButton
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFCardDetailItemViewData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * MyCards ekranındaki bottom sheet içeriği: tab bar, özet, ekstre ve işlem listesi.
 *
 * @param bottomSheetScaffoldState Bottom sheet states.
 * @param onToggleButtonClicked Tab bara basıldığında çalışacak fonksiyon.
 */
@Composable
fun BottomSheetContent(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    navigateTo: (
        target: String,
        genericInfo: GFCardDetailItemViewData?,
        wrapper: GFNavigationWrapper?,
        billsUrls: List<Uri>?
    ) -> Unit,
    myCardsViewModel: MyCardsViewModel,
    onToggleButtonClicked: (segmentId: Int?) -> Unit
) {
    // The State object is kept, not only its value, so click helpers can read uiState.value at
    // click time instead of the screenState captured during this composition.
    val uiState = myCardsViewModel.uiState.collectAsState()
    val screenState = uiState.value
    val selectedToggleIndex =
        screenState.selectedIndex
    // initialPage is only used the first time the state is created; pageCount is a lambda over
    // uiState.value, so the page count follows the toggle options list and is 0 while that list is
    // null.
    val pagerState = rememberPagerState(
        initialPage = selectedToggleIndex,
        pageCount = { uiState.value.toggleOptions?.size ?: 0 }
    )
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // Remembered across recompositions; it becomes true once the list has scrolled past its first
    // item and can still scroll forward.
    val isScrollUp = remember { mutableStateOf(false) }

    // The effect is only composed while the sheet is expanded and there is spending. Keying it on
    // canScrollForward restarts it each time that value flips. For example, at
    // firstVisibleItemIndex 3 with more content below, the flag is set to true. At index 0 it
    // becomes false. At the end of the list with a nonzero index, it stays as it was.
    if (!screenState.isNoSpending && bottomSheetScaffoldState.bottomSheetState.isExpanded) {
        LaunchedEffect(lazyListState.canScrollForward) {
            if (lazyListState.canScrollForward && lazyListState.firstVisibleItemIndex != 0) {
                isScrollUp.value = true
            } else if (lazyListState.firstVisibleItemIndex == 0) {
                isScrollUp.value = false
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A short, thick divider, 40 wide and 4 thick, centered and clipped to the surface shape,
        // acts as the sheet's drag handle.
        Divider(
            modifier = Modifier
                .width(Spacing.spacing40)
                .align(Alignment.CenterHorizontally)
                .padding(vertical = Spacing.spacing8)
                .clip(shapes.surface),
            color = GFComposeColor.divider,
            thickness = Spacing.spacing4
        )
        // The banner reads selectedGenericInfo from the view model itself, not from the ui state.
        // Both its primary and secondary actions navigate to the same banner target with the
        // clicked item wrapped.
        myCardsViewModel.selectedGenericInfo?.let { genericInfo ->
            Spacer(
                modifier = Modifier
                    .height(Spacing.spacing44)
            )
            GenericInfoView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing20),
                viewData = genericInfo,
                primaryListener = { commItem ->
                    navigateTo("CARD_BANNER_VIEW", null, GFCardViewBannerViewDataWrapper(commItem), null)
                },
                onSecondaryClick = { commItem ->
                    navigateTo("CARD_BANNER_VIEW", null, GFCardViewBannerViewDataWrapper(commItem), null)
                }
            )
            Spacer(
                modifier = Modifier
                    .height(Spacing.spacing8)
            )
        }
        // The sheet content is drawn only after loading ends. While loading is still true, the
        // else branch shows either an error message or a filler spacer.
        if (screenState.isLoading.not()) {
            // A null or empty option list shows the shimmer placeholder, and the block below is
            // then skipped because takeIf rejects the empty list.
            if (screenState.toggleOptions?.getOrNull(0) == null) {
                DrawContentLoading()
            }
            screenState.toggleOptions?.takeIf { it.isNotEmpty() }?.let { segmentOptions ->
                val selectedOption = segmentOptions[selectedToggleIndex]

                SingleSelectToggleButton(
                    options = segmentOptions,
                    modifier = Modifier.padding(horizontal = Spacing.spacing16),
                    selectedOption = selectedOption,
                    onOptionToggled = { option ->
                        onToggleOptionSelected(
                            onToggleButtonClicked = onToggleButtonClicked,
                            isScrollUp = isScrollUp,
                            myCardsViewModel = myCardsViewModel,
                            coroutineScope = coroutineScope,
                            uiState = uiState,
                            pagerState = pagerState,
                            lazyListState = lazyListState,
                            option = option
                        )
                    }
                )
                // The summary, statement rows and tab content below all index segmentTabs with the
                // selected toggle index, so segmentTabs is expected to line up position by
                // position with toggleOptions.
                screenState.segmentTabs?.get(selectedToggleIndex)?.summary?.let { summary ->
                    SummaryView(summary = summary)
                }
                screenState.segmentTabs?.get(selectedToggleIndex)?.statementInfos?.let { sheetItems ->
                    Spacer(
                        modifier = Modifier
                            .size(Spacing.spacing8)
                    )
                    SheetItemList(
                        sheetItems = sheetItems,
                        hasCreditLimitChangeRow = false
                    )
                }
                // A vertical gradient from the shadow color to transparent marks that the list has
                // scrolled under the header. It is shown only when statements exist.
                if (isScrollUp.value && screenState.hasNoStatements.not()) {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .height(Spacing.spacing4)
                            .background(
                                Brush.verticalGradient(listOf(GFComposeColor.shadow, Color.Transparent))
                            )
                            .padding(bottom = Spacing.spacing4)
                    )
                }
                // Sheet kapandığında liste başa alınır
                if (screenState.isNoSpending.not() && bottomSheetScaffoldState.bottomSheetState.isCollapsed) {
                    coroutineScope.launch {
                        lazyListState.scrollToItem(0)
                        isScrollUp.value = false
                    }
                }
                // The period header appears only for a non-empty periodDates list. Its
                // previous-period callback reads the selected card info from uiState.value at
                // click time.
                screenState.segmentTabs?.get(selectedToggleIndex)?.let { segmentTabModel ->
                    segmentTabModel.periodDates?.takeIf { it.isNotEmpty() }?.let { periodDates ->
                        StatementHeader(
                            statementPeriodListModels = periodDates,
                            isScrollUp = isScrollUp.value,
                            myCardsViewModel = myCardsViewModel,
                            onPreviousPeriod = { periodList ->
                                navigateToPeriodList(navigateTo, uiState.value.selectedGenericInfo, periodList)
                            }
                        )
                    }
                    when {
                        // The three when blocks are independent, so the no-spending message, the
                        // current period and the statement tab can appear together for one
                        // segment.
                        screenState.isNoSpending -> NoTransaction(stringLocalise("GF_CARD_ACTIVATION_NO_SPENDING"))
                        else -> Unit
                    }
                    when {
                        // A null transactionSection counts as having no transactions, so
                        // CurrentPeriod is skipped.
                        screenState.transactionSection?.hasTransaction == true -> {
                            CurrentPeriod(
                                myCardsViewModel = myCardsViewModel,
                                lazyListState = lazyListState,
                                onTransactionClicked = {
                                    onTransactionClicked(navigateTo, uiState, it)
                                },
                                onStatementButtonClicked = { onStatementButtonClicked(navigateTo, it) }
                            )
                        }
                        else -> Unit
                    }
                    when {
                        // StatementTab gets a two-argument navigateTo. It is adapted to the
                        // four-argument one by adding the selected card info and passing no URIs.
                        segmentTabModel.segmentTabType == "CREDIT_STATEMENT" -> {
                            StatementTab(
                                lazyListState = lazyListState,
                                isScrollUp = isScrollUp.value,
                                isBottomSheetVisible = bottomSheetScaffoldState.bottomSheetState.isExpanded,
                                myCardsViewModel = myCardsViewModel,
                                navigateTo = { target: String, wrapper: GFNavigationWrapper? ->
                                    navigateTo(target, uiState.value.selectedGenericInfo, wrapper, null)
                                }
                            )
                        }
                        else -> Unit
                    }
                }
            }
        } else {
            // A null or empty error message falls through to the full-size spacer instead of
            // showing an empty NoTransaction.
            screenState.errorMessage?.takeIf { it.isNotEmpty() }?.let { errorMessage ->
                NoTransaction(
                    text = errorMessage
                )
            } ?: Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .height(Spacing.spacing24)
            )
        }
    }
}

/**
 * Handles a tap on a toggle option and treats the option key as the segment index. The parsed key
 * (null if not numeric) is always reported to the callback and the scroll flag is cleared. Only a
 * different index selects the segment, animates the pager and resets the list to its top. For
 * example, with selectedIndex 0 and key "1", the callback gets 1, selectSegment(1) runs and both
 * scrolls launch. Tapping key "0" again only reports 0 and clears the flag.
 */
internal fun onToggleOptionSelected(
    onToggleButtonClicked: (segmentId: Int?) -> Unit,
    isScrollUp: MutableState<Boolean>,
    myCardsViewModel: MyCardsViewModel,
    coroutineScope: CoroutineScope,
    uiState: State<MyCardsScreenUiState>,
    pagerState: PagerState,
    lazyListState: LazyListState,
    option: GFToggleAppBarOption
) {
    onToggleButtonClicked(option.key.toIntOrNull())
    isScrollUp.value = false
    val optionIndex = uiState.value.selectedIndex
    if (optionIndex != option.key.toIntOrNull()) {
        myCardsViewModel.selectSegment(option.key.toInt())
        coroutineScope.launch {
            uiState.value.toggleOptions?.takeIf { it.isNotEmpty() }?.let {
                // selectedIndex is read again inside the coroutine, so the pager moves to whatever
                // index the state holds when the coroutine runs, not to the optionIndex captured
                // above.
                pagerState.animateScrollToPage(uiState.value.selectedIndex)
            }
        }
        coroutineScope.launch { lazyListState.scrollToItem(0) }
    }
}

/**
 * Opens the previous-period sheet with the chosen card info and the period list wrapped in
 * PeriodListWrapper.
 */
private fun navigateToPeriodList(
    navigateTo: (target: String, genericInfo: GFCardDetailItemViewData?, wrapper: GFNavigationWrapper?, billsUrls: List<Uri>?) -> Unit,
    selectedGenericInfo: GFCardDetailItemViewData?,
    periodList: List<PeriodDate>
) {
    navigateTo("GF_PREVIOUS_PERIOD_BOTTOM_SHEET_SETTINGS", selectedGenericInfo, PeriodListWrapper(periodList), null)
}

/**
 * Builds the transaction detail request from the tapped item's fields, plus the card identifier
 * and type name taken from the current state. No genericInfo or URIs are passed to navigateTo.
 */
private  fun onTransactionClicked(
    navigateTo: (target: String, genericInfo: GFCardDetailItemViewData?, wrapper: GFNavigationWrapper?, billsUrls: List<Uri>?) -> Unit,
    uiState: State<MyCardsScreenUiState>,
    transactionItem: GFCardTransactionItemData
) {
    navigateTo(
        "TRANSACTION_DETAIL",
        null,
        TransactionDetailRequestWrapper(
            id = transactionItem.id,
            cardIdentifier = uiState.value.selectedGenericInfo?.cardIdentifier,
            cardTypeName = uiState.value.selectedGenericInfo?.cardTypeName,
            transactionDescription = transactionItem.transactionDescription,
            installmentCount = transactionItem.installmentCount,
            id = uiState.value.id
        ),
        null
    )
}

/**
 * Forwards the action's deeplinkUris as the billsUrls argument, with no card info and no wrapper.
 */
private fun onStatementButtonClicked(
    navigateTo: (target: String, genericInfo: GFCardDetailItemViewData?, wrapper: GFNavigationWrapper?, billsUrls: List<Uri>?) -> Unit,
    buttonAction: GFCArdTransactionItemAction
) {
    navigateTo(
        "STATEMENT_BUTTON",
        null,
        null,
        buttonAction.deeplinkUris
    )
}

/**
 * Placeholder shown when there are no toggle options: one small basic shimmer line above seven
 * transaction-row shimmers.
 */
@Composable
fun DrawContentLoading() {
    GFShimmerView(listOf(ShimmerType.BASIC_ULTRA_SMALL))
    GFShimmerView(List(7) { ShimmerType.TRANSACTION_ITEM })
}
