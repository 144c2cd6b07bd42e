/*
 * Overlays a tooltip on any composable. WithTooltip lays out the caller's content in a Box,
 * records that Box's root bounds on every global positioning pass, and derives a popup offset from
 * them when the caller gives none. Once bounds are known and the tooltip is visible, it draws
 * either a dimming layer with a rounded cut-out over the anchor or an undimmed full-screen tap
 * catcher, then shows TooltipPopup holding TooltipContent. Each dismissal path, tap outside or
 * close icon, goes through dismissTooltipAction, which clears the shared visibility state before
 * notifying the caller.
 */
package com.dorvano.finance.gfcomponents.components.tooltip

import android.content.res.Configuration
import android.content.res.Resources
import android.util.TypedValue
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.fullscreen.FullScreen
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import kotlin.math.roundToInt

@Composable
private fun TooltipContent(
    text: String?,
    secondaryText: String?,
    titleColor: Color,
    subtitleColor: Color,
    hasClose: Boolean = true,
    onClose: (() -> Unit)? = null
) {
    // End padding is reserved on both text lines so they do not run under the close icon placed at
    // the top end; with no icon the text uses the full width.
    val closeButtonSpacing = if (hasClose) Spacing.spacing28 else Spacing.spacing0

    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        Column {
            text?.let {
                Text(
                    text = text,
                    modifier = Modifier.padding(
                        end = closeButtonSpacing
                    ),
                    color = titleColor,
                    style = typography.title.asBold()
                )
                // The 4dp gap follows the title only, so a tooltip with just secondary text starts
                // flush at the top.
                Spacer(Modifier.height(Spacing.spacing4))
            }

            secondaryText?.let {
                Text(
                    text = secondaryText.fromHtmlToAnnotatedString(),
                    modifier = Modifier.padding(
                        end = closeButtonSpacing
                    ),
                    color = subtitleColor,
                    style = typography.body.withSemiBold()
                )
            }
        }

        if (hasClose) {
            // Drawn over the column at the top end of the Box; with a null onClose a tap on it
            // does nothing.
            GFImage(
                Modifier
                    .align(Alignment.TopEnd)
                    .safeClickable { onClose?.invoke() },
                R.drawable.gf_ic_tooltip_close.toImageRes()
            )
        }
    }
}

/** Hides the tooltip, notifies the toggle callback and logs the dismissal. */
private fun dismissTooltipAction(
    onToggle: (visible: Boolean) -> Unit,
    visible: MutableState<Boolean>
) {
    // Local state is cleared first, so the tooltip hides even if the caller ignores onToggle and
    // keeps passing the same visible value.
    visible.value = false
    onToggle(false)
    GFLogger.baseLog(GFLogLevel.D, message = "Tooltip dismissed")
}

@Composable
private fun TooltipDim(modifier: Modifier = Modifier, rect: Rect, onClick: () -> Unit) {
    FullScreen(onClick) {
        // The Canvas fills the FullScreen layer and receives rect in root coordinates, as recorded
        // by WithTooltip from boundsInRoot; the cut-out has 6dp rounded corners so the anchor
        // stays undimmed.
        Canvas(
            modifier = modifier.fillMaxSize()
        ) {
            val path = Path().apply {
                addRoundRect(
                    RoundRect(
                        rect,
                        CornerRadius(Spacing.spacing6.toPx(), Spacing.spacing6.toPx())
                    )
                )
            }
            // Clip out the rectangle from the drawing area (like a "hole")
            clipPath(path, ClipOp.Difference) {
                // Fill the remaining area (outside rect) with semi-transparent black
                drawRect(SolidColor(Color.Black.copy(alpha = 0.7f)))
            }
        }
    }
}

