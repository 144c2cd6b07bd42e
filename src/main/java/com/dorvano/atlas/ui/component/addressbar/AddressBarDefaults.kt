package com.dorvano.atlas.ui.component.addressbar

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.DurationType
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.Calendar

/**
 * Default values and configurations for [AddressBar].
 *
 * Provides styling constants such as:
 * - Height and shapes
 * - Typography mapped to duration types
 * - Icon configuration
 */
object AddressBarDefaults {
    /** Default height of the address bar container. */
    val barHeight: Dp = 48.dp

    /** Default shape for the address bar (rectangular). */
    val shape: Shape = RectangleShape

    /** Shape rounded on the end corners only. */
    val cornerShape: RoundedCornerShape = RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)

    /** Icon used to represent slotted delivery. */
    @Composable
    fun SlottedDeliveryIcon() {
        // Null contentDescription makes screen readers skip the icon. The tint is always white,
        // whatever the theme's content colour.
        Icon(Icons.Solid.Calendar, contentDescription = null, tint = Color.White)
    }

    /**
     * Resolves the [TextStyle] for the main time value based on duration type.
     *
     * @receiver The duration type (short or long).
     * @return The appropriate [TextStyle].
     */
    @Composable
    fun DurationType.getStyleForTimeText(): TextStyle = when (this) {
        // Short durations get the larger style for both the value and the unit (Short →
        // textLarge/textMedium, Long → textMedium/textSmall).
        DurationType.Short -> AtlasTheme.typography.textLarge
        DurationType.Long -> AtlasTheme.typography.textMedium
    }

    /**
     * Resolves the [TextStyle] for the time unit text based on duration type.
     *
     * @receiver The duration type (short or long).
     * @return The appropriate [TextStyle].
     */
    @Composable
    fun DurationType.getStyleForTimeUnit(): TextStyle = when (this) {
        // The unit is always one step below its value, so keep this mapping in step with
        // getStyleForTimeText.
        DurationType.Short -> AtlasTheme.typography.textMedium
        DurationType.Long -> AtlasTheme.typography.textSmall
    }

    /**
     * Keys used by [AddressBar].
     */
    object Keys
}
