/*
 * Renders a tappable campaign card from DashboardCampaignsItemViewData: an optional rounded banner
 * image above a row holding the title and a small bordered arrow badge. The whole bordered box is
 * the click target and hands the same viewData back to the caller. Two previews build sample view
 * data to show the card with a null-filled item and with text filled in.
 */
package com.dorvano.finance.gfcomponents.components.campaigns.card

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsItemViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Shows one campaign item as a card; onClick receives the exact viewData it was drawn from, so one
 * callback can serve a list of cards.
 */
@Composable
fun GFCampaignCard(
    modifier: Modifier = Modifier,
    viewData: DashboardCampaignsItemViewData,
    onClick: (DashboardCampaignsItemViewData) -> Unit,
) {
    // Width fills the parent and height follows the 1.59 ratio, limited by the spacing216 cap; for
    // example, a 318dp-wide card would be 200dp tall. The border is drawn before the size
    // modifiers, so it follows the final card bounds.
    Box(
        modifier = modifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.cardBorderColor,
                shape = RoundedCornerShape(CornerSize(Spacing.spacing12))
            )
            .fillMaxWidth()
            .heightIn(max = Spacing.spacing216)
            .aspectRatio(1.59f)
            .onSafeClick {
                // Passing viewData back, rather than nothing, lets the caller tell which campaign
                // was tapped.
                onClick(viewData)
            },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When there is no image, the banner and its padding are skipped and the title row
            // moves up to the top of the card, since the column arranges from the top.
            if (viewData.image != null) {
                // The banner is clipped to rounded corners after padding, so the rounding applies
                // to the image itself and not to the padded area. Its ratio of 2.23 is bounded by
                // the spacing48 height cap.
                GFImage(
                    modifier = Modifier
                        .padding(horizontal = Spacing.spacing16)
                        .padding(
                            top = Spacing.spacing24,
                            bottom = Spacing.spacing12,
                        )
                        .clip(RoundedCornerShape(Spacing.spacing12))
                        .fillMaxWidth()
                        .heightIn(max = Spacing.spacing48)
                        .aspectRatio(2.23f),
                    wrapper = viewData.image
                )
            }

            Row(
                modifier = Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null title becomes an empty string instead of failing. Weight 1f gives the
                // title all the row width the badge does not use, and it wraps to at most two
                // lines.
                Text(
                    text = viewData.title?.asString().orEmpty(),
                    modifier = Modifier
                        .weight(1f),
                    maxLines = 2,
                    style = typography.body.withSemiBold().copy(color = GFComposeColor.titleColor)
                )

                // Fixed square badge with its own thin border, kept the same size however long the
                // title is.
                Box(
                    modifier = Modifier
                        .size(Spacing.spacing32)
                        .border(
                            width = Spacing.spacing1,
                            color = GFComposeColor.badgeBorderColor,
                            shape = RoundedCornerShape(CornerSize(Spacing.spacing8))
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // align here overrides the badge's centred contentAlignment for this child and
                    // pins the arrow to the end edge.
                    GFImage(
                        modifier = Modifier.align(Alignment.CenterEnd),
                        wrapper = R.drawable.gf_ic_right_arrow_new.toImageRes()
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreviewGFCampaignCardNoImage() {
    // Arguments are positional, so their meaning depends on the constructor's parameter order.
    // Only one drawable resource is set and everything else is null.
    val data = DashboardCampaignsItemViewData(
        null,
        R.drawable.gf_ic_campaigns_mock.toImageRes(),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
    )
    // The no-op onClick keeps the preview free of navigation.
    GFCampaignCard(viewData = data, onClick = {})
}

@Preview
@Composable
fun PreviewGFCampaignCardRow() {
    // Same as the first preview, but with title-like text, including an explicit line break, to
    // show how the two-line title wraps.
    val data = DashboardCampaignsItemViewData(
        null,
        R.drawable.gf_ic_campaigns_mock.toImageRes(),
        null,
        "Tüm akaryakıt harcamalarında \n%20 indirim ⛽️".fromCharSequence(),
        "Son gün: 30 Ağustos 2022".fromCharSequence(),
        null,
        null,
        null,
        null,
        null,
    )
    GFCampaignCard(viewData = data, onClick = {})
}
