/*
 * Builds the account detail screen in Jetpack Compose: a toolbar over an animated card area, with
 * a bottom sheet holding transactions in three swipeable tab pages. Each composable reads
 * `viewModel.uiState`. Several of them also write fields of that state directly, such as
 * `selectedFilterIndex`, `isPaginationLoading`, `shouldRestoreCardPosition`, `selectedItem` and
 * the search query. Loading, paging, search and account switching go through view model calls, and
 * navigation and analytics leave as `AccountDetailClickType` values through the
 * `accountDetailClickType` callback. One `CardLayoutState` is shared by the toolbar alpha, the
 * status bar column and the card list. The screen expands it once on entry, collapses it on back,
 * and sends `OnBackClick` when an animation finishes at a progress other than 1f.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail.screen

import android.annotation.SuppressLint
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticScreenEvents
import com.dorvano.finance.gfacc.account.domain.analytics.AccountAnalyticsTrackEvents
import com.dorvano.finance.gfacc.account.domain.model.accountdetail.AccountDetailClickType
import com.dorvano.finance.gfacc.account.ui.accountdetail.AccountDetailViewModel
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxDynamicButtons
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcomponents.base.localisedString
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.semiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.buttons.gftitlebutton.GFTitleWithButton
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationConstants
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.defaultAnimationSpec
import com.dorvano.finance.gfcomponents.components.dashboard.animation.rememberCardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.product.DashboardProductView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.successData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gfsearch.GFSearchTextField
import com.dorvano.finance.gfcomponents.components.gfsearch.SearchState
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleTabBar
import com.dorvano.finance.gfcomponents.components.gftransactionlistwithpagination.GFTransactionListWithPagination
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.components.toolbar.GradientStatusbarColumn
import com.dorvano.finance.gfcomponents.components.toolbar.viewdata.SpecialDayUtil
import com.dorvano.finance.gfcomponents.extensions.getText
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toLottieAsset
import com.dorvano.finance.gfcore.wrapper.toRawTextWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import kotlinx.coroutines.launch

/**
 * Root composable of the screen. It owns the two pagers, the bottom sheet state and the card
 * layout state, and passes them down to `BottomSheetContent` and `AccountDetailArea`. With
 * `hasError` set, the whole content area is replaced by `FullPageErrorArea`; otherwise the sheet
 * scaffold is shown.
 */
