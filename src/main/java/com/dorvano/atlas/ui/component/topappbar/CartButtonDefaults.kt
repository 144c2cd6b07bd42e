/*
 * Holds the height, colours and per-type icons shared by the top-bar cart buttons. The colour
 * getters are composable, so they read the current AtlasTheme at each use and must be called from
 * composition.
 */
package com.dorvano.atlas.ui.component.topappbar

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.CartIconType
import com.dorvano.atlas.ui.icon.cart
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.ShoppingCart
import com.dorvano.atlas.ui.icon.Water
import com.dorvano.atlas.ui.icon.YellowBag

internal object CartButtonDefaults {
    /**
     * Default and Locals both map to the same cart icon, so those two types look identical.
     */
    fun CartIconType.iconFor(): ImageVector = when (this) {
        CartIconType.Default -> Icons.solid.cart
        CartIconType.More -> Icons.solid.ShoppingCart
        CartIconType.Food -> Icons.solid.YellowBag
        CartIconType.Locals -> Icons.solid.cart
        CartIconType.Water -> Icons.solid.Water
    }

    val height: Dp = 34.dp

    val ContainerColor: Color
        @Composable get() = AtlasTheme.colors.surface

    val PriceColor: Color
        @Composable get() = AtlasTheme.colors.primary

    val PriceSectionContainerColor: Color
        @Composable get() = AtlasTheme.colors.surface
}
