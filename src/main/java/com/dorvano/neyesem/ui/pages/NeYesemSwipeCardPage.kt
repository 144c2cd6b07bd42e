/*
 * Shows a stack of product cards that the user likes, dislikes or super-likes by dragging the top
 * card or by pressing three round buttons, plus undo and liked-list buttons. SwipePage keeps the
 * shared state: programmatic offsets (dragAnimX/Y), the finger offset reported back by the card
 * (dragOffset), the direction hint (currentDirection) and the lock flags isSwiping and
 * isTopAction. SingleCardWithConstraints runs the drag gesture and, once a threshold is passed,
 * calls back into animateCardSwipe, which updates the view model's lists and navigates away when
 * the stack runs out. Undo pops the last recorded swipe into lastSwipedCard, and an effect
 * animates it back and re-appends it to the stack. A one-time walkthrough runs first, and
 * interaction stays locked until it finishes.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.zIndex
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil3.compose.AsyncImage
import com.food.core.models.neyesem.Product
import com.food.core.models.neyesem.SwipeDirection
import com.food.core.models.neyesem.SwipedCardInfo
import com.dorvano.atlas.AtlasTheme
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.R
import com.dorvano.neyesem.ui.pages.components.ButtonStyles
import com.dorvano.neyesem.ui.pages.components.NeYesemButton
import com.dorvano.neyesem.ui.pages.components.productcards.SwipeCard
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun SwipePage(
    navController: NavController,
    viewModel: NeYesemViewModel,
    innerPadding: PaddingValues
) {
    // Nullable config for the round and pill buttons; each icon URL and label is read with safe
    // calls, so a missing entry just leaves that image or text empty.
    val filterData by viewModel.filterData.collectAsState()
    // Same list object as viewModel.remainingProducts; its last element is the top card. Swipes
    // remove from the end and undo appends to the end.
    val remainingCards = remember { viewModel.remainingProducts }
    // swipedCards is the undo history; only Left and Right swipes are pushed onto it, each with
    // its direction.
    val swipedCards = viewModel.swipedCards
    val liked = viewModel.likedProducts
    val disliked = viewModel.dislikedProducts
    // Saved across recreation; undo is offered only while this holds Left or Right, and the undo
    // click sets it to None.
    val lastSwipedDirection = rememberSaveable { mutableStateOf<SwipeDirection?>(null) }
    val walkthroughVisibleFlag = remember { viewModel.walkthroughVisible }
    // Starts true so no card is draggable and the buttons ignore clicks until the walkthrough
    // effect below sets it to false.
    val isSwiping = remember { mutableStateOf(true) }
    // True while a button-triggered swipe animates; disables the three round buttons and dims the
    // undo and liked-list buttons.
    val isTopAction = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    // Screen size in pixels, used as the off-screen start point of a card restored by undo.
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val screenHeightPx = with(density) { LocalConfiguration.current.screenHeightDp.dp.toPx() }
    // 150dp at 80%, the same figure as the card's vertical swipe threshold, so button and
    // walkthrough down-moves travel exactly the drag threshold; e.g. at density 2.0 this is 300 ×
    // 0.8 = 240 px.
    val downSwipeDistance = with(density) { 150.dp.toPx() * 0.8f }

    // Drag controls
    val dragOffset = remember { mutableStateOf(Offset.Zero) }
    // Programmatic offsets of the top card in pixels, driven by the walkthrough and the buttons;
    // the top card adds them through its graphicsLayer on top of its own drag offset.
    val dragAnimX = remember { Animatable(0f) }
    val dragAnimY = remember { Animatable(0f) }
    val coroutineScope = rememberCoroutineScope()
    // Direction pushed into the top card so it shows the matching feedback during a programmatic
    // move, when no finger drag is setting its own direction.
    val currentDirection = remember { mutableStateOf(SwipeDirection.None) }
    // 700 ms tween used by the like, dislike and super-like buttons to move the card out.
    val hintAnimSpec: AnimationSpec<Float> = tween(durationMillis = 700)

    // Show walkthrough once.
    LaunchedEffect(Unit) {
        // Plays only when there is a card to move and the view model's flag says the walkthrough
        // is due; otherwise the lock is released at once.
        if (remainingCards.isNotEmpty() && walkthroughVisibleFlag.value) {
            val animSpec = tween<Float>(durationMillis = 1000)
            // The flag is cleared before the animation starts, so re-entering composition does not
            // replay it even if this run is cancelled partway.
            walkthroughVisibleFlag.value = false
            viewModel.resetWalkthroughSeen()
            delay(500)
            currentDirection.value = SwipeDirection.Right
            // Demonstrates a right swipe: out by 480 px (the full swipe distance) over 1 s, then
            // back; rotation follows through rotationZ below.
            dragAnimX.animateTo(targetValue = 480f, animSpec)
            dragAnimX.animateTo(targetValue = 0f, animSpec)
            currentDirection.value = SwipeDirection.None
            delay(100)
            // Same demonstration to the left, after a 100 ms pause with the direction hint
            // cleared.
            currentDirection.value = SwipeDirection.Left
            dragAnimX.animateTo(targetValue = -480f, animSpec)
            dragAnimX.animateTo(targetValue = 0f, animSpec)
            currentDirection.value = SwipeDirection.None
            delay(100)
            currentDirection.value = SwipeDirection.Down
            // Down demonstration moves the card by downSwipeDistance only, so it does not go past
            // the card's vertical threshold.
            dragAnimY.animateTo(targetValue = downSwipeDistance, animSpec)
            dragAnimY.animateTo(targetValue = 0f, animSpec)
            currentDirection.value = SwipeDirection.None
            // Unlocks dragging and the buttons only after all three demonstrations have finished.
            isSwiping.value = false
        } else {
            isSwiping.value = false
        }
    }
    val rawOffset = dragAnimX.value
    // Tilt for the top card during programmatic moves: one degree per 40 px, capped at ±15; e.g.
    // 300 px gives 7.5°, and 480 px gives 12°.
    val rotationZ = (rawOffset / 40f).coerceIn(-15f, 15f)

    // Non-null while an undone card is flying back; while set, the top card is not draggable and a
    // second undo is refused.
    val lastSwipedCard = remember { mutableStateOf<SwipedCardInfo?>(null) }

    // Undo card animation states
    val hintXDp = remember { Animatable(0f) }
    val hintYDp = remember { Animatable(0f) }
    val hintRotationDeg = remember { Animatable(0f) }
    val hintAlpha = remember { Animatable(1f) }

    // Horizontal distance of a full swipe
    val swipeOutDistance = 480f

    // Handles a completed swipe of the top card.
    val animateCardSwipe: (SwipeDirection, String) -> Unit = { direction, actionSource ->
        lastSwipedDirection.value = direction
        val card = remainingCards.last()

        when (direction) {
            // Dislike: record the card, push it to the undo history with its direction, report it
            // with the given source, then drop the top card.
            SwipeDirection.Left -> {
                disliked += card
                swipedCards += SwipedCardInfo(card, direction)
                viewModel.trackProductCardsAction(actionSource, "Dislike", card)
                remainingCards.removeAt(remainingCards.lastIndex)
            }

            SwipeDirection.Right -> {
                liked += card
                swipedCards += SwipedCardInfo(card, direction)
                viewModel.trackProductCardsAction(actionSource, "Like", card)
                remainingCards.removeAt(remainingCards.lastIndex)
            }

            // Super like does not remove the card or add it to the undo history; it stays on top,
            // and undo stays disabled because the recorded direction is Down.
            SwipeDirection.Down -> {
                viewModel.goToProductDetail(card, "Start to Find")
                viewModel.trackProductCardsAction(actionSource, "Super Like", card)
            }

            SwipeDirection.None -> {}
        }

        dragOffset.value = Offset.Zero
        if (remainingCards.isEmpty()) {
            // Reached only when a left or right swipe took the last card, since Down never shrinks
            // the stack; the destination depends on whether anything was liked.
            if (viewModel.likedProducts.isEmpty()) {
                viewModel.trackInfoPageViewed(infoPageName = "noLikedProducts")
                navController.navigate("swipe_finished_no_item_screen")
            } else {
                viewModel.trackInfoPageViewed(infoPageName = "likedProductsAvailable")
                navController.navigate("swipe_finished_info_screen")
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Full-size background cropped to fill the page behind the cards and buttons.
        Image(
            painter = painterResource(R.drawable.neyesem_background),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop
        )

        Column {
            // Pushes the content below the top inset supplied by the caller.
            Spacer(
                modifier = Modifier.height(innerPadding.calculateTopPadding()),
            )
            // interactive swipe area
            Box(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(vertical = AtlasTheme.spacing.xLarge)
                    .zIndex(2f),
                contentAlignment = Alignment.Center
            ) {
                // Card restored by undo, animated back onto the stack from its own states
                lastSwipedCard.value?.let { hintData ->
                    val hintProduct = hintData.product
                    // The restored card starts where it left the screen. A Left card starts one
                    // screen width to the left, tilted -30°. A Down card starts one screen height
                    // below. Any other direction starts one screen width to the right, tilted +30°
                    // for Right.
                    val direction = hintData.direction
                    val targetXDp = when (direction) {
                        SwipeDirection.Left -> -screenWidthPx
                        SwipeDirection.Down -> 0f
                        else -> screenWidthPx
                    }
                    val targetYDp = when (direction) {
                        SwipeDirection.Down -> screenHeightPx
                        else -> 0f
                    }
                    val targetRotation = when (direction) {
                        SwipeDirection.Right -> 30f
                        SwipeDirection.Left -> -30f
                        else -> 0f
                    }
                    // Runs once per restored product: snap to the off-screen pose, spring all
                    // three values to rest in parallel, and wait for all of them. Then the product
                    // is re-appended to the stack top, the undo is reported, and lastSwipedCard is
                    // cleared, which removes this overlay.
                    LaunchedEffect(hintProduct.id) {
                        hintXDp.snapTo(targetXDp)
                        hintYDp.snapTo(targetYDp)
                        hintRotationDeg.snapTo(targetRotation)
                        // Alpha is only reset here and never animated, so the restored card stays
                        // fully opaque.
                        hintAlpha.snapTo(1f)
                        val springSpec = spring<Float>()
                        // The three springs run as child coroutines; the joins below make the
                        // effect wait for all of them before the product is put back.
                        val jobX = launch { hintXDp.animateTo(0f, springSpec) }
                        val jobY = launch { hintYDp.animateTo(0f, springSpec) }
                        val jobR = launch { hintRotationDeg.animateTo(0f, springSpec) }
                        jobX.join()
                        jobY.join()
                        jobR.join()
                        viewModel.remainingProducts.add(hintProduct)
                        viewModel.trackProductCardsAction(
                            "Button",
                            "Undo",
                            product = hintProduct
                        )
                        lastSwipedCard.value = null
                    }
                    // Drawn above the stack (zIndex 3) and not draggable; its position comes only
                    // from the graphicsLayer values below, and its callbacks do nothing.
                    SingleCardWithConstraints(
                        product = hintProduct,
                        draggable = false,
                        offsetX = 0f,
                        offsetY = 0f,
                        isInteractive = isSwiping.value,
                        currentDirection = SwipeDirection.None,
                        modifier = Modifier
                            .graphicsLayer {
                                // These values are in pixels, taken from the screen size in pixels
                                // above.
                                translationX = hintXDp.value
                                translationY = hintYDp.value
                                this.rotationZ = hintRotationDeg.value
                                alpha = hintAlpha.value
                            }
                            .zIndex(3f),
                        onSwipe = { _, _ -> },
                        onDragUpdate = {
                            Offset.Zero
                        }
                    )
                }

                // Top four cards of the stack; the last card is on top
                remainingCards.forEachIndexed { index, product ->
                    val stackIndex = remainingCards.lastIndex - index
                    // Only the top four cards are composed, to keep the stack shallow.
                    if (stackIndex < 4) {
                        // Overall swipe progress in 0..1: the larger of horizontal travel (finger
                        // plus programmatic) over 480 px and vertical travel over
                        // downSwipeDistance. E.g. a finger at x = 240 with no programmatic offset
                        // gives 0.5. The vertical finger offset is not wrapped in abs because the
                        // card clamps it to 0 or more.
                        val swipeProgress = max(
                            (abs(dragOffset.value.x) + abs(dragAnimX.value)) / swipeOutDistance,
                            (dragOffset.value.y + abs(dragAnimY.value)) / downSwipeDistance
                        ).coerceIn(0f, 1f)
                        // Fixed fan of tilts under the top card: -8°, +8°, and for the fourth card
                        // (stackIndex 3, odd) -8°.
                        val targetRotation = when (stackIndex) {
                            0 -> 0f
                            1 -> -8f
                            2 -> 8f
                            else -> if (stackIndex % 2 == 0) 8f else -8f
                        }
                        // Value passed to the card as offsetX. The top card gets 0. The second
                        // fades from 1 toward 0.5 as progress rises; e.g. progress 0.5 gives 1 -
                        // 0.25 = 0.75. Deeper cards get 2.
                        val targetOverlayAlpha = when (stackIndex) {
                            0 -> 0f
                            1 -> (1 - swipeProgress / 2) * 1f
                            else -> 2f
                        }
                        // Kept per loop position. Cards are only removed from and appended to the
                        // end of the list, so each position keeps its product; when a card moves
                        // up the stack its tilt springs to the new target.
                        val animatedRotation by animateFloatAsState(
                            targetValue = targetRotation,
                            animationSpec = spring(),
                            label = "rotation"
                        )
                        val animatedOffsetY by animateFloatAsState(
                            targetValue = 0f,
                            animationSpec = spring(),
                            label = "offsetY"
                        )
                        val animatedScale by animateFloatAsState(
                            targetValue = 1f,
                            animationSpec = spring(),
                            label = "scale"
                        )
                        // Smooths the second card's value as swipe progress changes, using the
                        // default animation spec.
                        val overlayAlpha by animateFloatAsState(
                            targetValue = targetOverlayAlpha,
                            label = "overlayAlpha"
                        )
                        // Only the top card follows the programmatic offsets and the drag-based
                        // tilt; the others keep their fan tilt.
                        val cardTranslationX = if (stackIndex == 0) dragAnimX.value else 0f
                        val cardTranslationY = if (stackIndex == 0) dragAnimY.value else 0f
                        val cardRotation = if (stackIndex == 0) rotationZ else animatedRotation
                        // Keys the card's internal drag state to the product, so a card keeps its
                        // own Animatables when the list shrinks or grows around it.
                        key(product.id) {
                            // Only the top card is draggable, and only after the walkthrough and
                            // while no undo animation is running.
                            SingleCardWithConstraints(
                                product = product,
                                draggable = stackIndex == 0 && lastSwipedCard.value == null && !isSwiping.value,
                                offsetX = overlayAlpha,
                                offsetY = if (stackIndex == 0) swipeProgress / 2 else 0f,
                                isInteractive = isSwiping.value,
                                currentDirection = if (stackIndex == 0) currentDirection.value else SwipeDirection.None,
                                modifier = Modifier.graphicsLayer {
                                    // Added to the card's own drag offset, which
                                    // SingleCardWithConstraints applies separately through
                                    // Modifier.offset.
                                    translationX = if (stackIndex == 0) cardTranslationX else 0f
                                    translationY = if (stackIndex == 0) {
                                        animatedOffsetY + cardTranslationY
                                    } else {
                                        animatedOffsetY
                                    }
                                    this.rotationZ = cardRotation
                                    scaleX = animatedScale
                                    scaleY = animatedScale
                                },
                                onSwipe = animateCardSwipe,
                                onDragUpdate = { offset ->
                                    if (stackIndex == 0) {
                                        // Stores the finger offset for swipeProgress and zeroes
                                        // the programmatic offsets, so a drag never stacks on a
                                        // leftover button or walkthrough offset. snapTo suspends,
                                        // hence the launch.
                                        dragOffset.value = offset
                                        coroutineScope.launch {
                                            dragAnimX.snapTo(0f)
                                            dragAnimY.snapTo(0f)
                                            currentDirection.value = SwipeDirection.None
                                        }
                                    }
                                }
                            )
                        }
                    }
                }

                // Fully transparent card, laid out but not visible
                SingleCardWithConstraints(
                    product = viewModel.allProducts.first(),
                    draggable = false,
                    offsetX = 0f,
                    offsetY = 0f,
                    isInteractive = isSwiping.value,
                    currentDirection = SwipeDirection.None,
                    modifier = Modifier.alpha(0f),
                    onSwipe = { _, _ -> },
                    onDragUpdate = { }
                )
            }

            Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))

            // Swipe buttons component
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The boolean argument turns false while a button-triggered swipe is
                    // animating.
                    NeYesemButton(
                        Modifier,
                        Modifier.size(56.dp),
                        ButtonStyles.roundSmall,
                        !isTopAction.value,
                        {
                            AsyncImage(
                                model = filterData?.dislikeButton?.iconUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(40.dp)
                            )
                        }
                    ) {
                        // Ignored during the walkthrough or on an empty stack. The card is moved
                        // fully out first and committed afterwards, so it visibly leaves before it
                        // is removed from the list. The offsets are then snapped back to 0, so the
                        // new top card starts centered, and the button lock is released.
                        if (!isSwiping.value && remainingCards.isNotEmpty()) {
                            coroutineScope.launch {
                                isTopAction.value = true
                                currentDirection.value = SwipeDirection.Left
                                dragAnimX.animateTo(-swipeOutDistance, hintAnimSpec)
                                animateCardSwipe(SwipeDirection.Left, "Button")
                                dragAnimX.snapTo(0f)
                                dragAnimY.snapTo(0f)
                                currentDirection.value = SwipeDirection.None
                                isTopAction.value = false
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.xSmall))
                    // The caption is shown only when the config provides text.
                    filterData?.dislikeButton?.text?.let {
                        Text(
                            text = it,
                            color = AtlasTheme.colors.textPrimary,
                            style = AtlasTheme.typography.bodySmall
                        )
                    }
                }
                Spacer(modifier = Modifier.width(AtlasTheme.spacing.large))
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    NeYesemButton(
                        Modifier,
                        Modifier.size(74.dp),
                        ButtonStyles.roundLarge,
                        !isTopAction.value,
                        {
                            AsyncImage(
                                model = filterData?.superLikeButton?.iconUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(46.dp)
                            )
                        }
                    ) {
                        // Moves the card down by the threshold distance and then commits a super
                        // like, which opens the detail but keeps the card, so the offsets must be
                        // snapped back for that same card.
                        if (!isSwiping.value && remainingCards.isNotEmpty()) {
                            coroutineScope.launch {
                                isTopAction.value = true
                                currentDirection.value = SwipeDirection.Down
                                dragAnimY.animateTo(downSwipeDistance, hintAnimSpec)
                                animateCardSwipe(SwipeDirection.Down, "Button")
                                dragAnimY.snapTo(0f)
                                dragAnimX.snapTo(0f)
                                currentDirection.value = SwipeDirection.None
                                isTopAction.value = false
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.xSmall))
                    filterData?.superLikeButton?.text?.let {
                        Text(
                            text = it,
                            color = AtlasTheme.colors.textPrimary,
                            style = AtlasTheme.typography.bodySmall
                        )
                    }
                }
                Spacer(modifier = Modifier.width(AtlasTheme.spacing.large))
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    NeYesemButton(
                        Modifier,
                        Modifier.size(56.dp),
                        ButtonStyles.roundSmall,
                        !isTopAction.value,
                        {
                            AsyncImage(
                                model = filterData?.likeButton?.iconUrl,
                                contentDescription = null,
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(40.dp)
                            )
                        }
                    ) {
                        // Mirror of the dislike button toward the right, committing a like.
                        if (!isSwiping.value && remainingCards.isNotEmpty()) {
                            coroutineScope.launch {
                                isTopAction.value = true
                                currentDirection.value = SwipeDirection.Right
                                dragAnimX.animateTo(swipeOutDistance, hintAnimSpec)
                                animateCardSwipe(SwipeDirection.Right, "Button")
                                dragAnimX.snapTo(0f)
                                dragAnimY.snapTo(0f)
                                currentDirection.value = SwipeDirection.None
                                isTopAction.value = false
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(AtlasTheme.spacing.xSmall))
                    filterData?.likeButton?.text?.let {
                        Text(
                            text = it,
                            color = AtlasTheme.colors.textPrimary,
                            style = AtlasTheme.typography.bodySmall
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))

            // Second row: undo on the left, liked-list entry on the right.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // Enabled only when the last action was a left or right swipe, with no walkthrough
                // and no button swipe running.
                NeYesemButton(
                    Modifier,
                    Modifier
                        .wrapContentSize()
                        .padding(vertical = AtlasTheme.spacing.small, horizontal = AtlasTheme.spacing.medium),
                    ButtonStyles.pill,
                    (lastSwipedDirection.value == SwipeDirection.Left ||
                        lastSwipedDirection.value == SwipeDirection.Right) &&
                        !isSwiping.value && !isTopAction.value,
                    {
                        Row(
                            modifier = Modifier.wrapContentSize(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                model = filterData?.undoButton?.iconUrl,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(AtlasTheme.spacing.xLarge)
                                    .alpha(
                                        if (lastSwipedDirection.value != SwipeDirection.Left &&
                                            lastSwipedDirection.value != SwipeDirection.Right ||
                                            isTopAction.value
                                        ) 0.4f else 1f
                                    )
                            )
                            Spacer(modifier = Modifier.width(AtlasTheme.spacing.xSmall))
                            filterData?.undoButton?.text?.let {
                                Text(
                                    text = it,
                                    color = if (lastSwipedDirection.value != SwipeDirection.Left &&
                                        lastSwipedDirection.value != SwipeDirection.Right ||
                                        isTopAction.value
                                    ) {
                                        AtlasTheme.colors.textPrimary.copy(alpha = 0.4f)
                                    } else {
                                        AtlasTheme.colors.textPrimary
                                    },
                                    style = AtlasTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                                )
                            }
                        }
                    }
                ) {
                    // Pops the latest history entry. For a Right swipe, the last liked entry is
                    // the card that same swipe appended, so it is removed too. Setting
                    // lastSwipedCard starts the fly-back effect, which re-adds the card to the
                    // stack.
                    if (!isSwiping.value && lastSwipedCard.value == null && swipedCards.isNotEmpty()) {
                        val swipedCard = swipedCards.removeAt(swipedCards.lastIndex)
                        if (lastSwipedDirection.value == SwipeDirection.Right) {
                            liked.removeAt(liked.lastIndex)
                        }
                        lastSwipedCard.value = swipedCard
                    }
                    // Always reset, so only one step can be undone until the next left or right
                    // swipe re-enables the button.
                    lastSwipedDirection.value = SwipeDirection.None
                }
                Spacer(modifier = Modifier.width(AtlasTheme.spacing.xxSmall))
                NeYesemButton(
                    Modifier,
                    Modifier
                        .padding(
                            start = if (liked.size == 0) AtlasTheme.spacing.xxxSmall else AtlasTheme.spacing.small,
                            top = AtlasTheme.spacing.small,
                            end = if (liked.size == 0) AtlasTheme.spacing.xSmall else AtlasTheme.spacing.small,
                            bottom = AtlasTheme.spacing.small
                        )
                        .wrapContentSize(),
                    ButtonStyles.pill,
                    liked.isNotEmpty() && !isSwiping.value && !isTopAction.value,
                    {
                        Row(
                            modifier = Modifier.wrapContentSize(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            AsyncImage(
                                model = filterData?.likedListButton?.iconUrl,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(AtlasTheme.spacing.xLarge)
                                    .alpha(if (liked.isNotEmpty() && !isTopAction.value) 1f else 0.4f)
                            )
                            Spacer(modifier = Modifier.width(AtlasTheme.spacing.xSmall))
                            filterData?.likedListButton?.text?.let {
                                Text(
                                    text = it,
                                    color = if (liked.isNotEmpty() && !isTopAction.value) {
                                        AtlasTheme.colors.textPrimary
                                    } else {
                                        AtlasTheme.colors.textPrimary.copy(alpha = 0.4f)
                                    },
                                    style = AtlasTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                                )
                            }
                            Spacer(modifier = Modifier.width(AtlasTheme.spacing.xSmall))
                            // Liked count badge, hidden while the list is empty
                            Box(
                                modifier = Modifier
                                    .height(AtlasTheme.spacing.medium)
                                    .widthIn(min = AtlasTheme.spacing.medium)
                                    .alpha(if (liked.size != 0) 1f else 0f)
                                    .background(AtlasTheme.colors.primary, CircleShape),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shows the live liked count; it drops by one when undo removes a
                                // like.
                                Text(
                                    text = liked.size.toString(),
                                    color = AtlasTheme.colors.textOnPrimary,
                                    style = AtlasTheme.typography.captionSmall.copy(fontWeight = FontWeight.Bold)
                                )
                            }
                        }
                    }
                ) {
                    // The guard keeps the sort screen from opening during the walkthrough.
                    if (!isSwiping.value) {
                        navController.navigate("sort_screen")
                    }
                }
            }
        }
    }
}

/**
 * Card with drag and tilt animation.
 */
