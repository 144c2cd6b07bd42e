/*
 * Draws a pill-shaped button filled with the brand's primary colour, showing a plus icon and the
 * add_campaign_code label, and runs the caller's onClick when tapped. CampaignCodeAtBottomCenter
 * builds it as a Card holding a Row. The Row, not the Card, carries hapticFeedbackOnClick.
 * AddCampaignCodeBPreview renders it inside AtlasTheme, because every colour, spacing and text
 * style here is read from AtlasTheme.
 */
package com.dorvano.promotion.addpromotioncode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R
import com.dorvano.promotion.extensions.hapticFeedbackOnClick
import com.dorvano.promotion.theme.PromoSpacing

/**
 * Renders the button with its default no-op onClick, wrapped in AtlasTheme so that
 * AtlasTheme.colors, spacing and typography resolve in the preview.
 */
@Preview(showBackground = true)
@Composable
fun AddCampaignCodeBPreview() {
    AtlasTheme {
        CampaignCodeAtBottomCenter()
    }
}

/**
 * onClick defaults to an empty lambda, so callers such as the preview can leave it out, and taps
 * then run no action of their own.
 */
@Composable
fun CampaignCodeAtBottomCenter(
    onClick: () -> Unit = {},
) {
    // Descendants that read PromoSpacing.localPromoSpacing get a new PromoSpacing(), whatever an
    // ancestor provided.
    CompositionLocalProvider(PromoSpacing.localPromoSpacing provides PromoSpacing()) {
        // Card and Row both take the same large36Dp height from PromoSpacing.SpacingValues, so the
        // row fills the card vertically and CenterVertically centres the icon and label within it.
        Card(
            modifier = Modifier.height(
                PromoSpacing.SpacingValues.large36Dp
            ), shape = CircleShape, colors = CardDefaults.cardColors(containerColor = AtlasTheme.colors.brandPrimary)
        ) {
            // Modifier order matters here: hapticFeedbackOnClick comes after the horizontal
            // padding, so it applies to the row's area inside that padding, not to the card's full
            // width.
            Row(
                modifier = Modifier
                    .height(PromoSpacing.SpacingValues.large36Dp)
                    .padding(
                        horizontal = AtlasTheme.spacing.horizontalPadding,
                    )
                    .hapticFeedbackOnClick(onClick = onClick),
                horizontalArrangement = Arrangement.spacedBy(
                    AtlasTheme.spacing.large64Dp,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.plus),
                    contentDescription = "Add campaign code",
                    modifier = Modifier.size(
                        AtlasTheme.spacing.zeroDp
                    ),
                    tint = AtlasTheme.colors.onBrandPrimary,
                )
                // The label comes from string resources and follows the device locale, while the
                // icon's contentDescription is a fixed English string.
                Text(
                    text = stringResource(
                        R.string.add_campaign_code
                    ), color = AtlasTheme.colors.onBrandPrimary, style = AtlasTheme.typography.labelLarge
                )
            }
        }
    }
}
