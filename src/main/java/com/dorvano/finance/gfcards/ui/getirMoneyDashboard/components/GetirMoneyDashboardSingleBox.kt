/*
 * Draws one dashboard info card in Jetpack Compose: a full-width rounded row tinted with the
 * model's hex background color, holding a fixed-size text column on the left and a cropped image
 * on the right. The column stacks an optional emoji, header and message, and
 * buildDashboardItemText turns the header and message item lists into styled text. The header uses
 * the semi-bold title style and the message uses the body style. A preview builds a sample model
 * so the card can be seen in the IDE.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyDashboardInfoItemModel
import com.dorvano.finance.gfcards.domain.model.getirMoneyDashboard.GetirMoneyInfoItemDetailModel
import com.dorvano.finance.gfcards.ui.getirMoneyDashboard.buildDashboardItemText
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.hexToComposeColorOrDefault
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

@Composable
fun GetirMoneyDashboardSingleBox(model: GetirMoneyDashboardInfoItemModel) {
    // SpaceBetween pushes the text column to the start edge and the image to the end edge, leaving
    // any spare width between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(Spacing.spacing24))
            .background(model.bgColor.hexToComposeColorOrDefault()),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Padding is applied before size, so the fixed size bounds the content inside the padding,
        // and the fixed height gives the weighted spacer below a known space to fill.
        Column(
            modifier = Modifier
                .padding(Spacing.spacing16)
                .size(Spacing.spacing152, Spacing.spacing136)
        ) {
            // A null emoji, header or message only drops its own Text; the spacers stay in place
            // either way.
            model.emoji?.let {
                Text(text = it)
            }
            Spacer(modifier = Modifier.height(Spacing.spacing4))
            model.header?.let {
                Text(
                    text = it.buildDashboardItemText(typography.title.withSemiBold()),
                )
            }
            // The weighted spacer takes the column's leftover height, which keeps the message at
            // the bottom of the card however short the header is.
            Spacer(modifier = Modifier.weight(1f))
            model.message?.let {
                Text(
                    text = it.buildDashboardItemText(typography.body),
                    lineHeight = TextSpacing.textSpacing16
                )
            }
        }
        // Crop scales the image to fill the fixed box while keeping its aspect ratio, cutting off
        // whatever spills past the edges.
        GFImage(
            modifier = Modifier.padding(
                top = Spacing.spacing28,
                end = Spacing.spacing16,
                bottom = Spacing.spacing28
            ).size(Spacing.spacing120, Spacing.spacing114),
            wrapper = model.image,
            contentScale = ContentScale.Crop,
        )
    }
}

@Preview
@Composable
fun GetirMoneyDashboardSingleBoxPreview() {
    // The header is made of two items with different colors, which shows how one line can mix
    // colored segments.
    GetirMoneyDashboardSingleBox(
        GetirMoneyDashboardInfoItemModel(
            bgColor = "#F3F0FE",
            emoji = "\uD83E\uDD29",
            header = listOf(
                GetirMoneyInfoItemDetailModel(
                    amount = null,
                    color = "#5D3EBC",
                    text = "examplopara ",
                    type = "TEXT"
                ),
                GetirMoneyInfoItemDetailModel(
                    amount = null,
                    color = "#0E0E0E",
                    text = "bakiyen seni bekliyor!",
                    type = "TEXT"
                )
            ),
            image = "/statics/cards/card_dashboard/getir-money-icon.png".normalizeImageCdn(),
            message = listOf(
                GetirMoneyInfoItemDetailModel(
                    amount = null,
                    color = "#0E0E0E",
                    text = "tüm examplo harcamalarında dilediğin gibi kullanabilirsin.",
                    type = "TEXT"
                )
            )
        )
    )
}
