/*
 * Draws a full-width top bar 56 dp high, with an image in the centre, an optional circular back
 * button at the start and an optional circular action button at the end. The outer Box overlays
 * its children, so the buttons are pinned to the edges and the image stays centred whichever
 * buttons are shown. Coil's AsyncImage loads backgroundImage and falls back to the logo vector
 * when that value is null. Both buttons use the same 32 dp translucent circle tinted from
 * AtlasTheme colors.
 */
package com.dorvano.neyesem.ui.pages.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.neyesem.logo.getNeYesemLogo

/**
 * Both buttons are hidden by default, so callers must pass showBackButton or showActionButton to
 * show them. onBackClick and onActionClick are still required even when their button is hidden.
 */
@Composable
fun NeYesemTopBar(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onActionClick: () -> Unit,
    backIcon: ImageVector,
    actionIcon: ImageVector? = null,
    backgroundImage: String? = null,
    logo: ImageVector = getNeYesemLogo(),
    showBackButton: Boolean = false,
    showActionButton: Boolean = false,
) {
    // The horizontal padding insets the edge-aligned buttons from the screen sides and does not
    // move the centred image.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = AtlasTheme.spacing.screenHorizontal),
        contentAlignment = Alignment.Center,
    ) {
        if (showBackButton) {
            // The whole 32 dp circle is the tap target, while the icon inside it is only 14 dp.
            // The circle fill is iconPrimary at 10% alpha.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.CenterStart)
                        .size(32.dp)
                        .background(
                            AtlasTheme.colors.iconPrimary.copy(alpha = 0.1f),
                            CircleShape,
                        ).clickable(onClick = onBackClick),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    modifier = Modifier.size(14.dp),
                    imageVector = backIcon,
                    contentDescription = "Back Button",
                    tint = AtlasTheme.colors.iconPrimary,
                )
            }
        }

        // fallback is painted only when backgroundImage is null, so passing no URL shows the logo
        // at the same 106 by 36 dp size.
        AsyncImage(
            modifier =
                Modifier
                    .size(width = 106.dp, height = 36.dp),
            model = backgroundImage,
            contentDescription = "Background image",
            fallback = rememberVectorPainter(image = logo),
        )

        // Both conditions are needed: if showActionButton is true but actionIcon is null, nothing
        // is drawn, because Icon needs a non-null vector.
        if (showActionButton && actionIcon != null) {
            Box(
                modifier =
                    Modifier
                        .align(Alignment.CenterEnd)
                        .size(32.dp)
                        .background(
                            AtlasTheme.colors.iconPrimary.copy(alpha = 0.1f),
                            CircleShape,
                        ).clickable(onClick = onActionClick),
                contentAlignment = Alignment.Center,
            ) {
                // The 12 dp icon is slightly smaller than the back icon's 14 dp, inside the same
                // 32 dp circle.
                Icon(
                    modifier = Modifier.size(12.dp),
                    imageVector = actionIcon,
                    contentDescription = "Action Button",
                    tint = AtlasTheme.colors.iconPrimary,
                )
            }
        }
    }
}
