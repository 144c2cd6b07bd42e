/*
 * Returns a navigation destination body that renders InfoPageScreen with the page from
 * getNoLikedProductInfoPage, ignoring the back stack entry.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorvano.neyesem.ui.util.getNoLikedProductInfoPage

/**
 * Unlike the liked-products route, this builder takes only the controller and no view model.
 */
internal fun MainContentRoute7(controller: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
    InfoPageScreen(
        getNoLikedProductInfoPage(
            controller = controller
        )
    )
}
