/*
 * Shows a loan's interim payment plan as two swipeable pages, paid entries on page 0 and unpaid
 * entries on page 1, below a toolbar and a two-option tab header. LoanPaymentPlanScreen reads the
 * view model's state and passes the currency and the paid and unpaid models to PaymentPlanContent,
 * which holds the selected tab index. PaymentPlanPagerContent keeps that index and the pager in
 * step both ways: a tab change animates the pager, and a pager change, observed through
 * snapshotFlow, writes the index back. Each page's item list, scroll state and expanded flag sit
 * in parallel snapshot lists indexed by page.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFTabbedSheetHeader
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.model.detail.DetailPaymentPlanModel
import com.dorvano.finance.gfloans.getLoanDetailItems
import com.dorvano.finance.gfloans.prensentation.components.DateDetailList

/**
 * Nothing is drawn inside the column until the view model's state holds a non-null value, and a
 * null currency becomes an empty string.
 */
@Composable
internal fun LoanPaymentPlanScreen(
    viewModel: LoanInterimPaymentPlanDetailViewModel,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        viewModel.state.collectAsState().value?.let {
            PaymentPlanContent(
                currency = it.readCurrency().orEmpty(),
                paidPaymentPlanDetailModel = it.readPaidPaymentPlan(),
                unpaidPaymentPlanDetailModel = it.readUnpaidPaymentPlan(),
            )
        }
    }
}

/**
 * pageItems, listStates and pageToggles must each hold one entry for every page index the pager
 * can show.
 */
@Composable
private fun PagerList(
    pagerState: PagerState,
    pageItems: SnapshotStateList<List<Any>>,
    listStates: SnapshotStateList<LazyListState>,
    pageToggles: SnapshotStateList<Boolean>
) {
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
        verticalAlignment = Alignment.Top
    ) { pageIndex: Int ->
        val items = pageItems.getOrNull(pageIndex) ?: emptyList()

        // Only page 0 shows the no-data message when its list is empty or absent; an empty page 1
        // still goes to DateDetailList with an empty list.
        if (items.isEmpty() && pageIndex == 0) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringLocalise("GF_LOANS_DETAIL_NO_DATA_MESSAGE_TEXT"),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing96),
                    style = typography.bodyText
                        .copy(color = GFComposeColor.messageTextColor),
                    textAlign = TextAlign.Center
                )
            }
        } else {
            // listStates[pageIndex] is indexed directly, so it throws if listStates has fewer
            // entries than the pager has pages.
            DateDetailList(
                modifier = Modifier.fillMaxSize(),
                list = items,
                listState = listStates[pageIndex],
                isScrollEnable = true,
            ) { toggled ->
                // Only the visible page updates its toggle state
                if (pagerState.i() == pageIndex) {
                    pageToggles[pageIndex] = toggled
                }
            }
        }
    }
}

@Composable
private fun PaymentPlanContent(
    currency: String,
    paidPaymentPlanDetailModel: DetailPaymentPlanModel?,
    unpaidPaymentPlanDetailModel: DetailPaymentPlanModel?,
) {
    // The starting value of 1 matches the pager's initial page, so the unpaid page opens first.
    val tabIndex = remember { mutableStateOf(1) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            title = TextWrapper.Localise(localise("GF_LOANS_INTERIM_PAYMENT_PAYMENT_PLAN_LABEL")),
            showBackButton = true,
        )
        PaymentPlanPagerContent(
            currency = currency,
            unpaidPaymentPlanDetailModel = unpaidPaymentPlanDetailModel,
            paidPaymentPlanDetailModel = paidPaymentPlanDetailModel,
            tabIndex = tabIndex.value,
            onPageChanged = { index -> tabIndex.value = index },
            onTabClick = {}
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PaymentPlanPagerContent(
    currency: String,
    unpaidPaymentPlanDetailModel: DetailPaymentPlanModel?,
    paidPaymentPlanDetailModel: DetailPaymentPlanModel?,
    tabIndex: Int,
    onPageChanged: (Int) -> Unit,
    onTabClick: () -> Unit
) {
    // The two entries in pageToggles and the two tab options must match this page count.
    val tabCount = 2
    val pagerState = rememberPagerState(initialPage = 1) { tabCount }
    val pageToggles = remember { mutableStateListOf(false, false) }
    val listStates = remember { mutableStateListOf<LazyListState>() }
    // listStates is filled only while it is empty, giving one LazyListState per page.
    if (listStates.isEmpty()) {
        listStates.addAll(List(tabCount) { rememberLazyListState() })
    }

    // A null model or a null detailPaymentPlan gives an empty list, which page 0 shows as the
    // no-data message.
    val paidMerged =
        paidPaymentPlanDetailModel?.detailPaymentPlan.orEmpty()
    val unpaidMerged =
        unpaidPaymentPlanDetailModel?.detailPaymentPlan.orEmpty()

    // pageItems is rebuilt when either merged list changes by equality; it is then filled paid
    // first and unpaid second, so index 0 is paid and index 1 is unpaid.
    val pageItems = remember(paidMerged, unpaidMerged) { mutableStateListOf<List<Any>>() }
    if (pageItems.isEmpty()) {
        pageItems.add(getLoanDetailItems(currency, paidMerged))
        pageItems.add(getLoanDetailItems(currency, unpaidMerged))
    }

    // The option keys "0" and "1" line up with the page indices, and a missing headerKey gives an
    // empty label.
    val tabList = arrayOf(
        GFToggleAppBarOption(
            key = "0", text = paidPaymentPlanDetailModel?.headerKey?.asString().orEmpty()
        ),
        GFToggleAppBarOption(
            key = "1", text = unpaidPaymentPlanDetailModel?.headerKey?.asString().orEmpty()
        )
    )

    // Runs each time tabIndex changes. For example, a click on tab 0 while pagerState.i() gives 1
    // animates to page 0, while an index of 2 or more is ignored.
    LaunchedEffect(tabIndex) {
        if (tabIndex != pagerState.i() && tabIndex < tabCount) {
            pagerState.animateScrollToPage(tabIndex)
        }
    }

    // Reports pager page changes back as the selected tab
    LaunchedEffect(pagerState) {
        // Each new value read from pagerState.i() is sent to onPageChanged, which updates
        // tabIndex; the tabIndex effect then finds the two equal and does not scroll again.
        snapshotFlow { pagerState.i() }.collect {
            onPageChanged(pagerState.i())
        }
    }

    // isExpanded reads pageToggles[tabIndex], so tabIndex must stay below 2 here; the flag is the
    // one the visible page last reported from its list.
    GFTabbedSheetHeader(
        isExpanded = pageToggles[tabIndex],
        isScrollable = false,
        selectedIndex = tabIndex,
        onTabClicked = { index: Int ->
            onTabClick()
            onPageChanged(index)
        },
        options = tabList
    )

    // The pager is composed after the header, below it in the parent column, and shares pagerState
    // with the effects above.
    PagerList(pagerState, pageItems, listStates, pageToggles)
}
