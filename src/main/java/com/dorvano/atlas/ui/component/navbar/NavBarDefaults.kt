/*
 * Keeps the bar's fixed heights, the default icon list wrapped by NavBarIcons.default, and a
 * composable that turns a selection flag into an animated icon tint.
 */
package com.dorvano.atlas.ui.component.navbar

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.icon.navbar.getHomeIcon
import com.dorvano.atlas.ui.icon.navbar.getProfileIcon
import com.dorvano.atlas.ui.icon.navbar.getPromotionIcon
import com.dorvano.atlas.ui.icon.navbar.getSearchIcon

object NavBarDefaults {
    val navBarHeight: Dp = 56.dp
    val itemHeight: Dp = 46.dp

    val icons = listOf(
        homeIcon,
        searchIcon,
        profileIcon,
        promotionIcon
    )

    @Composable
    fun animatedIconTint(selected: Boolean): Color {
        val target = if (selected) AtlasTheme.colors.selectedIconColor else AtlasTheme.colors.unselectedIconColor
        // Animates toward the theme's selected or unselected color over 500 ms, so a selection
        // change fades the tint instead of switching it at once.
        return animateColorAsState(
            targetValue = target,
            animationSpec = tween(500),
            label = "iconTint"
        ).value
    }
}
