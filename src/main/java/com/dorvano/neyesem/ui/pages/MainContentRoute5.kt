/*
 * Returns a navigation destination body that shows SwipePage and ignores the back stack entry, so
 * the page cannot read navigation arguments.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorvano.neyesem.ui.NeYesemViewModel

/**
 * The padding is captured along with the controller and view model when this is called, and each
 * is forwarded unchanged to SwipePage.
 */
internal fun MainContentRoute5(
    controller: NavHostController,
    viewModel: NeYesemViewModel,
    padding: PaddingValues
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
    SwipePage(
        controller = controller,
        viewModel = viewModel,
        padding = padding
    )
}
