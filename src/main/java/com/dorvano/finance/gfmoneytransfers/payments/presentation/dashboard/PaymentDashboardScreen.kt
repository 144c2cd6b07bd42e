/*
 * Renders a payments dashboard whose content is driven by flows on PaymentDashboardViewModel.
 * PaymentDashboardScreen collects the screen type, UI state, menu visibility, animation state and
 * clear-request flows. Inside a generic UI-state wrapper it shows either the dashboard list or the
 * search results, and it overlays an animated category menu with a hamburger toggle and a
 * collapsing hint bubble. Back presses are routed locally: search returns to the dashboard, an
 * open menu closes, and otherwise the press goes to the activity dispatcher. The UI also writes
 * animation state back: a finished tooltip sets animState to END, and the hint bubble sets the
 * slide state to END after three seconds.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.dashboard

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.rememberTextMeasurer

import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.ui.GFComponentUIStateWithMessageboxActions
import com.dorvano.finance.gfcomponents.base.KeyboardState
import com.dorvano.finance.gfcomponents.base.keyboardAsState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfinvalidscreen.GFInvalidScreenContent
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.SequentialScope
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.SequentialState
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.SequentialToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.TooltipItem
import com.dorvano.finance.gfcomponents.components.tooltip.sequential.TooltipPosition
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferDashboardGroupListView
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.components.MoneyTransferDashboardListView
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentItemModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.awaitFrame

/**
 * Shows the dashboard list from dashboardItemsFlow and forwards clicks and swipes only for items
 * that are DashboardPaymentItemModel.
 */
@Composable
internal fun PaymentDashboardDataScreen(
    model: PaymentDashboardViewModel,
    onItemClicked: (item: DashboardPaymentItemModel) -> Unit,
    onSwipeClicked: (type: Long, model: DashboardPaymentItemModel) -> Unit
) {

    // Collecting here recomposes this list whenever the view model publishes a new item list.
    val stateItems = model.dashboardItemsFlow.collectAsState()
    val items = stateItems.value
    // The third positional argument is true only when the view model reports dashboard items and
    // is not loading; it is false while loading, even if items exist.
    val errorState = model.hasDashboardItems && !model.isDashboardLoading

    MoneyTransferDashboardListView(
        Modifier,
        true,
        errorState,
        onFinishTutorial = model::setPaymentDashboardSwipeTutorial,
        items = items,
        onClick = { position, item ->
            item.let {
                // The list view hands back a general item type, so any item that is not a
                // DashboardPaymentItemModel is silently ignored.
                if (it is DashboardPaymentItemModel) onItemClicked(it)
            }
        },
        onSwipeAction = { action, item ->
            item.let {
                // The swipe action is forwarded as the Long the list view supplies, unchanged.
                if (it is DashboardPaymentItemModel) onSwipeClicked(action, it)
            }
        },
        itemContent = { _, item ->
            PaymentListItemContent(item)
        },
    )
}

/**
 * Placeholder layout that is shown while the UI state is loading: a header and five transfer rows
 * at the top, and one centred block at the bottom.
 */
@Composable
internal fun PaymentDashboardLoadingScreen() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        GFShimmerView(
            listOf(
                ShimmerType.SECTION_ONLY_LEFT,
                ShimmerType.SECTION_SMALL_ONLY_LEFT,
                ShimmerType.BASIC_SMALL,
                ShimmerType.TRANSFER_ITEM,
                ShimmerType.TRANSFER_ITEM,
                ShimmerType.TRANSFER_ITEM,
                ShimmerType.TRANSFER_ITEM,
                ShimmerType.TRANSFER_ITEM,
            )
        )
        // The weighted spacer takes up all the leftover height, which pushes the second shimmer to
        // the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        GFShimmerView(
            listOf(
                ShimmerType.CENTER_FULL_MID
            )
        )
    }
}


/**
 * Hosts the whole dashboard and switches between the DASHBOARD and SEARCH content by the collected
 * screen type. It handles back presses and clear requests, and it layers the category menu over
 * the blurred main column inside a sequential tooltip scope.
 */
