/*
 * Lays out a partner attribution strip: a caption, a fixed-size logo image and a second caption in
 * one vertically centered row, all read from a DashboardPartnerLogoViewData. The preview builds
 * that data from a drawable resource and two char sequences so the layout can be checked without
 * live data.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.partner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.components.dashboard.partner.viewdata.DashboardPartnerLogoViewData
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The caller's modifier applies only to the Row; each child gets a fresh Modifier, so outer sizing
 * or padding never reaches the texts or the image directly.
 */
@Composable
fun DashboardPartnerLogoView(
    modifier: Modifier = Modifier,
    viewData: DashboardPartnerLogoViewData
) {
    // SpaceBetween pushes the captions to the row's edges with the logo between them whenever the
    // row is wider than its content.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null leftText becomes an empty string through orEmpty, so the slot stays in the row
        // instead of being dropped.
        Text(
            text = viewData.leftText?.asString().orEmpty(),
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = typography.caption
                .withOpenSansFont()
                .copy(
                    color = GFComposeColor.textColor
                )
        )

        // The logo box is spacing76 by spacing16 plus spacing4 horizontal and spacing2 vertical
        // padding, so its footprint is fixed whatever the image's own size.
        GFImage(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing4,
                    vertical = Spacing.spacing2
                )
                .size(
                    width = Spacing.spacing76,
                    height = Spacing.spacing16
                ),
            wrapper = viewData.image
        )

        // Styled the same as the left caption, so changes to one caption's style should be made to
        // both.
        Text(
            text = viewData.rightText?.asString().orEmpty(),
            modifier = Modifier,
            textAlign = TextAlign.Center,
            style = typography.caption
                .withOpenSansFont()
                .copy(
                    color = GFComposeColor.textColor
                )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewDashboardPartnerLogoView() {
    DashboardPartnerLogoView(
        viewData = DashboardPartnerLogoViewData(
            image = R.drawable.gf_ic_fibabank_logo.toImageRes(),
            leftText = "bankacılık hizmeti".fromCharSequence(),
            rightText = "tarafından verilmektedir".fromCharSequence()
        )
    )
}
