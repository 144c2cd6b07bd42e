/*
 * Draws a full-width card that holds a plus icon next to the bold add-campaign-code text, and runs
 * onClick when the card is tapped through the hapticFeedbackOnClick modifier. Its content reads a
 * freshly provided PromoSpacing, while the row padding, icon size, shadow and gap come from the
 * given values and the theme.
 */
package com.dorvano.promotion.addpromotioncode

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.R
import com.dorvano.promotion.extensions.hapticFeedbackOnClick
import com.dorvano.promotion.theme.PromoSpacing

/**
 * Only the bottom padding of values is used, so the default gives large36 on every side, and
 * PaddingValues(top = 8.dp, bottom = 16.dp) gives 16.dp all round; the default onClick does
 * nothing.
 */
@Composable
internal fun CampaignCodeOnTop(values: PaddingValues = PaddingValues(vertical = AtlasTheme.spacing.large36),
                               onClick: () -> Unit = {}) {
    // Anything inside that reads PromoSpacing.localPromoSpacing gets a new default PromoSpacing(),
    // replacing any value provided further up.
    CompositionLocalProvider(PromoSpacing.localPromoSpacing provides PromoSpacing()) {
        // The horizontal padding comes after fillMaxWidth, so the card is inset by large100 on
        // both sides, and the click modifier after it covers only that inset area.
        Card(
                colors = CardDefaults.cardColors(containerColor = AtlasTheme.colors.cardBackground),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AtlasTheme.spacing.large100)
                    .hapticFeedbackOnClick {
                        onClick()
                    }) {
            // The same padding is applied on every side of the row
            Row(modifier = Modifier.padding(values.calculateBottomPadding()),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start) {
                // The icon size is read from PromoSpacing.SpacingValues rather than the provided
                // local. The shadow is not clipped and uses the shadow color at alpha 0.1 for
                // ambient and 0.6 for spot.
                Image(painter = painterResource(id = R.drawable.plus_ic), contentDescription = "Add campaign code image",
                        modifier = Modifier
                            .size(PromoSpacing.SpacingValues.large40)
                            .shadow(elevation = AtlasTheme.spacing.shadowElevation,
                                    shape = RoundedCornerShape(AtlasTheme.spacing.iconSize),
                                    clip = false,
                                    ambientColor = AtlasTheme.colors.shadow.copy(0.1f),
                                    spotColor = AtlasTheme.colors.shadow.copy(0.6f)))
                // The gap reuses iconSize, the same value used as the shadow's corner radius.
                Spacer(modifier = Modifier.width(AtlasTheme.spacing.iconSize))
                // The text is the card title style, made bold.
                Text(text = stringResource(R.string.add_campaign_code), style = AtlasTheme.typography.cardTitle.copy(fontWeight = FontWeight.Bold), color = AtlasTheme.colors.textPrimary)
            }
        }
    }
}
