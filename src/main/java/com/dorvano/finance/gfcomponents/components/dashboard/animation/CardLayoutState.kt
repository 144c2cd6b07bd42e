package com.dorvano.finance.gfcomponents.components.dashboard.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.f
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductDetailViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Controls shared-like card expand/collapse animation state.
 */
@Stable
class CardLayoutState internal constructor(
    private val startProgress: Float = 0f, // 0f = collapsed
    private val endProgress: Float = 1f,   // 1f = expanded
    private val coroutineScope: CoroutineScope,
    private val onFinishListener: ((progress: Float, index: Int, state: AnimationState, properties: AnimationProperties) -> Unit)? = null
) {

    /**
     * Animatable progress for the entire card, used to layout and move the card.
     * This defines how far the card has animated between collapsed and expanded state.
     *
     * 0.0f = fully collapsed
     * 1.0f = fully expanded
     */
    val cardProgress = Animatable(startProgress)

    /**
     * Animatable progress used to interpolate the expanded layout rect.
     */
    private val drawProgress = Animatable(startProgress)

    /**
     * Animatable progress for inner card content fade/slide animation.
     * Used to reveal expanded content progressively.
     */
    private val fadeProgress = Animatable(1f)

    /**
     * The index of the currently selected card.
     * Used to animate a specific card from the list.
     */
    private val selectedIndex = mutableIntStateOf(0)

    /**
     * Current animation state of the card (Idle, Expanding, Expanded, Collapsing, Collapsed).
     * This drives the layout and visual updates during the animation.
     */
    private val animationState = mutableStateOf(AnimationState.Idle)

    /**
     * Current product type to show. Used to switch card content.
     */
    private val productType = mutableStateOf(DashboardProductType.ACCOUNT)
    
    /**
     * Stores current card rects mapped by index.
     * Used to animate from the exact on-screen position of each card.
     */
    private val cardRects = mutableStateMapOf<Int, CardRect>()

    /**
     * The card rect interpolated by [cardProgress], clipped to [expandedRect].
     */
    private var collapsedRect: Rect = Rect.Zero

    /**
     * The card rect interpolated by [drawProgress] between its on-screen position and the expanded size.
     */
    private var expandedRect: Rect = Rect.Zero

    /**
     * Measured width of the card, used for layout and animation.
     */
    private val cardWidth = mutableFloatStateOf(0f)

    /**
     * Measured height of the card, used for layout and animation.
     */
    private val cardHeight = mutableFloatStateOf(0f)

    /**
     * These are plain fields, not snapshot state, so setting them triggers no recomposition. They
     * take effect only at the next updateLayoutRects call or the next animation end.
     */
    private var scrollOffset: Float = 0f
    private var maxExpandHeight: Float = 0f
    private var dragDistance: Float = 0f
    private var productDetail: DashboardProductDetailViewData? = null
    // -------------------- Public API --------------------

    /**
     * Sets the type of product to be shown in the card.
     *
     * @param value The [DashboardProductType] to show.
     */
    internal fun setProductType(value: DashboardProductType) {
        productType.value = value
    }

    /**
     * Sets the currently selected card index.
     * Used to determine which card should be animated.
     *
     * @param value The index of the selected card.
     */
    internal fun setSelectedIndex(value: Int) {
        selectedIndex.intValue = value
    }

    /**
     * Sets the drag distance passed as offset in the [AnimationProperties] of finished animations.
     *
     * @param value The drag distance.
     */
    internal fun setDragDistance(value: Float) {
        dragDistance = value
    }

    /**
     * Sets the scroll offset added to the card height and top when computing layout rects.
     *
     * @param offset The scroll offset value.
     */
    internal fun setScrollOffset(offset: Float) {
        scrollOffset = offset
    }

    internal fun setProductDetail(
        productDetailState: DashboardProductDetailViewData?
    ) {
        productDetail = productDetailState
    }
    /**
     * Snaps the [cardProgress] to [value] and the [drawProgress] to [drawValue] immediately.
     */
    internal fun snapProgress(value: Float, drawValue: Float) {
        // Both snaps run in launched coroutines, so the values have not changed yet when this
        // returns. The cached rects are not recomputed here.
        coroutineScope.launch { cardProgress.snapTo(value) }
        coroutineScope.launch { drawProgress.snapTo(drawValue) }
    }

    /**
     * Computes and caches the expanded and collapsed layout rectangles.
     */
    internal fun updateLayoutRects() {
        // getCurrentRect reads the map on every call. If an entry for the selected index is
        // replaced between reads, the start rect can mix two entries.
        val startLeft = getCurrentRect().x
        val startTop = getCurrentRect().y
        val startWidth = getCurrentRect().width.toFloat()
        val startHeight = getCurrentRect().height.toFloat()
        val startRect = Rect(
            Offset(startLeft, startTop),
            Size(startWidth, startHeight)
        )

        val endHeight =
            (getCardHeight() + getScrollOffset()).coerceIn(getMaxExpandHeight(), getMaxExpandHeight())

        val endRect = Rect(
            Offset(0f, 0f),
            Size(getCardWidth(), endHeight)
        )

        // expandedRect follows drawProgress, which runs in its own coroutine with its own spec, so
        // it can lead or lag the card movement driven by cardProgress.
        expandedRect = lerp(startRect, endRect, getDrawProgress())

        // Moves from the card's on-screen rect toward the left edge at scrollOffset, widening to
        // the card width while keeping the on-screen height. For example, with left 16, top 400,
        // scrollOffset 0 and progress 0.5, it gives left 8 and top 200. It is then clipped to
        // expandedRect.
        collapsedRect = lerp(
            start = Rect(Offset(startLeft, startTop), Size(getCurrentRect().width.toFloat(), getCurrentRect().height.toFloat())),
            stop = Rect(Offset(0f, getScrollOffset()), Size(getCardWidth(), getCurrentRect().height.toFloat())),
            fraction = getCardProgress()
        ).intersect(expandedRect)
    }

    /**
     * Animates the card from [startProgress] to [endProgress].
     */
    fun expand(
        index: Int,
        productType: DashboardProductType? = null,
        cardAnimationSpec: AnimationSpec<Float> = getExpandSpec(),
        drawAnimationSpec: AnimationSpec<Float> = getCollapseSpec()
    ) {
        setSelectedIndex(index)
        // A null type keeps the product type that is already set.
        productType?.let { setProductType(productType) }
        // Set animation state to Expanding at the beginning
        setAnimationState(AnimationState.Expanding)

        // expand returns at once, and the three animations run concurrently. A later animateTo on
        // the same Animatable cancels this one, so the cancelled coroutine never reaches the
        // Expanded state or the listener.
        coroutineScope.launch {
            cardProgress.animateTo(
                targetValue = getEndProgress(),
                animationSpec = cardAnimationSpec
            ) {
                // Rects are recomputed only on cardProgress frames. drawProgress changes are
                // picked up on the next card frame and are never recomputed from drawProgress
                // alone.
                updateLayoutRects()
            }

            // The block above does not run once the target is reached, so the cached rects are
            // refreshed here to hold the final progress values. drawProgress may still be
            // animating at this point, because nothing waits for it.
            updateLayoutRects()

            val animationProperties = AnimationProperties(
                expandedCardRect = CardRect(
                    x = getExpandedRect().left,
                    y = getExpandedRect().top,
                    width = getExpandedRect().width.toInt(),
                    height = getExpandedRect().height.toInt()
                ),
                collapsedCardRect = CardRect(
                    x = getCollapsedRect().left,
                    y = getCollapsedRect().top,
                    width = getCollapsedRect().width.toInt(),
                    height = getCollapsedRect().height.toInt()
                ),
                offset = getDragDistance()
            )

            // Set animation state to Expanded at the end
            setAnimationState(AnimationState.Expanded)
            
            // This always reports the state as Expanded, because it was set just above.
            onFinishListener?.invoke(cardProgress.value, getSelectedIndex(), getAnimationState(), animationProperties)
        }

        coroutineScope.launch {
            // Content fades out over the card spec and stays at 0 until a collapse finishes.
            fadeProgress.animateTo(
                targetValue = 0f,
                animationSpec = cardAnimationSpec
            )
        }

        coroutineScope.launch {
            drawProgress.animateTo(
                targetValue = getEndProgress(),
                animationSpec = drawAnimationSpec
            )
        }
    }

    /**
     * Animates the card from [endProgress] to [startProgress].
     */
    fun collapse(
        cardAnimationSpec: AnimationSpec<Float> = getExpandSpec(),
        drawAnimationSpec: AnimationSpec<Float> = getContentFadeSpec()
    ) {
        // Set animation state to Collapsing at the beginning
        setAnimationState(AnimationState.Collapsing)

        // The state is already Collapsing before this coroutine starts, so observers see it on the
        // first frame. A later expand cancels this coroutine and skips the listener and the
        // fade-in.
        coroutineScope.launch {
            cardProgress.animateTo(
                targetValue = getStartProgress(),
                animationSpec = cardAnimationSpec
            ) {
                updateLayoutRects()
            }
            updateLayoutRects()
            
            val animationProperties = AnimationProperties(
                expandedCardRect = CardRect(
                    x = getExpandedRect().left,
                    y = getExpandedRect().top,
                    width = getExpandedRect().width.toInt(),
                    height = getExpandedRect().height.toInt()
                ),
                collapsedCardRect = CardRect(
                    x = getCollapsedRect().left,
                    y = getCollapsedRect().top,
                    width = getCollapsedRect().width.toInt(),
                    height = getCollapsedRect().height.toInt()
                ),
                offset = getDragDistance()
            )

            // Set animation state to Collapsed at the end
            setAnimationState(AnimationState.Collapsed)
            
            onFinishListener?.invoke(cardProgress.value, getSelectedIndex(), getAnimationState(), animationProperties)

            // The content fades back in only after the card has settled and the listener has been
            // called, so it does not reappear during the collapse.
            fadeProgress.animateTo(
                targetValue = 1f,
                animationSpec = cardAnimationSpec
            )
        }

        coroutineScope.launch {
            drawProgress.animateTo(
                targetValue = getStartProgress(),
                animationSpec = drawAnimationSpec
            )
        }
    }

    // ------------------ Getters ------------------

    private fun getAnimationState(): AnimationState {
        return animationState.value
    }

    private fun getCurrentRect(): CardRect {
        // An index with no stored rect falls back to CardRect.ZERO, so the animation starts from
        // the origin with zero size.
        return cardRects[getSelectedIndex()] ?: CardRect.ZERO
    }

    internal fun getCardHeight(): Float {
        return cardHeight.floatValue
    }

    internal fun getCardWidth(): Float {
        return cardWidth.floatValue
    }

    internal fun getFadeProgress(): Float {
        return fadeProgress.value
    }
    private fun getDrawProgress(): Float {
        return drawProgress.value
    }

    private fun getExpandedRect(): Rect {
        return expandedRect
    }

    internal fun getEndProgress(): Float {
        return endProgress
    }

    private fun getCollapsedRect(): Rect {
        return collapsedRect
    }

    internal fun getMaxExpandHeight(): Float {
        return maxExpandHeight
    }

    internal fun getOnFinishListener(): ((progress: Float, index: Int, state: AnimationState, properties: AnimationProperties) -> Unit)? {
        return onFinishListener
    }

    internal fun getProductType(): DashboardProductType {
        return productType.value
    }

    internal fun getCardProgress(): Float {
        return cardProgress.value
    }

    private fun getSelectedIndex(): Int {
        return selectedIndex.intValue
    }

    private fun getStartProgress(): Float {
        return startProgress
    }

    internal fun getDragDistance(): Float {
        return dragDistance
    }

    internal fun getScrollOffset(): Float {
        return scrollOffset
    }

    internal fun getProductDetail(): DashboardProductDetailViewData? {
        return productDetail
    }

    // ------------------ Setters ------------------

    /**
     * Sets the current animation state of the card.
     * This state drives the animation logic and layout updates.
     *
     * @param value The new [AnimationState].
     */
    private fun setAnimationState(value: AnimationState) {
        animationState.value = value
    }

    /**
     * Updates the card's layout position and size based on its coordinates.
     *
     * @param index The index of the item being measured.
     * @param layoutCoordinates The layout coordinates of the item.
     */
    internal fun updateCardRect(index: Int, layoutCoordinates: LayoutCoordinates) {
        val size = layoutCoordinates.size
        val position = layoutCoordinates.f()
        // Position is stored as Float coordinates and size as Int pixels. A later call for the
        // same index replaces the earlier entry.
        cardRects[index] = CardRect(position.x, position.y, size.width, size.height)
    }

    /**
     * Updates the card rect at a specific index.
     */
    internal fun putCardRect(index: Int, cardRect: CardRect) {
        // This overwrites any rect already stored for the index, including one taken from layout
        // coordinates.
        cardRects[index] = cardRect
    }

    /**
     * Sets the height of the card.
     *
     * @param value The height in pixels.
     */
    internal fun setCardHeight(value: Float) {
        cardHeight.floatValue = value
    }

    /**
     * Sets the width of the card.
     *
     * @param value The width in pixels.
     */
    internal fun setCardWidth(value: Float) {
        cardWidth.floatValue = value
    }

    internal fun setMaxExpandHeight(value: Float) {
        maxExpandHeight = value
    }
}
