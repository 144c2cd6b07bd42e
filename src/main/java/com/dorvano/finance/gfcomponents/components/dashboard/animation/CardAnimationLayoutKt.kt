/*
 * Wraps a screen's content in a layer that can paint a tinted, rounded card background over it and
 * overlay caller-supplied card content, with all geometry read from one shared CardLayoutState.
 * CardAnimationLayout composes GradientContent first, which lays out the content, writes sizes
 * into the state from its draw cache and paints the background through DrawCardContent and
 * drawPaintersInPath. It then composes CardContent, which places the overlay at the state's
 * current rect whenever cardProgress is above zero. The caller creates the state with
 * rememberCardLayoutState, reports each card's position with updateCardRect and calls expand or
 * collapse, as the preview does. The tween specs hold shared timings, and the rest of the file is
 * preview mock data.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.animation

import android.widget.Toast
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.round
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuList
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.DashboardCampaignsView
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.CampaignsViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.DashboardProductView
import com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.loan.DashboardLoanView
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ComponentState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductImageItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductListViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductOfferItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.toState
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.DashboardShortcutsView
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.shortcuts.viewdata.DashboardShortcutsViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.screensize.currentWindowSize
import com.dorvano.finance.gfcomponents.components.screensize.toDashboardCardSize
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Runs for 600 ms on an accelerating curve with no delay.
 */
val expandSpec: TweenSpec<Float> = tween(
    durationMillis = 600,
    easing = FastOutLinearInEasing
)

/**
 * Runs for 520 ms, 80 ms shorter than expandSpec, on the same accelerating curve.
 */
val contentFadeSpec: TweenSpec<Float> = tween(
    durationMillis = 520,
    easing = FastOutLinearInEasing
)

/**
 * Waits 150 ms before starting, then runs 430 ms, so it finishes 580 ms after it is started.
 */
val collapseSpec: TweenSpec<Float> = tween(
    durationMillis = 430,
    delayMillis = 150,
    easing = FastOutLinearInEasing
)

/**
 * Runs for 500 ms on the standard curve, which speeds up and then slows into its end, unlike the
 * accelerating specs above.
 */
val slideSpec: TweenSpec<Float> = tween(
    durationMillis = 500,
    easing = FastOutSlowInEasing
)

/**
 * Has half the duration of slideSpec, 250 ms, on the same curve.
 */
val quickSlideSpec: TweenSpec<Float> = tween(
    durationMillis = 250,
    easing = FastOutSlowInEasing
)

/**
 * Takes explicit minimum and maximum card heights, hands them to the state, and then delegates to
 * the overload below. Its default card content is ListContent, while the other overload defaults
 * to an empty block.
 */
@Composable
fun CardAnimationLayout(
    modifier: Modifier = Modifier,
    cardMinLayoutHeight: Float = 0f,
    cardMaxExpandHeight: Float = 0f,
    cardLayoutState: CardLayoutState,
    cardContent: @Composable ColumnScope.() -> Unit = { ListContent() },
    cardOnScrollContent: @Composable (
        Float,
        IntOffset,
        Dp,
        Dp
    ) -> Unit = { _, _, _, _ -> },
    content: @Composable () -> Unit
) {

    // Because this call sits in the composable body and not in an effect, it runs again on every
    // recomposition and passes the same two heights each time. It runs before the delegated layout
    // is composed.
    cardLayoutState.setProductType(
        minHeight = cardMinLayoutHeight,
        maxHeight = cardMaxExpandHeight
    )

    CardAnimationLayout(
        modifier = modifier,
        cardLayoutState = cardLayoutState,
        cardContent = cardContent,
        cardOnScrollContent = cardOnScrollContent,
        content = content
    )
}

/**
 * Stacks the measured content and the card overlay in one Box. Both children read the same state,
 * so whatever the caller changes in it shows up in the background drawing and in the overlay.
 */
