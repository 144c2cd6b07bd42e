package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

/**
 * Style configuration for RatingBar component.
 *
 * Supports both preset sizes ([StarSize.Small], [StarSize.Large]) and
 * a custom size via [StarSize.Custom] that accepts any [Dp] dimension.
 *
 * Usage:
 * ```
 * // Preset small
 * RatingBarStyle(starSize = StarSize.Small)
 *
 * // Custom 20dp stars
 * RatingBarStyle(starSize = StarSize.Custom(20.dp))
 *
 * // Custom 14dp with 8dp spacing
 * RatingBarStyle(
 *     starSize = StarSize.Custom(14.dp),
 *     horizontalSpacing = 8.dp
 * )
 * ```
 *
 * @property starSize Size of rating stars (preset or custom dp)
 * @property horizontalSpacing Space between stars
 * @property starColor Color of star icons
 * @property backgroundColor Background color
 * @property starCount Number of stars to display (default: 5)
 */
data class RatingBarStyle(
    val starSize: StarSize =
        StarSize.Large,
    val horizontalSpacing: Dp =
        when (starSize) {
            /**
             * Applies only when horizontalSpacing is not passed; it reads the starSize given in
             * the same call, so StarSize.Small alone gives 2dp spacing.
             */
            StarSize.Small -> 2.dp
            StarSize.Large -> 12.dp
            is StarSize.Custom -> 12.dp
            /**
             * This `when` has no else branch, so adding a StarSize case won't compile until it is
             * handled here.
             */
            StarSize.Default -> 6.dp
        },
    val starColor: @Composable () -> Color = { AtlasTheme.colors.ratingStar },
    val backgroundColor: @Composable () -> Color = { AtlasTheme.colors.ratingBackground },
    val starCount: Int = 5,
)
