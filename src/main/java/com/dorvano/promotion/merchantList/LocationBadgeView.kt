/*
 * Renders the same icon, text and sub text row as LocationBadge, except that the main text also
 * uses the secondary label style. It also provides a design-time preview. The preview passes no
 * badge, so the row shows only the icon slot.
 */
package com.dorvano.promotion.merchantList

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme

/**
 * Row with the badge's leading icon followed by its text and sub text, when present.
 */
@Composable
fun LocationBadgeView(badge: MerchantCardCommonBadge? = null) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.rowItemSpacing())
    ) {
        // This is emitted unconditionally, so the icon slot keeps its size even when the badge or
        // its leading icon is null.
        Image(
            painter = rememberAsyncImagePainter(badge?.getLeadingIconValue()),
            contentDescription = "distanceImage",
            modifier = Modifier.size(AtlasTheme.spacing.iconSize())
        )
        // Both texts are skipped when null, and spacedBy then adds no gap for them.
        badge?.getTextValue()?.let {
            Text(
                text = it,
                color = AtlasTheme.colors.badgeTextColor(),
                style = AtlasTheme.typography.secondaryLabel(),
                textAlign = TextAlign.Center
            )
        }
        badge?.getSubTextValue()?.let {
            Text(
                text = it,
                color = AtlasTheme.colors.badgeTextColor(),
                style = AtlasTheme.typography.secondaryLabel(),
                textAlign = TextAlign.Center
            )
        }
    }
}


@Composable
@Preview(
    name = "RowRestaurantCardDeliveryOption Preview",
    showBackground = true,
)
/**
 * Uses the default null badge, so neither text appears.
 */
fun RowRestaurantCardDeliveryOptionPreview() {
    LocationBadgeView()
}
