/*
 * Draws a compact, pill-shaped add-campaign-code button with a gradient outline, a brand
 * background, and a brand-coloured plus icon and short label, and runs onClick when tapped.
 * CampaignCodeAtBottomRight nests a Row inside a Card. The Card sets the height, circular shape,
 * elevation and the border drawn with gradientBorder(). The Row fixes the width, fills the card's
 * height, paints the background and takes the tap. AddCampaignCodeCPreview renders it inside
 * AtlasTheme, from which the colours, spacing and typography are read.
 */
package com.dorvano.promotion.addpromotioncode

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R
import com.dorvano.promotion.extensions.hapticFeedbackOnClick
import com.dorvano.promotion.theme.PromoSpacing
import com.dorvano.promotion.util.gradientBorder

/**
 * Shows the button with its default no-op onClick inside AtlasTheme so the theme lookups used
 * below resolve in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
fun AddCampaignCodeCPreview() {
    AtlasTheme {
        CampaignCodeAtBottomRight()
    }
}

/**
 * onClick defaults to an empty lambda, so the button can be placed without a handler, as the
 * preview does.
 */
@Composable
fun CampaignCodeAtBottomRight(
    onClick: () -> Unit = {},
) {
    // Descendants that read PromoSpacing.localPromoSpacing get a new PromoSpacing(), whatever an
    // ancestor provided.
    CompositionLocalProvider(PromoSpacing.localPromoSpacing provides PromoSpacing()) {
        // The border uses a small3Dp width and the brush from gradientBorder(), following the
        // CircleShape outline. The Card clips its content to that shape, so the row's background
        // stays inside the rounded edge.
        Card(
            modifier = Modifier.height(
                PromoSpacing.SpacingValues.large40Dp
            ),
            shape = CircleShape, elevation = CardDefaults.cardElevation(
                defaultElevation = AtlasTheme.spacing.large100Dp
            ), border = BorderStroke(
                width = PromoSpacing.SpacingValues.small3Dp, brush = gradientBorder()
            )
        ) {
            // The width is fixed at 106 dp, while fillMaxHeight takes the Card's large40Dp height.
            // The background is applied before hapticFeedbackOnClick, so the colour covers the
            // whole row regardless of the tap handling.
            Row(
                modifier = Modifier
                    .width(106.dp)
                    .fillMaxHeight()
                    .background(AtlasTheme.colors.brandPrimaryBackground)
                    .hapticFeedbackOnClick(onClick = onClick),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // graphicsLayer scales the icon by 1.2 only when it is drawn, so a 24-unit icon
                // looks 28.8 units wide without changing its measured size or the Row's layout.
                Icon(
                    painter = painterResource(R.drawable.plus),
                    contentDescription = "Add campaign code",
                    modifier = Modifier.graphicsLayer(scaleX = 1.2f, scaleY = 1.2f),
                    tint = AtlasTheme.colors.brandPrimary,
                )
                // Arrangement.Center packs the icon, spacer and text together in the middle of the
                // row, so this Spacer alone sets the gap between the icon and the label.
                Spacer(Modifier.width(AtlasTheme.spacing.large64Dp))
                // Uses the add_campaign_code_short string and the labelSmall style, where
                // CampaignCodeAtBottomCenter uses add_campaign_code and labelLarge.
                Text(
                    text = stringResource(
                            R.string.add_campaign_code_short
                        ), color = AtlasTheme.colors.brandPrimary, style = AtlasTheme.typography.labelSmall
                )
            }
        }
    }
}
