/*
 * Renders the coupon card shown when there are no coupons. A rounded Surface holds a header bar
 * reporting zero coupons, whose view-all action calls onClick. Below it sit a centred
 * illustration, a title and a subtitle taken from resources.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R

@Composable
fun CouponCardEmpty(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so its own size or padding applies outside the full width
    // and the medium inset on the start, end and bottom edges; no top padding is added.
    val surfaceModifier = modifier
        .fillMaxWidth()
        .padding(
            start = AtlasTheme.spacing.medium(),
            end = AtlasTheme.spacing.medium(),
            bottom = AtlasTheme.spacing.medium()
        )
    Surface(
        modifier = surfaceModifier,
        shape = RoundedCornerShape(AtlasTheme.radius.medium()),
        color = Color.b.l(),
    ) {
        // Paints the theme surface colour across the card content, which the Surface clips to its
        // rounded shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = AtlasTheme.colors.surface(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes zero as the total so the header matches the empty state, and forwards onClick
            // as its view-all action.
            CouponHeaderBar(totalCount = 0, onViewAll = onClick)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = AtlasTheme.spacing.small(),
                        vertical = AtlasTheme.spacing.medium()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Decorative image with no content description, fixed at 107 by 50 dp.
                Image(
                    painter = painterResource(R.drawable.bg_coupon_card_empty),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 107.dp, height = 50.dp)
                )
                // Large spacing separates the illustration from the text; the title and subtitle
                // follow with no gap between them.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.large()))
                Text(
                    text = stringResource(R.string.coupon_empty_title),
                    color = AtlasTheme.colors.text(),
                    style = AtlasTheme.typography.body(),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.coupon_empty_subtitle),
                    color = AtlasTheme.colors.text(),
                    style = AtlasTheme.typography.body(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Shows the empty card with the default modifier and a no-op click handler.
 */
@Preview(showBackground = true)
@Composable
fun PreviewEmptyCouponScreen() {
    CouponCardEmpty()
}
