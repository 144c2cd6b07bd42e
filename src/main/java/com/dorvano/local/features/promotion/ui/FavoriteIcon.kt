/*
 * Draws a tappable favorite icon at the theme's icon size, picking one of two drawables from the
 * favorite state and passing taps to the caller's handler through a haptic-feedback click
 * modifier.
 */
package com.dorvano.local.features.promotion.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import com.dorvano.atlas.AtlasTheme
import com.dorvano.local.features.promotion.R
import com.dorvano.promotion.extensions.hapticFeedbackOnClick

@Composable
fun FavoriteIcon(
    isFavorite: Boolean? = null,
    onClick: () -> Unit,
    @SuppressLint("ModifierParameter")
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, with the size and click handling chained after it; the
    // null content description gives the image no spoken label of its own.
    Image(
        painter = painterResource(
            id = when (isFavorite) {
                // Only an explicit true shows the favorite drawable, so false and the default null
                // both render as unfavorited.
                true -> R.drawable.ic_favorite_shop_list
                else -> R.drawable.ic_unfavorite_shop
            }
        ),
        contentDescription = null,
        modifier = modifier
            .size(AtlasTheme.spacing.iconSize)
            .hapticFeedbackOnClick(
                hapticFeedbackType = HapticFeedbackType.b.b(),
                onClick = onClick,
            )
    )
}
