/*
 * Draws one card-transaction row in Compose: a bordered date badge on the left, then a title with
 * its amount, an optional line with a subtitle and a second amount, and an optional right-aligned
 * row of action buttons. renderTransactionItem is the entry point. It calls renderCardDate, calls
 * renderCardAmount only when the second amount exists, and calls renderActionButton once per
 * action. Every value comes from GFCardTransactionItemData and nothing is remembered between
 * recompositions. Taps leave through the onClick and onAction callbacks, and the provision flag
 * switches the title and main amount to the provision color.
 */
package com.dorvano.finance.gfcomponents.components.gfcardtransactionitem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewColored
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

/**
 * Shows month over day inside a fixed 48-unit square, so the badge keeps its size whatever the
 * text. A null month or day is drawn as empty text rather than dropped, which keeps both lines in
 * place.
 */
@Composable
fun renderCardDate(
    month: String?,
    day: String?
) {
    // Zero elevation plus a 1-unit outline border gives a flat outlined badge instead of a raised
    // card.
    Card(
        modifier = Modifier
            .size(Spacing.spacing48),
        shape = RoundedCornerShape(Spacing.spacing8),
        elevation = Spacing.spacing0,
        border = BorderStroke(Spacing.spacing1, GFComposeColor.outline)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = Spacing.spacing4, vertical = Spacing.spacing6),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // softWrap false with maxLines 1 keeps a long month name on a single line, so it
            // cannot grow the badge vertically.
            Text(
                text = month ?: "",
                modifier = Modifier.widthIn(min = Spacing.spacing48),
                color = GFComposeColor.highlightText,
                textAlign = TextAlign.Center,
                softWrap = false,
                maxLines = 1,
                style = typography.dateMonth().withSemiBold
            )

            Text(
                text = day ?: "",
                color = GFComposeColor.primaryText,
                textAlign = TextAlign.Center,
                softWrap = false,
                maxLines = 1,
                style = typography.dateDay()
            )

        }

    }

}

/**
 * Draws a small fixed CDN icon followed by the data's second amount, in secondary color and bold.
 * The icon path is a constant, so the icon is drawn on every call.
 */
