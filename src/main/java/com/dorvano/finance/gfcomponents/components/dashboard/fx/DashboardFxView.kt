/*
 * Renders the dashboard FX block in Compose: a header row of buy and sell labels, one row per
 * currency item, and a "show all" link. Each row shows a flag image and title, then one of three
 * right-hand variants: buy and sell amount pills, a placeholder of empty pills, or an error
 * message with a retry button. Clicks on the pills, retry and "show all" all flow into one
 * caller-supplied lambda together with a click type. The top-level view also checks whether the
 * fourth row lies below the space left above the bottom navigation and reports that through a
 * callback.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.fx

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxAmountItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxClickType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxDirectionType
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxItemViewData
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxTooltipItem
import com.dorvano.finance.gfcomponents.components.dashboard.fx.viewdata.DashboardFxViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountView
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.isInPreview
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.isEven
import com.dorvano.finance.gfcore.extensions.isOdd
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun DashboardFxNoDataButton(modifier: Modifier = Modifier) {
    // The 80 by 32 rounded, accent-bordered pill matches the size and border of the amount pill in
    // FXAmountItem, so a placeholder row lines up with a loaded row.
    Box(
        modifier = modifier
            .padding(start = Spacing.spacing8)
            .width(Spacing.spacing80)
            .height(Spacing.spacing32)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .border(Spacing.spacing1, GFComposeColor.accent, RoundedCornerShape(Spacing.spacing16))
    ) {
        // A short horizontal accent line centred in the pill stands in for a missing amount.
        Divider(
            modifier = Modifier
                .align(Alignment.Center)
                .width(Spacing.spacing10)
                .height(Spacing.spacing1),
            color = GFComposeColor.accent
        )
    }
}

@Composable
fun DashboardFxNoDataContent(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // (1..2).count() is 2, so exactly two placeholder pills are drawn, one for each of the buy
        // and sell columns.
        repeat((1..2).count()) {
            DashboardFxNoDataButton()
        }
    }
}

@Composable
fun DashboardFxTitleContent(modifier: Modifier = Modifier, data: DashboardFxItemViewData) {
    // A null titleItem, title or subTitle falls back to an empty string, so both text lines are
    // always laid out even with no data. The subtitle is capped to one line with an ellipsis so a
    // long subtitle cannot push the row taller.
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        // Title
        Text(
            text = data.titleItem?.title?.asString() ?: String.emptyString(),
            color = GFComposeColor.primaryText,
            style = typography.title.withSemiBold().withOpenSansFont()
        )
        // Subtitle
        Text(
            text = data.titleItem?.subTitle?.asString() ?: String.emptyString(),
            color = GFComposeColor.secondaryText,
            style = typography.subtitle.withSemiBold().withOpenSansFont(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * # DashboardFxView
 * Single Functional UI View which represent the FX info on the Dashboard.
 *
 * Usage:
 *  DashboardFxView(viewData = it, showScrollButton = true, onItemClick = { item, type -> }, showScrollButtonCallback = { })
 *
 * @param viewData holds the list of [DashboardFxItemViewData] in [DashboardFxViewData.list]
 * @param modifier representing passing modifier implementation to layout
 * @param showScrollButton enables tracking the position of the fourth item for [showScrollButtonCallback]
 * @param onItemClick lambda that accepts 2 values, first value is clicked [DashboardFxItemViewData] and is optional.
 * Second value represents [DashboardFxClickType] (Buy/Sell/Retry/Show all)
 * @param showScrollButtonCallback receives whether the tracked item lies below the visible area
 *
 */