@Composable
internal fun PaymentDashboardScreen(
    viewModel: PaymentDashboardViewModel,
    onItemClicked: (item: DashboardPaymentItemModel) -> Unit,
    onCategoryItemClicked: (item: DashboardPaymentItemModel) -> Unit,
    onSwipeClicked: (type: Long, model: DashboardPaymentItemModel) -> Unit,
) {

    val focusManager = LocalFocusManager.current
    val handler = LocalUIStateHandler.current
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val scope = rememberCoroutineScope()
    val keyboardState by keyboardAsState()

    val uiStateValue = viewModel.uiStateFlow.collectAsState()
    val screenTypeState = viewModel.screenTypeFlow.collectAsState()
    val animState = viewModel.animStateFlow.collectAsState()
    val isCategoryMenuVisibleState = viewModel.isCollapsedFlow.collectAsState()
    val clearRequestFlow = viewModel.clearRequestedFlow.collectAsState()

    val screenType = screenTypeState.value
    // orFalse treats a null or unset flow value as false, so the menu counts as closed until the
    // view model says otherwise.
    val isMenuVisible = isCategoryMenuVisibleState.value.orFalse()
    val isClearRequested = clearRequestFlow.value.orFalse()
    // The blur radius animates from spacing0 to spacing4 while the category menu is open. It is
    // applied only to the main column, so the menu drawn above it stays sharp.
    val blur = animateDpAsState(
        if (isMenuVisible) Spacing.spacing4 else Spacing.spacing0
    )

    // While this flag is true, BackHandler is disabled. Once recomposition has applied that,
    // dispatcher?.onBackPressed() can reach callbacks registered below this one instead of this
    // same handler.
    var backHandlerSuppressed by remember { mutableStateOf(false) }

    // Re-runs each time the screen type changes, including on first composition. Entering
    // DASHBOARD clears the search text, then waits one frame so the new content is laid out before
    // focus is cleared (forcing the keyboard down).
    LaunchedEffect(screenType) {
        if (screenType == PaymentDashboardScreenType.DASHBOARD) {
            viewModel.setSearchText("")
            awaitFrame()
            focusManager.clearFocus(true)
        }
    }

    // When a clear is requested, the pending message boxes are copied and shown first, and only
    // then are the list and the flag reset. Resetting the flag re-keys this effect, but the false
    // value does nothing.
    LaunchedEffect(isClearRequested) {
        if (isClearRequested) {
            handler?.showMessageBoxes(viewModel.messageBoxes.toList())
            viewModel.setMessageBoxes(emptyList())
            viewModel.setClearRequested(false)
        }
    }

    // Reads screenType and isMenuVisible as captured in the current composition, then re-enables
    // the handler once the chosen action has run.
    fun onBackPressed() {
        backHandlerSuppressed = true
        scope.launch {
            when (screenType) {
                PaymentDashboardScreenType.SEARCH -> {
                    viewModel.setScreenType(PaymentDashboardScreenType.DASHBOARD)
                }

                else -> {
                    when {
                        // The menu is closed before the press can leave the screen, so the first
                        // back press only dismisses it.
                        isMenuVisible -> viewModel.setCategoryMenuVisible(false)
                        else -> dispatcher?.onBackPressed()
                    }
                }
            }
            backHandlerSuppressed = false
        }
    }

    BackHandler(enabled = !backHandlerSuppressed) { onBackPressed() }

    // Shared by SequentialToolTip and the tooltip modifier on the toggle button inside
    // AnimatedCategoryMenu.
    val beginAnimTooltipState = SequentialState()

    // Tooltips show only while animState is START. onItemFinish moves it to END, which disables
    // the sequence.
    SequentialToolTip(
        modifier = Modifier,
        state = beginAnimTooltipState,
        enabled = animState.value == PaymentDashboardAnimState.START,
        isShowOneByOne = true,
        shouldAwaitGlobalLayout = false,
        onItemFinish = { viewModel.setAnimState(PaymentDashboardAnimState.END) },
        shouldBuildListener = true,
        shouldEnsureLayoutVisibility = false,
    ) {
        Column(
            modifier = Modifier
                .hideKeyboardOnGesture(false)
                .fillMaxSize()
                .background(GFComposeColor.surface)
                .blur(blur.value),
        ) {
            //Top toolbar
            GFDefaultToolbar(
                title = "GF_PAYMENTS_SCREEN_TITLE".toTextWrapper(),
                leftButtonEnabled = true,
                onLeftButtonClick = {
                    when (screenType) {
                        // Unlike onBackPressed, the toolbar button has no branch for the open
                        // menu: outside search it always goes to the dispatcher.
                        PaymentDashboardScreenType.SEARCH -> {
                            viewModel.setScreenType(PaymentDashboardScreenType.DASHBOARD)
                        }

                        else -> dispatcher?.onBackPressed()
                    }
                },
            )

            // The wrapper picks loading, item, empty or error content from uiState. An error is
            // shown as a message box through the UI state handler, if one is provided.
            GFComponentUIStateWithMessageboxActions(
                uiState = uiStateValue.value,
                loadingContent = { PaymentDashboardLoadingScreen() },
                itemContent = {
                    when (screenType) {
                        PaymentDashboardScreenType.DASHBOARD -> {
                            PaymentDashboardDataScreen(
                                model = viewModel,
                                onItemClicked = { onItemClicked(it) },
                                onSwipeClicked = { a, b -> onSwipeClicked(a, b) },
                            )
                        }

                        // Search content is given the keyboard state, so the invalid-data view can
                        // react to the keyboard being shown or hidden.
                        PaymentDashboardScreenType.SEARCH -> {
                            PaymentSearchDataScreen(
                                keyboardState = keyboardState,
                                model = viewModel,
                                onItemClicked = { onItemClicked(it) },
                                onSwipeClicked = { a, b -> onSwipeClicked(a, b) },
                            )
                        }
                    }
                },
                emptyContent = {},
                errorContent = { handler?.showMessageBoxes(listOf(it)) },
            )
        }
        // Drawn after the blurred column within the same tooltip scope, so the dim layer, the menu
        // card and the toggle button sit on top of the content.
        AnimatedCategoryMenu(
            viewModel = viewModel,
            screenType = screenType,
            visible = isMenuVisible,
            onItemClicked = { onCategoryItemClicked(it) }
        )
    }
}