@SuppressLint("UnusedBoxWithConstraintsScope")
@Composable
fun AccountDetailScreen(
    viewModel: AccountDetailViewModel,
    accountDetailClickType: (AccountDetailClickType) -> Unit
) {
    val uiState = viewModel.uiState
    val textManager = LocalTextManager.current
    // The tab pager has a fixed count of 3. This count must match the three entries of
    // `scrolledStates` and the `< 3` guard in `BottomSheetContent`.
    val tabPagerState = rememberPagerState(initialPage = 0, pageCount = { 3 })
    // The page count follows the number of products. It falls back to 1 only when `productList` or
    // its `list` is null; an empty list gives 0 pages. For example, 4 accounts give 4 pages.
    val productPagerState =
        rememberPagerState(pageCount = { uiState.productList?.list?.size ?: 1 })
    // One scope serves both the collapse launched from `backAction` and the back callback launched
    // from the card animation listener.
    val cardScope = rememberCoroutineScope()
    val scaffoldState = rememberBottomSheetScaffoldState()
    // This flag gates the system `BackHandler`. It is cleared by `backAction` before a collapse
    // starts.
    var isBackHandlerEnabled by remember { mutableStateOf(true) }
    // The fraction is 0f while the balance is visible and 1f otherwise. It is passed only as the
    // initial value of the card layout state.
    val targetFraction = if (uiState.isBalanceVisible) 0f else 1f
    // The listener receives four values and reads only the first. Any report whose progress is not
    // exactly 1f asks the host to leave the screen.
    val cardLayoutState =
        rememberCardLayoutState(
            initial = targetFraction,
            onCardLayoutAnimated = { progress, _, _, _ ->
                if (progress != 1f) {
                    // Launching the callback puts it in a coroutine, so it runs after the listener
                    // returns rather than inside it.
                    cardScope.launch {
                        accountDetailClickType.invoke(AccountDetailClickType.OnBackClick)
                    }
                }
            }
        )
    // This lambda is remembered without keys, so every back path shares one instance that captures
    // this `cardLayoutState` and the flag delegate. When progress is exactly 0f it does nothing at
    // all.
    val backAction: () -> Unit = remember {
        {
            if (cardLayoutState.progress != 0f) {
                // The flag is cleared before the collapse is launched. Further system back presses
                // during the animation then no longer reach this handler.
                isBackHandlerEnabled = false
                cardScope.launch {
                    cardLayoutState.collapse()
                }
            }
        }
    }
    // The system back is intercepted only while the flag is set and the balance is visible. When
    // the balance is hidden, system back falls through to any handler below this one.
    BackHandler(enabled = isBackHandlerEnabled && uiState.isBalanceVisible) {
        backAction()
    }
    // Keyed on `Unit`, this runs once each time the screen enters composition. It expands the card
    // at index 0 for the `ACCOUNT` product type using the default animation spec.
    LaunchedEffect(Unit) {
        cardLayoutState.expand(0, DashboardProductType.ACCOUNT, defaultAnimationSpec())
    }
    // This restarts on every change of `isSheetVisible` and acts only when the value becomes true.
    LaunchedEffect(uiState.isSheetVisible) {
        if (uiState.isSheetVisible) {
            accountDetailClickType.invoke(
                AccountDetailClickType.SendScreenEvent(
                    AccountAnalyticScreenEvents.accountDetailScreen()
                )
            )
            // The view model is notified only after the screen event has been handed to the
            // callback.
            viewModel.onScreenEventSent()
        }
    }
    // The column gets both the raw progress and the full layout state, so the status bar gradient
    // and the toolbar follow the same card animation.
    GradientStatusbarColumn(
        modifier = Modifier
            .fillMaxWidth()
            .hideKeyboardOnClick()
            .background(GFComposeColor.background),
        progress = cardLayoutState.progress,
        cardLayoutState = cardLayoutState,
        animationProperties = uiState.animationProperties,
        productType = DashboardProductType.ACCOUNT,
        toolbar = {
            val isSpecialDay = SpecialDayUtil.isSpecialDay
            GFToolbarView(
                modifier = Modifier.graphicsLayer {
                    // Toolbar opacity tracks card progress: 0f hides it and 1f shows it fully.
                    // Because the value is read inside the `graphicsLayer` block, progress changes
                    // update the layer without recomposing the toolbar.
                    alpha = cardLayoutState.progress
                },
                headerText = if (!uiState.hasError)
                    uiState.accountTitle
                else "GF_ACC_DETAIL_ERROR_HEADER".localise(),
                titleColor = GFComposeColor.background,
                backgroundColor = GFComposeColor.headerBackground,
                backIcon = R.drawable.gf_ic_toolbar_back,
                menuIcon = if (!uiState.hasError) {
                    // On error the menu icon is null and no menu is shown. Otherwise the
                    // special-day flag picks between the two three-dot drawables.
                    if (isSpecialDay) R.drawable.gf_special_day_three_dot
                    else R.drawable.gf_ic_three_dot_white
                } else null,
                iconColor = GFComposeColor.background,
                onBackClick = {
                    if (uiState.isBalanceVisible) {
                        // While the balance is visible, toolbar back goes through `backAction` and
                        // so collapses the card. At progress 0f this press does nothing. With the
                        // balance hidden, `OnBackClick` is sent directly.
                        backAction()
                    } else
                        accountDetailClickType.invoke(
                            AccountDetailClickType.OnBackClick
                        )
                },
                onMenuClick = {
                    accountDetailClickType.invoke(
                        AccountDetailClickType.OnThreeDotClicked
                    )
                }
            )
        },
        content = {
            if (uiState.hasError) {
                // Message box actions from the full-page error are forwarded unchanged as
                // `OnMessageBoxAction`.
                FullPageErrorArea(uiState.messageBox) {
                    accountDetailClickType.invoke(AccountDetailClickType.OnMessageBoxAction(it))
                }
            } else
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // The sheet and the body share `tabPagerState`. The sheet also receives the
                    // product pager's current page to choose its communication field.
                    // `onFilterClick`, `onTransactionClick`, `onTabSelected` and
                    // `onInterestToggleChanged` are not passed here and keep their null defaults.
                    BottomSheetScaffold(
                        sheetContent = {
                            BottomSheetContent(
                                scaffoldState = scaffoldState,
                                viewModel = viewModel,
                                isSearchVisible = uiState.isSearchVisible,
                                pagerState = tabPagerState,
                                currentPage = productPagerState.currentPage,
                                onCallCustomerService = {
                                    accountDetailClickType.invoke(
                                        AccountDetailClickType.OnCallCustomerServiceClicked
                                    )
                                },
                                onLinkClick = {
                                    accountDetailClickType.invoke(AccountDetailClickType.OnLinkClicked(it))
                                },
                                onTrackEvent = accountDetailClickType
                            )
                        },
                        scaffoldState = scaffoldState
                    ) {
                        // Only the four required arguments are given, so every optional click
                        // callback of `AccountDetailArea` stays null from this screen.
                        AccountDetailArea(
                            model = viewModel,
                            pagerState = tabPagerState,
                            productPagerState = productPagerState,
                            cardLayoutState = cardLayoutState
                        )
                    }
                }
        }
    )
}

