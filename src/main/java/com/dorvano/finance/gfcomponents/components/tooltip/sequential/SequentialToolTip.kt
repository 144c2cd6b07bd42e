/*
 * Runs a multi-step guided tour over the screen: each step highlights one anchor rectangle and
 * shows a bubble with a pointer arrow next to it. SequentialToolTip owns the current step index,
 * takes the step's item from SequentialState, pads its anchor rectangle and passes it to Tooltip.
 * Tooltip draws a full-screen layer with the dimmed highlight, the close button and the
 * previous/counter/next row, and sends user actions back as index changes. TooltipContent places
 * the bubble and arrow from the anchor's pixel bounds. A closed sequence (index -1) or an index
 * past the last step makes SequentialToolTip call onFinished instead of drawing.
 */
package com.dorvano.finance.gfcomponents.components.tooltip.sequential

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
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
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.fullscreen.FullScreen
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.noRippleNonSafeClickable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Downward triangle: the top edge spans the full width and the point sits at the bottom center, so
 * it points down at content below it.
 */
val downArrowShape = GenericShape { size, _ ->
    moveTo(0f, 0f)
    lineTo(size.width, 0f)
    lineTo(size.width / 2f, size.height)
}

/**
 * Upward triangle: the point sits at the top center and the base runs along the bottom edge.
 */
val upArrowShape = GenericShape { size, _ ->
    moveTo(size.width / 2f, 0f)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}

/**
 * Draws one bubble and its arrow in a full-width column, pushed down from the top of the parent by
 * top padding so it sits next to anchorRect, which is in pixels. The bubble and arrow swap order
 * by position, so the arrow always lies between the bubble and the anchor.
 */
@Composable
private fun TooltipContent(
    modifier: Modifier = Modifier,
    title: TextWrapper?,
    titleStyle: TextStyle,
    description: TextWrapper?,
    descriptionStyle: TextStyle,
    color: Color = GFComposeColor.white,
    shape: CornerBasedShape = shapes.large,
    position: TooltipPosition = TooltipPosition.BELOW,
    anchorRect: androidx.compose.ui.geometry.Rect
) {
    // Set from onGloballyPositioned in pixels. It starts at 0, so the first frame uses 0 and a
    // later recomposition uses the measured value. Only the ABOVE placement reads it.
    var tooltipWidth by remember { mutableStateOf(0) }

    val density = LocalDensity.current
    val iconSize = Spacing.spacing16
    val anchorWidth = anchorRect.right - anchorRect.left

    // Arrow x offset, measured from the column's own left edge: the anchor's horizontal center in
    // dp minus spacing24. Example: anchor left 200px, right 300px, density 2 gives center 250px =
    // 125dp, so offset = 125dp − spacing24.
    val offset =
        with(density) { (anchorRect.left + anchorWidth / 2).toDp() } -
                Spacing.spacing24

    // BELOW starts a spacing4 gap under the anchor's bottom edge. ABOVE starts at the anchor's top
    // minus tooltipWidth (converted to dp) minus the same gap. Both values are distances from the
    // top of the parent box.
    val boxTopPosition = when (position) {
        TooltipPosition.BELOW -> with(density) { anchorRect.bottom.toDp() } + Spacing.spacing4
        TooltipPosition.ABOVE -> with(density) { anchorRect.top.toDp() - tooltipWidth.toDp() } - Spacing.spacing4
    }

    Column(
        modifier = modifier
            .padding(top = boxTopPosition)
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                tooltipWidth = coordinates.size.width
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // ABOVE: bubble first, arrow under it, pointing down toward the anchor.
        if (position == TooltipPosition.ABOVE) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color, shape)
                    .padding(Spacing.spacing12),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                title?.let {
                    Text(
                        text = it.asString(),
                        style = titleStyle
                    )
                }

                description?.let {
                    // The gap is added only when a description exists, so a title-only bubble has
                    // no empty space at the bottom.
                    Spacer(Modifier.height(Spacing.spacing4))

                    Text(
                        text = it.asString(),
                        style = descriptionStyle
                    )
                }
            }
        }

        // Arrow is iconSize wide and spacing8 tall, filled with the bubble color in the triangle
        // shape the position supplies.
        Box(
            modifier = Modifier
                .offset(x = offset)
                .size(iconSize, Spacing.spacing8)
                .background(color, shape = position.triangle)
        )

        // BELOW: the arrow comes first and the bubble follows underneath it.
        if (position == TooltipPosition.BELOW) {

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color, shape)
                    .padding(Spacing.spacing12),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                title?.let {
                    Text(
                        text = it.asString(),
                        style = titleStyle
                    )
                }

                description?.let {
                    Spacer(Modifier.height(Spacing.spacing4))

                    Text(
                        text = it.asString(),
                        style = descriptionStyle
                    )
                }
            }
        }
    }
}