/**
 * Shows the search results grouped, unless invalidDataFlow holds a value. In that case the
 * invalid-data view replaces the list entirely.
 */
@Composable
internal fun PaymentSearchDataScreen(
    keyboardState: KeyboardState,
    model: PaymentDashboardViewModel,
    onItemClicked: (item: DashboardPaymentItemModel) -> Unit,
    onSwipeClicked: (type: Long, model: DashboardPaymentItemModel) -> Unit,
) {

    val invalidDataState = model.invalidDataFlow.collectAsState()
    val searchResultsState = model.searchResultsFlow.collectAsState()
    Column(modifier = Modifier) {
        // A non-null value takes priority; the run block is reached only when invalidDataFlow is
        // null.
        invalidDataState.value?.let { invalidData ->
            GFInvalidScreenContent(
                data = invalidData,
                keyboardState = keyboardState,
            )
        } ?: run {

            // showItems is true here, while the category menu passes false to the same list view.
            MoneyTransferDashboardGroupListView(
                modifier = Modifier,
                itemContent = { _, item ->
                    PaymentGroupListItemContent(item)
                },
                showItems = true,
                onFinishTutorial = model::setPaymentSearchSwipeTutorial,
                items = searchResultsState.value,
                onClick = { position, item ->
                    item.let {
                        // As on the dashboard, only DashboardPaymentItemModel items are forwarded
                        // to the callbacks.
                        if (it is DashboardPaymentItemModel) onItemClicked(it)
                    }
                },
                onSwipeAction = { action, item ->
                    item.let {
                        if (it is DashboardPaymentItemModel) onSwipeClicked(action, it)
                    }
                },
                isLoading = model.isSearchLoading,
            )
        }
    }
}


/**
 * Pill-shaped hint bubble whose width is derived from the measured localised text. While the slide
 * state is START it is opened, and otherwise it is shrunk to the 48 dp toggle size.
 */