@Composable
fun SingleCardWithConstraints(
    product: Product,
    draggable: Boolean,
    offsetX: Float,
    offsetY: Float,
    isInteractive: Boolean,
    currentDirection: SwipeDirection = SwipeDirection.None,
    modifier: Modifier = Modifier,
    onSwipe: (SwipeDirection, String) -> Unit,
    onDragUpdate: (Offset) -> Unit,
) {
    // State local to one card: its own drag translation, the locked drag axis and the direction it
    // shows.
    val coroutineScope = rememberCoroutineScope()
    val translationX = remember { Animatable(0f) }
    val translationY = remember { Animatable(0f) }
    val currentAxis = remember { mutableStateOf(DragAxis.None) }
    val cardDirection = remember { mutableStateOf(SwipeDirection.None) }
    // Horizontal drag is clamped to ±600 px.
    val maxDrag = remember { 600f }
    val density = LocalDensity.current

    // The card height in pixels is both the vertical drag limit and the base of the vertical
    // threshold.
    val cardHeightDp = 150.dp
    val screenH = with(density) { cardHeightDp.toPx() }
    // Swipe thresholds at 80% of the maximum drag and of the card height
    val dynamicThresholdX = maxDrag * 0.8f
    val dynamicThresholdY = screenH * 0.8f

    // When the product changes, the card eases back to rest and clears its direction, so the next
    // card does not inherit the old pose.
    LaunchedEffect(product.id) {
        launch { translationX.animateTo(targetValue = 0f) }
        launch { translationY.animateTo(targetValue = 0f) }
        cardDirection.value = SwipeDirection.None
    }
    // Copies the parent's direction hint into the local direction. It runs only when the hint
    // changes, so a drag can overwrite the local value until the hint changes again.
    LaunchedEffect(currentDirection) {
        if (currentDirection != SwipeDirection.None) {
            cardDirection.value = currentDirection
        } else {
            cardDirection.value = SwipeDirection.None
        }
    }

    // Same one-degree-per-40-px tilt capped at ±15° as the page uses; e.g. a 600 px drag gives
    // 15°.
    val rawOffset = translationX.value
    val rotationZ = (rawOffset / 40f).coerceIn(-15f, 15f)

    // Only a draggable card gets its own offset, tilt, gesture handler and raised zIndex;
    // otherwise the caller's modifier is used unchanged, so lower cards never receive drags. The
    // pointerInput key restarts the detector when the product changes.
    val dragModifier = if (draggable) modifier
        .offset { IntOffset(translationX.value.roundToInt(), translationY.value.roundToInt()) }
        .graphicsLayer(rotationZ = rotationZ)
        .pointerInput(product.id) {
            detectDragGestures(
                onDragStart = {
                    currentAxis.value = DragAxis.None
                    cardDirection.value = SwipeDirection.None
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    if (currentAxis.value == DragAxis.None) {
                        // The axis is locked from the first drag event and kept until the next
                        // drag start: the larger component wins, and ties go vertical. E.g. a
                        // first step of (3, -5) locks vertical.
                        currentAxis.value =
                            if (abs(dragAmount.x) > abs(dragAmount.y)) {
                                DragAxis.Horizontal
                            } else {
                                DragAxis.Vertical
                            }
                    }
                    coroutineScope.launch {
                        // Horizontal drags accumulate within ±600 px, and the sign picks Right or
                        // Left.
                        if (currentAxis.value == DragAxis.Horizontal) {
                            translationX.snapTo((translationX.value + dragAmount.x).coerceIn(-maxDrag, maxDrag))
                            cardDirection.value = when {
                                translationX.value > 0f -> SwipeDirection.Right
                                translationX.value < 0f -> SwipeDirection.Left
                                else -> SwipeDirection.None
                            }
                        } else {
                            // Vertical drags are clamped to 0..card height, so dragging upward
                            // stops at rest and only Down can be produced.
                            translationY.snapTo((translationY.value + dragAmount.y).coerceIn(0f, screenH))
                            cardDirection.value =
                                if (translationY.value > 0f) SwipeDirection.Down else SwipeDirection.None
                        }
                        // Reports the accumulated offset so the page can update swipe progress and
                        // clear its programmatic offsets.
                        onDragUpdate(Offset(translationX.value, translationY.value))
                    }
                },
                onDragEnd = {
                    coroutineScope.launch {
                        // A swipe is committed only past the threshold in the current direction;
                        // e.g. a release at x = 520 exceeds 480 and likes, while 400 springs back.
                        when {
                            cardDirection.value == SwipeDirection.Right &&
                                translationX.value > dynamicThresholdX -> {
                                // The card first settles at the threshold, then springs back to
                                // center. Only then are progress reset and onSwipe called, so the
                                // card is back at rest when the page removes it or, for Down,
                                // opens the detail.
                                translationX.animateTo(
                                    targetValue = dynamicThresholdX,
                                    animationSpec = tween(
                                        durationMillis = 200,
                                        easing = FastOutLinearInEasing
                                    )
                                )
                                translationX.animateTo(
                                    targetValue = 0f,
                                    animationSpec = spring(
                                        dampingRatio = 0.8f,
                                        stiffness = 100f
                                    )
                                )
                                onDragUpdate(Offset.Zero)
                                onSwipe(SwipeDirection.Right, "ProductCardsPage")
                            }

                            // Mirror of the right case for negative offsets below -480 px.
                            cardDirection.value == SwipeDirection.Left &&
                                translationX.value < -dynamicThresholdX -> {
                                translationX.animateTo(
                                    targetValue = -dynamicThresholdX,
                                    animationSpec = tween(
                                        durationMillis = 200,
                                        easing = FastOutLinearInEasing
                                    )
                                )
                                translationX.animateTo(
                                    targetValue = 0f,
                                    animationSpec = spring(
                                        dampingRatio = 0.8f,
                                        stiffness = 100f
                                    )
                                )
                                onDragUpdate(Offset.Zero)
                                onSwipe(SwipeDirection.Left, "ProductCardsPage")
                            }

                            // Down commits past 80% of the card height and, like the buttons,
                            // leaves the card in place after opening the detail.
                            cardDirection.value == SwipeDirection.Down &&
                                translationY.value > dynamicThresholdY -> {
                                translationY.animateTo(
                                    targetValue = dynamicThresholdY,
                                    animationSpec = tween(
                                        durationMillis = 200,
                                        easing = FastOutLinearInEasing
                                    )
                                )
                                translationY.animateTo(
                                    targetValue = 0f,
                                    animationSpec = spring(
                                        dampingRatio = 0.8f,
                                        stiffness = 100f
                                    )
                                )
                                onDragUpdate(Offset.Zero)
                                onSwipe(SwipeDirection.Down, "ProductCardsPage")
                            }

                            else -> {
                                // Below the threshold the card returns along X and then along Y,
                                // one after the other, before progress is reset.
                                translationX.animateTo(0f)
                                translationY.animateTo(0f)
                                onDragUpdate(Offset.Zero)
                            }
                        }
                        // Cleared after every release, whether a swipe was committed or not.
                        cardDirection.value = SwipeDirection.None
                    }
                },
                onDragCancel = {
                    onDragUpdate(Offset.Zero)
                    coroutineScope.launch {
                        // On cancel, progress is reset and the direction is cleared; the
                        // translation is left as it is.
                        cardDirection.value = SwipeDirection.None
                    }
                }
            )
        }
        .zIndex(2f)
    else modifier

    // The card draws with the local direction, which reflects either the live drag or the parent's
    // hint.
    SwipeCard(
        product = product,
        modifier = dragModifier,
        offsetX = offsetX,
        offsetY = offsetY,
        currentDirection = cardDirection.value,
        isInteractive = isInteractive
    )
}

/**
 * Axis lock for one drag gesture; None means the first movement has not yet decided it.
 */
enum class DragAxis { None, Horizontal, Vertical }
