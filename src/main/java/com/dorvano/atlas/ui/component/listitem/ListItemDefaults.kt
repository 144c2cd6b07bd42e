/*
 * Turns a delivery type into a small round icon badge, and a list item shape setting into a
 * Compose shape. Content picks an icon and a background color for each delivery type and passes
 * them, with that type's isEnabled flag, to DeliveryTypeIcon. DeliveryTypeIcon draws a 16dp circle
 * with the icon centred inside.
 */
package com.dorvano.atlas.ui.component.listitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.DeliveryType
import com.dorvano.atlas.ui.component.ListItemShape
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.bag
import com.dorvano.atlas.ui.icon.solid.dealerLetter
import com.dorvano.atlas.ui.icon.solid.infoLetter
import com.dorvano.atlas.ui.icon.solid.restaurantLetter

internal object ListItemDefaults {

    @Composable
    internal fun DeliveryType.Content() {
        // The when covers all four subtypes shown. Business and Restaurant share the theme's
        // letter background and differ only in their icon.
        when (this) {
            is DeliveryType.Getir -> DeliveryTypeIcon(
                vector = Icons.Solid.bag,
                color = AtlasTheme.colors.primaryIconBackground,
                enabled = isEnabled,
            )

            is DeliveryType.Dealer -> DeliveryTypeIcon(
                vector = Icons.Solid.dealerLetter,
                color = DealerIconBackground,
                enabled = isEnabled,
            )

            is DeliveryType.Business -> DeliveryTypeIcon(
                vector = Icons.Solid.infoLetter,
                color = AtlasTheme.colors.letterIconBackground,
                enabled = isEnabled,
            )

            is DeliveryType.Restaurant -> DeliveryTypeIcon(
                vector = Icons.Solid.restaurantLetter,
                color = AtlasTheme.colors.letterIconBackground,
                enabled = isEnabled,
            )
        }
    }

    /**
     * The circle's background depends only on enabled. The icon tint depends on enabled and on
     * which vector is passed in.
     */
    @Composable
    internal fun DeliveryTypeIcon(
        vector: ImageVector,
        color: Color,
        disabledColor: Color = AtlasTheme.colors.iconDefaultTint,
        enabled: Boolean,
    ) {

        // When disabled, the color argument is ignored and the theme's disabled background is
        // used.
        val defaultColor = if (enabled) color else AtlasTheme.colors.disabledIconBackground

        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(defaultColor),
            contentAlignment = Alignment.Center,
        ) {
            // With a null contentDescription, the icon has no accessibility label. The tint is
            // primaryIconTint only for an enabled bag icon. Every other case uses disabledColor,
            // so an enabled Dealer badge is tinted with iconDefaultTint by default.
            Icon(
                imageVector = vector,
                contentDescription = null,
                // The bag icon has its own tint while enabled
                tint = if (enabled && vector == Icons.Solid.bag) AtlasTheme.colors.primaryIconTint
                else disabledColor,
            )
        }
    }

    /**
     * Rounded gives 12dp corners on all four sides, and Default gives square corners.
     */
    internal fun ListItemShape.toShape(): Shape {
        return when (this) {
            ListItemShape.Rounded -> RoundedCornerShape(12.dp)
            ListItemShape.Default -> RectangleShape
        }
    }

}
