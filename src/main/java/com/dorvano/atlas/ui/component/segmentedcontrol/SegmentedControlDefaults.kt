package com.dorvano.atlas.ui.component.segmentedcontrol

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle

/**
 * Default values for segmented control components.
 *
 * Provides defaults from the active [AtlasTheme] for colors, spacing,
 * shape, and typography, while also exposing static defaults for stable values
 * like height and shadows.
 */
object SegmentedControlDefaults {

    // Sizing
    val height: Dp = 44.dp

    // Shadow
    val shadowStyle: ShadowStyle = ShadowStyle.segmentedControl()

    // Colors
    val ActiveBackgroundColor: Color @Composable get() = AtlasTheme.colors.segmentActiveBackground()
    val ActiveTextColor: Color @Composable get() = AtlasTheme.colors.segmentActiveText()
    val BackgroundColor: Color @Composable get() = AtlasTheme.colors.segmentBackground()
    val TextColor: Color @Composable get() = AtlasTheme.colors.segmentText()
    val RippleColor: Color @Composable get() = AtlasTheme.colors.segmentRipple()

    // Shape
    val CornerRadius: Float @Composable get() = AtlasTheme.radius.segmentCorner()

    // Spacing
    val ContainerPaddingVertical: Float @Composable get() = AtlasTheme.spacing.segmentContainerVertical()
    /**
     * Spacing comes back as Float, not Dp, so callers must convert it themselves.
     */
    val ItemPaddingHorizontal: Float @Composable get() = AtlasTheme.spacing.segmentItemHorizontal()
    /**
     * Single- and multi-choice controls read separate theme values, so changing one leaves the
     * other unchanged.
     */
    val SingleChoicePaddingHorizontal: Float @Composable get() = AtlasTheme.spacing.segmentSingleChoiceHorizontal()
    val MultiChoicePaddingHorizontal: Float @Composable get() = AtlasTheme.spacing.segmentMultiChoiceHorizontal()

    // Typography
    val TextStyle: TextStyle @Composable get() = AtlasTheme.typography.segmentLabel().copy(fontWeight = FontWeight.b.b())

}