@Composable
fun DashboardFxView(
    modifier: Modifier = Modifier,
    viewData: DashboardFxViewData,
    showScrollButton: Boolean?,
    showIcon: Boolean = true,
    onItemClick: ((DashboardFxItemViewData?, DashboardFxClickType) -> Unit)? = null,
    showScrollButtonCallback: (isVisible: Boolean) -> Unit,
) {
    // The next lines estimate, in pixels, the lowest window y a row can reach before it counts as
    // hidden. Example: a screen 800dp high, a 56dp bottom navigation and a 24dp navigation bar
    // inset give 768dp. Subtracting 8dp gives 760dp, which is 1520px at density 2.
    val screenHeightDp = LocalConfiguration.current.screenHeightDp.dp
    val bottomNavigationHeight = dimensionResource(R.dimen.bottom_navigation_view_height)
    val windowInsetBottomPadding = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
    val availableBottomSheetHeight = (screenHeightDp - bottomNavigationHeight) + windowInsetBottomPadding
    val availableBottomSheetPx = availableBottomSheetHeight - Spacing.spacing8
    // The value is rounded to whole pixels here so that it can be compared directly with
    // positionInWindow().y, which is in pixels.
    val availableBottomSheetInt = with(LocalDensity.current) { availableBottomSheetPx.roundToPx() }

    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        DashboardFxViewTitles(modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .background(color = GFComposeColor.surface))
        // A null list draws no rows, but the header and the "show all" link are still shown.
        viewData.list?.forEachIndexed { index, dashboardFxItemViewData ->
            val rowBackgroundColor = if (index.isOdd) GFComposeColor.surfaceAlt else GFComposeColor.surface
            // Odd indices get the alternate background, which gives a striped look. An
            // even-indexed row that has a tooltip gets no bottom padding, so its InfoBubble sits
            // right under it. For example, index 0 with a tooltip gets 0dp, while index 1 with a
            // tooltip still gets 16dp.
            val itemBottomPadding = if (index.isEven && dashboardFxItemViewData.infoTooltip != null)
                Spacing.spacing0 else Spacing.spacing16

            // Only the fourth row (index 3) is observed, and only when showScrollButton is true; a
            // null value counts as false. With fewer than four items the callback is never
            // invoked.
            val positionObserver = if (index == 3 && showScrollButton.orFalse()) {

                // onGloballyPositioned runs again whenever the row's layout position changes, for
                // example while scrolling, so the callback can fire many times. It receives true
                // when the row's top y is at or below the pixel limit above, for example when y ≥
                // 1520 in the earlier example.
                Modifier.onGloballyPositioned { coordinates ->
                    val scrollButtonY = coordinates.positionInWindow().y
                    showScrollButtonCallback(!(scrollButtonY < availableBottomSheetInt))
                }
            } else Modifier
            // Modifier order matters here. The clip comes before the background, so the background
            // takes the rounded shape. The paddings come after the background, so they sit inside
            // the coloured area. The position observer is added last, so it reports the padded
            // row's coordinates.
            DashboardFxItemView(modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing16))
                .background(rowBackgroundColor)
                .padding(horizontal = Spacing.spacing8)
                .padding(top = Spacing.spacing16)
                .padding(bottom = itemBottomPadding)
                .then(positionObserver),
                item = dashboardFxItemViewData,
                isBold = viewData.animated,
                showNoData = viewData.wsEnable,
                showIcon = showIcon,
                onItemClick = onItemClick
            )
        }

        // The "show all" link is centred under the rows and always rendered, whatever the list
        // holds.
        ShowAllTextView(modifier = Modifier
            .wrapContentHeight()
            .padding(top = Spacing.spacing8)
            .padding(horizontal = Spacing.spacing16)
            .align(Alignment.CenterHorizontally),
            onClick = onItemClick
        )
    }
}



/**
 * The header mirrors the amount column layout. The weighted Spacer pushes the labels to the right
 * edge. The buy label is 80 wide with 8 end padding and the sell label is 80 wide, matching two
 * 80-wide pills spaced 8 apart in DashboardFxAmountContent.
 */
@Composable
fun DashboardFxViewTitles(modifier: Modifier = Modifier) {
    Row(modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically) {
        Spacer(modifier = Modifier
            .weight(1f)
            .padding(horizontal = Spacing.spacing8))
        Row(horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
            // In a Compose preview a literal string is shown instead of the localised resource
            // lookup, so the preview renders without the localisation source.
            Text(
                text = if (isInPreview()) "al" else stringLocalise("GF_LOGIN_DASH_FX_BUY"),
                modifier = Modifier
                    .padding(end = Spacing.spacing8)
                    .width(Spacing.spacing80),
                textAlign = TextAlign.Center,
                style = typography.body.asBold().withOpenSansFont().copy(color = GFComposeColor.buyText)
            )
            // The sell label is styled the same way as the buy label, with the same colour.
            Text(
                text = if (isInPreview()) "sat" else stringLocalise("GF_LOGIN_DASH_FX_SELL"),
                modifier = Modifier.width(Spacing.spacing80),
                textAlign = TextAlign.Center,
                style = typography.body.asBold().withOpenSansFont().copy(color = GFComposeColor.buyText)
            )
        }
    }
}

/**
 * The caller's modifier is chained after the fixed size, clip and border. A clickable passed in
 * from DashboardFxAmountContent therefore acts within the rounded 80 by 32 pill.
 */
