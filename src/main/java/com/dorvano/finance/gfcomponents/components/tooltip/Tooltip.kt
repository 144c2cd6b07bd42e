/*
 * Shows a tooltip in a focusable Popup next to an anchor composable, with an optional dimmed
 * full-screen layer that leaves a rounded hole around the anchor. ToolTip measures the anchor,
 * builds the popup position provider and hands the content to TooltipBox. TooltipBox shows the
 * Popup while TooltipState is visible and passes the anchor's LayoutCoordinates to
 * TooltipContentBox. TooltipContentBox stacks the content and a caret-height spacer according to
 * TooltipState.currentAlignment, and caretModifier draws a triangle caret in that spacer. All
 * parts share one TooltipState for visibility, alignment, size and rect, and each close path calls
 * its hide().
 */
package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.fullscreen.FullScreen
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

/**
 * Public entry point: the caller owns tooltipState and shows or hides it, and this function only
 * reads its visibility. The anchor always renders, while the popup and the dim layer appear only
 * while tooltipState.isVisible is true.
 */
@Composable
fun ToolTip(
    modifier: Modifier = Modifier,
    tooltipState: TooltipState,
    title: String? = null,
    text: String? = null,
    dimBackground: Boolean = true,
    paddingValues: PaddingValues = PaddingValues(horizontal = Spacing.spacing16),
    style: TooltipStyle = rememberBaseTooltipStyle(),
    offset: CaretOffset = CaretOffset(Spacing.spacing0, Spacing.spacing8),
    enterTransition: EnterTransition = fadeIn(),
    exitTransition: ExitTransition = fadeOut(),
    showCloseButton: Boolean = true,
    titleColor: Color = GFComposeColor.tooltipTextColor,
    textColor: Color = GFComposeColor.tooltipTextColor,
    anchor: @Composable BoxScope.() -> Unit
) {
    val density = LocalDensity.current
    // Starts as Rect.Zero, which counts as empty, so the dim layer stays hidden until the first
    // layout has filled this in.
    val anchorRect = remember { mutableStateOf(Rect.Zero) }
    // Remembered once, so every close path (dim tap, close icon) runs the same lambda and logs the
    // dismissal.
    val dismissTooltip: () -> Unit = remember {
        {
            tooltipState.hide()
            GFLogger.baseLog(GFLogLevel.D, message = "Tooltip dismissed")
        }
    }

    Box(modifier = modifier
        .onGloballyPositioned {
            // Bounds are in root coordinates and grown by spacing2 on each side, so the dim cutout
            // leaves a small margin around the anchor.
            anchorRect.value = it.boundsInRoot().inflate(with(density) { Spacing.spacing2.toPx() })
    }) {
        // All three must hold: the tooltip is shown, the anchor has been measured, and the caller
        // asked for dimming.
        if (tooltipState.isVisible && !anchorRect.value.isEmpty && dimBackground ) {
            TooltipDim(
                modifier = Modifier.onSafeClick(dismissTooltip),
                rect = anchorRect.value,
                onDismiss = dismissTooltip
            )
        }
        // Recreated on every recomposition, with the caret offset converted from Dp to whole
        // pixels for the popup positioning.
        val properties = AlignmentPopupPositionProvider(
            tooltipState = tooltipState, offset = with(density) {
                IntOffset(
                    x = offset.horizontal.roundToPx(),
                    y = offset.vertical.roundToPx()
                )
            }
        )
        // The container lambda gets the anchor coordinates captured inside TooltipBox, which the
        // caret drawing needs to line up horizontally.
        TooltipBox(tooltipState = tooltipState,
            positionProvider = properties,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            anchor = { anchor() },
            container = { coordinates ->
                TooltipContentBox(
                    modifier = Modifier
                        .padding(paddingValues = paddingValues)
                        .fillMaxWidth()
                        .background(
                            color = style.backgroundColor,
                            shape = RoundedCornerShape(style.cornerRadius)
                        )
                        .padding(style.contentPadding),
                    tooltipState = tooltipState,
                    caretProperties = CaretProperties(
                        caretHeight = style.tipHeight,
                        caretWidth = style.tipWidth,
                        caretColor = style.backgroundColor
                    ),
                    fingerprintCoordinates = coordinates
                ) {
                    // Title and text are both optional, and if both are null only the close button
                    // (when enabled) is shown.
                    TooltipContent(
                        title = title,
                        text = text,
                        titleColor = titleColor,
                        textColor = textColor,
                        showCloseButton = showCloseButton,
                        onClose = dismissTooltip
                    )
                }
            })
    }
}

