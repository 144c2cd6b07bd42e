/*
 * Renders one quick-transaction row in Compose from a QuickTransactionItem. The row holds an
 * optional leading image, then a weighted middle column, then optional right-hand text and image.
 * The middle column holds the title with an optional badge, an optional bottom line and an
 * optional info box. NewView draws the badge, and the private previews render sample combinations
 * of fields. The isLoading flag adds shimmer only to the leading image and the title; every other
 * part renders the same whether loading or not.
 */
package com.dorvano.finance.gfcomponents.components.quicktransactionsview.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemView
import com.dorvano.finance.gfcomponents.components.gfinfoitem.GFInfoItemViewData
import com.dorvano.finance.gfcomponents.components.shimmer.shimmer
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.isEmptyWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Minimal case: a title with no image and no badge, using the single-line default.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewQuickTransactionItemView() {
    return QuickTransactionItemView(
        viewData = QuickTransactionItem(
            image = null,
            text = "Ayarlar".fromCharSequence(),
            deeplink = emptyList(),
            isNew = false
        ),
        modifier = Modifier
    )
}

/**
 * Fullest case: leading image, right text, badge and an unbounded title line count.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewQuickTransactionItemViewFull() {
    return QuickTransactionItemView(
        viewData = QuickTransactionItem(
            image = R.drawable.gf_ic_people.toImageRes(),
            text = "Ayarlar".fromCharSequence(),
            rightText = "Transfer".fromCharSequence(),
            deeplink = emptyList(),
            isNew = true
        ),
        modifier = Modifier,
        isSingleLineValue = false
    )
}

/**
 * Sets bottom text, info text and a right arrow image, and leaves the other fields at their
 * defaults.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewQuickTransactionItemViewWithBottomText() {
    QuickTransactionItemView(
        viewData = QuickTransactionItem(
            rightImage = R.drawable.gf_ic_right_arrow.toImageRes(),
            text = "Havale Limiti".fromCharSequence(),
            deeplink = emptyList(),
            bottomText = "₺1.000.000,00".fromCharSequence(),
            infoText = "Info Text".fromCharSequence()
        ),
        modifier = Modifier,
        isSingleLineValue = false
    )
}

/**
 * Explicitly null right image, with a badge, right text and bottom text.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun PreviewOneLineRowViewNoImage() {
    QuickTransactionItemView(
        viewData = QuickTransactionItem(
            text = "Ayarlar".fromCharSequence(),
            rightImage = null,
            rightText = "Transfer".fromCharSequence(),
            deeplink = emptyList(),
            isNew = true,
            bottomText = "Lorem Ipsum dolar sit amet".fromCharSequence()
        ),
        modifier = Modifier
    )
}

/**
 * Callers can override the title and bottom text styles. When isSingleLineValue is true the title
 * is capped at one line; when false it may wrap without limit.
 */
@Composable
fun QuickTransactionItemView(
    modifier: Modifier = Modifier,
    viewData: QuickTransactionItem,
    textStyle: TextStyle = typography.title.withSemiBold()
        .copy(color = GFComposeColor.textSecondary),
    bottomStyle: TextStyle = typography.body
        .copy(color = GFComposeColor.textSecondary),
    isSingleLineValue: Boolean = true,
    isLoading: Boolean = false
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Copying the property into a local lets the null check below smart-cast it, so it can be
        // passed as a non-null wrapper.
        val imageValue = viewData.image
        // A null image and an empty wrapper are treated alike: no image is composed and no space
        // is reserved, so the column starts at the row's start edge.
        if (imageValue != null && !imageValue.isEmptyWrapper) {
            // Modifier order matters here. Padding comes before size, so the image content is 32dp
            // and the slot is 40dp wide with the end gap. Shimmer is outermost and covers the gap
            // as well.
            GFImage(
                wrapper = imageValue,
                modifier = Modifier
                    .shimmer(isLoading)
                    .padding(end = Spacing.spacing8)
                    .size(Spacing.spacing32),
                placeholderRealRes = R.drawable.gf_ic_settings_bg_pale_purple
            )
        }
        // With weight(1f), the column is measured after the unweighted right text and right image,
        // so it takes whatever width is left and those keep their natural size.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This inner row does not fill the width, so the badge sits directly after the title
            // text instead of at the far edge.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // While loading, the title shimmers as a placeholder over its own bounds.
                Text(
                    modifier = Modifier
                        .shimmer(isLoading)
                        .padding(end = Spacing.spacing4),
                    text = viewData.text?.asString() ?: "",
                    style = textStyle,
                    maxLines = if (isSingleLineValue) 1 else Int.MAX_VALUE,
                    textAlign = TextAlign.Start,
                )
                // The badge is composed only for new items and carries its own horizontal spacing
                // on both sides.
                if (viewData.isNew) {
                    NewView(modifier = Modifier.padding(horizontal = Spacing.spacing4))
                }
            }
            // The bottom line is forced to one line with soft wrap off, so long text is cut at the
            // column edge instead of wrapping.
            viewData.bottomText?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing1),
                    text = it.asString(),
                    style = bottomStyle,
                    maxLines = 1,
                    softWrap = false,
                    textAlign = TextAlign.Start,
                )
            }
            // The outer top padding lies outside the clip. The clip to shapes.medium then bounds
            // the inner 8dp by 16dp padding and the info content.
            viewData.infoText?.let {
                GFInfoItemView(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .clip(shapes.medium)
                        .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing16),
                    data = GFInfoItemViewData(
                        text = it.asString(),
                        textStyle = typography.body.withSemiBold(),
                        textColor = GFComposeColor.textPrimary,
                    )
                )
            }
        }
        // Right text is one line without wrapping and keeps its natural width, which the weighted
        // column makes room for.
        viewData.rightText?.let {
            Text(
                modifier = Modifier.padding(start = Spacing.spacing8),
                text = it.asString(),
                style = typography.title.copy(color = GFComposeColor.textSecondary),
                maxLines = 1,
                softWrap = false,
                textAlign = TextAlign.End,
            )
        }
        // The right image is given a fixed 24dp box, and wrapContentSize lets the image inside
        // measure to its own size within that box.
        viewData.rightImage?.let {
            GFImage(modifier = Modifier
                .size(Spacing.spacing24)
                .wrapContentSize(), wrapper = it)
        }
    }
}

/**
 * Background comes before padding, so the rounded surface spans the padded area around the
 * localised label.
 */
@Composable
fun NewView(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .background(
                color = GFComposeColor.surface,
                shape = RoundedCornerShape(Spacing.spacing6)
            )
            .padding(horizontal = Spacing.spacing8, vertical = Spacing.spacing6),
        text = stringLocalise("GF_MENU_ITEM_NEW"),
        style = typography.body.asBold().copy(color = GFComposeColor.textPrimary),
        textAlign = TextAlign.Center,
    )
}