@Composable
fun CardAnimationLayout(
    modifier: Modifier = Modifier,
    cardLayoutState: CardLayoutState,
    cardContent: @Composable ColumnScope.() -> Unit = {},
    cardOnScrollContent: @Composable (
        Float,
        IntOffset,
        Dp,
        Dp
    ) -> Unit = { _, _, _, _ -> },
    content: @Composable () -> Unit
) {

    val density = LocalDensity.current
    // Converts the bottom inset of the system bars from dp to pixels. GradientContent later stores
    // this value in the state. A device with no bottom bar gives 0.
    val navigationBarHeight = with(density) {
        WindowInsets.systemBars.asPaddingValues().calculateBottomPadding().toPx()
    }

    // Box draws later children above earlier ones, so the CardContent overlay and its click
    // blocker sit on top of the gradient and the list.
    Box(modifier = modifier) {
        // The Unit key makes this effect run once, when the Box first enters composition.
        // Recompositions do not call updateLayoutRects again.
        LaunchedEffect(Unit) {
            cardLayoutState.updateLayoutRects()
        }

        // Gradient arka planın çizilmesi ve altındaki listenin ölçülmesi
        GradientContent(
            state = cardLayoutState,
            navigationBarHeight = navigationBarHeight,
            content = content,
            cardContent = cardContent
        )

        // Animasyonun başlatılması ve gerçekleşmesi
        CardContent(
            scope = this,
            state = cardLayoutState,
            density = density,
            cardOnScrollContent = cardOnScrollContent
        )
    }
}

/**
 * remember is called without keys, so the state is built once per call site. Later values of
 * minHeight, maxHeight, the scope or the callback are ignored until this call leaves composition.
 */
@Composable
fun rememberCardLayoutState(
    minHeight: Float = 0f,
    maxHeight: Float = 1f,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    onAnimationFinished: ((Float, Int, AnimationState, AnimationProperties) -> Unit)? = null
): CardLayoutState {
    return remember {
        CardLayoutState(minHeight, maxHeight, coroutineScope, onAnimationFinished)
    }
}

/**
 * Draws nothing unless the state's cardProgress is above zero. When it is, this lays the caller's
 * overlay over the state's current rect and blocks taps on everything beneath it.
 */
@Composable
private fun CardContent(
    scope: BoxScope,
    state: CardLayoutState,
    density: Density,
    cardOnScrollContent: @Composable (
        Float,
        IntOffset,
        Dp,
        Dp
    ) -> Unit
) {
    val cardRect = state.currentRect
    val progress = state.cardProgress

    if (progress > 0f) {
        // round() turns the float top-left into whole pixels, for example (16.4, 220.6) becomes
        // (16, 221), so the overlay can be placed with an integer offset.
        val offset = cardRect.topLeft.round()
        // Converts the rect's pixel sizes to dp for the caller. At density 3, a width of 984 px
        // becomes 328.dp.
        val widthDp = with(density) { cardRect.width.toDp() }
        val heightDp = with(density) { cardRect.height.toDp() }

        // The caller receives the progress, offset, width and height, and decides what to draw at
        // that spot. The default lambda draws nothing.
        cardOnScrollContent(
            progress,
            offset,
            widthDp,
            heightDp
        )
        // Kartın kapladığı alanı boş bir tıklama ile kaplar.
        Box(
            modifier = with(scope) { Modifier.matchParentSize() }.onSafeClick {}
        )
    }
}

/**
 * Lays out the caller's content with cardContent over it, and sets up a draw cache that writes
 * sizes into the state. On every frame it paints the card background from the state's rects. The
 * background height depends on the state's product type and on the measured height of cardContent.
 */
