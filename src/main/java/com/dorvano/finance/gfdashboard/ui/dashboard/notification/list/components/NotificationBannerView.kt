/*
 * Renders a notification section made of an optional header pill and a horizontally scrolling row
 * of fixed-size banner cards, each built from one GenericInfoModelViewData. NotificationBannerView
 * derives the card width from the screen width. It hands every list item, together with the single
 * shared onClick, to the private NotificationBannerItemView. That card paints its background,
 * border and optional warning stripe, then stacks the title, body and a link-style action text.
 * Only the action text is tappable, and it passes the card's whole data object back to onClick.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelButtonItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.lazylist.rememberPreFlingNestedScrollConnection
import com.dorvano.finance.gfcomponents.components.notification.NotificationBannerViewData
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

/**
 * Lays out one card as a Column meant to have a fixed height, so the weighted spacer below can
 * push the action text to the bottom. Color fields that are null fall back to theme defaults.
 */
@Composable
private fun NotificationBannerItemView(
    modifier: Modifier = Modifier,
    data: GenericInfoModelViewData,
    onClick: ((GenericInfoModelViewData) -> Unit)? = null,
) {
    // Warning cards get 4dp corners on the start side, where the stripe is drawn, and 12dp corners
    // on the end side. Other cards are rounded 12dp all round.
    val shape = remember {
        if (data.warningColor != null) {
            RoundedCornerShape(
                topStart = Spacing.spacing4,
                topEnd = Spacing.spacing12,
                bottomEnd = Spacing.spacing12,
                bottomStart = Spacing.spacing4,
            )
        } else {
            RoundedCornerShape(Spacing.spacing12)
        }
    }

    // The border stroke takes its radius from this value, not from the clip shape: 12dp for
    // warning cards and 4dp for the rest.
    val cornerRadius = remember {
        if (data.warningColor != null) {
            Spacing.spacing12
        } else {
            Spacing.spacing4
        }
    }

    Column(
        modifier = modifier
            .clip(shape = shape)
            .background(data.backgroundColor ?: GFComposeColor.bannerBackground)
            // Border around the banner, plus a colored stripe on the start edge for warnings
            .drawWithContent {
                // Children are drawn first, so the border and stripe paint over them. Because clip
                // comes earlier in the chain, the centered stroke shows only its inner half and
                // the stripe follows the clipped corners.
                drawContent()
                // The round rect spans the full card bounds, so the stroke outlines the card edge.
                drawRoundRect(
                    color = GFComposeColor.bannerBorder,
                    cornerRadius = CornerRadius(cornerRadius.toPx()),
                    style = Stroke(width = Spacing.spacing1.toPx()),
                )
                // The stripe is drawn only when warningColor is set. It starts at the top-left
                // origin, is 4dp wide and runs the full card height.
                data.warningColor?.let { color ->
                    drawRect(
                        color = color,
                        size = Size(
                            width = Spacing.spacing4.toPx(),
                            height = size.height,
                        ),
                    )
                }
            },
    ) {
        // A null title still produces an empty Text, which keeps its padding. Longer titles are
        // cut to two lines with an ellipsis.
        Text(
            text = data.title?.asString() ?: "",
            modifier = Modifier.padding(
                start = Spacing.spacing16,
                top = Spacing.spacing14,
            ),
            style = typography.body1.withSemiBold()
                .withOpenSansFont().copy(color = data.titleColor ?: GFComposeColor.titleColorDefault),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )

        // This fixed 2dp gap separates the title from the body.
        Spacer(modifier = Modifier.height(Spacing.spacing2))

        // minLines and maxLines are both 3, so the body always reserves three lines. Short text
        // leaves blank lines, which keeps the action text at the same height on every card.
        Text(
            text = data.text?.asString() ?: "",
            modifier = Modifier.padding(
                start = Spacing.spacing16,
            ),
            style = typography.caption
                .withOpenSansFont()
                .copy(color = data.textColor ?: GFComposeColor.textColorDefault),
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            minLines = 3,
        )

        // Weight only works inside ColumnScope. This spacer takes whatever height the fixed-height
        // card has left, pinning the action text just above the bottom spacer.
        Spacer(modifier = Modifier.weight(1f))

        // The label is empty when buttonModel or its label is null, but the text stays clickable.
        // A null onClick turns the tap into a no-op. The color prefers textColor, then
        // linkTextColor.
        Text(
            text = data.buttonModel?.label?.asString() ?: "",
            modifier = Modifier.padding(start = Spacing.spacing16)
                .safeClickable {
                    onClick?.invoke(data)
                },
            style = typography.caption
                .withSemiBold()
                .withOpenSansFont()
                .copy(
                    color = data.textColor ?: GFComposeColor.linkTextColor,
                    textDecoration = TextDecoration.Underline,
                ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            minLines = 1,
        )

        // This adds 16dp of bottom padding below the action text, inside the card height.
        Spacer(
            modifier = Modifier.height(Spacing.spacing16),
        )
    }
}

/**
 * Public entry point. A null header or a null list simply skips that part, and each card reports
 * clicks through the same onClick.
 */
@Composable
fun NotificationBannerView(
    modifier: Modifier = Modifier,
    viewData: NotificationBannerViewData,
    onClick: ((GenericInfoModelViewData) -> Unit)? = null,
) {
    Column(modifier = modifier) {
        // The width is read from the device configuration, not from the parent's constraints, so
        // card size ignores any narrower container. For example, a 360dp screen with a 72dp
        // spacing72 gives 288dp cards. After the 16dp padding and 8dp gap, 48dp of the next card
        // peeks in.
        val widthScreen = LocalConfiguration.current.screenWidthDp.dp
        val listWidth = widthScreen - Spacing.spacing72
        // The header's clip and background are applied after the start padding, so the pill begins
        // 16dp in. The inner padding then sits inside the colored area.
        viewData.header?.let { text ->
            Text(
                text = text.asString(),
                modifier = Modifier.padding(
                    start = Spacing.spacing16,
                )
                    .clip(shape = shapes.medium)
                    .background(GFComposeColor.headerBackground)
                    .padding(horizontal = Spacing.spacing4, vertical = Spacing.spacing2),
                color = GFComposeColor.linkTextColor,
                style = typography.body1.withCoconFont()
                    .copy(color = GFComposeColor.linkTextColor),
                textAlign = TextAlign.Start,
            )

            // This spacer is emitted only together with a header, so a missing header leaves no
            // gap above the row.
            Spacer(modifier = Modifier.height(Spacing.spacing16))
        }

        // A null list draws nothing, while an empty list draws an empty row. Every item gets the
        // same fixed height of spacing134 and the computed width.
        viewData.list?.let { list ->
            LazyRow(
                modifier = Modifier.nestedScroll(rememberPreFlingNestedScrollConnection()),
                state = rememberLazyListState(),
                contentPadding = PaddingValues(vertical = 0.dp, horizontal = Spacing.spacing16),
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8),
                content = {
                    itemsIndexed(
                        items = list,
                    ) { _, itemData ->
                        NotificationBannerItemView(
                            modifier = Modifier
                                .height(Spacing.spacing134)
                                .width(listWidth),
                            data = itemData,
                            onClick = onClick,
                        )
                    }
                },
            )
        }
    }
}

