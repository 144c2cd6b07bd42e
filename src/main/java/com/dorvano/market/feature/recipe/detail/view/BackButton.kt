/*
 * Draws a clickable back-arrow icon, optionally on a translucent circular backdrop, and passes
 * taps to the caller's onClick.
 */
package com.dorvano.market.feature.recipe.detail.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.leftArrow

@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    showBackground: Boolean = true
) {
    // When showBackground is false, `then` adds an empty Modifier, so only the clickable step is
    // added to the caller's modifier.
    Box(
        modifier = modifier
            .then(
                if (showBackground) {
                    // The backdrop is a colour at 45% alpha drawn in a circle. The Box has no size
                    // of its own, so the circle follows the caller's modifier or the icon's size.
                    Modifier
                        .background(
                            Color.a().copy(alpha = 0.45f),
                            CircleShape
                        )
                } else Modifier
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.e()
    ) {
        // The tint uses the theme's surface colour, and "Back" is the label read by accessibility
        // services.
        Icon(
            imageVector = Icons.Solid.LeftArrow,
            contentDescription = "Back",
            tint = AtlasTheme.colors.surface
        )
    }
}