@Composable
private fun GradientContent(
    state: CardLayoutState,
    navigationBarHeight: Float,
    content: @Composable () -> Unit,
    cardContent: @Composable ColumnScope.() -> Unit
) {

    val productType = state.productType

    val density = LocalDensity.current

    // Chooses the card's base height from the product type. Credit and virtual cards share one
    // constant. Any type not listed gets spacing0, so its expand height equals the scroll offset
    // alone.
    val cardHeight: Dp =
        when (productType) {
            DashboardProductType.ACCOUNT -> {
                AnimationConstants.CARD_ACCOUNT_LAYOUT_HEIGHT
            }

            DashboardProductType.CREDIT_CARD, DashboardProductType.VIRTUAL_CARD -> {
                AnimationConstants.CARD_PRODUCT_LAYOUT_HEIGHT
            }

            DashboardProductType.BNPL -> {
                AnimationConstants.CARD_BNPL_LAYOUT_HEIGHT
            }

            DashboardProductType.LOAN -> {
                AnimationConstants.CARD_LOAN_LAYOUT_HEIGHT
            }

            else -> {
                Spacing.spacing0
            }
        }

    // Adds the card height in pixels to the height measured for cardContent. For example, 200.dp
    // at density 3 with a scrollOffset of 450 gives 600 + 450 = 1050 px. scrollOffset is written
    // in onPlaced, after composition, so this read sees the value from an earlier placement.
    val maxExpandHeight = with(density) { cardHeight.toPx() } + state.scrollOffset
    val cornerRadius = Spacing.spacing16

    // Draw operasyonları için reusable Path.
    val reusablePath = remember { Path() }
    // The left painter, the right painter and the tint brush all come from the product type. A
    // null brush turns off all background drawing in DrawCardContent, and a null painter only
    // skips that one image.
    val leftBgPainter = productType.productLeftImage()
    val rightBgPainter = productType.productRightImage()
    val productTint = productType.productTint()

    // graphicsLayer gives the column its own render layer, so redraws of the card background stay
    // within it.
    val finalModifier = Modifier
        .graphicsLayer()
        .drawWithCache {
            // This block runs when the draw cache is built, before any draw call. That way the
            // state holds the navigation bar height, the layout width in pixels and the expand
            // height before DrawCardContent reads its rects in that frame.
            state.navigationBarHeight = navigationBarHeight
            state.layoutWidth = size.width
            state.maxExpandHeight = maxExpandHeight
            // onDrawWithContent runs on every frame while the cached setup is kept.
            // DrawCardContent therefore reads the current progress each frame without rebuilding
            // the cache.
            onDrawWithContent {
                DrawCardContent(
                    state = state,
                    tintBrush = productTint,
                    dynamicPath = reusablePath,
                    leftPainter = leftBgPainter,
                    rightPainter = rightBgPainter,
                    cornerRadius = cornerRadius
                )
            }
        }

    Column(
        modifier = finalModifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // content and the cardContent column share this Box, so both start at its top-left corner
        // and overlap instead of stacking.
        Box {
            content()

            // Stores the placed pixel height of cardContent as the state's scrollOffset. An empty
            // cardContent gives a height of 0.
            Column(
                modifier = Modifier.onPlaced { state.scrollOffset = it.size.height }
            ) {
                cardContent()
            }
        }
    }
}

/**
 * İçeriği çizdikten sonra kartın arka planını gradient ve painter'larla çizer.
 */
private fun ContentDrawScope.DrawCardContent(
    state: CardLayoutState,
    tintBrush: Brush?,
    dynamicPath: Path,
    leftPainter: Painter?,
    rightPainter: Painter?,
    cornerRadius: Dp
) {
    // The content is drawn first, so the tinted path and the painters are painted over it, not
    // beneath it.
    drawContent()
    val progress = state.cardProgress
    // cardProgress decides whether anything is drawn at all, while drawProgress only controls how
    // rounded the corners are.
    val drawProgress = state.drawProgress

    // Arka planın çizimi
    if (progress > 0f) {
        // The rect comes from the state on each frame, so the path follows the state's animation
        // without any local bookkeeping.
        val dynamicRect = state.backgroundRect
        // With no tint brush, the path is neither rebuilt nor drawn, and the painters are skipped
        // as well.
        tintBrush?.let { brush ->
            dynamicPath.reset()
            val cornerRadiusPx = cornerRadius.toPx()
            // The corners shrink linearly as drawProgress grows. With 16.dp at density 2, that is
            // 32 px at progress 0, 24 px at 0.25 and square corners at 1.
            val roundedCornerRadius = CornerRadius(
                x = cornerRadiusPx * (1 - drawProgress),
                y = cornerRadius.toPx() * (1 - drawProgress)
            )

            // The shared path is reset just above and refilled here, so only the current frame's
            // rounded rect is in it.
            dynamicPath.addRoundRect(
                roundRect = RoundRect(
                    rect = dynamicRect,
                    cornerRadius = roundedCornerRadius
                )
            )

            // Fills the rounded rect with the brush, and the painters are layered on top of that
            // fill.
            drawPath(
                path = dynamicPath,
                brush = brush
            )

            // The bottom edge of the rect (top + height) is passed as the vertical anchor the
            // painters align their bottoms to.
            drawPaintersInPath(
                path = dynamicPath,
                painterLeft = leftPainter,
                ellipseYStart = dynamicRect.top + dynamicRect.height,
                drawRect = dynamicRect,
                painterRight = rightPainter
            )
        }
    }
}

