/*
 * Draws a loading placeholder for a coupon card: a full-width rounded surface in the theme's
 * skeleton color holding two shimmering bars stacked vertically. It takes no parameters or state,
 * so every call renders the same layout; the preview function below only renders it for tooling.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

@Composable
fun CouponSkeletonScreen() {
    // The top edge gets no padding, so the card sits directly under whatever is placed above it.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AtlasTheme.spacing.contentPadding(),
                end = AtlasTheme.spacing.contentPadding(),
                bottom = AtlasTheme.spacing.contentPadding()
            ),
        shape = RoundedCornerShape(AtlasTheme.radius.cardCorner()), color = AtlasTheme.colors.skeletonBackground(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Padding comes after height, so the 50.dp includes the content padding and the
            // shimmer modifier draws only in the inset area of a bar 40% of the width.
            Box(
                modifier = Modifier.fillMaxWidth(fraction = 0.40f)
                    .height(50.dp)
                    .padding(AtlasTheme.spacing.contentPadding())
                    .placeholderShimmer()
            )
            // The second bar is twice the first in both directions, 80% width and 100.dp height,
            // with the same inset shimmer.
            Box(
                modifier = Modifier.fillMaxWidth(fraction = 0.80f)
                    .height(100.dp)
                    .padding(AtlasTheme.spacing.contentPadding())
                    .placeholderShimmer()
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
fun PreviewCouponSkeletonScreen() {
    CouponSkeletonScreen()
}