/**
 * The Popup is declared before the anchor inside one Box, but it is only composed while the state
 * is visible. The anchor Box is always composed, so its coordinates keep updating even while
 * hidden.
 */
@Composable
private fun TooltipBox(
    tooltipState: TooltipState,
    positionProvider: PopupPositionProvider,
    enterTransition: EnterTransition,
    exitTransition: ExitTransition,
    onDismiss: () -> Unit = {},
    container: @Composable (LayoutCoordinates?) -> Unit,
    anchor: @Composable () -> Unit,
) {
    // Stays null until the anchor has been laid out once. While null, the caret path gets no
    // points and no caret is drawn.
    var anchorBounds by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // transitionState's target is used as the visible flag below, so AnimatedVisibility runs the
    // enter and exit transitions as it changes.
    val transitionState = updateTransition(tooltipState.transitionState)
    val anchorContent: @Composable () -> Unit = {
        Box(
            Modifier.onGloballyPositioned {
                // Besides storing the coordinates, this records in tooltipState.progress the
                // vertical gap between root and window coordinates.
                anchorBounds = it
                // Offset between root and window coordinates of the anchor
                tooltipState.progress = it.boundsInRoot().top - it.boundsInWindow().top
            }
        ) {
            anchor()
        }
    }
    Box {
        if (tooltipState.isVisible) {
            // Because the popup is focusable, back presses and outside touches reach
            // onDismissRequest, which hides the state before calling the optional onDismiss.
            Popup(
                popupPositionProvider = positionProvider,
                onDismissRequest = {
                    tooltipState.hide()
                    onDismiss()
                },
                properties = PopupProperties(focusable = true)
            ) {
                transitionState.AnimatedVisibility(
                    visible = { it },
                    enter = enterTransition,
                    exit = exitTransition,
                ) {
                    container(anchorBounds)
                }
            }
        }
        Box { anchorContent() }
    }
}

@Composable
private fun TooltipContent(
    title: String?,
    text: String?,
    titleColor: Color,
    textColor: Color,
    showCloseButton: Boolean = true,
    onClose: (() -> Unit)? = null
) {
    // Reserves end space for the text equal to the close icon area, so that text aligned to the
    // top end does not run under the icon.
    val contentPadding = if (showCloseButton) Spacing.spacing28 else Spacing.spacing0
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        Column {
            title?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(end = contentPadding),
                    color = titleColor,
                    style = getTypography().h6.withSemiBold()
                )
                // The 4dp gap is only added when a title exists, so text-only tooltips start flush
                // at the top.
                Spacer(Modifier.height(Spacing.spacing4))
            }
            text?.let {
                // The text is parsed as HTML into an AnnotatedString, so markup in it is rendered
                // as styling, not as literal tags.
                Text(
                    text = it.fromHtmlToAnnotatedString(),
                    modifier = Modifier.padding(end = contentPadding),
                    color = textColor,
                    style = getTypography().body2.withFontSize()
                )
            }
        }
        // The icon is placed at TopEnd over the Column, and the end padding above keeps the text
        // clear of it.
        if (showCloseButton) {
            GFImage(
                wrapper = R.drawable.gf_ic_tooltip_close.toImageRes(),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .safeClickable { onClose?.invoke() }
            )
        }
    }
}

/**
 * The caret modifier comes first in the chain, so it draws over the whole element, including the
 * outer paddingValues and the background the caller supplies.
 */
