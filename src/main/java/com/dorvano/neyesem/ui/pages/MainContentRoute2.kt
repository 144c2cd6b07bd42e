/*
 * Returns a navigation destination body that shows FilterAndSortScreen and ignores the back stack
 * entry it receives.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorvano.neyesem.ui.NeYesemViewModel
import unnamed.FilterAndSortScreen

/**
 * The controller and view model are captured by the returned lambda and handed to the screen on
 * every composition of this destination.
 */
internal fun MainContentRoute2(
    controller: NavHostController,
    viewModel: NeYesemViewModel
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
    FilterAndSortScreen(
        navController = controller,
        viewModel = viewModel
    )
}