/**
 * Shows a full-screen error built from an optional `MessageBox`. A null title or description falls
 * back to the two localised keys. Buttons appear only when `actions` is non-null.
 */
@Composable
fun FullPageErrorArea(
    state: MessageBox?,
    onActionButtonClicked: (MessageBoxAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.background),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted inner column takes all height left over by the buttons. This centres the
        // message and pushes the buttons to the bottom edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With one iteration, the warning animation plays once and stops.
            GFLottie(
                modifier = Modifier.size(Spacing.lottieSize),
                imageWrapper = "gf_lottie_warning.json".toLottieAsset(),
                iterations = 1
            )
            // `getText()` on the title wins. The localised header key is used only when the state,
            // its title or the resolved text is null.
            Text(
                text = state?.title?.getText()
                    ?: localisedString("GF_ACC_ACC_DETAIL_ERROR_HEADER"),
                modifier = Modifier.padding(Spacing.medium),
                style = gfTypography.title.semiBold().copy(
                    color = GFComposeColor.textPrimary
                ),
                textAlign = TextAlign.Center
            )
            Text(
                text = state?.description?.getText()
                    ?: localisedString("GF_ACC_ACC_DETAIL_ERROR_TEXT"),
                modifier = Modifier.padding(horizontal = Spacing.medium),
                style = gfTypography.body.copy(
                    color = GFComposeColor.textTertiary
                ),
                textAlign = TextAlign.Center
            )
        }
        // With a null state or null actions, no button row is composed and only the texts are
        // shown.
        state?.actions?.let {
            MessageBoxDynamicButtons(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.medium, vertical = Spacing.bottomButtonPadding),
                messageBoxActions = it,
                messageBoxButtonClick = onActionButtonClicked
            )
        }
    }
}

/**
 * Renders the bottom sheet: a shimmer while refreshing or loading more, otherwise the tab bar, an
 * optional communication banner, the title or search row, and one paged transaction list per tab.
 * The optional callbacks default to null, and each call site checks for null before invoking them.
 */