/**
 * Shows the layout with mock products in a pager. Tapping a card toggles between expanding and
 * collapsing the shared state, and a toast reports the finishing progress.
 */
@Preview(showSystemUi = true)
@Composable
private fun CardAnimationLayoutPreview() {

    val dashboardProductList = remember {
        createMockProductList()
    }

    val context = LocalContext.current

    // Uses the default heights of 0 and 1. The only callback argument it reads is the progress,
    // which it shows in a short toast.
    val cardLayoutState = rememberCardLayoutState(
        onAnimationFinished = { progress, _, _, _ ->
            Toast.makeText(
                context,
                "Animation finished progress: $progress",
                Toast.LENGTH_SHORT
            ).show()
        }
    )

    // A single flag shared by all pages, so taps alternate between expand and collapse no matter
    // which card is tapped. For example, tapping page 1 and then page 2 expands and then
    // collapses.
    var clickedState by remember { mutableStateOf(false) }
    var pagerHeight by remember { mutableStateOf(0) }
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The overlay reads cardLayoutState.currentIndex to choose which product's data to draw at
        // the animated rect.
        CardAnimationLayout(
            modifier = Modifier,
            cardLayoutState = cardLayoutState,
            cardContent = {},
            cardOnScrollContent = { progress, cardOffset, width, height ->
                val cardList = dashboardProductList.list
                val viewData = cardList?.getOrNull(cardLayoutState.currentIndex)

                viewData?.let {
                    // A loan view is drawn for the product at currentIndex, whatever that
                    // product's type. It is offset and sized to the state's rect and gets the
                    // current progress.
                    DashboardLoanView(
                        modifier = Modifier
                            .offset { cardOffset }
                            .size(width, height),
                        viewData = viewData,
                        progress = progress,
                        isLoading = false,
                        onClick = null
                    )
                }
            }
        ) {

            // Genel layout yapısı
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(
                        state = rememberScrollState()
                    ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The lambda reads the list size each time the pager asks for it. A null list
                // gives zero pages.
                val pageCount = { dashboardProductList.list?.size ?: 0 }

                dashboardProductList?.let { productList ->
                    // Horizontal Pager yapısı
                    val pagerState = rememberPagerState(initialPage = 0, pageCount = pageCount)
                    // Every page has the fixed card size for the current window, and pages are
                    // spaced by spacing12 inside a 16-unit horizontal padding.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .onPlaced { coords ->
                                pagerHeight = coords.size.height
                            },
                        contentPadding = PaddingValues(horizontal = Spacing.spacing16),
                        pageSize = PageSize.Fixed(currentWindowSize().toDashboardCardSize()),
                        pageSpacing = Spacing.spacing12
                    ) { page ->
                        val viewData = productList.list?.getOrNull(page)
                        viewData?.let {
                            // Each page reports its on-screen coordinates under its page index
                            // whenever it is positioned. The state is assumed to use these to find
                            // the rect it animates from.
                            DashboardProductView(
                                modifier = Modifier
                                    .onGloballyPositioned { coords ->
                                        cardLayoutState.updateCardRect(page, coords)
                                    }
                                    .size(currentWindowSize().toDashboardCardSize())
                                    .clip(shapes.medium)
                                    .safeClickable {
                                        // The toggle and the expand or collapse call run inside a
                                        // coroutine launched from the preview's composition scope.
                                        coroutineScope.launch {
                                            clickedState = !clickedState
                                            if (clickedState) {
                                                // Passes the tapped page's index, but always passes
                                                // LOAN as the type, even for the account and card
                                                // pages.
                                                cardLayoutState.expand(
                                                    pageIndex = page,
                                                    productType = DashboardProductType.LOAN
                                                )
                                            } else {
                                                // Runs on every second tap, when the toggled flag
                                                // has just turned false.
                                                cardLayoutState.collapse()
                                            }
                                        }
                                    },
                                viewData = it,
                                onItemClick = null,
                                onButtonClick = null
                            )
                        }
                    }
                }
                // Places the shortcuts, the campaigns and the trailing spacers below the pager,
                // all inside the same scrolling column.
                ListContent()
            }
        }
    }
}