@Composable
fun renderCardAmount(data: GFCardTransactionItemData) {
    var image = "/statics/cards/card_dashboard/getir-money-icon.png"
    val imageWrapper = ImageWrapper.Image.Cdn(image.normalizeImageCdn())
    // The icon's content description is the nested amount text, or an empty string when the second
    // amount or its amount field is null.
    val imageAlt = data.getirMoney?.amount?.amount ?: ""
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        GFImage(
            modifier = Modifier
                .padding(end = Spacing.spacing4)
                .size(Spacing.spacing16),
            wrapper = imageWrapper,
            contentDescription = imageAlt
        )
        // The amount is drawn only when non-null. The only caller already checks this, so the icon
        // never appears alone from that path.
        data.getirMoney?.let {
            GFAmountViewColored(
                modifier = Modifier,
                data = it,
                color = GFComposeColor.secondaryText,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Lays out the whole row; the caller's modifier is applied first, before full width and the click
 * handler. Passing null for onClick or onAction makes the matching taps do nothing.
 */
@Composable
fun renderTransactionItem(
    modifier: Modifier = Modifier,
    data: GFCardTransactionItemData,
    onClick: (() -> Unit)? = null,
    onAction: ((GFCArdTransactionItemAction) -> Unit)? = null
) {
    // A null provision counts as false, so the default primary text color is used.
    var green = data.provision ?: false
    Column(
        modifier = modifier
            .fillMaxWidth()
            .onSafeClick {
                onClick?.invoke()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row {
            // The date badge sits first in the row; the text column after it has the same 48-unit
            // height, so both line up.
            renderCardDate(
                month = data.month,
                day = data.day
            )
            //content
            Column(
                modifier = Modifier
                    .height(Spacing.spacing48)
                    .padding(start = Spacing.spacing8),
                verticalArrangement = Arrangement.Center
            ) {
                Row {
                    // weight(1f) gives the title all width the amount does not need. A long title
                    // is cut with an ellipsis instead of pushing the amount out of view.
                    Text(
                        text = (data.title ?: "").trim(),
                        modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                        color = if (green) GFComposeColor.provisionText else GFComposeColor.primaryText,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = typography.itemTitle
                    )
                    // With no transaction amount the title keeps the whole line, because the
                    // weighted text fills the space.
                    data.transactionMoney?.let {
                        GFAmountViewColored(
                            modifier = Modifier
                                .padding(start = Spacing.spacing16)
                                .align(Alignment.CenterVertically),
                            color = if (green) GFComposeColor.provisionText else GFComposeColor.primaryText,
                            data = it,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }

                // The second line appears only if the subtitle is non-empty or a second amount
                // exists. For example, an empty subtitle with an amount set uses End, so the
                // amount alone sits at the right. Both present uses SpaceBetween, putting the
                // subtitle left and the amount right.
                if (data.subTitle?.isNotEmpty() == true || data.getirMoney != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (data.subTitle?.isNotEmpty() == true) {
                            Arrangement.SpaceBetween
                        } else {
                            Arrangement.End
                        }
                    ) {
                        // The check is isNotEmpty, not isNotBlank, so a whitespace-only subtitle
                        // is still drawn.
                        if (data.subTitle?.isNotEmpty() == true) {
                            Text(
                                text = data.subTitle ?: "",
                                modifier = Modifier.padding(end = Spacing.spacing8),
                                color = GFComposeColor.secondaryText,
                                textAlign = TextAlign.Center,
                                overflow = TextOverflow.Ellipsis,
                                softWrap = false,
                                maxLines = 1,
                                style = typography.itemSubtitle()
                            )
                        }

                        // This guard keeps renderCardAmount, and its icon, off the screen when
                        // there is no second amount.
                        if (data.getirMoney != null) {
                            renderCardAmount(
                                data = data
                            )
                        }
                    }
                }
            }
        }
        // Copying to a local val lets the isNullOrEmpty check smart-cast actions to non-null for
        // forEach. A null or empty list draws no button row at all.
        val actions = data.actions
        if (!actions.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing4),
                horizontalArrangement = Arrangement.End
            ) {
                // Each action gets its own button, and the same onAction is handed to every one;
                // the tapped action identifies the source.
                actions.forEach { action ->
                    renderActionButton(
                        actionButton = action,
                        onActionClick = onAction
                    )
                }
            }
        }
    }

}

/**
 * Draws a pill-shaped outlined button with an optional icon and a one-line bold title.
 */
@Composable
fun renderActionButton(
    actionButton: GFCArdTransactionItemAction,
    onActionClick: ((GFCArdTransactionItemAction) -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .height(Spacing.spacing40)
            .border(
                width = Spacing.spacing2,
                color = GFComposeColor.outline,
                shape = RoundedCornerShape(Spacing.spacing24)
            )
            .clickable {
                onActionClick?.invoke(actionButton)
            }
            .padding(vertical = Spacing.spacing8)
            .padding(
                horizontal = if (actionButton.imageWrapper != null) {
                    Spacing.spacing12
                } else {
                    Spacing.spacing16
                }
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn only when imageWrapper is set, and its alt text reuses the title, or
        // empty when the title is null.
        actionButton.imageWrapper?.let {
            GFImage(
                modifier = Modifier
                    .padding(end = Spacing.spacing4)
                    .size(Spacing.spacing24),
                wrapper = it,
                alt = actionButton.title ?: "",
            )
        }
        // A null title renders as empty text, so a button with neither title nor icon still shows
        // its border.
        Text(
            text = actionButton.title ?: "",
            color = GFComposeColor.highlightText,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.body2.asBold
        )
    }
}

/**
 * The preview fills every optional field, so the subtitle, the second amount with its icon, and
 * one action button all appear together; provision false keeps the primary colors.
 */
@Preview
@Composable
fun previewTransactionItem() {
    renderTransactionItem(
        modifier = Modifier.background(GFComposeColor.background),
        data = GFCardTransactionItemData(
            month = "FEBRUARY",
            day = "25",
            title = "KONYA MERAM MIGROS KONYA TR",
            subTitle = "Taksit 3/4",
            provision = false,
            transactionMoney = GFAmountViewData(
                mainAmount = GFAmountItemViewData(
                    formattedText = "12204",
                    fontSize = 16
                ),
                fractionAmount = GFAmountItemViewData(
                    formattedText = "50",
                    fontSize = 16
                ),
                currency = GFAmountItemViewData(
                    formattedText = "₺",
                    fontSize = 16
                ),
                textColor = GFComposeColor.primaryText
            ),
            actions = listOf(
                GFCArdTransactionItemAction(
                    title = "Taksitle",
                )
            ),
            getirMoney = GFAmountViewData(
                mainAmount = GFAmountItemViewData(
                    formattedText = "14",
                    fontSize = 14
                ),
                fractionAmount = GFAmountItemViewData(
                    formattedText = "50",
                    fontSize = 14
                ),
                currency = GFAmountItemViewData(
                    formattedText = "₺",
                    fontSize = 14
                ),
                textColor = GFComposeColor.primaryText
            )
        )
    )
}
