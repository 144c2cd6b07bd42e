/*
 * Shows a BNPL product's detail as an animated card header with a draggable bottom sheet, plus
 * optional navigation buttons laid over the bottom of the screen. The sheet holds a two-page pager
 * of transactions. BNPLDetailScreen reads the view model's UI state and drives a CardLayoutState
 * whose progress sets both the status-bar fade and the sheet's peek height. It also routes system
 * back through the card animation. BNPLDetailContent builds the sheet scaffold and the buttons,
 * and SheetPagerContent keeps the pager page, the tab header and the view model's selected tab in
 * step in both directions. Per-page data comes from maps keyed by page index, where 0 is the
 * current tab and 1 the statement tab.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.lerp
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfbnpl.domain.analytics.BNPLAnalyticScreenEvents
import com.dorvano.finance.gfbnpl.domain.model.common.KeyValueModel
import com.dorvano.finance.gfbnpl.domain.model.detail.BNPLDetailModel
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsList
import com.dorvano.finance.gfcomponents.components.dashboard.animation.AnimationConstants
import com.dorvano.finance.gfcomponents.components.dashboard.animation.CardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.animation.cardAnimationLayoutSlideSpec
import com.dorvano.finance.gfcomponents.components.dashboard.animation.rememberCardLayoutState
import com.dorvano.finance.gfcomponents.components.dashboard.info.GenericInfoView
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelButtonItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.DashboardProductView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.dataOrNull
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFCardTransactionItemData
import com.dorvano.finance.gfcomponents.components.gfcardtransactionitem.GFTransactionList
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFToggleAppBarOption
import com.dorvano.finance.gfcomponents.components.gftoggletabbar.GFTabbedSheetHeader
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.input.GFValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.components.toolbar.GFToolbarView
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarIconViewData
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarViewData
import com.dorvano.finance.gfcomponents.components.toolbar.GradientStatusBarColumn
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.orDefault
import com.dorvano.finance.gfcore.wrapper.toTextWrapperFromLocalise
import kotlinx.coroutines.launch

/**
 * Entry composable: it reads everything from viewModel.uiState and passes user actions to the
 * callbacks. The only call back into the view model is onTabSelected. One CardLayoutState is
 * shared by the toolbar column and the content, so a single progress value drives the fade, the
 * header and the sheet height.
 */
