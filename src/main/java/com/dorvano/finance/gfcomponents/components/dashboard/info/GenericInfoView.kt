/*
 * Renders a dashboard info card: a full-width row with an optional leading calendar badge or
 * image, a column of title and body text, and an optional trailing button image or text button.
 * GenericInfoView reads everything from one GenericInfoModelViewData and falls back to a
 * GFComposeColor default for each color left null. DashboardInfoCalendarView draws the calendar
 * badge as a month header above a day cell. Card taps go to primaryListener and text-button taps
 * go to otherActionListener, and both receive the same viewData.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.info

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelCalendarItem
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.extensions.animatedBorder
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper

/**
 * Draws a small bordered calendar tile. Its outer size comes entirely from the caller's modifier;
 * GenericInfoView gives it the icon size, so the header takes a fixed height and the day fills
 * whatever is left.
 */
@Composable
fun DashboardInfoCalendarView(
    modifier: Modifier = Modifier,
    viewData: GenericInfoModelCalendarItem
) {
    // The clip and the border use the same innerPadding radius, so the header and day backgrounds
    // stay inside the rounded outline.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.innerPadding))
            .border(
                width = Spacing.borderWidth,
                color = GFComposeColor.borderColor,
                shape = RoundedCornerShape(CornerSize(Spacing.innerPadding))
            )
    ) {
        // A null month shows as empty text rather than being omitted, so the header strip keeps
        // its height and color. Only the top corners are rounded; the bottom edge meets the day
        // cell square.
        Text(
            text = viewData.month?.asString() ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .height(Spacing.calendarHeaderHeight)
                .clip(
                    shape = RoundedCornerShape(
                        topStart = Spacing.smallSpacing,
                        topEnd = Spacing.smallSpacing
                    )
                )
                .background(
                    color = viewData.backgroundColor ?: GFComposeColor.calendarHeaderBackground
                )
                .padding(top = Spacing.borderWidth),
            textAlign = TextAlign.Center,
            style = getTypography().body.withSemiBold().withOpenSansFont().copy(
                color = viewData.monthTextColor ?: GFComposeColor.accent,
                fontSize = TextSpacing.monthFontSize,
                lineHeight = TextSpacing.monthLineHeight
            )
        )
        // weight(1f) gives the day cell all the height the Column has left after the fixed-height
        // header. Padding reuses warningStripWidth as an inset, not as a strip.
        Text(
            text = viewData.day?.asString() ?: "",
            modifier = Modifier
                .fillMaxWidth()
                .weight(
                    weight = 1f
                )
                .background(
                    color = GFComposeColor.surface
                )
                .padding(Spacing.warningStripWidth),
            textAlign = TextAlign.Center,
            style = getTypography().body.withOpenSansFont().copy(
                color = viewData.dayTextColor ?: GFComposeColor.textPrimary,
                fontSize = TextSpacing.dayFontSize,
                fontWeight = FontWeight.Bold,
                lineHeight = TextSpacing.dayLineHeight
            )
        )
    }
}

/**
 * closeable chooses only which click helper handles the card tap, and animated can switch off the
 * animated border even when animationModel is set. Both listeners are optional; with none set,
 * taps do nothing.
 */