@Composable
fun BottomSheetContent(
    scaffoldState: BottomSheetScaffoldState,
    viewModel: AccountDetailViewModel,
    isSearchVisible: Boolean,
    pagerState: PagerState,
    currentPage: Int,
    onFilterClick: (() -> Unit)? = null,
    onTransactionClick: ((GFCardTransactionItemData) -> Unit)? = null,
    onCallCustomerService: () -> Unit,
    onTabSelected: ((TextWrapper?) -> Unit)? = null,
    onLinkClick: (List<Uri>) -> Unit,
    onInterestToggleChanged: ((Boolean) -> Unit)? = null,
    onTrackEvent: (AccountDetailClickType) -> Unit,
) {

    val uiState = viewModel.uiState

    val coroutineScope = rememberCoroutineScope()
    // `selectedFilterIndex` must stay within 0..2 while the tab bar is shown, because it directly
    // indexes `scrolledStates`.
    val selectedTab = uiState.selectedFilterIndex
    // There is one scrolled flag per tab page, all starting false. Each flag is written only by
    // its own page while that page is current, and the tab bar reads it as `isScrolled`.
    val scrolledStates = remember { mutableStateListOf(false, false, false) }

    // When the stored index changes, the pager jumps to that page without animation. The jump is
    // skipped if the pager is already there or the index falls outside 0..2.
    LaunchedEffect(selectedTab) {
        if (selectedTab != pagerState.currentPage && selectedTab < 3 && selectedTab >= 0) {
            pagerState.scrollToPage(selectedTab)
        }
    }
    // Keeps the selected tab in sync with the page the user swiped to
    LaunchedEffect(pagerState) {
        // Together with the effect above this forms a loop that settles in one round. For example,
        // tapping tab 2 from tab 0 stores 2, the pager scrolls to 2, and this flow writes 2 again.
        // The key is unchanged, so the effect does not restart.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            uiState.selectedFilterIndex = page
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Refresh is checked before load-more, and both replace the whole sheet body with the same
        // shimmer. `isPaginationLoading` is a separate flag that only feeds the list footer.
        when {
            uiState.isRefreshing -> {
                TransactionViewLoading()
            }

            uiState.isLoadingMore -> {
                TransactionViewLoading()
            }

            else -> {

                // The tab bar, banner and title row are composed only for a non-null, non-empty
                // option list. The error area and pager below still render without them.
                uiState.tabOptions?.takeIf { it.isNotEmpty() }?.let { tabOptions ->
                    GFToggleTabBar(
                        modifier = Modifier,
                        isScrolled = scrolledStates[selectedTab],
                        isEnabled = true,
                        options = tabOptions.toTypedArray(),
                        selectedIndex = selectedTab,
                        onTabSelected = { index ->
                            uiState.selectedFilterIndex = index
                            if (onTabSelected != null) {
                                // The selection is always written to state. The tapped tab's title
                                // key is forwarded, possibly as null, only when a listener was
                                // supplied.
                                val titleKey = tabOptions[index].titleKey
                                onTabSelected.invoke(titleKey?.toTextWrapper())
                            }
                        },
                        content = {
                            val communicationField =
                                uiState.communicationFields?.getOrNull(currentPage)
                            if (communicationField != null) {
                                // The banner is chosen by the product pager's page, not the tab.
                                // Nothing is shown when the list is null or shorter than that
                                // page, when `infoData` is null, or when the view model declines
                                // to show it.
                                val infoData = communicationField.infoData
                                if (infoData != null &&
                                    viewModel.shouldShowCommunicationField(communicationField)
                                ) {
                                    // This call is made from composition, right before the view,
                                    // each time this branch is composed.
                                    viewModel.markCommunicationFieldShown(communicationField)
                                    GenericInfoView(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(horizontal = Spacing.medium)
                                            .padding(vertical = Spacing.small),
                                        viewData = infoData,
                                        isClosable = false,
                                        onClick = { commItem ->
                                            if (commItem.button?.actionType == "CALL_CENTER") {
                                                // Both click paths share one rule: a button with
                                                // action type `CALL_CENTER` calls customer service.
                                                // Any other or missing action opens the button's
                                                // URIs, and does nothing when those are null.
                                                onCallCustomerService.invoke()
                                            } else {
                                                commItem.button?.uris?.let { onLinkClick.invoke(it) }
                                            }
                                        },
                                        onButtonClick = { commItem ->
                                            if (commItem.button?.actionType == "CALL_CENTER") {
                                                onCallCustomerService.invoke()
                                            } else {
                                                commItem.button?.uris?.let { onLinkClick.invoke(it) }
                                            }
                                        }
                                    )
                                }
                            }
                            if (uiState.transactions?.isTitleVisible.orFalse()) {
                                // The title row is shown only when `isTitleVisible` is true. Null
                                // transactions count as false through `orFalse()`.
                                AccountTransactionTitleArea(
                                    modifier = Modifier
                                        .padding(horizontal = Spacing.medium)
                                        .padding(vertical = Spacing.small),
                                    isSearching = isSearchVisible,
                                    searchState = uiState.searchState,
                                    isFilterActive = uiState.transactions?.isFilterActive.orFalse(),
                                    interestToggle = uiState.isInterestToggleOn,
                                    onClick = { clickType ->
                                        when (clickType) {
                                            // Leaving search launches the sheet collapse without
                                            // awaiting it. It then hides search and clears the
                                            // query through the view model, so the state changes
                                            // apply before the animation ends.
                                            AccountDetailClickType.OnSearchBackButtonClicked -> {
                                                coroutineScope.launch {
                                                    scaffoldState.bottomSheetState.collapse()
                                                }
                                                viewModel.updateSearchVisible(false)
                                                viewModel.onSearchQueryChanged(
                                                    TextFieldValue(String.empty())
                                                )
                                            }

                                            // Opening search clears the query directly on the
                                            // shared `searchState`, not through
                                            // `onSearchQueryChanged`. It then shows search and
                                            // expands the sheet.
                                            AccountDetailClickType.OnSearchClicked -> {
                                                uiState.searchState.query =
                                                    TextFieldValue(String.empty())
                                                viewModel.updateSearchVisible(true)
                                                coroutineScope.launch {
                                                    scaffoldState.bottomSheetState.expand()
                                                }
                                            }

                                            is AccountDetailClickType.OnFilterClicked -> {
                                                // The collapse is launched before `onFilterClick`.
                                                // From `AccountDetailScreen` that callback is null,
                                                // so only the collapse happens.
                                                coroutineScope.launch {
                                                    scaffoldState.bottomSheetState.collapse()
                                                }
                                                onFilterClick?.invoke()
                                            }

                                            is AccountDetailClickType.OnInterestToggleStateChanged -> {
                                                // Only the new checked value is forwarded;
                                                // `isInterestToggleOn` is not changed here.
                                                onInterestToggleChanged?.invoke(clickType.isChecked)
                                            }

                                            is AccountDetailClickType.OnSearchQueryChanged -> {
                                                viewModel.onSearchQueryChanged(clickType.query)
                                            }

                                            else -> Unit
                                        }
                                    }
                                )
                            }
                        }
                    )
                }

                // A transaction error replaces the list with a retry area. Retrying calls
                // `loadTransactions(true)`.
                if (uiState.isTransactionError) {

                    AccountDetailErrorArea(modifier = Modifier) {
                        viewModel.loadTransactions(true)
                    }

                } else {

                    // Nothing is drawn below the title row while `transactions` is null.
                    uiState.transactions?.let { transactions ->
                        if (transactions.hasNoTransactionsInTwoYears) {
                            // Accounts flagged as having no transactions in two years get the
                            // customer service prompt instead of the pager.
                            CallCustomerServiceArea(onCallCustomerService)
                        } else {
                            // Each pager page looks up its list with `getOrNull`. A page beyond
                            // the number of lists gets null items and takes the empty branch.
                            transactions.transactionLists?.let { lists ->
                                HorizontalPager(
                                    state = pagerState,
                                    verticalAlignment = Alignment.Top
                                ) { page ->

                                    var transactionsList = lists.getOrNull(page)?.items
                                    // With the interest toggle off, only items whose `isInterest`
                                    // is exactly false survive. For example, true becomes false
                                    // and is dropped, false becomes true and is kept, and null
                                    // becomes false through `orFalse()` and is dropped.
                                    if (!uiState.isInterestToggleOn) {
                                        transactionsList = transactionsList?.filter { item ->
                                            item.isInterest?.not().orFalse()
                                        }
                                    }

                                    // Emptiness is tested on the filtered list, while the list
                                    // view receives the unfiltered `lists[page]` together with
                                    // `isInterestVisible`. Indexing `lists[page]` directly is
                                    // reachable only after `getOrNull(page)` has yielded items.
                                    if (transactionsList.isNullOrEmpty().not()) {

                                        // The action click sends a track event with the item
                                        // title, or "" when the title is null, and the first URI
                                        // as a string. When `uris` is null or empty, `toString()`
                                        // on the null result yields the text "null".
                                        GFTransactionListWithPagination(
                                            uiData = lists[page],
                                            isLoadingMore = uiState.isPaginationLoading,
                                            isInterestVisible = uiState.isInterestToggleOn,

                                            onItemClick = { clickedItem ->
                                                if (clickedItem.isClickable.orFalse()) {
                                                    // Only items marked clickable react. The sheet
                                                    // collapse is launched first, and the item is then
                                                    // passed to `onTransactionClick`, which is null from
                                                    // this screen.
                                                    coroutineScope.launch {
                                                        scaffoldState.bottomSheetState.collapse()
                                                    }
                                                    onTransactionClick?.invoke(clickedItem)
                                                }
                                            },

                                            onActionClick = { item ->
                                                onTrackEvent.invoke(
                                                    AccountDetailClickType.SendTrackEvent(
                                                        AccountAnalyticsTrackEvents.transactionActionClick(
                                                            item.title ?: "",
                                                            item.uris?.firstOrNull().toString()
                                                        ),
                                                        item.uris
                                                    )
                                                )
                                            },

                                            onLoadMore = {
                                                if (!uiState.isPaginationLoading) {
                                                    // The next page is the list's current page plus one,
                                                    // with a null page counting as 0. For example, page
                                                    // 2 requests page 3 and an unknown page requests
                                                    // page 1. A null account id is sent as "".
                                                    val nextPage =
                                                        (lists.getOrNull(page)?.page ?: 0) + 1
                                                    viewModel.postAccountTransactionListPagination(
                                                        nextPage,
                                                        lists.getOrNull(page)?.accountId ?: "",
                                                        false
                                                    )
                                                    // The flag is raised after the request is posted. It
                                                    // is what makes the guard above ignore further
                                                    // load-more calls until it is cleared.
                                                    uiState.isPaginationLoading = true
                                                }
                                            },

                                            onAutoScrollStateChanged = { isScrolled ->
                                                if (pagerState.currentPage == page) {
                                                    // Only the page currently shown records its scroll
                                                    // state, so pages composed off screen by the pager
                                                    // do not overwrite the flag the tab bar reads.
                                                    scrolledStates[page] = isScrolled
                                                }
                                            }

                                        )
                                    } else {
                                        // This branch handles a page that is empty after filtering
                                        // but has more data, and only while these transactions
                                        // belong to the selected account. It shows a loader and
                                        // requests the next page during composition. For example,
                                        // a page holding only interest items with the toggle off
                                        // fetches `page + 1`.
                                        if (lists.getOrNull(page)?.hasNextPage.orFalse() &&
                                            uiState.selectedAccountId == transactions.accountId
                                        ) {
                                            LoadingLottie(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .fillMaxHeight(0.5f)
                                            )
                                            // The next page is computed the same way as in
                                            // `onLoadMore`.
                                            val nextPage = (lists.getOrNull(page)?.page ?: 0) + 1
                                            viewModel.postAccountTransactionListPagination(
                                                nextPage,
                                                lists.getOrNull(page)?.accountId ?: "",
                                                false
                                            )
                                            uiState.isPaginationLoading = true
                                        } else {
                                            // The empty text depends on the situation. An open
                                            // search with a non-empty query shows the search-empty
                                            // key. Otherwise `noDataEver` picks the
                                            // no-transactions key, and failing that the
                                            // empty-period key is shown.
                                            NoTransactions(
                                                text =
                                                if (isSearchVisible && uiState.searchState.query.text.length > 0) {
                                                    "GF_ACC_SEARCH_EMPTY"
                                                } else {
                                                    if (transactions.noDataEver)
                                                        "GF_ACC_DETAILS_NO_TRANSACTIONS"
                                                    else
                                                        "GF_ACC_DETAILS_TRANSACTIONS_EMPTY"
                                                }, searching = isSearchVisible,
                                            )
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }

    }
}

/**
 * The loading placeholder is a fixed list: a 16 spacer, a header, a small basic block and six
 * transaction rows.
 */
@Composable
fun TransactionViewLoading() {
    GFShimmerView(
        listOf(
            ShimmerType.SPACE_16,
            ShimmerType.HEADER,
            ShimmerType.BASIC_SMALL,
            ShimmerType.TRANSACTION_ITEM,
            ShimmerType.TRANSACTION_ITEM,
            ShimmerType.TRANSACTION_ITEM,
            ShimmerType.TRANSACTION_ITEM,
            ShimmerType.TRANSACTION_ITEM,
            ShimmerType.TRANSACTION_ITEM,
        )
    )
}

/**
 * Takes a text key, not display text, and localises it here. The message is centred in half the
 * available height.
 */
@Composable
fun NoTransactions(
    text: String,
    searching: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The search icon is shown only while searching, above the message.
        if (searching) {
            Icon(
                painter = painterResource(R.drawable.gf_ic_empty_state_search),
                contentDescription = String.empty(),
                tint = GFComposeColor.textSecondary
            )
        }
        Text(
            text = localisedString(text),
            modifier = Modifier.padding(Spacing.medium),
            style = gfTypography.body.copy(
                color = GFComposeColor.textSecondary
            ),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * A stateless row that shows either a back arrow with a search field or the title with search,
 * filter and interest controls. Every interaction leaves as an `AccountDetailClickType` through
 * `onClick`, and the caller decides what each does.
 */
@Composable
fun AccountTransactionTitleArea(
    modifier: Modifier = Modifier,
    isSearching: Boolean,
    searchState: SearchState,
    isFilterActive: Boolean,
    interestToggle: Boolean,
    onClick: (AccountDetailClickType) -> Unit
) {
    Box(
        modifier = modifier
    ) {

        if (isSearching) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.gf_ic_left_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Spacing.medium)
                        .size(Spacing.iconSize)
                        .safeClickable { onClick.invoke(AccountDetailClickType.OnSearchBackButtonClicked) },
                    tint = GFComposeColor.iconPrimary
                )

                // The field accepts at most 20 characters and uses a minimum query length of 2.
                // Each change is forwarded as `OnSearchQueryChanged` carrying the full
                // `TextFieldValue`. Since `searchState` is the one held in the view model's state,
                // a query cleared at the call site shows here at once.
                GFSearchTextField(
                    modifier = Modifier,
                    hint = String.empty().toRawTextWrapper(),
                    searchState = searchState,
                    minQueryLength = 2,
                    maxLength = 20,
                    onQueryChange = { onQueryChange ->
                        onClick.invoke(
                            AccountDetailClickType.OnSearchQueryChanged(
                                onQueryChange
                            )
                        )
                    },
                    isEnabled = true,
                    showCancelButton = false
                )

            }

        } else {

            // The filter click always carries a null argument.
            GFTitleWithButton(
                modifier = Modifier.fillMaxWidth(),
                isFilterActive = isFilterActive,
                isInterestToggleOn = interestToggle,
                onSearchClicked = { onClick.invoke(AccountDetailClickType.OnSearchClicked) },
                onFilterClicked = {
                    onClick.invoke(
                        AccountDetailClickType.OnFilterClicked(
                            null
                        )
                    )
                },
                onInterestToggleChange = {
                    onClick.invoke(AccountDetailClickType.OnInterestToggleStateChanged(it))
                }
            )

        }

    }
}

/**
 * Shows the two-year message and a bordered button that only invokes `onClick`, centred in half
 * the available height.
 */
@Composable
fun CallCustomerServiceArea(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = localisedString("GF_ACC_DETAILS_NO_TRANSACTIONS_IN_2_YEARS"),
            modifier = Modifier.padding(Spacing.medium),
            style = gfTypography.body.copy(
                color = GFComposeColor.textSecondary
            ),
            textAlign = TextAlign.Center
        )
        // The button uses the background colour with a border, unlike the filled retry button in
        // `AccountDetailErrorArea`.
        GFButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = localise("GF_ACC_DETAILS_NO_TRANSACTIONS_IN_2_YEARS_BUTTON"),
            textStyle = gfTypography.button.copy(
                color = GFComposeColor.buttonText
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GFComposeColor.background
            ),
            border = BorderStroke(Spacing.borderWidth, GFComposeColor.border),
            onClick = {
                onClick.invoke()
            }
        )
    }
}

/**
 * Shows the transaction error text and a try-again button that invokes `onTryAgain`, centred in
 * 0.65 of the available height.
 */
@Composable
fun AccountDetailErrorArea(
    modifier: Modifier = Modifier,
    onTryAgain: () -> Unit
) {
    // The caller's modifier comes first, so the width and height fractions here are applied after
    // it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(0.65f),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = localisedString("GF_ACC_ACC_TRANSACTION_ERROR_TEXT"),
            modifier = Modifier.padding(Spacing.medium),
            style = gfTypography.body.copy(
                color = GFComposeColor.textSecondary
            ),
            textAlign = TextAlign.Center
        )
        GFButton(
            modifier = Modifier,
            text = localise("GF_GENERAL_BUTTON_TRYAGAIN"),
            onClick = {
                onTryAgain.invoke()
            }
        )
    }
}

/**
 * Fills a box of fixed card area height. A single `product` takes precedence over `productList`,
 * and a shimmer is shown while both are null. The optional callbacks default to null and are
 * checked before use.
 */
@Composable
fun AccountDetailArea(
    model: AccountDetailViewModel,
    pagerState: PagerState,
    productPagerState: PagerState,
    cardLayoutState: CardLayoutState,
    onOfferItemTextClick: ((TextWrapper) -> Unit)? = null,
    onTextClick: ((TextWrapper) -> Unit)? = null,
    onListItemSelected: ((String) -> Unit)? = null,
    onItemClick: ((AccountDetailClickType) -> Unit)? = null,
) {
    val uiState = model.uiState
    val coroutineScope = rememberCoroutineScope()

    // The fixed height comes from the animation constants, so the card area keeps the size the
    // card animation expects.
    Box(modifier = Modifier.height(AnimationConstants.cardAreaHeight)) {

        // `DashboardProductView` returns `Unit`, so the `?: run` fallback is reached only when
        // `product` is null. The single card is drawn static with scale, alpha and offset at 1f
        // and not expanded.
        uiState.product?.let { viewData ->

            DashboardProductView(
                modifier = Modifier,
                viewData = viewData,
                scale = 1f,
                alpha = 1f,
                offsetFraction = 1f,
                isExpanded = false,
                onTextClick = { wrapper ->
                    if (wrapper != null && onTextClick != null) {
                        // Text clicks are forwarded only when both the wrapper and the callback
                        // are non-null.
                        onTextClick.invoke(wrapper)
                    }
                },
                onOfferItemClick = { item ->
                    if (item != null) {
                        val wrapper = item.actionText
                        if (wrapper != null && onOfferItemTextClick != null) {
                            onOfferItemTextClick.invoke(wrapper)
                        }
                    }
                },
                onItemClick = onItemClick,
            )

        } ?: run {
            // The shimmer after this block is shown only when `productList` is null. An empty list
            // still composes the list view with a count of 0.
            uiState.productList?.let { data ->
                val listCount = data.list?.size ?: 0
                // The view model's auto-scroll setting is read once per composition and passed to
                // the list view as its auto-scroll mode.
                val isAutoScrollEnabled = model.isAutoScrollEnabled
                GFAccountDetailListView(
                    uiData = data,
                    count = listCount,
                    listPagerState = productPagerState,
                    cardAnimationLayoutState = cardLayoutState,
                    onListAutoScrollMode = isAutoScrollEnabled,
                    onDetailItemSelected = { detailItem ->
                        onOfferItemTextClick?.invoke(detailItem)
                    },
                    onOfferItemClick = {
                        onTextClick?.invoke(it)
                    },
                    onRowItemSelected = { index ->
                        if (uiState.shouldRestoreCardPosition) {
                            // In restore mode, both pagers are moved back in one coroutine: the
                            // product pager to its current page and the tab pager to the stored
                            // filter index.
                            coroutineScope.launch {
                                if (listCount > 0) {
                                    // The page is clamped into 0..listCount-1, for example page 5
                                    // with 3 accounts becomes 2. The `listCount > 0` guard is
                                    // needed because `coerceIn(0, -1)` throws
                                    // `IllegalArgumentException`.
                                    productPagerState.scrollToPage(
                                        productPagerState.currentPage.coerceIn(0, listCount - 1)
                                    )
                                }
                                pagerState.scrollToPage(uiState.selectedFilterIndex)
                            }
                            // The restore flag is cleared right away, before the launched scroll
                            // runs, so the next row selection takes the normal path.
                            uiState.shouldRestoreCardPosition = false
                        } else {
                            // Any selected item is cleared before the account lookup, even when
                            // the index matches no account.
                            uiState.selectedItem = null
                            val item = data.list?.getOrNull(index)
                            if (item != null) {
                                // Selecting the already shown account changes nothing
                                if (item.detail?.id == uiState.selectedAccountId) {
                                    // This return leaves the whole lambda, so reselecting the
                                    // shown account also skips hiding search, reloading
                                    // transactions and resetting the tab page.
                                    return@GFAccountDetailListView
                                }
                                // The account name is taken from the title state's success data
                                // and is passed to `postAccountDetail` along with the id.
                                val accountName =
                                    item.detail?.titleState?.successData<TextWrapper>()
                                model.postAccountDetail(
                                    accountId = item.detail?.id,
                                    accountName = accountName
                                )
                                // The list position is reported as its decimal string, for example
                                // index 2 becomes "2".
                                onListItemSelected?.invoke(index.toString())
                            }
                        }
                        model.updateSearchVisible(false)
                        model.loadTransactions(true)
                        coroutineScope.launch {
                            // The reset to the first tab depends on the product count, not the tab
                            // count, and is skipped when the product list is empty. In restore
                            // mode it is launched right after the restore coroutine.
                            if (listCount > 0) {
                                pagerState.scrollToPage(0)
                            }
                        }
                    },
                    onClick = {
                        model.resetAccountDetail()
                        model.fetchAccounts()
                    },
                    onItemClick = onItemClick,
                )

            }
                ?: GFShimmerView(
                    listOf(ShimmerType.ACCOUNTS_DETAIL_WITH_PAGER)
                )

        }
    }
}

/**
 * Shows the lazy-loading animation in a centred column sized by the caller.
 */
@Composable
fun LoadingLottie(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {

        // The animation is stretched to a fixed width and height with `FillBounds`, so its aspect
        // ratio follows the two spacing values.
        GFLottie(
            modifier = Modifier.size(
                Spacing.loadingLottieWidth,
                Spacing.loadingLottieHeight
            ),
            imageWrapper = "gf_lottie_loading_lazy.json".toLottieAsset(),
            contentScale = ContentScale.FillBounds
        )

    }
}