/**
 * Public entry point. Runs content inside a scope over state, then draws the step at currentIndex.
 * Each step advances or goes back by exactly one. dismissOnOverlayTap defaults to true only when
 * state holds exactly one item. verticalPadding and horizontalPadding are pixels added around each
 * anchor.
 */
@Composable
fun SequentialToolTip(
    modifier: Modifier = Modifier,
    state: SequentialState = rememberSequentialState(),
    visible: Boolean,
    showHighlight: Boolean = true,
    showCloseButton: Boolean = true,
    onFinished: (() -> Unit)? = null,
    dismissOnOverlayTap: Boolean = state.items.size == 1,
    verticalPadding: Int = 0,
    horizontalPadding: Int = 0,
    showNavigation: Boolean = true,
    content: @Composable SequentialScope.() -> Unit,
) {
    // Keyed on visible, so this local flag is recreated whenever visible changes. Nothing in this
    // function sets it afterwards.
    var isTooltipVisible by remember(visible) { mutableStateOf(visible) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // content runs on every composition before the index and item are read below.
        SequentialScopeImpl(state).content()

        // -1 means the tooltip was closed; an index past the last step means the sequence is done
        var currentIndex by remember(state) { mutableStateOf(0) }

        // The finished branch needs items and visible. Example: with one item, one advance sets
        // the index to 1, which is greater than lastIndex 0, so onFinished runs. This runs during
        // composition, not inside a click handler.
        if (state.items.isNotEmpty() && visible && (currentIndex == -1 || currentIndex > state.items.lastIndex)) {
            onFinished?.invoke()
        } else if (isTooltipVisible) {
            // A null item draws nothing for this composition.
            val item = state.getItemAt(currentIndex)

            if (item != null) {
                val anchor = item.viewRect
                // Grows the anchor on every side. Example: horizontal span 100..200 with
                // horizontalPadding 8 becomes 92..208. Negative paddings shrink it instead.
                val insetAnchor = if (anchor != null) {
                    androidx.compose.ui.geometry.Rect(
                        left = anchor.left - horizontalPadding,
                        top = anchor.top - verticalPadding,
                        right = anchor.right + horizontalPadding,
                        bottom = anchor.bottom + verticalPadding
                    )
                } else {
                    null
                }

                // An empty rect (width or height zero or less, such as an anchor not yet measured)
                // skips the tooltip for this pass.
                if (insetAnchor != null && !insetAnchor.isEmpty) {
                    // The copy carries the padded rect, so the highlight cut-out and the arrow
                    // both use the padded bounds.
                    val item = item.copy(viewRect = insetAnchor)

                    Tooltip(
                        showHighlight = showHighlight,
                        showCloseButton = showCloseButton,
                        item = item,
                        index = currentIndex,
                        count = state.items.size,
                        onClose = { currentIndex = -1 },
                        onPrevious = { currentIndex-- },
                        onNext = { currentIndex++ },
                        advanceOnOverlayTap = dismissOnOverlayTap,
                        showNavigation = showNavigation
                    )
                }
            }
        }
    }
}

/**
 * Full-screen layer for one step, built from three things: the highlight and bubble, the close
 * button, and the navigation row. All index changes go out through the three callbacks.
 */