@OptIn(
    ExperimentalMaterialApi::class, ExperimentalFoundationApi::class,
)
@Composable
fun BNPLDetailScreen(
    viewModel: BNPLDetailViewModel,
    onBackClick: () -> Unit,
    onThreeDotClicked: (DashboardThreeDotMenuItem) -> Unit,
    onStatementClick: () -> Unit,
    onCommunicationPayClick: (GenericInfoModelButtonItem) -> Unit,
    onButtonClick: (TextWrapper, List<Uri>) -> Unit,
    onRetry: (Int, String) -> Unit,
    onTransactionClick: (GFCardTransactionItemData?) -> Unit
) {
    with(receiver = viewModel.uiState) {
        // Local alias for the map of per-page load states, keyed by page index and handed
        // unchanged to the content.
        val detailStates = this.detailStates
        // Keyed on Unit, so the analytics event fires once per entry into composition, with the
        // tab selected at that moment; later tab changes do not resend it.
        LaunchedEffect(Unit) {
            send(event = BNPLAnalyticScreenEvents.detailsScreen(selectedTab))
        }
        // Tied to this composition, so coroutines launched from the card callback and from
        // backAction are cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()
        // Gates the BackHandler. It starts true and backAction sets it to false, so after the
        // first handled back press system back is no longer intercepted here.
        val sheetFocus = remember {
            mutableStateOf(value = true)
        }

        // Progress starts at 0 when the state says expanded and at 1 otherwise. The update
        // callback treats any reported progress other than 1 as leaving the screen and launches
        // onBackClick, once for each such update.
        val cardLayoutState = rememberCardLayoutState(
            cardProgress = if (this.expanded) 0f else 1f,
            onCardAnimationUpdate = { progress, _, _, _ ->
                if (progress != 1f) {
                    scope.launch {
                        onBackClick()
                    }
                }
            }
        )

        // Remembered without keys, which holds because it captures only remembered objects. When
        // progress is already 0 it does nothing. Otherwise it turns sheetFocus off first, so a
        // second back press during the animation is not caught by BackHandler, and then runs the
        // same expand call used on entry.
        val backAction: () -> Unit = remember {
            {
                if (cardLayoutState.cardProgress != 0f) {
                    sheetFocus.value = false
                    scope.launch {
                        cardLayoutState.expand(
                            cardIndex = 0,
                            productTypeSwipe = DashboardProductType.BNPL,
                            animationSpec = cardAnimationLayoutSlideSpec()
                        )
                    }
                }
            }
        }

        // Intercepts back only while sheetFocus is true and the state is expanded; in every other
        // case back falls through to the host.
        BackHandler(
            enabled = sheetFocus.value && this.expanded
        ) {
            backAction()
        }

        // Runs once on entry with card index 0, the BNPL swipe type and the slide spec, the same
        // arguments backAction uses.
        LaunchedEffect(Unit) {
            cardLayoutState.expand(
                cardIndex = 0,
                productTypeSwipe = DashboardProductType.BNPL,
                animationSpec = cardAnimationLayoutSlideSpec()
            )
        }

        // The toolbar slot and the card section share cardLayoutState, so the status-bar gradient
        // fades with cardProgress while the content resizes.
        GradientStatusBarColumn(
            columnModifier = Modifier
                .fillMaxSize()
                .background(
                    color = GFComposeColor.background
                ),
            fadeProgress = cardLayoutState.cardProgress,
            cardState = cardLayoutState,
            productType = DashboardProductType.BNPL,
            statusBackgroundToolbar = {
                GFToolbarView(
                    toolbarViewData = ToolbarViewData(
                        titleText = productViewData?.detail?.productName?.dataOrNull().orDefault(),
                        toolbarColor = ToolbarColor.TRANSPARENT_LIGHT,
                        leftItem = ToolbarIconViewData(
                            imageId = R.drawable.gf_ic_toolbar_back
                        ),
                        rightItem = ToolbarIconViewData(
                            imageId = R.drawable.gf_ic_three_dot_white
                        )
                    ),
                    onLeftClick = onBackClick,
                    onRightClick = {
                        productViewData?.detail?.threeDotMenu?.let {
                            // The menu tap is ignored while the product view data or its three-dot
                            // menu is null.
                            onThreeDotClicked(it)
                        }
                    }
                )
            },
            cardSection = {
                BNPLDetailContent(
                    selectedTab = selectedTab,
                    productViewData = productViewData,
                    detailStates = detailStates,
                    visible = visible,
                    infoViewData = infoViewData,
                    cardLayoutState = cardLayoutState,
                    onCommunicationPayClick = onCommunicationPayClick,
                    keyValues = keyValues,
                    onStatementClick = onStatementClick,
                    onButtonClick = onButtonClick,
                    onTabSelected = {
                        viewModel.onTabSelected(it)
                    },
                    onRetry = onRetry,
                    onTransactionClick = onTransactionClick
                )
            }
        )
    }
}