@Composable
private fun SlideText(
    modifier: Modifier = Modifier,
    viewModel: PaymentDashboardViewModel
) {

    val slideAnimState = viewModel.slideAnimStateFlow.collectAsState()

    val textMeasurer = rememberTextMeasurer()

    val text = stringLocalise("GF_PAYMENTS_MENU_SLIDE_TEXT")
    val fontSize = typography.bodyMedium.withSemiBold()

    // Measured on one line with the same style as the Text below, so the open width fits the
    // rendered string.
    val measuredWidth = textMeasurer.measure(
        text = text,
        style = fontSize.copy(color = GFComposeColor.primary),
        softWrap = true,
        maxLines = 1,
    ).size.width

    // Converts the pixel width to dp and adds spacing72 for the padding and the button that
    // overlaps the bubble. For example, 200 px at density 2 gives 100 dp + spacing72.
    val animatedOpenWidth = with(LocalDensity.current) {
        measuredWidth.toDp() + Spacing.spacing72
    }

    // Width animates over 600 ms. Collapsing to spacing48 matches AnimatedToggleButton's size, so
    // the closed bubble hides behind the button.
    val animatedWidth = animateDpAsState(
        targetValue = if (slideAnimState.value == PaymentDashboardAnimState.START)
            animatedOpenWidth
        else Spacing.spacing48,
        animationSpec = tween(durationMillis = 600),
        label = "bubble_width"
    )

    // After three seconds in START, the bubble asks the view model to collapse it. If the state
    // changes sooner, the effect restarts and the pending delay is cancelled.
    LaunchedEffect(slideAnimState.value) {
        if (slideAnimState.value == PaymentDashboardAnimState.START) {
            delay(3000L)
            viewModel.setSlideAnimState(PaymentDashboardAnimState.END)
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .height(Spacing.spacing48)
            .width(animatedWidth.value)
            .clip(shape = CircleShape)
            .background(GFComposeColor.secondary)
            .padding(
                start = Spacing.spacing16,
                end = Spacing.spacing8
            )
    ) {
        // Weighted and not wrapping, so as the bubble narrows the text is clipped by the circle
        // shape rather than moving onto a second line.
        Text(
            modifier = Modifier.weight(1f),
            text = text,
            softWrap = false,
            maxLines = 1,
            style = fontSize.copy(color = GFComposeColor.primary),
        )

    }
}

/**
 * Draws a dimming overlay that closes the menu on tap and a category list card that scales out of
 * the bottom-right corner. When there are category items on the dashboard screen, it also draws
 * the hint bubble and the toggle button that opens and closes the menu.
 */
@Composable
private fun SequentialScope.AnimatedCategoryMenu(
    viewModel: PaymentDashboardViewModel,
    screenType: PaymentDashboardScreenType?,
    visible: Boolean?,
    onItemClicked: (item: DashboardPaymentItemModel) -> Unit
) {

    val items = viewModel.categoryItemsFlow.collectAsState()

    AnimatedVisibility(
        visible = visible == true,
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(300))
    ) {
        // Dim screen
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Offscreen compositing renders the overlay into its own layer, and clip =
                    // false lets it draw past its bounds.
                    compositingStrategy = CompositingStrategy.Offscreen
                    clip = false
                }
                .pointerInput(visible) {
                    detectTapGestures {
                        if (visible == true) {
                            viewModel.setCategoryMenuVisible(false)
                        }
                    }
                },
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                drawRect(
                    color = Color.Black.copy(alpha = 0.7f),
                )
            }
        }
    }


    // The outer column anchors its children to the bottom-end. The weighted inner column takes all
    // the height above the toggle row, so the card opens just above the button.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            AnimatedVisibility(
                visible = visible == true,
                modifier = Modifier,
                enter = scaleIn(
                    animationSpec = tween(300),
                    initialScale = 0f,
                    transformOrigin = TransformOrigin(1f, 1f)
                ) + fadeIn(tween(300)),
                exit = scaleOut(
                    animationSpec = tween(300),
                    targetScale = 0f,
                    transformOrigin = TransformOrigin(1f, 1f)
                ) + fadeOut(tween(300))
            ) {
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(horizontal = Spacing.spacing24)
                        .padding(top = Spacing.spacing32)
                        .padding(bottom = Spacing.spacing16)
                        .clip(shapes.medium)
                        .background(GFComposeColor.surface)
                        .padding(vertical = Spacing.spacing4),
                    contentAlignment = Alignment.Center
                ) {
                    // Reuses the grouped list as a plain menu: items are not expanded, swipes do
                    // nothing and no loading state is shown.
                    MoneyTransferDashboardGroupListView(
                        modifier = Modifier,
                        itemContent = { _, item ->
                            PaymentGroupListItemContent(item)
                        },
                        showItems = false,
                        onFinishTutorial = {},
                        items = items.value,
                        onClick = { position, item ->
                            item.let {
                                if (it is DashboardPaymentItemModel) onItemClicked(it)
                            }
                        },
                        onSwipeAction = { action, item ->
                            //no-op
                        },
                        isLoading = false,
                    )
                }
            }
        }
        // The toggle and the bubble are hidden while category items are empty and on the search
        // screen. Menu visibility itself is not reset here.
        if (items.value.isNotEmpty() && screenType == PaymentDashboardScreenType.DASHBOARD) {
            Box(
                modifier = Modifier
                    .padding(end = Spacing.spacing16, bottom = Spacing.spacing16),
            ) {

                // Drawn first at the same bottom-end anchor, so the toggle button overlaps the
                // right end of the bubble.
                SlideText(
                    modifier = Modifier.align(Alignment.BottomEnd),
                    viewModel = viewModel
                )

                // Registers this button as tooltip order 1 in the surrounding sequential state,
                // shown above the button.
                AnimatedToggleButton(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .tooltip(
                            TooltipItem(
                                "toggle_button",
                                Spacing.tooltipSpacing,
                                title = "GF_PAYMENTS_DASHBOARD_TUTORIAL_PAGE_2_TEXT".toTextWrapper(),
                                text = "GF_PAYMENTS_DASHBOARD_TUTORIAL_PAGE_2_SUB_TEXT".toTextWrapper(),
                                order = 1,
                                position = TooltipPosition.ABOVE,
                            )
                        ),
                    visible = visible,
                    onClick = {
                        viewModel.setCategoryMenuVisible(!visible.orFalse())
                    }
                )
            }
        }
    }
}