@Composable
internal fun WithTooltip(
    modifier: Modifier = Modifier,
    visible: Boolean,
    text: String?,
    secondaryText: String?,
    dismissable: Boolean = true,
    tooltipPosition: EdgePosition = EdgePosition(),
    edge: AnchorEdge = AnchorEdge.Bottom,
    position: EdgePosition? = null,
    contentPadding: PaddingValues = PaddingValues(horizontal = Spacing.spacing16),
    tooltipStyle: TooltipStyle = rememberBaseTooltipStyle(),
    hasClose: Boolean = true,
    onToggle: (visible: Boolean) -> Unit = {},
    titleColor: Color = GFComposeColor.tooltipText,
    subtitleColor: Color = GFComposeColor.tooltipText,
    content: @Composable BoxScope.() -> Unit
) {
    val configuration = LocalConfiguration.current
    val density = LocalDensity.current

    // Both states are keyed on their parameters, so a new position or visible value from the
    // caller replaces the local copy. After a dismissal sets internalVisible to false, the tooltip
    // stays hidden until the caller passes a different visible value, for example false and then
    // true again.
    val internalPosition = remember(position) { mutableStateOf(position) }
    val internalVisible = remember(visible) { mutableStateOf(visible) }
    // Starts as Rect.Zero, which is empty, so nothing is drawn until the first positioning pass
    // reports non-empty bounds.
    val anchorBounds = remember { mutableStateOf(Rect.Zero) }

    // The dim tap, the tap catcher and the close icon all share this lambda.
    val onDismiss = { dismissTooltipAction(onToggle, internalVisible) }

    Box(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                updateAnchorPosition(
                    position = internalPosition,
                    configuration = configuration,
                    anchorBounds = anchorBounds,
                    coords = coordinates,
                    density = density
                )
            }
    ) {
        content()

        // Needs both the local visibility flag and a measured, non-empty anchor.
        if (internalVisible.value && !anchorBounds.value.isEmpty) {

            if (dismissable) {
                TooltipDim(
                    modifier = Modifier.onSafeClick(onDismiss),
                    rect = anchorBounds.value,
                    onClick = onDismiss
                )
            } else {
                // Without dimming, a full-size empty Box still catches taps anywhere and routes
                // them to onDismiss.
                FullScreen(onDismiss) {
                    Box(modifier = Modifier.fillMaxSize().onSafeClick(onDismiss))
                }
            }

            // Falls back to a default EdgePosition when no position is stored.
            val currentPosition = internalPosition.value ?: EdgePosition()

            // Arguments are passed by position, so their order has to match TooltipPopup's
            // parameters.
            TooltipPopup(
                edge,
                fadeIn(),
                fadeOut(),
                Modifier.padding(contentPadding),
                internalVisible.value,
                tooltipStyle,
                currentPosition,
                tooltipPosition
            ) {
                TooltipContent(
                    text = text,
                    secondaryText = secondaryText,
                    titleColor = titleColor,
                    subtitleColor = subtitleColor,
                    hasClose = hasClose,
                    onClose = onDismiss
                )
            }
        }
    }
}

// -------------------------------
// Positioning helpers
// -------------------------------

/** Stores the anchor bounds and, when no position was given, derives one from them. */
private fun updateAnchorPosition(
    position: MutableState<EdgePosition?>,
    configuration: Configuration,
    anchorBounds: MutableState<Rect>,
    coords: LayoutCoordinates,
    density: Density
) {
    // Track anchor bounds
    anchorBounds.value = coords.boundsInRoot()

    // A position is derived only while none is stored, so the first non-empty layout fixes it;
    // later passes update only anchorBounds until the caller's position changes and the remembered
    // state is recreated.
    if (position.value == null && !anchorBounds.value.isEmpty) {
        // Screen width in pixels uses the system display metrics rather than the composition's
        // density.
        val screenWidthPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            configuration.screenWidthDp.toFloat(),
            Resources.getSystem().displayMetrics
        ).roundToInt()
        // A Dp divided by the pixel width yields a Dp. For example, an anchor 120px tall at
        // density 2 is 60dp; minus 12dp gives 48dp; on a 360dp screen at system density 2, which
        // is 720px, that is about 0.067dp, converted to about 0.13px.
        val offsetDp = (with(density) { anchorBounds.value.height.toDp() } - Spacing.spacing12) / screenWidthPx
        position.value = EdgePosition(with(density) { offsetDp.toPx() })
    }
}
