/*
 * Renders a message box: an outer layout sizes itself to the message content and stretches an
 * optional background image behind it, while an inner layout stacks toolbar, message and buttons.
 * MessageBoxMessageView builds the outer modifier chain, capping the height of full-screen boxes
 * through measureWrapped, then hands the MessageBox to Content. Children are matched to their
 * slots by layoutId strings, so the id set on each child must equal the one the measure policies
 * look up. Height and overlap choices come from messageBox.uiOptions: fullScreen,
 * toolbarOverContent and the height scale factors.
 */
package com.dorvano.finance.gfbase.ui.messagebox.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.layoutId
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxButtons
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxContent
import com.dorvano.finance.gfbase.ui.messagebox.component.MessageBoxToolbar
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper

/**
 * The caller's modifier is appended after the size and background modifiers, so padding passed in
 * lands inside the coloured background rather than around it.
 */
@Composable
fun MessageBoxMessageView(
    modifier: Modifier = Modifier,
    messageBox: MessageBox,
    onAction: ((MessageBoxAction) -> Unit)?,
    withScrollable: Boolean = false,
    percentScreenHeight: Double = 1.0,
    onClose: () -> Unit = { }
) {
    // screen height in dp, used as the height limit when the parent gives none
    val screenHeight = LocalConfiguration.current.screenHeightDp

    MatchDimensionsLayout(
        modifier = Modifier
            .then(if (messageBox.uiOptions.fullScreen) {
                // Fallback height cap for full-screen boxes, used only when the parent leaves
                // height unbounded; for example, an 800dp screen with percentScreenHeight 0.5
                // gives a 400dp cap.
                val routineHeight = (screenHeight * percentScreenHeight).toFloat().dp
                // fillMaxHeight already fixes the height under a bounded parent, so the layout
                // step that follows only changes the result when the incoming height is unbounded.
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(messageBox.uiOptions.maxHeightScaleFactor)
                    .layout { measurable, constraints ->
                        measureWrapped(
                            highestHeight = routineHeight,
                            scope = this,
                            measurable = measurable,
                            constraints = constraints
                        )
                    }
            } else Modifier.fillMaxWidth())
            .background(
                color = messageBox.backgroundColor
            ).then(modifier)
    ) {
        // The image takes no part in sizing: MatchDimensionsMeasurePolicy forces it to the
        // content's measured size and crops it to fit.
        messageBox.backgroundImage?.let { image ->
            GFImage(
                wrapper = image,
                contentScale = ContentScale.Crop,
                modifier = Modifier.layoutId("background")
            )
        }
        Content(
            // its placed second, because of that modifiers should be defined according to it for safety
            modifier = (
                if (messageBox.uiOptions.fullScreen) Modifier.fillMaxSize()
                else Modifier.fillMaxWidth()
                ).layoutId("content"),
            messageBox = messageBox,
            onAction = onAction,
            withScrollable = withScrollable,
            onClose = onClose
        )
    }
}

/**
 * Wraps Layout with the shared MatchDimensionsMeasurePolicy, which reads only the children tagged
 * "background" and "content".
 */
@Composable
private fun MatchDimensionsLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Layout(
        modifier = modifier,
        measurePolicy = MatchDimensionsMeasurePolicy.instance,
        content = content
    )
}
/**
 * Adds optional scrolling around MessageBoxContentLayout and fills its three slots: "toolbar",
 * "message_content" and "buttons".
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    messageBox: MessageBox,
    onAction: ((MessageBoxAction) -> Unit)?,
    withScrollable: Boolean = false,
    onClose: () -> Unit = { }
) {
    MessageBoxContentLayout(
        modifier = modifier
            .then(
                if (withScrollable) {
                    // A vertical scroll hands the inner layout an unbounded max height, which
                    // sends MessageBoxContentLayout into its minHeight-based branches.
                    Modifier.verticalScroll(rememberScrollState())
                } else Modifier
            ),
        messageBox = messageBox
    ) {
        // The toolbar's click is wired to onClose, not to onAction.
        MessageBoxToolbar(
            messageBox = messageBox,
            modifier = Modifier
                .layoutId("toolbar")
                .fillMaxWidth(),
            onClick = onClose
        )

        MessageBoxContent(
            modifier = Modifier
                .layoutId("message_content")
                .fillMaxWidth(),
            uiOptions = messageBox.uiOptions,
            subTitle = messageBox.subTitle?.asString(),
            message = messageBox.message?.asString(),
            image = messageBox.image,
            placeholder = messageBox.lottieIteration,
            debugMessage = messageBox.debugMessage
        )

        // A null or empty action list both fall through to the Spacer, which keeps the "buttons"
        // slot filled so the gap below the message is still reserved.
        messageBox.dynamicActions?.takeIf { it.isNotEmpty() }?.let { dynamicActions ->
            MessageBoxButtons(
                dynamicButtons = dynamicActions,
                modifier = Modifier
                    .layoutId("buttons")
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.spacing16,
                        end = Spacing.spacing16,
                        top = messageBox.uiOptions.messageToButtonPadding,
                        bottom = Spacing.spacing16
                    ),
                onClick = onAction
            )
        } ?: Spacer(
            modifier = Modifier
                .layoutId("buttons")
                .height(messageBox.uiOptions.messageToButtonPadding)
        )
    }
}


/**
 * Places the toolbar at the top, the message below it (or under it when overlapping) and the
 * buttons against the bottom edge, choosing the overall height from uiOptions and the incoming
 * constraints.
 */