/**
 * Hamburger button with two 14×2 dp white bars. When closed, the bars sit at -4 and +4 dp as two
 * lines. When open, both move to 0, and 300 ms later they rotate ±45° into an X. Closing runs the
 * same steps in reverse.
 */
@Composable
private fun AnimatedToggleButton(
    modifier: Modifier = Modifier,
    visible: Boolean?,
    onClick: () -> Unit
) {
    // Two separate flags let the offset and rotation animations run one after the other instead of
    // together. Both start false, which is the closed look.
    var isMenuOpen by remember { mutableStateOf(false) }
    var isRotated by remember { mutableStateOf(false) }

    // A null visible leaves both flags unchanged. If visible flips within 300 ms, the effect
    // restarts, and the pending delay and second step are dropped.
    LaunchedEffect(visible) {
        if (visible != null) {
            if (visible) {
                // Sequential animation: first move the lines together, then rotate
                isMenuOpen = true
                // The 300 ms delay equals the tween length, so the second step starts as the first
                // animation ends.
                delay(300L)
                isRotated = true
            } else {
                // Sequential animation: first rotate back, then move the lines apart
                isRotated = false
                // Rotation back finishes before the bars move apart, which keeps them from
                // crossing while still tilted.
                delay(300L) // Wait for rotation to complete
                isMenuOpen = false
            }
        }
    }

    val rotationTop = animateFloatAsState(
        targetValue = if (isRotated) 45f else 0f,
        animationSpec = tween(300),
        label = "rotationTop"
    )

    val rotationBottom = animateFloatAsState(
        targetValue = if (isRotated) -45f else 0f,
        animationSpec = tween(300),
        label = "rotationBottom"
    )

    val offsetYTop = animateDpAsState(
        targetValue = if (isMenuOpen) Spacing.spacing0 else Spacing.spacingMinus4,
        animationSpec = tween(300),
        label = "offsetYTop"
    )

    val offsetYBottom = animateDpAsState(
        targetValue = if (isMenuOpen) Spacing.spacing0 else Spacing.spacing4,
        animationSpec = tween(300),
        label = "offsetYBottom"
    )

    Box(
        modifier = modifier
            .size(Spacing.spacing48)
            .clip(CircleShape)
            .background(GFComposeColor.primary)
            .onSafeClick { onClick() },
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Top line (hamburger)
            Box(
                modifier = Modifier
                    .offset(y = offsetYTop.value)
                    .size(width = Spacing.spacing14, height = Spacing.spacing2)
                    .graphicsLayer {
                        // Rotation is applied in the layer after offset and size, so each bar
                        // turns around its own centre.
                        rotationZ = rotationTop.value
                    }
                    .background(
                        color = Color.White,
                        shape = CircleShape
                    )
            )
            // Bottom line (hamburger)
            Box(
                modifier = Modifier
                    .offset(y = offsetYBottom.value)
                    .size(width = Spacing.spacing14, height = Spacing.spacing2)
                    .graphicsLayer {
                        // The opposite angle to the top bar forms the other arm of the X.
                        rotationZ = rotationBottom.value
                    }
                    .background(
                        color = Color.White,
                        shape = CircleShape
                    )
            )
        }
    }
}