@Composable
private fun TooltipContentBox(
    modifier: Modifier = Modifier,
    tooltipState: TooltipState,
    caretProperties: CaretProperties,
    fingerprintCoordinates: LayoutCoordinates?,
    content: @Composable () -> Unit
) {

    val contentModifier = Modifier
        .caretModifier(
            caretProperties = caretProperties,
            anchorLayoutCoordinates = fingerprintCoordinates,
            tooltipState = tooltipState
        )
        .then(modifier)
    // Read when composing: a TopX alignment puts content above the caret spacer, a BottomX
    // alignment puts it below, and center alignments get no spacer.
    val alignment = tooltipState.currentAlignment
    Column {
        when {
            // The tooltip sits above the anchor, so the caret spacer goes under the content, where
            // the caret is drawn pointing down.
            alignment.topAlignment -> {
                Box(modifier = contentModifier) { content() }
                // The spacer is exactly caretHeight tall, and tapping it hides the tooltip as
                // well.
                Spacer(Modifier
                    .height(caretProperties.caretHeight)
                    .onSafeClick { tooltipState.hide() })
            }

            // The tooltip sits below the anchor, so the spacer comes first and the caret is drawn
            // upward into it.
            alignment.bottomAlignment -> {
                Spacer(Modifier
                    .height(caretProperties.caretHeight)
                    .onSafeClick { tooltipState.hide() })
                Box(modifier = contentModifier) { content() }
            }

            else -> Box(modifier = contentModifier) {
                content()
            }
        }
    }
}

/**
 * FullScreen receives onDismiss, and the canvas also carries the click modifier from ToolTip.
 */
@Composable
private fun TooltipDim(modifier: Modifier = Modifier, rect: Rect, onDismiss: () -> Unit) {
    FullScreen(onDismiss = onDismiss) {
        Canvas(modifier = modifier.fillMaxSize()) {
            drawDimCutout(rect)
        }
    }
}

/**
 * Builds a rounded rect with a corner radius of spacing6 around the inflated anchor bounds and
 * paints 70% black everywhere outside it.
 */
private fun DrawScope.drawDimCutout(rect: Rect) {
    val path = Path()
    path.addRoundRect(
        roundRect = RoundRect(
            rect = rect,
            cornerRadius = CornerRadius(Spacing.spacing6.toPx(), Spacing.spacing6.toPx())
        )
    )
    // Dim everything except the anchor area
    clipPath(path = path, clipOp = ClipOp.Difference) {
        drawRect(brush = SolidColor(Color.Black.copy(alpha = 0.7f)))
    }
}

/**
 * Wraps buildCaretPath in drawWithCache, so the path is rebuilt when the drawn size changes and
 * reused on plain redraws.
 */
private fun Modifier.caretModifier(
    caretProperties: CaretProperties,
    anchorLayoutCoordinates: LayoutCoordinates?,
    tooltipState: TooltipState
) = this.then(
    Modifier.drawWithCache {
        buildCaretPath(caretProperties, anchorLayoutCoordinates, tooltipState)
    }
)

/**
 * Works in the local space of the modified element. x comes from the anchor and tooltip rects, and
 * y is 0 for a bottom-aligned tooltip or the element height for a top-aligned one.
 */
private fun CacheDrawScope.buildCaretPath(
    caret: CaretProperties,
    fingerprintCoordinates: LayoutCoordinates?,
    tooltipState: TooltipState
): DrawResult {
    val caretWidth = caret.caretWidth.toPx()
    val caretHeight = caret.caretHeight.toPx()
    val path = Path()

    // With no anchor coordinates yet, no points are added to the path, so drawCaret draws only the
    // content.
    if(fingerprintCoordinates != null) {

        val fingerprintBound = fingerprintCoordinates.boundsInRoot()

        // tooltipLayoutSize is the height of tooltipState.size, and the branches below compare
        // anchorRight against it.
        val tooltipLayoutSize = tooltipState.size.height
        val tooltipAlignment = tooltipState.currentAlignment
        val tooltipAnchorRect = tooltipState.rect
        val tooltipWidth = size.width
        val tooltipHeight = size.height
        val anchorLeft = tooltipAnchorRect.left
        val anchorRight = tooltipAnchorRect.right
        // topLeft.x of a Rect equals its left, so tooltipRectLeft has the same value as
        // anchorLeft.
        val tooltipRectLeft = tooltipAnchorRect.topLeft.x
        val fingerprintCenterX = fingerprintBound.topLeft.x


        // Horizontal start of the caret so that it points at the anchor
        val caretBase = if (anchorLeft <= 0) {
            // Branch when the rect starts at or left of 0. For example, anchor x 40 and caret
            // width 16 give a base of 40 - 8 = 32.
            fingerprintCenterX - caretWidth / 2
        } else if (anchorRight <= tooltipLayoutSize) {
            // Example: tooltip width 300, anchor x 200, rect left 150, caret width 16 gives 150 +
            // 200 - 150 - 8 = 192.
            tooltipWidth / 2 + fingerprintCenterX - tooltipRectLeft - caretWidth / 2
        } else {
            // Example: anchor x 200, rect left 150, rect right 400, tooltipLayoutSize 350, caret
            // width 16 gives 50 + 50 - 8 = 92.
            fingerprintCenterX - anchorLeft + (anchorRight - tooltipLayoutSize) - caretWidth / 2
        }
        path.apply {
            val xOffset = caretBase
            val yOffset = if (tooltipAlignment.bottomAlignment) 0f else tooltipHeight

            // Only top and bottom alignments add points, so center alignments leave the path
            // without points and no caret is drawn.
            if (tooltipAlignment.bottomAlignment) {
                moveTo(x = xOffset, y = yOffset)
                // The tip goes to negative y, above the element bounds, and lands in the spacer
                // TooltipContentBox put above the content.
                lineTo(x = xOffset + caretWidth / 2, y = -caretHeight)
                lineTo(x = xOffset + caretWidth, y = yOffset)
            } else if (tooltipAlignment.topAlignment) {
                moveTo(x = xOffset, y = yOffset)
                // The tip goes below the element height, into the spacer placed under the content.
                lineTo(x = xOffset + caretWidth / 2, y = yOffset + caretHeight)
                lineTo(x = xOffset + caretWidth, y = yOffset)
            }
            close()
        }
    }
    // The path is captured once per cache build and drawn after the content on every draw.
    return onDrawWithContent {
        drawCaret(
            path = path,
            caret = caret,
            drawScope = this@onDrawWithContent
        )
    }
}