/**
 * Preview on a white background, so the cards' default background and border are visible.
 */
@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFF,
)
@Composable
fun PreviewNotificationBannerView() {
    // The sample data passes GenericInfoModelViewData arguments by position, so reordering that
    // constructor silently changes what these values bind to. The second item has a long title
    // that exercises the two-line ellipsis, and both items set only one color-like integer.
    NotificationBannerView(
        modifier = Modifier
            .fillMaxWidth(),
        viewData = NotificationBannerViewData(
            header = "#paranaiyibak".fromCharSequence(),
            list = listOf(
                GenericInfoModelViewData(
                    null,
                    null,
                    "piyasa koşulları".fromCharSequence(),
                    "günlük faizli hesaplar, piyasa koşullarına göre esnek yapıya sahiptir. faiz oranları artış dönemlerinde yükselebilir, düşüş dönemlerinde ise azalabilir.".fromCharSequence(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    GenericInfoModelButtonItem(
                        label = "devamını oku".fromCharSequence(),
                        deeplink = null,
                        icon = null,
                        isEnabled = null,
                        textColorInt = null,
                        backgroundColorInt = null,
                        name = null,
                    ),
                    null,
                    Color.White.toArgb(),
                    null,
                ),
                GenericInfoModelViewData(
                    null,
                    null,
                    "piyasa koşulları piyasa koşulları piyasa koşulları piyasa koşulları".fromCharSequence(),
                    "günlük faizli hesaplar, piyasa koşullarına göre esnek yapıya sahiptir. faiz oranları artış dönemlerinde yükselebilir, düşüş dönemlerinde ise azalabilir...".fromCharSequence(),
                    null,
                    null,
                    null,
                    null,
                    null,
                    GenericInfoModelButtonItem(
                        label = "devamını oku".fromCharSequence(),
                        deeplink = null,
                        icon = null,
                        isEnabled = null,
                        textColorInt = null,
                        backgroundColorInt = null,
                        name = null,
                    ),
                    null,
                    Color.Black.toArgb(),
                    null,
                ),
            ),
        ),
    )
}