@Composable
fun GenericInfoView(
    modifier: Modifier = Modifier,
    viewData: GenericInfoModelViewData,
    closeable: Boolean = true,
    animated: Boolean = true,
    otherActionListener: ((GenericInfoModelViewData) -> Unit)? = null,
    primaryListener: ((GenericInfoModelViewData) -> Unit)? = null,
) {
    // remember has no keys, so the shape is chosen from warningColor at first composition and kept
    // across recompositions. With a warning, the start corners use the strip width and the end
    // corners use the card radius; without one, all four use the card radius.
    val shape = remember {
        when (viewData.warningColor) {
            null -> RoundedCornerShape(Spacing.cardCornerRadius)
            else -> RoundedCornerShape(
                topStart = Spacing.warningStripWidth,
                topEnd = Spacing.cardCornerRadius,
                bottomStart = Spacing.warningStripWidth,
                bottomEnd = Spacing.cardCornerRadius
            )
        }
    }

    // Used below only as the corner radius of the outline stroke. It is computed once, like shape,
    // from warningColor at first composition.
    val warningWidth = remember {
        if (viewData.warningColor != null) Spacing.cardCornerRadius else Spacing.warningStripWidth
    }

    // Modifier order matters here: the animated border comes before clip, so the card shape does
    // not clip it. Background, the drawn outline and the strip come after clip, so they are cut to
    // the shape.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                other = when {
                    // The animated border is added only when animated is true and animationModel
                    // is non-null. In every other case an empty Modifier keeps the chain
                    // unchanged.
                    !animated || viewData.animationModel == null -> Modifier
                    else -> Modifier.animatedBorder(
                        borderWidth = viewData.animationModel.borderWidth,
                        initialGradientSize = viewData.animationModel.initialGradientSize,
                        endGradientSize = viewData.animationModel.endGradientSize,
                        initialColor = viewData.animationModel.initialColor
                    )
                }
            )
            .clip(shape)
            .background(viewData.backgroundColor ?: GFComposeColor.cardBackground)
            .drawWithContent {
                // Children are drawn first, so the outline and the warning strip that follow are
                // painted on top of them.
                drawContent()
                // A stroke is centered on the bounds edge, and this draw happens inside the clip,
                // so only the inner half of borderWidth stays visible.
                drawRoundRect(
                    color = GFComposeColor.borderColor,
                    cornerRadius = CornerRadius(warningWidth.toPx()),
                    style = Stroke(width = Spacing.borderWidth.toPx())
                )

                // Warning strip along the start edge
                val warningColor = viewData.warningColor
                // Drawn after the outline, so at x = 0 the strip covers the border for the full
                // card height. Its width is warningStripWidth.
                if (warningColor != null) {
                    drawRect(
                        color = warningColor,
                        size = Size(Spacing.warningStripWidth.toPx(), size.height)
                    )
                }
            }
            .then(
                if (closeable) {
                    // Both branches forward the same viewData to primaryListener; closeable only
                    // changes which click helper wraps the card.
                    Modifier.safeClickable { primaryListener?.invoke(viewData) }
                } else {
                    Modifier.onSafeClick { primaryListener?.invoke(viewData) }
                }
            )
    ) {
        // The let block returns non-null, so run executes only when calendarModel is null. A
        // calendar therefore always wins over an image, and at most one leading visual is shown.
        // Both use the same padding and size, so they fill the same slot.
        viewData.calendarModel?.let { calendarItem ->
            DashboardInfoCalendarView(
                modifier = Modifier
                    .padding(start = Spacing.contentPadding)
                    .padding(vertical = Spacing.innerPadding)
                    .size(Spacing.iconSize)
                    .align(Alignment.CenterVertically),
                viewData = calendarItem
            )
        } ?: run {
            // The image is shown whenever it is non-null. The padding check below uses
            // isEmptyWrapper instead.
            viewData.image?.let { item ->
                GFImage(
                    modifier = Modifier
                        .padding(start = Spacing.contentPadding)
                        .padding(vertical = Spacing.innerPadding)
                        .size(Spacing.iconSize)
                        .align(Alignment.CenterVertically),
                    url = item,
                    contentDescription = null
                )
            }
        }

        // weight(1f) gives this row all the width left after the leading visual, and the texts and
        // button share it.
        Row(
            modifier = Modifier
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the text column shrink so the trailing button keeps its size and
            // long text wraps.
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = when {
                            // With a leading calendar or non-empty image, the text needs only
                            // innerPadding next to it. Otherwise the larger contentPadding
                            // separates the text from the card edge.
                            viewData.calendarModel != null ||
                                    !viewData.image.isEmptyWrapper -> Spacing.innerPadding
                            else -> Spacing.contentPadding
                        },
                        vertical = Spacing.contentPadding
                    )
                    .weight(
                        weight = 1f
                    )
            ) {
                // A null title is skipped entirely, and the body text then sits at the top of the
                // column.
                viewData.title?.let { item ->
                    GFHtmlText(
                        text = item,
                        style = getTypography().title.withSemiBold().withOpenSansFont().copy(
                            color = viewData.titleColor ?: GFComposeColor.textPrimary
                        )
                    )
                }
                // The spacer is tied to the body text, not the title, so the gap appears only when
                // text exists, even when title is null.
                viewData.text?.let { item ->
                    Spacer(
                        modifier = Modifier
                            .height(Spacing.textGap)
                    )
                    GFHtmlText(
                        text = item,
                        style = getTypography().body.withOpenSansFont().copy(
                            color = viewData.textColor ?: GFComposeColor.textSecondary
                        )
                    )
                }

            }

            // The button is shown only when isHidden is exactly false.
            if (viewData.buttonModel != null && viewData.buttonModel.isHidden == false) {
                // An image takes precedence over the text button. This branch passes no click
                // handler, so otherActionListener is wired only to the text button.
                if (!viewData.buttonModel.image.isEmptyWrapper) {
                    GFImage(
                        modifier = Modifier
                            .padding(horizontal = Spacing.contentPadding)
                            .size(size = Spacing.buttonImageSize)
                            .align(Alignment.CenterVertically),
                        url = viewData.buttonModel.image,
                        contentDescription = null
                    )
                } else {
                    // Fixed height with a minimum width: short titles still give a button of at
                    // least buttonMinWidth, and longer ones widen it. Its own safeClickable sends
                    // taps to otherActionListener.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = Spacing.contentPadding)
                            .padding(vertical = Spacing.innerPadding)
                            .height(Spacing.buttonHeight)
                            .widthIn(min = Spacing.buttonMinWidth)
                            .clip(
                                shape = RoundedCornerShape(Spacing.contentPadding)
                            )
                            .background(
                                viewData.buttonModel.backgroundColor ?: GFComposeColor.accent
                            )
                            .safeClickable { otherActionListener?.invoke(viewData) }
                    ) {
                        // A null title renders as an empty label, so the button stays visible at
                        // its minimum width. Ellipsis applies when the text runs past the space
                        // the Box gives it.
                        Text(
                            modifier = Modifier
                                .padding(
                                    horizontal = Spacing.smallSpacing
                                ).padding(
                                    vertical = Spacing.innerPadding
                                )
                                .align(Alignment.Center)
                            ,
                            text = viewData.buttonModel.title?.asString() ?: "",
                            style = getTypography().body.asBold().withOpenSansFont().copy(
                                color = viewData.buttonModel.titleTextColor ?: GFComposeColor.surface
                            ),
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }

            }
        }
    }
}
