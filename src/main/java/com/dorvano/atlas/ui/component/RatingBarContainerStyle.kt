/*
 * Holds the look of a rating bar's container: padding, shape, border, spacing, a rating ratio and
 * star size. Star color and text style are composable lambdas, so AtlasTheme is read only when
 * they are invoked during composition, not when the style is created.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

/**
 * Every field has a default, so callers can pass only the settings that differ, or use copy() on
 * an existing style to change one setting.
 */
data class RatingBarContainerStyle(
    val innerPadding: PaddingValues = PaddingValues(horizontal = 20.dp, vertical = 10.dp),
    val shape: Shape = RoundedCornerShape(size = 6.dp),
    val borderWidth: Dp = 1.dp,
    val horizontalSpacing: Dp = 6.dp,
    val ratingRatio: Float = 1f,
    val starColor: @Composable () -> Color = { AtlasTheme.colors.ratingStar },
    val textStyle: @Composable () -> TextStyle = { AtlasTheme.typography.ratingText.copy(fontWeight = FontWeight.Bold) },
    val starSize: StarSize = StarSize.Small,
)