@Composable
private fun MessageBoxContentLayout(
    modifier: Modifier = Modifier,
    messageBox: MessageBox,
    content: @Composable () -> Unit,
) {
    Layout(
        modifier = modifier,
        measurePolicy = remember {
            MeasurePolicy { measurables, constraints ->
                val minConstraints = constraints.copy(minWidth = 0, minHeight = 0)
                // Each slot takes the first child with a matching id; a missing child stays null
                // and counts as zero height below.
                val toolbarPlaceable =
                    measurables.firstOrNull { it.layoutId == "toolbar" }?.measure(minConstraints)
                val contentPlaceable =
                    measurables.firstOrNull { it.layoutId == "message_content" }?.measure(minConstraints)
                val buttonsPlaceable =
                    measurables.firstOrNull { it.layoutId == "buttons" }?.measure(minConstraints)

                // Sum of the stacked children; the toolbar is left out when toolbarOverContent is
                // set, since it then overlaps the message instead of adding height.
                val desiredHeight =
                    (if (!messageBox.uiOptions.toolbarOverContent) toolbarPlaceable?.let { it.height } ?: 0 else 0) +
                        (contentPlaceable?.height ?: 0) + (buttonsPlaceable?.height ?: 0)
                // Full-screen boxes take the whole bounded height, so the buttons end up pinned to
                // the bottom with empty space above them.
                val lastLayoutHeight = if (messageBox.uiOptions.fullScreen && constraints.hasBoundedHeight) {
                    constraints.maxHeight
                } else if (messageBox.uiOptions.fullScreen) {
                    if (constraints.minHeight > 0) {
                        // With an unbounded height but a minHeight set, for example under a
                        // scroll, a full-screen box uses the smaller of its own height and
                        // minHeight.
                        minOf(desiredHeight, constraints.minHeight)
                    } else desiredHeight
                } else if (constraints.hasBoundedHeight) {
                    // Example: maxHeight 1000, minHeightScaleFactor 0.4 and desiredHeight 300 give
                    // 400; desiredHeight 1200 gives 1000. The factor must not exceed 1, since
                    // coerceIn rejects a minimum above the maximum.
                    desiredHeight.coerceIn(
                        minimumValue = (constraints.maxHeight * messageBox.uiOptions.minHeightScaleFactor).toInt(),
                        maximumValue = constraints.maxHeight
                    )
                } else if (constraints.minHeight > 0) {
                    // Same clamping as above, with minHeight as the ceiling when the height is
                    // unbounded.
                    desiredHeight.coerceIn(
                        minimumValue = (constraints.minHeight * messageBox.uiOptions.minHeightScaleFactor).toInt(),
                        maximumValue = constraints.minHeight
                    )
                } else desiredHeight
                // content starts below the toolbar unless the toolbar is drawn over it
                val toolbarHeight = if (!messageBox.uiOptions.toolbarOverContent || messageBox.image.isEmptyWrapper) {
                    // The toolbar overlaps the message only when toolbarOverContent is set and the
                    // message has an image.
                    toolbarPlaceable?.let { it.height } ?: 0
                } else 0

                // Width comes from minWidth, which the fillMaxWidth or fillMaxSize passed in from
                // MessageBoxMessageView raises to the full width whenever the incoming width is
                // bounded.
                layout(width = constraints.minWidth, height = lastLayoutHeight) {
                    // Placement order sets the drawing order: the toolbar is placed after the
                    // content, so it draws on top of it wherever they overlap.
                    contentPlaceable?.placeRelative(x = 0, y = toolbarHeight)
                    toolbarPlaceable?.placeRelative(x = 0, y = 0)
                    // Buttons are bottom-aligned; if lastLayoutHeight is less than desiredHeight,
                    // they overlap the message.
                    buttonsPlaceable?.placeRelative(x = 0, y = lastLayoutHeight - (buttonsPlaceable?.height ?: 0))
                }
            }
        },
        content = content
    )
}

