/*
 * Returns a navigation destination body that renders InfoPageScreen with the page built by
 * getLikedProductsInfoPage, ignoring the back stack entry it receives.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorvano.neyesem.ui.NeYesemViewModel
import com.dorvano.neyesem.ui.util.getLikedProductsInfoPage

/**
 * The page builder gets both the controller and the view model, so the resulting page can navigate
 * and use the shared state.
 */
internal fun MainContentRoute6(controller: NavHostController,
                                                   viewModel: NeYesemViewModel): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
    InfoPageScreen(
        getLikedProductsInfoPage(
            controller = controller,
            viewModel = viewModel
        )
    )
}