/**
 * Holds the bottom-sheet scaffold, with the product header behind the sheet and the navigation
 * buttons drawn over both.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BNPLDetailContent(
    selectedTab: Int,
    productViewData: DashboardProductViewData?,
    detailStates: SnapshotStateMap<Int, GFUIState<*>>,
    visible: Boolean,
    infoViewData: GenericInfoModelViewData?,
    cardLayoutState: CardLayoutState,
    onCommunicationPayClick: (GenericInfoModelButtonItem) -> Unit,
    keyValues: SnapshotStateMap<Int, KeyValueModel?>,
    onStatementClick: () -> Unit,
    onButtonClick: (TextWrapper, List<Uri>) -> Unit,
    onTabSelected: (Int) -> Unit,
    onRetry: (Int, String) -> Unit,
    onTransactionClick: (GFCardTransactionItemData?) -> Unit,
) {

    // Mirrors the sheet's value. confirmStateChange copies every proposed state here and always
    // returns true, so no change is refused. SheetPagerContent reads this value to reset scrolling
    // when the sheet collapses. initialValue is read only when the sheet state is first
    // remembered.
    val sheetValue = remember { mutableStateOf(BottomSheetValue.Collapsed) }
    val scaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberBottomSheetState(
            initialValue = sheetValue.value,
            confirmStateChange = {
                sheetValue.value = it
                true
            }
        )
    )

    // At progress 0 the peek height is maxHeight minus the expanded card height, and at 1 it is
    // maxHeight minus the collapsed card height. For example, with 800dp available, a 300dp
    // expanded card and a 200dp collapsed card, progress 0.5 gives lerp(500dp, 600dp, 0.5) =
    // 550dp.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        // Sheet peek height follows the card animation progress
        val sheetPeekHeight = lerp(
            maxHeight - AnimationConstants.expandedCardHeight,
            maxHeight - AnimationConstants.collapsedCardHeight,
            cardLayoutState.cardProgress
        )

        // Null unless the selected tab's state is Success, so the buttons below follow the
        // selected tab and disappear while it is loading or has failed.
        val detailBNPLModel =
            (detailStates[selectedTab] as? GFUIState.Success<*>)?.data as BNPLDetailModel?
        val buttonList = detailBNPLModel?.navigationButtonList
        // Zero when there is no model or no button list.
        val buttonCount = buttonList?.size ?: 0

        // While visible is false, the sheet shows only the shimmer placeholder whatever the tab
        // states are. The scaffold body is the product header, which is left out when
        // productViewData is null.
        BottomSheetScaffold(
            sheetContent = {
                if (visible) {
                    SheetPagerContent(
                        selectedTab = selectedTab,
                        keyValues = keyValues,
                        detailStates = detailStates,
                        infoViewData = infoViewData,
                        buttonCount = buttonCount,
                        sheetValue = sheetValue.value,
                        onStatementClick = onStatementClick,
                        onCommunicationPayClick = onCommunicationPayClick,
                        onRetry = onRetry,
                        onTabSelected = onTabSelected,
                        onButtonClick = onButtonClick,
                        onTransactionClick = onTransactionClick
                    )
                } else {
                    SheetContentLoading()
                }
            },
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            sheetShape = RoundedCornerShape(
                topStart = Spacing.spacing16,
                topEnd = Spacing.spacing16
            ),
            sheetElevation = Spacing.sheetElevation,
            sheetBackgroundColor = GFComposeColor.background,
            sheetPeekHeight = sheetPeekHeight,
            backgroundColor = GFComposeColor.surface,
        ) { _ ->
            productViewData?.let { data ->
                HeaderContent(data = data)
            }
        }

        // Declared after the scaffold inside the Box, so it draws on top of the sheet, anchored
        // bottom-center. A button tap does nothing if that button's deeplinkUris is null;
        // otherwise its text and URIs go to onButtonClick.
        buttonList?.let { buttons ->
            GFButtonsList(
                modifier = Modifier
                    .padding(bottom = Spacing.spacing16)
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16),
                gfButtonsListData = buttons.map { button ->
                    GFButtonsListData(
                        buttonText = button.buttonTextWrapper.orDefault(),
                        uiStyle = button.uiStyle,
                        buttonClick = {
                            button.deeplinkUris?.let { uris ->
                                onButtonClick(
                                    button.buttonTextWrapper.orDefault(),
                                    uris
                                )
                            }
                        }
                    )
                }
            )
        }
    }
}

/**
 * Read-only field in dropdown style. It shows the model's value text with a down arrow and ignores
 * typing, because onValueChange is empty. Taps reach onClick through onSafeClick. It renders
 * nothing when the model or its valueText is null.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun StatementSelectionBox(
    modifier: Modifier = Modifier,
    keyValueModel: KeyValueModel?,
    onClick: () -> Unit
) {
    keyValueModel?.valueText?.let { value ->
        GFValidatedTextInput(
            modifier = modifier
                .fillMaxWidth()
                .onSafeClick {
                    onClick()
                },
            value = TextFieldValue(value.asString()),
            trailingIcon = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            },
            onValueChange = {},
            colors = gfTextFieldColors(
                textColor = GFComposeColor.textPrimary,
                backgroundColor = GFComposeColor.surface
            )
        )
    }
}

/**
 * Centered in the top half of the available height (fillMaxHeight 0.5), with a localized message
 * above a bordered retry button.
 */
@Composable
internal fun ErrorSection(
    onRetryClick: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val error = "GF_BNPL_DETAIL_ERROR_TEXT"
        val title = error.stringLocalise()
        Text(
            modifier = Modifier.padding(
                all = Spacing.spacing16
            ),
            text = title,
            style = typography.asBold().copy(color = GFComposeColor.textSecondary),
            textAlign = TextAlign.Center
        )
        // The retry callback receives the localized button label rather than the key, and the
        // caller adds the page index.
        val retryText = "GF_GENERAL_BUTTON_TRYAGAIN".stringLocalise()
        GFButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            text = "GF_GENERAL_BUTTON_TRYAGAIN"
                .toTextWrapperFromLocalise(),
            textStyle = typography.asButton().copy(color = GFComposeColor.buttonText),
            border = BorderStroke(
                width = Spacing.strokeWidth,
                color = GFComposeColor.border
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GFComposeColor.background
            ),
            onClick = { onRetryClick(retryText) }
        )
    }
}