/**
 * Path içine kırpılmış sol ve sağ painter'ları çizen yardımcı fonksiyon.
 *
 * canvas.save()/restore() sayesinde kırpma ve translate işlemleri yerel kapsamda tutulmaktadır.
 */
private fun DrawScope.drawPaintersInPath(
    path: Path,
    painterLeft: Painter?,
    ellipseYStart: Float,
    drawRect: Rect,
    painterRight: Painter?
) {
    // The draw size is captured before any painter runs, so the finally block can put it back once
    // drawing ends.
    val totalBounds = drawContext.size
    // save() is paired with restore() in the finally block below. This drops the clip when the
    // function returns, so the clip cannot leak into later drawing.
    drawContext.canvas.save()

    // The outer try makes sure the canvas is restored and the size reset even if a painter throws.
    try {
        // From here until restore, everything drawn is clipped to the inside of the rounded rect
        // path.
        drawContext.transform.clipPath(path, ClipOp.Intersect)

        painterLeft?.let { painter ->
            val bottomY = ellipseYStart - painter.intrinsicSize.height
            // The painter's bottom edge meets the anchor line, and its right edge sits at the
            // rect's left edge. For example, with a rect left of 16 and a 100-wide painter, the
            // offset is -84, so the painter covers x from -84 to 16 before clipping.
            val offsetX = drawRect.left - painter.intrinsicSize.width

            drawContext.transform.translate(offsetX, bottomY)

            // The inner try undoes the translation even if draw throws, so the right painter
            // starts from untranslated coordinates.
            try {
                // Draws the painter at its intrinsic size, starting from the translated origin.
                with(painter) { draw(painter.intrinsicSize) }
            } finally {
                drawContext.transform.translate(-offsetX, -bottomY)
            }
        }

        // The right painter is clipped the same way, and its offsets are computed with the same
        // expressions as the left painter's.
        painterRight?.let { painter ->
            val bottomY = ellipseYStart - painter.intrinsicSize.height
            val offsetX = drawRect.left - painter.intrinsicSize.width

            // Shifts the origin for this painter only. The finally block below shifts it back by
            // the same amounts.
            drawContext.transform.translate(offsetX, bottomY)

            try {
                with(painter) { draw(painter.intrinsicSize) }
            } finally {
                drawContext.transform.translate(-offsetX, -bottomY)
            }
        }
    } finally {
        // Restoring the canvas removes the clip that was added after the save above.
        drawContext.canvas.restore()  // Önceki state'e dön.
        // Puts back the size captured at entry, so the caller's draw scope has its original bounds
        // after the painters have drawn.
        drawContext.size = totalBounds
    }
}

/**
 * Lays out mock shortcuts and campaigns with spacing between them. It also serves as the default
 * card content of the first CardAnimationLayout overload.
 */
@Composable
private fun ListContent() {
    // Each mock object is built once per composition of this function and reused on
    // recompositions.
    val mockCampaigns = remember { createMockCampaigns() }
    val mockShortcuts = remember { createMockShortcuts() }

    Spacer(modifier = Modifier.height(Spacing.spacing16))

    mockShortcuts?.let { shortcuts ->
        DashboardShortcutsView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            viewData = shortcuts,
            null
        )
    }
    Spacer(modifier = Modifier.height(Spacing.spacing16))

    mockCampaigns?.let { campaigns ->
        DashboardCampaignsView(
            modifier = Modifier.fillMaxWidth(),
            viewData = campaigns,
            null
        )
    }
    Spacer(modifier = Modifier.height(Spacing.spacing16))

    // The two trailing spacers add extra height to the column below the campaigns, giving it more
    // room to scroll.
    Spacer(modifier = Modifier.height(Spacing.spacing260))
    Spacer(modifier = Modifier.height(Spacing.spacing260))
}

