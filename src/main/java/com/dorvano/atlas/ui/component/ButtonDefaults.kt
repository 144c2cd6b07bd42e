package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme

/**
 * Default values for buttons.
 */
object ButtonDefaults {
    // Default buttons are 50 high and small ones 34.
    val height: Dp = 50.dp
    val smallHeight: Dp = 34.dp

    // Built from the theme radius on every read rather than cached, so a radius change is picked up.
    val defaultShape: RoundedCornerShape
        @Composable get() = RoundedCornerShape(AtlasTheme.radius.default)

    val smallShape: RoundedCornerShape
        @Composable get() = RoundedCornerShape(AtlasTheme.radius.small)

    val contentPadding: PaddingValues
        @Composable get() = PaddingValues(horizontal = AtlasTheme.spacing.large, vertical = AtlasTheme.spacing.medium)

    // Only the ripple color is supplied; the ripple alpha keeps its default.
    @OptIn(ExperimentalMaterial3Api::class)
    val ripple: RippleConfiguration
        @Composable get() = RippleConfiguration(color = AtlasTheme.colors.rippleColor)
}
