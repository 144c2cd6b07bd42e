/*
 * Draws a merchant badge as one vertically centred row. The row holds a fixed-size icon loaded
 * from the badge's leading icon value, then the main text and the sub text. Only the leading icon,
 * text and sub text are read here; the trailing icon and visibility values are not used.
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
import coil3.compose.rememberAsyncImagePainter
import com.dorvano.atlas.AtlasTheme

/**
 * Row with the badge's leading icon followed by its text and sub text, when present.
 */
@Composable
fun LocationBadge(badge: MerchantCardCommonBadge? = null) {
    // Spacing goes only between children that are actually emitted, so a missing text adds no
    // extra gap.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.rowItemSpacing())
    ) {
        // The image is always emitted at icon size, even when badge is null, so the icon slot is
        // kept.
        Image(
            painter = rememberAsyncImagePainter(badge?.getLeadingIconValue()),
            contentDescription = "distanceImage",
            modifier = Modifier.size(AtlasTheme.spacing.iconSize())
        )
        // The main text uses the primary label style and the sub text the secondary style. Each is
        // drawn only when its value is non-null.
        badge?.getTextValue()?.let {
            Text(
                text = it,
                color = AtlasTheme.colors.badgeTextColor(),
                style = AtlasTheme.typography.primaryLabel(),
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