private fun drawCaret(path: Path, caret: CaretProperties, drawScope: ContentDrawScope) {
    // Content is drawn first, so the caret, in the tooltip background color, paints over anything
    // it overlaps.
    drawScope.drawContent()
    if (!path.isEmpty) {
        drawScope.drawPath(
            path = path,
            color = caret.caretColor
        )
    }
}

/**
 * Matches only the three bottom row constants. CenterStart, Center and CenterEnd fall in neither
 * this nor topAlignment.
 */
val Alignment.bottomAlignment: Boolean
    get() = this == Alignment.BottomCenter || this == Alignment.BottomStart || this == Alignment.BottomEnd
val Alignment.topAlignment: Boolean
    get() = this == Alignment.TopCenter || this == Alignment.TopStart || this == Alignment.TopEnd


/**
 * Sample row that drives WithTooltip through a plain Boolean: the anchor click toggles it, and
 * onDismiss writes back the value it receives.
 */
@Composable
fun TitleRow() {
    var tooltipState by remember { mutableStateOf(false) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.weight(1f)) {
            Text(
                text = "Some Text",
                style = getTypography().subtitle1.copy(color = GFComposeColor.titleTextColor)
            )

            // With dimBackground false and no close button, the tooltip closes through the anchor
            // toggle or through onDismiss.
            WithTooltip(modifier = Modifier
                .onSafeClick { tooltipState = !tooltipState },
                visible = tooltipState,
                title = null,
                text = "Info Text",
                dimBackground = false,
                showCloseButton = false,
                onDismiss = { tooltipState = it }) {
                Icon(
                    modifier = Modifier.size(Spacing.spacing12),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_with_color),
                    contentDescription = "Info Description",
                    tint = Color.Unspecified
                )
            }
        }
        Text(text = "Hello World")
    }
}

/**
 * Sample row for ToolTip that keeps a remembered TooltipState starting at BottomCenter.
 */
@Composable
fun TitleRow2() {
    val tooltipState = remember { TooltipState(initialAlignment = Alignment.BottomCenter) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(modifier = Modifier.weight(1f)) {
            Text(
                text = "Some Text",
                style = getTypography().subtitle1.copy(color = GFComposeColor.titleTextColor)
            )

            // The click toggles the state by checking isVisible, because ToolTip itself never
            // opens the tooltip.
            ToolTip(modifier = Modifier
                .onSafeClick { if (tooltipState.isVisible) tooltipState.hide() else tooltipState.show() },
                tooltipState = tooltipState,
                title = null,
                text = "Info Text",
                dimBackground = false,
                showCloseButton = false,
                anchor = {
                    Icon(
                        modifier = Modifier
                            .size(Spacing.spacing12),
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_info_with_color),
                        contentDescription = "Info Description",
                        tint = Color.Unspecified
                    )
                }
            )
        }
        Text(text = "Hello World")
    }
}
