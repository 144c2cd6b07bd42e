/*
 * Builds a swipeable notification row in which the item content slides left over a hidden delete
 * panel. notificationItemView owns an anchored horizontal drag state and places two layers in a
 * ConstraintLayout: a delete row pinned to the end, and the content box drawn above it and shifted
 * by the drag offset. The content layer delegates to notificationItemContent, which places a
 * circular image beside notificationTextContent, while deleteAction draws the trash icon for the
 * hidden layer. Tapping the content reports the whole view data, and tapping the revealed panel
 * reports only the id.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.dorvano.finance.gfcomponents.components.notification

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.viewdivider.ViewDividerVertical
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Fills the height it is given and centers the trash icon on the surface color, so it matches
 * whatever height the caller constrains it to; notificationItemView gives it an 80 dp width.
 */
@Composable
fun deleteAction(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(GFComposeColor.surface),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GFImage(wrapper = R.drawable.gf_ic_trash_purple.toImageRes())
        }
    }
}

/**
 * The default styles give a semibold primary-colored title and a secondary-colored description,
 * both in Open Sans, and callers may override either.
 */
@Composable
fun notificationItemContent(
    modifier: Modifier = Modifier,
    viewData: ProfileNotificationItemViewData,
    isRead: Boolean,
    titleStyle: TextStyle = getTypography().body.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.textPrimary),
    descriptionStyle: TextStyle = getTypography().body.withOpenSansFont().copy(color = GFComposeColor.textSecondary)
) {
    Row(
        modifier = modifier
            .padding(
                horizontal = Spacing.spacing16,
                vertical = Spacing.spacing12
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // CenterVertically overrides the row's Top alignment for the image only, so the 48 dp
        // circle stays centered beside tall text while the text column stays top-aligned.
        GFImage(
            modifier = Modifier
                .size(Spacing.spacing48)
                .clip(CircleShape)
                .align(Alignment.CenterVertically),
            wrapper = viewData.image
        )
        Spacer(modifier = Modifier.width(Spacing.spacing16))
        // isRead is passed through unchanged and decides which text appears in the heading line.
        notificationTextContent(viewData, isRead, titleStyle, descriptionStyle)
    }
}

/**
 * The sample data is marked read, but isRead = false is passed to the view, so the preview shows
 * the title instead of the empty tag because the display follows the parameter, not
 * viewData.isRead.
 */
@Preview(showBackground = true)
@Composable
fun notificationItemPreview() {
    val data = ProfileNotificationItemViewData(
        id = String.emptyString,
        category = "MONEY_TRANSFER",
        tag = "".fromCharSequence(),
        image = R.drawable.gf_ic_shortcuts_transfer.toImageRes(),
        title = "Para Transferi \uD83D\uDCB8".fromCharSequence(),
        description = "Hesab\u0131n\u0131za <b>\u20BA10.000</b> para transferi ger\u00E7ekle\u015Ftirildi.".fromCharSequence(),
        createdDate = "2 saat \u00F6nce".fromCharSequence(),
        isRead = true
    )
    notificationItemView(viewData = data, isRead = false, onDeleteTapped = {}, onNotificationClicked = {})
}

@Composable
fun notificationItemView(
    modifier: Modifier = Modifier,
    viewData: ProfileNotificationItemViewData,
    isRead: Boolean,
    onDeleteTapped: (String) -> Unit,
    onNotificationClicked: (ProfileNotificationItemViewData) -> Unit
) {
    val density = LocalDensity.current
    // The threshold is the 2 dp divider line plus the 80 dp delete panel, converted to pixels, so
    // a full swipe uncovers the width of the action row; at density 2.0 this is 164 px.
    val dragActionThreshold = with(density) { (Spacing.spacing2 + Spacing.spacing80).toPx() }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()
    val swipableFirstStateValue = GFNotificationDragAnchors.Start
    // Remembered without keys, so the drag position survives recomposition, while the anchors and
    // velocity threshold keep the values captured at the first composition.
    val state = remember {
        // Releasing after moving more than half the distance between anchors settles on the target
        // anchor, and a fling faster than 100 dp per second, in pixels, moves to the next anchor
        // regardless of distance.
        AnchoredDraggableState(
            initialValue = swipableFirstStateValue,
            anchors = DraggableAnchors {
                // Start is the resting anchor, with an offset equal to the threshold, and End at
                // zero is the fully swiped state, so dragging left lowers the offset toward End.
                GFNotificationDragAnchors.Start at dragActionThreshold
                GFNotificationDragAnchors.End at 0f
            },
            positionalThreshold = { it * .5f },
            velocityThreshold = { with(density) { Spacing.spacing100.toPx() } },
            animationSpec = tween(),
            decayAnimationSpec = decayAnimationSpec,
        )
    }
    // Divider becomes visible as soon as the item has moved away from its resting position
    val offsetTargetValue = if (abs(state.offset) > 0.01) 1f else 0f
    val offsetValueWithAnimation by animateFloatAsState(
        targetValue = offsetTargetValue,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        label = ""
    )
    ConstraintLayout(
        modifier = modifier
    ) {
        // actionReference is composed first, so the content Box composed after it draws on top and
        // covers the panel while the row is at rest.
        val (reference, actionReference) = createRefs()
        // Linking top and bottom to the content box gives the delete panel the item's height, and
        // the end link keeps it against the parent's right edge.
        Row(
            modifier = Modifier
                .constrainAs(actionReference) {
                    top.linkTo(reference.top)
                    bottom.linkTo(reference.bottom)
                    end.linkTo(parent.end)
                    width = Dimension.wrapContent
                }
                .onSafeClick {
                    // Nothing is reported when the id is null.
                    viewData.id?.let(onDeleteTapped)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ViewDividerVertical(
                modifier = Modifier
                    .alpha(offsetValueWithAnimation)
                    .fillMaxHeight()
                    .padding(vertical = Spacing.spacing8),
                lineWidth = Spacing.spacing2,
                color = GFComposeColor.divider
            )
            deleteAction(modifier = Modifier
                .width(Spacing.spacing80)
                .fillMaxHeight())
        }
        // With a 164 px threshold, the Start offset of 164 draws the box at x = 0, and the End
        // offset of 0 shifts it to x = -164, exposing the panel; values in between slide it
        // proportionally.
        Box(
            modifier = Modifier
                .constrainAs(reference) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(reference.start)
                    width = Dimension.fillToConstraints
                }
                // The Start anchor equals the threshold, so the item rests at zero offset
                .offset { IntOffset((-dragActionThreshold + state.offset).roundToInt(), 0) }
                .anchoredDraggable(state = state, orientation = Orientation.Horizontal)
                .safeClickable {
                    // Tapping anywhere on the content reports the full view data, whichever anchor
                    // the row rests on.
                    onNotificationClicked(viewData)
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Zero elevation and a rectangular shape keep the card flat, and its opaque surface
            // background keeps the panel hidden until the box slides away.
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RectangleShape,
                backgroundColor = GFComposeColor.surface,
                elevation = Spacing.spacing0
            ) {
                notificationItemContent(modifier = Modifier, viewData = viewData, isRead = isRead)
            }
        }
    }
}

@Composable
fun notificationTextContent(
    viewData: ProfileNotificationItemViewData,
    isRead: Boolean,
    titleStyle: TextStyle,
    descriptionStyle: TextStyle
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = Spacing.spacing2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 gives the heading all width left over after the date, so the date keeps its
            // natural width at the row end. Read items show the tag and unread items show the
            // title, and a null value becomes an empty string.
            Text(
                modifier = Modifier.weight(1f),
                text = if (isRead) viewData.tag?.asString().orEmpty() else viewData.title?.asString().orEmpty(),
                style = titleStyle
            )
            // This style is built here and ignores the descriptionStyle parameter, so overriding
            // that parameter does not change the date.
            Text(
                modifier = Modifier
                    .padding(start = Spacing.spacing4),
                text = viewData.createdDate?.asString().orEmpty(),
                style = getTypography().body.withOpenSansFont().copy(color = GFComposeColor.textSecondary)
            )
        }
        // The description is handed over as HTML, so markup such as bold tags renders as
        // formatting instead of literal text.
        GFHtmlText(
            modifier = Modifier.padding(top = Spacing.spacing4),
            html = viewData.description,
            textStyle = descriptionStyle
        )
    }
}