@Composable
fun FXAmountItem(
    modifier: Modifier = Modifier,
    item: DashboardFxAmountItem?,
    isBold: Boolean,
    showIcon: Boolean = true,
) {

    val amountViewData = item?.amount
    Row(
        modifier = Modifier
            .width(Spacing.spacing80)
            .height(Spacing.spacing32)
            .clip(RoundedCornerShape(Spacing.spacing16))
            .border(Spacing.spacing1, GFComposeColor.accent, RoundedCornerShape(Spacing.spacing16))
            .then(modifier),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // If the item or its amount is null, the pill is drawn empty, with only its border.
        if (item != null && amountViewData != null) {
            // With showIcon the direction is shown as a drawable chosen by
            // DashboardFxDirectionType.iconRes. Otherwise the direction's text is shown, and
            // AnimatedContent animates between values whenever directionType changes.
            if (showIcon) {
                Image(painter = painterResource(id = DashboardFxDirectionType.iconRes(item.directionType)), contentDescription = null)
            } else {
                AnimatedContent(
                    targetState = item.directionType,
                    label = String.emptyString(),
                    modifier = Modifier.padding(end = Spacing.spacing4),
                ) { directionType ->
                    Text(
                        text = directionType.direction,
                        style = typography.body.withOpenSansFont().copy(color = GFComposeColor.primaryText)
                    )
                }
            }

            // Both branches render the same GFAmountView call, so isBold does not change the
            // output here.
            if (isBold) {
                GFAmountView(viewData = amountViewData)
            } else {
                GFAmountView(viewData = amountViewData)
            }
        }
    }
}

/**
 * The bubble is a small triangle drawn on a Canvas above a rounded Card. The Card is pushed down
 * by 12dp, the same height as the triangle, so the arrow's base meets the card's top edge.
 */
@Composable
fun InfoBubble(modifier: Modifier = Modifier, infoTooltip: DashboardFxTooltipItem) {
    // The Path is remembered across recompositions and built only once, on the first draw when it
    // is still empty; later draws reuse it.
    val path = remember { Path() }
    Box(
        modifier = modifier
    ) {
        // Canvas - Bubble Arrow
        Canvas(
            modifier = Modifier
                .width(Spacing.spacing24)
                .height(Spacing.spacing12)
                .offset(Spacing.spacing24)
        ) {
            // The triangle goes from the bottom-left to the top-centre to the bottom-right, with
            // the point facing up toward the row above.
            if (path.isEmpty) {
                path.moveTo(0f, size.height)
                path.lineTo(size.width / 2, 0f)
                path.lineTo(size.width, size.height)
                path.close()
            }
            // A null backgroundColor falls back to the default card colour. The same fallback is
            // used for the Card, so the arrow and the body always share one colour.
            drawPath(path = path, color = infoTooltip.backgroundColor ?: GFComposeColor.defaultCard)
        }

        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing12),
            shape = RoundedCornerShape(Spacing.spacing12),
            elevation = Spacing.spacing0,
            backgroundColor = infoTooltip.backgroundColor ?: GFComposeColor.defaultCard
        ) {
            // The tooltip text is rendered as HTML. A null textColor falls back to the primary
            // text colour.
            GFHtmlText(
                modifier = Modifier
                    .padding(Spacing.spacing16),
                text = infoTooltip.text,
                textStyle = typography.body
                    .withOpenSansFont()
                    .copy(color = infoTooltip.textColor ?: GFComposeColor.primaryText)
            )
        }
    }
}

@Composable
fun ShowAllTextView(
    modifier: Modifier = Modifier,
    onClick: ((DashboardFxItemViewData?, DashboardFxClickType) -> Unit)? = null
) {
    // A click reports a null item together with SHOW_ALL, because this link is not tied to any
    // row.
    Text(text = if (isInPreview()) "t\u00fcm\u00fcn\u00fc g\u00f6r" else stringLocalise("GF_LOGIN_DASH_FX_SHOWALL"), modifier = modifier.onSafeClick {
        onClick?.invoke(null, DashboardFxClickType.SHOW_ALL)
    }, style = typography.body.asBold().withOpenSansFont()
        .copy(color = GFComposeColor.accent, textDecoration = TextDecoration.Underline, textAlign = TextAlign.Center))
}

