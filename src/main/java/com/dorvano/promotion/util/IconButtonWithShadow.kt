/*
 * Draws a 44dp square box with a soft, theme-tinted shadow in a rounded shape, filled edge to edge
 * by the given drawable.
 */
package com.dorvano.promotion.util

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.promotion.theme.PromoSpacing

@Composable
fun IconButtonWithShadow(
    @DrawableRes iconRes: Int,
) {

    // Elevation and corner radius come from the shared promo spacing scale, so the shadow changes
    // with that scale.
    val spacing = PromoSpacing.defaultSpacing
    val elevation = spacing.small3Dp
    val shape = RoundedCornerShape(spacing.large100Dp)

    // Shadow is applied before size, and clip is false, so the image is not clipped to the rounded
    // shape.
    Box(
        modifier = Modifier
            .shadow(
                elevation = elevation,
                shape = shape,
                clip = false,
                ambientColor = AtlasTheme.colors.surface.copy(alpha = 0.1f),
                spotColor = AtlasTheme.colors.surface.copy(alpha = 0.1f),
            )
            .size(44.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // With a null contentDescription, accessibility services treat the image as decorative;
        // fillMaxSize stretches it over the whole box.
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}
