package com.dorvano.atlas.ui.component.navbar

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Holds the list of [ImageVector] icons used by the bottom [NavBar].
 *
 * The defaults are provided by [NavBarDefaults].
 */
@Stable
data class NavBarIcons(val icons: List<ImageVector>) {
    companion object {
        /**
         * Shares the same list instance as NavBarDefaults.icons, so reading it also initializes
         * NavBarDefaults.
         */
        val default: NavBarIcons = NavBarIcons(NavBarDefaults.icons)
    }
}