@Composable
fun DashboardFxAmountContent(
    modifier: Modifier = Modifier,
    data: DashboardFxItemViewData,
    isBold: Boolean,
    showIcon: Boolean = true,
    onClick: ((DashboardFxItemViewData?, DashboardFxClickType) -> Unit)? = null
) {
    // spacedBy with Alignment.End packs the two pills against the right edge with 8dp between
    // them. Buy comes first and sell second, matching the header label order.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacing8, Alignment.End),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each pill carries its own click handler and sends the whole row data with BUY or SELL,
        // so the receiver knows both the currency and the side.
        FXAmountItem(
            modifier = Modifier.safeClickable {
                onClick?.invoke(data, DashboardFxClickType.BUY)
            },
            item = data.buyAmount,
            isBold = isBold,
            showIcon = showIcon
        )
        FXAmountItem(modifier = Modifier.safeClickable {
            onClick?.invoke(data, DashboardFxClickType.SELL)
        }, item = data.sellAmount, isBold = isBold, showIcon = showIcon)
    }
}

@Composable
fun DashboardFxErrorContent(
    modifier: Modifier = Modifier,
    data: DashboardFxItemViewData,
    onRetry: ((DashboardFxItemViewData?, DashboardFxClickType) -> Unit)? = null
) {
    // The retry button sends the row data with RETRY, so the caller can reload just that item.
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Text(text = if (isInPreview()) "Bir hata olu\u015ftu." else stringLocalise("GF_LOGIN_DASH_FX_SERVICE_ERROR_TEXT"),
            textAlign = TextAlign.End,
            modifier = Modifier.padding(horizontal = Spacing.spacing8),
            style = typography.body.withSemiBold().copy(color = GFComposeColor.primaryText))

        // The modifier order is padding, then size, then clip, then background, then click. This
        // makes the 32dp button rounded and coloured, with the clickable area limited to the
        // clipped shape.
        Box(
            modifier = Modifier
                .padding(end = Spacing.spacing16)
                .size(Spacing.spacing32)
                .clip(shapes.medium)
                .background(GFComposeColor.accent)
                .safeClickable { onRetry?.invoke(data, DashboardFxClickType.RETRY) }
        ) {
            // The repeat icon is tinted with the surface colour so that it contrasts with the
            // accent background behind it.
            GFImage(
                modifier = Modifier
                    .size(Spacing.spacing24)
                    .align(Alignment.Center),
                resource = R.drawable.gf_ic_repeat.toImageRes(),
                colorFilter = ColorFilter.tint(color = GFComposeColor.surface)
            )
        }
    }
}

/**
 * Each row has a left group holding a flag image with a placeholder and the title text, which
 * takes the remaining width. On the right is a box whose content depends on the row's state. The
 * flag image comes from item.title, while the text comes from item.titleItem.
 */
@Composable
fun DashboardFxItemView(
    modifier: Modifier = Modifier,
    item: DashboardFxItemViewData,
    isBold: Boolean,
    showNoData: Boolean,
    showIcon: Boolean = true,
    onItemClick: ((DashboardFxItemViewData?, DashboardFxClickType) -> Unit)? = null
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.spacing8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing8),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                modifier = Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GFImage(
                    modifier = Modifier
                        .width(Spacing.spacing34)
                        .height(Spacing.spacing24)
                        .clip(RoundedCornerShape(Spacing.spacing8)),
                    resource = item.title?.image,
                    placeHolderResource = R.drawable.gf_ic_fx_placeholder_mock,
                )
                DashboardFxTitleContent(modifier = Modifier.padding(start = Spacing.spacing4), data = item)
            }


            Box(
                modifier = Modifier.padding(start = Spacing.spacing4),
                contentAlignment = Alignment.Center
            ) {
                // Only an explicit hasError of false shows the amounts; a null or true value goes
                // to the else branch. There, showNoData (the view data's wsEnable) picks the empty
                // placeholder pills over the error-and-retry content.
                if (item.hasError == false) {
                    DashboardFxAmountContent(
                        data = item, isBold = isBold,
                        showIcon = showIcon,
                        onClick = onItemClick
                    )
                } else {
                    if (showNoData)
                        DashboardFxNoDataContent()
                    else {
                        DashboardFxErrorContent(
                            data = item,
                            onRetry = onItemClick
                        )
                    }
                }
            }
        }
    }
    // The bubble is emitted after the Column, not inside it. It therefore becomes a sibling in the
    // caller's layout, the outer Column of DashboardFxView, and does not receive the row's clip,
    // background or padding. It is drawn only when infoTooltip is non-null.
    item.infoTooltip?.let {
        InfoBubble(
            modifier = Modifier
                .padding(top = Spacing.spacing2, bottom = Spacing.spacing12),
            infoTooltip = it
        )
    }
}