@Composable
private fun Tooltip(
    modifier: Modifier = Modifier,
    showHighlight: Boolean,
    showCloseButton: Boolean,
    item: TooltipItem,
    index: Int,
    count: Int,
    onClose: (() -> Unit)? = null,
    onPrevious: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
    advanceOnOverlayTap: Boolean = false,
    showNavigation: Boolean = true
) {
    // onClose is passed as onBackPressed, so FullScreen's back handling ends the sequence like the close
    // button does.
    FullScreen(onBackPressed = onClose) {

        // Fills the screen and takes every tap outside the child controls. A tap moves forward
        // only when advanceOnOverlayTap is set.
        Box(
            modifier = modifier
                .fillMaxSize()
                .noRippleNonSafeClickable {
                    if (advanceOnOverlayTap) {
                        onNext?.invoke()
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Without viewRect, no highlight or bubble is drawn, but the close button and
            // navigation still appear.
            item.viewRect?.let { anchorRect ->

                if (showHighlight) {
                    // Dims the whole screen except a rounded cut-out around the anchor
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // item.shape is converted to pixels and used as both corner radii of the
                        // cut-out.
                        val radius = item.shape.toPx()

                        val path = Path().apply {
                            addRoundRect(
                                RoundRect(
                                    rect = anchorRect,
                                    cornerRadius = CornerRadius(
                                        radius, radius
                                    ),
                                )
                            )
                        }

                        // Difference clipping paints everywhere outside the path, so the anchor
                        // stays undimmed under a 70% black layer.
                        clipPath(path, ClipOp.Difference) {
                            drawRect(SolidColor(Color.Black.copy(alpha = 0.7f)))
                        }
                    }
                }

                // The horizontal padding insets the bubble from the screen edges. The arrow offset
                // in TooltipContent is measured from inside this padding.
                TooltipContent(
                    modifier = Modifier.padding(horizontal = Spacing.spacing16),
                    title = item.title,
                    titleStyle = item.titleStyle,
                    description = item.message,
                    descriptionStyle = item.messageStyle,
                    color = item.backgroundColor,
                    position = item.tooltipPosition,
                    shape = item.backgroundShape,
                    anchorRect = anchorRect
                )
            }

            // A separate full-size layer so the close button and navigation row align to screen
            // corners, independent of the bubble.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                if (showCloseButton) {
                    IconButton(
                        onClick = { onClose?.invoke() },
                        modifier = Modifier
                            .padding(top = Spacing.spacing32, end = Spacing.spacing12)
                            .align(Alignment.TopEnd),
                        content = { GFImage(wrapper = R.drawable.gf_ic_tooltip_close.toImageRes()) }
                    )
                }

                // Hidden for single-step sequences, which instead rely on overlay taps or the
                // close button.
                if (count > 1 && showNavigation) {
                    Row(
                        modifier = Modifier
                            .padding(bottom = Spacing.spacing64)
                            .padding(horizontal = Spacing.spacing16)
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The 0.3 / 0.4 / 0.3 weights split the row so the counter stays centered
                        // whether or not the previous button is shown.
                        Box(
                            modifier = Modifier.weight(0.3f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // Hidden on the first step. Its empty weighted box keeps the counter
                            // in place.
                            if (index > 0) {
                                TooltipButton(
                                    text = "GF_MONEYTRANSFER_TUTORIAL_PAGE_PREVIOUS_BUTTON".toTextWrapper(),
                                    alignment = Alignment.CenterStart,
                                    onClick = onPrevious
                                )
                            }
                        }

                        // One-based for display. Example: index 2 of 5 shows "3/5".
                        val counterValue = index + 1
                        Box(
                            modifier = Modifier.weight(0.4f),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = "${counterValue}/${count}",
                                style = typography.body1.withSemiBold()
                                    .copy(color = GFComposeColor.white),
                            )
                        }

                        Box(
                            modifier = Modifier.weight(0.3f),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // On the last step only the label changes. The click still calls
                            // onNext, which moves the index past lastIndex and ends the sequence.
                            TooltipButton(
                                text = if (counterValue == count) {
                                    "GF_MONEYTRANSFER_TUTORIAL_END_BUTTON".toTextWrapper()
                                } else {
                                    "GF_MONEYTRANSFER_TUTORIAL_PAGE_NEXT_BUTTON".toTextWrapper()
                                },
                                alignment = Alignment.CenterEnd,
                                onClick = onNext
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Declared on BoxScope so it can align itself within the weighted Box it sits in. The disabled
 * background equals the normal one, so a disabled button looks the same as an enabled one.
 */
@Composable
private fun BoxScope.TooltipButton(
    text: TextWrapper,
    alignment: Alignment,
    onClick: (() -> Unit)? = null
) {
    ComposeButton(
        modifier = Modifier.align(alignment),
        text = text,
        onClick = { onClick?.invoke() },
        shape = RoundedCornerShape(Spacing.spacing24),
        colors = ButtonDefaults.buttonColors(
            disabledBackgroundColor = GFComposeColor.primary,
            backgroundColor = GFComposeColor.primary
        ),
        border = BorderStroke(
            width = Spacing.spacing2,
            color = GFComposeColor.white
        ),
        textStyle = typography.body2.asBold().copy(color = GFComposeColor.white),
        contentPadding = PaddingValues(
            horizontal = Spacing.spacing16,
            vertical = Spacing.spacing12
        )
    )
}