/**
 * Measures the full-screen outer box with a height ceiling and reports the child's own size, so
 * content shorter than the ceiling keeps the box short.
 */
private fun measureWrapped(
    highestHeight: Dp,
    scope: MeasureScope,
    measurable: Measurable,
    constraints: Constraints
): MeasureResult {
    // Resolve the height limit: the bounded max height if there is one, else an already
    // specified minHeight, or default to highestHeight (usually the height of the device's screen).
    val minHeight = if (constraints.hasBoundedHeight) {
        // A bounded parent wins; the ceiling equals its max height.
        constraints.maxHeight
    } else if (constraints.minHeight != 0) {
        // Height is unbounded, so an existing minHeight becomes the ceiling; this keeps maxHeight
        // at or above minHeight in the copied constraints.
        constraints.minHeight
    } else with(scope) { highestHeight.roundToPx() }


    // Only maxHeight is replaced; the width bounds and minHeight pass through unchanged.
    val placeable = measurable.measure(
        constraints.copy(
            maxHeight = minHeight
        )
    )

    return scope.layout(placeable.width, placeable.height) {
        placeable.placeRelative(0, 0)
    }

}

/**
 * Sizes the layout to the "content" child and stretches the "background" child to exactly that
 * size; it keeps no state, so one instance serves every call.
 */
private class MatchDimensionsMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Minimums are dropped so the content reports its natural size instead of being stretched
        // by the parent.
        val contentPlaceable = measurables
            .firstOrNull { it.layoutId == "content" }
            ?.measure(constraints.copy(minWidth = 0, minHeight = 0))

        // Measured second because its fixed size depends on the content's result; with no content
        // it is measured at 0 by 0.
        val backgroundPlaceable = measurables
            .firstOrNull { it.layoutId == "background" }
            ?.measure(
                Constraints.fixed(
                    width = contentPlaceable?.width ?: 0,
                    height = contentPlaceable?.height ?: 0
                )
            )
        // The layout takes the content's size, or 0 by 0 when there is no "content" child.
        return layout(contentPlaceable?.width ?: 0, contentPlaceable?.height ?: 0) {
            placeBackgroundAndContent(
                backgroundPlaceable = backgroundPlaceable,
                contentPlaceable = contentPlaceable,
                placeableScope = this
            )
        }
    }

    /**
     * Places the background before the content, so the content draws over the image; both sit at
     * the origin.
     */
    private fun placeBackgroundAndContent(
        backgroundPlaceable: Placeable?,
        contentPlaceable: Placeable?,
        placeableScope: Placeable.PlacementScope
    ) {
        backgroundPlaceable?.let { placeable ->
            with(placeableScope) { placeable.placeRelative(0, 0) }
        }
        contentPlaceable?.let { placeable ->
            with(placeableScope) { placeable.placeRelative(0, 0) }
        }
    }

    /**
     * A single shared policy, so MatchDimensionsLayout passes the same object on every
     * recomposition.
     */
    companion object {
        val instance = MatchDimensionsMeasurePolicy()
    }
}

/**
 * MessageBoxMessageView with its default layout, under the name the screens call.
 */
@Composable
fun messageBoxMessageView(
    modifier: Modifier = Modifier,
    messageBox: MessageBox,
    onAction: ((MessageBoxAction) -> Unit)?,
    onDismiss: () -> Unit = { }
) = MessageBoxMessageView(modifier = modifier, messageBox = messageBox, onAction = onAction, onClose = onDismiss)