/**
 * Mock Verileri
 */

private fun createMockCampaigns(): DashboardCampaignsViewData {
    // Builds three campaign items that are identical: each has the same mock drawable as its image
    // and null in every other field.
    val mockApiItems = listOf(
        DashboardCampaignsItemViewData(
            null,
            com.dorvano.finance.gfcomponents.R.drawable.gf_ic_campaigns_mock.toImageWrapper(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        ),
        DashboardCampaignsItemViewData(
            null,
            com.dorvano.finance.gfcomponents.R.drawable.gf_ic_campaigns_mock.toImageWrapper(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        ),
        DashboardCampaignsItemViewData(
            null,
            com.dorvano.finance.gfcomponents.R.drawable.gf_ic_campaigns_mock.toImageWrapper(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    )

    // Wraps the items with isLoading set to false, so the view gets finished content and not a
    // loading state.
    return DashboardCampaignsViewData(
        viewData = CampaignsViewData(
            items = mockApiItems
        ),
        isLoading = false
    )
}

/**
 * Builds four mock products: an account in mostly loading states, then a credit card, a loan at
 * index 2 and a virtual card. The loan's offer text has inline bold markup.
 */
private fun createMockProductList(): DashboardProductListViewData {

    return DashboardProductListViewData(

        list = listOf(
            DashboardProductViewData(
                productDetailViewData = DashboardProductDetailViewData(
                    productId = null,
                    productName = null,
                    productType = DashboardProductType.ACCOUNT,
                    productNumberItem = null,
                    productAvailableItem = ComponentState.Loading,
                    productThreeDotMenuItemList = ComponentState.Loading,
                    productTitleItem = "hesap".toTextWrapper().toState(),
                    productOfferItem = ComponentState.Loading,
                    productImageItem = null,
                    productInfoItemList = null,
                    productInfoIdemTwo = null,
                    productCvNumberItem = null,
                    productAmountItem = null,
                    productBadgeItem = null
                ),
                productType = DashboardProductType.ACCOUNT,
                buttonList = null
            ),
            DashboardProductViewData(
                productDetailViewData = DashboardProductDetailViewData(
                    productId = null,
                    productName = null,
                    productType = DashboardProductType.CREDIT_CARD,
                    productNumberItem = "**** 6795".toTextWrapper().toState(),
                    productAvailableItem = DashboardProductAmountItem(
                        title = "kullanılabilir limit".toTextWrapper(),
                        amountViewData = GFAmountViewData(
                            number = GFAmountItemViewData(
                                text = "45234",
                                fontSize = 24
                            ),
                            penny = GFAmountItemViewData(
                                text = "23",
                                fontSize = 18
                            ),
                            currency = GFAmountItemViewData(
                                text = "₺",
                                fontSize = 18
                            ),
                            textColor = GFComposeColor.background
                        )
                    ).toState(),
                    productThreeDotMenuItemList = ThreeDotMenuList(
                        listOf(
                            ThreeDotMenuItem(
                                com.dorvano.finance.gfcomponents.R.drawable.gf_ic_qr.toImageWrapper(),
                                "para çek".toTextWrapper(),
                                null,
                                false
                            ),
                            ThreeDotMenuItem(
                                com.dorvano.finance.gfcomponents.R.drawable.gf_ic_button_three_dot.toImageWrapper(),
                                null,
                                null,
                                true
                            ),
                        )
                    ).toState(),
                    productTitleItem = "kredi kartı".toTextWrapper().toState(),
                    productOfferItem = null,
                    productImageItem = DashboardProductImageItem(
                        leftImage = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_debit_card.toImageWrapper(),
                        rightImage = com.dorvano.finance.gfcomponents.R.drawable.flag_turkey.toImageWrapper()
                    ).toState(),
                    productInfoItemList = DashboardProductInfoItem(
                        "ekstre tarihi".toTextWrapper(),
                        "12 Şubat 1996".toTextWrapper(),
                        null,
                        null,
                        null
                    ).toState(),
                    productInfoIdemTwo = DashboardProductInfoItem(
                        "getirpara".toTextWrapper(),
                        "₺35,53".toTextWrapper(),
                        com.dorvano.finance.gfcomponents.R.drawable.gf_ic_getir_money.toImageWrapper(),
                        null,
                        null
                    ).toState(),
                    productCvNumberItem = null,
                    productAmountItem = DashboardProductAmountItem(
                        title = "limit".toTextWrapper(),
                        amountViewData = GFAmountViewData(
                            number = GFAmountItemViewData(
                                text = "100000",
                                fontSize = 12
                            ),
                            penny = GFAmountItemViewData(
                                text = "00",
                                fontSize = 12
                            ),
                            currency = GFAmountItemViewData(
                                text = "₺",
                                fontSize = 12
                            ),
                            textColor = GFComposeColor.onDarkSurface
                        )
                    ).toState(),
                    productBadgeItem = null
                ),
                productType = DashboardProductType.CREDIT_CARD,
                buttonList = emptyList()
            ),
            DashboardProductViewData(
                productDetailViewData = DashboardProductDetailViewData(
                    productId = null,
                    productName = null,
                    productType = DashboardProductType.LOAN,
                    productNumberItem = null,
                    productAvailableItem = DashboardProductAmountItem(
                        title = "Kredi Tutarı".toTextWrapper(),
                        amountViewData = GFAmountViewData(
                            number = GFAmountItemViewData(
                                text = "1500",
                                fontSize = 24
                            ),
                            penny = GFAmountItemViewData(
                                text = "00",
                                fontSize = 18
                            ),
                            currency = GFAmountItemViewData(
                                text = "₺",
                                fontSize = 18
                            ),
                            textColor = GFComposeColor.background
                        )
                    ).toState(),
                    productThreeDotMenuItemList = ThreeDotMenuList(
                        listOf(
                            ThreeDotMenuItem(
                                com.dorvano.finance.gfcomponents.R.drawable.gf_ic_qr.toImageWrapper(),
                                "para çek".toTextWrapper(),
                                null,
                                false
                            ),
                            ThreeDotMenuItem(
                                com.dorvano.finance.gfcomponents.R.drawable.gf_ic_button_three_dot.toImageWrapper(),
                                null,
                                null,
                                true
                            ),
                        )
                    ).toState(),
                    productTitleItem = "kredi".toTextWrapper().toState(),
                    productOfferItem = DashboardProductOfferItem(
                        null,
                        "<b>%3,69</b> faiz".toTextWrapper()
                    ).toState(),
                    productImageItem = null,
                    productInfoItemList = DashboardProductInfoItem(
                        "kalan taksitlerin toplamı".toTextWrapper(),
                        "₺40.000,00".toTextWrapper(),
                        null,
                        null,
                        null
                    ).toState(),
                    productInfoIdemTwo = DashboardProductInfoItem(
                        "ödenen taksit".toTextWrapper(),
                        "1/12".toTextWrapper(),
                        null,
                        null,
                        null
                    ).toState(),
                    productCvNumberItem = null,
                    productAmountItem = null,
                    productBadgeItem = null
                ),
                productType = DashboardProductType.LOAN,
                buttonList = emptyList()
            ),
            DashboardProductViewData(
                productDetailViewData = DashboardProductDetailViewData(
                    productId = null,
                    productName = null,
                    productType = DashboardProductType.VIRTUAL_CARD,
                    productNumberItem = "5673 3692 0028 1234".toTextWrapper().toState(),
                    productAvailableItem = DashboardProductAmountItem(
                        title = "kullanılabilir limit".toTextWrapper(),
                        amountViewData = GFAmountViewData(
                            number = GFAmountItemViewData(
                                text = "45123",
                                fontSize = 24
                            ),
                            penny = GFAmountItemViewData(
                                text = "23",
                                fontSize = 18
                            ),
                            currency = GFAmountItemViewData(
                                text = "₺",
                                fontSize = 18
                            ),
                            textColor = GFComposeColor.background
                        )
                    ).toState(),
                    productThreeDotMenuItemList = ThreeDotMenuList(
                        listOf(
                            ThreeDotMenuItem(
                                com.dorvano.finance.gfcomponents.R.drawable.gf_ic_qr.toImageWrapper(),
                                "para çek".toTextWrapper(),
                                null,
                                false
                            ),
                            ThreeDotMenuItem(
                                com.dorvano.finance.gfcomponents.R.drawable.gf_ic_button_three_dot.toImageWrapper(),
                                null,
                                null,
                                true
                            ),
                        )
                    ).toState(),
                    productTitleItem = "sanal kredi kartı".toTextWrapper().toState(),
                    productOfferItem = null,
                    productImageItem = DashboardProductImageItem(
                        leftImage = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_debit_card.toImageWrapper(),
                        rightImage = com.dorvano.finance.gfcomponents.R.drawable.flag_turkey.toImageWrapper()
                    ).toState(),
                    productInfoItemList = null,
                    productInfoIdemTwo = null,
                    productCvNumberItem = "SKT 09/2023  CVC 181".toTextWrapper().toState(),
                    productAmountItem = DashboardProductAmountItem(
                        title = "Sanal Kart Limiti ".toTextWrapper(),
                        amountViewData = GFAmountViewData(
                            number = GFAmountItemViewData(
                                text = "100000",
                                fontSize = 12
                            ),
                            penny = GFAmountItemViewData(
                                text = "00",
                                fontSize = 12
                            ),
                            currency = GFAmountItemViewData(
                                text = "₺",
                                fontSize = 12
                            ),
                            textColor = GFComposeColor.onDarkSurface
                        )
                    ).toState(),
                    productBadgeItem = null
                ),
                productType = DashboardProductType.VIRTUAL_CARD,
                buttonList = emptyList()
            ),
        )
    )
}

/**
 * Builds three shortcut items that share the same info icon and differ only in their title and
 * description text.
 */
private fun createMockShortcuts(): DashboardShortcutsViewData {

    return DashboardShortcutsViewData(
        listOf(
            DashboardShortcutsItemViewData(
                iconWrapper = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_info.toImageWrapper(),
                title = "gönder".toTextWrapper(),
                description = "eft, fast, swift".toTextWrapper(),
                null
            ),
            DashboardShortcutsItemViewData(
                iconWrapper = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_info.toImageWrapper(),
                title = "öde".toTextWrapper(),
                description = "fatura, kart, kredi".toTextWrapper(),
                null
            ),
            DashboardShortcutsItemViewData(
                iconWrapper = com.dorvano.finance.gfcomponents.R.drawable.gf_ic_info.toImageWrapper(),
                title = "keşfet".toTextWrapper(),
                description = "tüm ürünler".toTextWrapper(),
                null
            )
        )
    )
}

/**
 * Holds five shared composable lambdas. Two are empty column blocks, two are no-op four-argument
 * blocks, and one draws a white default toolbar.
 */
internal object `ComposableSingletons$CardAnimationLayoutKt` {
    @JvmField
    val lambda1: @Composable ColumnScope.() -> Unit = {}

    @JvmField
    val lambda2: @Composable (Float, IntOffset, Dp, Dp) -> Unit = { _, _, _, _ -> }

    @JvmField
    val lambda3: @Composable ColumnScope.() -> Unit = {}

    @JvmField
    val lambda4: @Composable (Float, IntOffset, Dp, Dp) -> Unit = { _, _, _, _ -> }

    /**
     * Draws a toolbar with a fixed title and the white toolbar color inside a column scope.
     */
    @JvmField
    val lambda5: @Composable ColumnScope.() -> Unit = {
        GFDefaultToolbar(
            title = "acmebank".fromCharSequence(),
            toolbarColor = ToolbarColor.WHITE
        )
    }
}
