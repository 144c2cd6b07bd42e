/*
 * Returns a navigation destination body that shows NeYesemLoadingPage and ignores the back stack
 * entry it receives.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorvano.neyesem.ui.NeYesemViewModel

/**
 * The controller and view model are captured by the returned lambda and passed unchanged to the
 * page on every composition.
 */
internal fun MainContentRoute3(controller: NavHostController,
                                                   viewModel: NeYesemViewModel): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
    NeYesemLoadingPage(
        navController = controller,
        viewModel = viewModel
    )
}
