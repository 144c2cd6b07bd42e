/*
 * Renders list rows from a GFListItemViewData: an optional image, a title with an optional
 * description, and an optional trailing arrow. GFListItemView wraps the row in an elevated,
 * rounded Card that passes taps to an optional callback and cuts long text off with ellipses.
 * GFSimpleListItemView draws a bare row with no card, no click handling and no line limits, and it
 * is the only one of the two that reads hasNewBadge to show the NewBadge capsule. Both read the
 * same data fields, so setting hasNewBadge on data given to GFListItemView has no visible effect.
 */
package com.dorvano.finance.gfcomponents.components.listitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The click modifier is attached even when onClick is null; the tap then invokes nothing.
 * contentPadding is applied on all four sides of the row inside the card, so a value of 12.dp
 * leaves 12.dp between the card edge and the image, the text and the arrow.
 */
@Composable
fun GFListItemView(
    modifier: Modifier = Modifier,
    data: GFListItemViewData,
    onClick: (() -> Unit)? = null,
    contentPadding: Dp = Spacing.spacing12
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .safeClickable { onClick?.invoke() },
        shape = RoundedCornerShape(Spacing.spacing12),
        elevation = Spacing.spacing4
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // imageSize.size is a plain number turned into dp, so the image is a square of that
            // many dp, cropped to fill it. It is centered vertically, although the row itself
            // aligns its children to the top.
            data.image?.also { image ->
                GFImage(
                    modifier = Modifier
                        .size(data.imageSize.size.dp)
                        .align(Alignment.CenterVertically),
                    wrapper = image,
                    contentScale = ContentScale.Crop
                )
            }
            // weight(1f) gives the text column all the width left after the image and the arrow.
            // Long text therefore wraps or truncates inside the column and never pushes the arrow
            // out of the row.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = Spacing.spacing8)
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Limited to one line, so a long title ends in an ellipsis and does not grow the
                // card taller.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = data.title,
                    style = typography.body2.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.primaryTextColor),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // When description is null, no Text is emitted and the centered column holds only
                // the title. Otherwise the description is capped at two lines.
                data.description?.also {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.primaryTextColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
            // The arrow is a fixed 24.dp icon with a null content description, so accessibility
            // services skip it as decorative.
            if (data.hasRightIcon) {
                Image(
                    modifier = Modifier
                        .size(Spacing.spacing24)
                        .align(Alignment.CenterVertically),
                    painter = painterResource(id = R.drawable.gf_ic_right_arrow),
                    contentDescription = null,
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GFListItemViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Shows the carded variant with a big image and an arrow, next to the simple variant below
        // it, so the two can be compared.
        GFListItemView(
            data = GFListItemViewData(
                title = "Title",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                image = R.drawable.gf_ic_biometric_face_recognition.toImageRes(),
                imageSize = GFListItemViewData.ImageSize.BIG,
                hasRightIcon = true
            )
        )
        GFSimpleListItemView(
            data = GFListItemViewData(
                title = "Title",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
                image = R.drawable.gf_ic_currency_exchange.toImageRes(),
                imageSize = GFListItemViewData.ImageSize.SMALL
            )
        )
    }
}

@Composable
fun GFSimpleListItemView(
    modifier: Modifier = Modifier,
    data: GFListItemViewData
) {
    // Only the caller's modifier shapes this row. It has no padding, background or click target of
    // its own.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Unlike the carded variant, the image is not centered vertically. It stays at the top of
        // the row while the text and trailing items are centered.
        data.image?.also { image ->
            GFImage(
                modifier = Modifier.size(data.imageSize.size.dp),
                wrapper = image,
                contentScale = ContentScale.Crop
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing8)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Without maxLines or an overflow setting, the title and description wrap over as many
            // lines as they need.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = data.title,
                style = typography.body2.withSemiBold().withOpenSansFont().copy(color = GFComposeColor.primaryTextColor)
            )
            data.description?.also {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.primaryTextColor)
                )
            }
        }
        if (data.hasRightIcon) {
            Image(
                modifier = Modifier
                    .size(Spacing.spacing24)
                    .align(Alignment.CenterVertically),
                painter = painterResource(id = R.drawable.gf_ic_right_arrow),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
        // The badge comes after the arrow, so when both flags are set the badge is the rightmost
        // element.
        if (data.hasNewBadge) {
            NewBadge(modifier = Modifier.align(Alignment.CenterVertically))
        }
    }
}

@Composable
fun NewBadge(modifier: Modifier = Modifier) {
    // The background is drawn with a large corner radius before the padding is applied. The
    // padding therefore lies inside the colored shape and gives the label room on every side.
    Box(
        modifier = modifier
            .background(GFComposeColor.badgeBackgroundColor, RoundedCornerShape(Spacing.spacing50))
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing8),
        contentAlignment = Alignment.Center
    ) {
        // The label text is looked up from the localisation key at composition, so every badge
        // shows the same text.
        Text(
            text = stringLocalise("GF_DOB_PRODUCT_CARD_DETAIL_CAPSULE_TEXT"),
            style = typography.caption.asBold().withOpenSansFont().copy(color = GFComposeColor.badgeTextColor)
        )
    }
}
