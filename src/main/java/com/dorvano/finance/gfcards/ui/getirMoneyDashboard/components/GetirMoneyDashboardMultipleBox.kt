/*
 * Lays out dashboard info items as equal-width cards side by side in one row. It reads only
 * bgColor, emoji, message and image from each item. Each card is a rounded column tinted from its
 * hex bgColor, and its message text is built by buildDashboardItemText. The row's intrinsic
 * height, together with fillMaxHeight on each card, makes every card as tall as the tallest one. A
 * spacer separates neighboring cards.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.hexToComposeColorOrDefault
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

@Composable
fun GetirMoneyDashboardMultipleBox(
    list: List<GetirMoneyDashboardInfoItemModel>
) {
    // IntrinsicSize.Max measures the row at its tallest child's max intrinsic height. If one card
    // needs 120 and another needs 90, both cards fill 120 because of fillMaxHeight.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each column gets weight(1f), so the width left after the spacers is split evenly. With
        // two items, each card takes half of the remaining width.
        list.forEach { multipleData ->
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clip(RoundedCornerShape(Spacing.spacing24))
                    .background(multipleData.bgColor.hexToComposeColorOrDefault())
                    .padding(Spacing.spacing16),
            ) {
                // A null emoji skips this Text, but the following spacer is still added, so the
                // message keeps a small top offset either way.
                multipleData.emoji?.let {
                    Text(
                        text = it
                    )
                }

                Spacer(modifier = Modifier.height(Spacing.spacing4))

                // Nothing is drawn when message is null or when the builder returns null.
                multipleData.message?.buildDashboardItemText(
                    textStyle = typography.body1
                )?.let {
                    Text(
                        text = it,
                        lineHeight = TextSpacing.textSpacing16
                    )
                }

                // The top padding is applied after the fixed height, so it eats into the spacing60
                // box, and the image is fitted into what remains.
                GFImage(
                    modifier = Modifier
                        .height(Spacing.spacing60)
                        .padding(top = Spacing.spacing8),
                    wrapper = multipleData.image,
                    contentScale = ContentScale.Fit,
                )
            }

            // This check only runs inside forEach, so list.last() never sees an empty list.
            // Because != uses equals, an earlier item that compares equal to the last one also
            // gets no trailing spacer.
            if(multipleData != list.last()){
                Spacer(modifier = Modifier.width(Spacing.spacing15))
            }
        }
    }
}

/**
 * Preview renders a single card, so no separating spacer appears. The image path is passed through
 * normalizeImageCdn before use.
 */
@Composable
@Preview
fun GetirMoneyDashboardMultipleBoxPreview() {

    GetirMoneyDashboardMultipleBox(
        listOf(
            GetirMoneyDashboardInfoItemModel(
                bgColor = "#F3F0FE",
                emoji = "\uD83E\uDD29",
                header = listOf(
                    GetirMoneyInfoItemDetailModel(
                        null,
                        color = "#5D3EBC",
                        text = "getirpara ",
                        type = "TEXT"
                    ),
                    GetirMoneyInfoItemDetailModel(
                        null,
                        color = "#0E0E0E",
                        text = "bakiyen seni bekliyor!",
                        type = "TEXT"
                    ),
                ),
                image = "/statics/cards/card_dashboard/getir-money-icon.png".normalizeImageCdn(),
                listOf(
                    GetirMoneyInfoItemDetailModel(
                        null,
                        color = "#0E0E0E",
                        text = "tüm getir harcamalarında dilediğin gibi kullanabilirsin.",
                        type = "TEXT"
                    )
                )
            )
        )
    )

}