/**
 * Same half-height, centered layout as ErrorSection but without a button; textKey is a
 * localization key, not display text.
 */
@Composable
private fun NoTransactions(textKey: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val error = textKey
        val title = error.stringLocalise()
        Text(
            modifier = Modifier.padding(
                all = Spacing.spacing16
            ),
            text = title,
            style = typography.asBold().copy(color = GFComposeColor.textSecondary),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Placeholder for the sheet: a small rounded drag handle above a loan-detail shimmer. It is used
 * both when the whole sheet is not yet visible and for a single page that is loading.
 */
@Composable
internal fun SheetContentLoading() {
    Column(
        modifier = Modifier
            .background(color = GFComposeColor.background)
    ) {
        Box(
            modifier = Modifier
                .padding(
                    top = Spacing.spacing8,
                )
                .size(
                    width = Spacing.spacing48,
                    height = Spacing.spacing4,
                )
                .background(
                    color = GFComposeColor.handle,
                    shape = shapes.rounded,
                )
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(Spacing.spacing12))
        GFShimmerView(
            shimmerInfo = listOf(
                ShimmerType.LOAN_DETAIL
            )
        )
    }
}

/**
 * Renders nothing for null data. The primary and secondary actions both forward the same
 * buttonModel and do nothing when it is null.
 */
@Composable
private fun CommunicationArea(
    data: GenericInfoModelViewData?,
    onActionClick: (GenericInfoModelButtonItem) -> Unit
) {
    data?.let { infoViewData ->
        GenericInfoView(
            modifier = Modifier
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing12,
                    end = Spacing.spacing16,
                )
                .fillMaxWidth(),
            infoViewData = infoViewData,
            onPrimaryAction = {
                infoViewData.buttonModel?.let { buttonModel -> onActionClick(buttonModel) }
            },
            onSecondaryAction = {
                infoViewData.buttonModel?.let { buttonModel -> onActionClick(buttonModel) }
            },
        )
    }
}

/**
 * Header behind the sheet, always at full alpha and in the non-expanded product layout. Its menu
 * tap is a no-op here; the toolbar's right icon opens the menu instead.
 */
@Composable
internal fun HeaderContent(data: DashboardProductViewData) {
    DashboardProductView(
        dashboardProductViewData = data,
        cardAlpha = 1f,
        isExpanded = false,
        onMenuClick = {}
    )
}

/**
 * Two-page pager under a tab header. A tab choice leaves through onTabSelected and comes back as
 * selectedTab. The effects below move pagerState only when it differs from selectedTab, and report
 * only the page the pager actually shows.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun SheetPagerContent(
    selectedTab: Int,
    keyValues: SnapshotStateMap<Int, KeyValueModel?>,
    detailStates: SnapshotStateMap<Int, GFUIState<*>>,
    infoViewData: GenericInfoModelViewData?,
    buttonCount: Int,
    sheetValue: BottomSheetValue,
    onStatementClick: () -> Unit,
    onCommunicationPayClick: (GenericInfoModelButtonItem) -> Unit,
    onRetry: (Int, String) -> Unit,
    onTabSelected: (Int) -> Unit,
    onButtonClick: (TextWrapper, List<Uri>) -> Unit,
    onTransactionClick: (GFCardTransactionItemData?) -> Unit

) {
    val currentTabTitle = "GF_BNPL_DETAIL_CURRENT_TAB".stringLocalise()
    val statementTabTitle = "GF_BNPL_DETAIL_STATEMENT_TAB".stringLocalise()
    // Remembered without keys, so the tab titles stay the localized strings from the first
    // composition. Keys "0" and "1" match the page indices.
    val options = remember {
        arrayOf(
            GFToggleAppBarOption(
                key = "0",
                text = currentTabTitle
            ),
            GFToggleAppBarOption(
                key = "1",
                text = statementTabTitle
            )
        )
    }
    // Always two, and every index guard below compares against it.
    val pageCount = options.size

    // Opens on selectedTab without animation; later changes go through the selectedTab effect.
    val pagerState = rememberPagerState(initialPage = selectedTab) {
        pageCount
    }

    // For each page, whether its transaction list last reported being empty, as written by
    // onEmptyStateChange. Only the selected tab's entry is read, as isButtonActive.
    val sheetState = remember { mutableStateListOf(false, false) }

    // rememberLazyListState() created for each page
    val scrollStates = remember { mutableStateListOf<LazyListState>() }
    // Filled only on the first composition. Afterwards the list keeps the same LazyListState
    // objects, so each page's scroll position survives recomposition and tab switches.
    if (scrollStates.isEmpty()) {
        repeat(pageCount) {
            scrollStates.add(rememberLazyListState())
        }
    }

    // External tab changes, such as a header tap passed through the view model, animate the pager.
    // The bound check keeps an index of 2 or more from being scrolled to.
    LaunchedEffect(selectedTab) {
        if (pagerState.currentPage != selectedTab && selectedTab < pageCount) {
            pagerState.animateScrollToPage(selectedTab)
        }
    }

    // snapshotFlow emits the current page first and then on each change. So onTabSelected runs
    // once with the initial page and again after every swipe or animated scroll, including the one
    // that follows a header tap.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            onTabSelected(pagerState.currentPage)
        }
    }

    // When the sheet is collapsed and the pager already shows the selected tab, that page's list
    // animates back to its first item, so the sheet reopens at the top.
    LaunchedEffect(sheetValue, selectedTab) {
        if (sheetValue == BottomSheetValue.Collapsed && selectedTab == pagerState.currentPage && selectedTab < pageCount) {
            scrollStates.getOrNull(selectedTab)?.animateScrollToItem(0)
        }
    }

    // The overlap is 4dp in pixels, for example 11px at density 2.75. The shape below is
    // remembered without keys, so it keeps the pixel value from the first composition.
    val density = LocalDensity.current
    val bottomOverlap = with(density) { Spacing.spacing4.toPx() }
    // The clip outline is the page rectangle stretched downward by bottomOverlap. It runs from the
    // path's starting origin across the top, down to height plus overlap, and back, so a strip
    // just below the page's bottom edge stays drawable.
    val customShape = remember {
        GenericShape { size: Size, _: LayoutDirection ->
            lineTo(size.width, 0f)
            lineTo(size.width, size.height + bottomOverlap)
            lineTo(0f, size.height + bottomOverlap)
            lineTo(0f, 0f)
        }
    }

    Column {
        // Taken from the selected tab, not from the page being drawn, so both pages get the
        // selected tab's empty flag.
        val isButtonActive = sheetState.getOrNull(selectedTab).orFalse()

        // The header's index comes from selectedTab, not pagerState, so it changes only when
        // selectedTab does. The communication area above the tabs appears only when infoViewData
        // is non-null.
        GFTabbedSheetHeader(
            isScrollable = false,
            showDivider = true,
            options = options,
            selectedIndex = selectedTab,
            onIndexSelected = onTabSelected,
            topHeaderView = {
                infoViewData?.let { infoViewData ->
                    CommunicationArea(
                        data = infoViewData,
                        onActionClick = onCommunicationPayClick,
                    )
                }
            }
        )

        // Each page looks up its own state by index. A page with no entry yet is passed as
        // Loading(false), with the shimmer as its loading content. Errors retry with this page
        // index, and the empty state shows a localized no-transactions message.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = GFComposeColor.background,
                ),
            verticalAlignment = Alignment.Top,
        ) { page ->
            GFComponentUIState(
                uiState = detailStates[page] ?: GFUIState.Loading(false),
                loadingContent = { SheetContentLoading() },
                content = { data ->
                    val detailBNPLModel = data as? BNPLDetailModel
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(customShape),
                    ) {
                        // Statement selector for this page; it is absent when the page has no
                        // key-value entry.
                        StatementSelectionBox(
                            modifier = Modifier.padding(
                                horizontal = Spacing.spacing16,
                                vertical = Spacing.spacing12
                            ),
                            keyValueModel = keyValues[page],
                            onClick = onStatementClick
                        )
                        // Page indices are only 0 or 1, so writing sheetState[page] stays inside
                        // the two-entry list. The list's own button and the statement box both
                        // lead to onStatementClick.
                        GFTransactionList(
                            listState = scrollStates.getOrNull(page),
                            isButtonActive = isButtonActive,
                            gfTransactionLazyColumnList = detailBNPLModel?.transactionItems,
                            onEmptyStateChange = { isEmpty ->
                                sheetState[page] = isEmpty
                            },
                            onButtonClick = {
                                onStatementClick()
                            },
                            onItemClick = { item ->
                                onTransactionClick(item)
                            }
                        )
                    }
                },
                emptyText = {
                    NoTransactions(textKey = "GF_BNPL_DETAIL_STATEMENT_NO_TRANSACTION_TEXT")
                },
                errorText = { _: String ->
                    ErrorSection(onRetryClick = { retry -> onRetry(page, retry) })
                }
            )
        }
    }
}
