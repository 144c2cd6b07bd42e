/*
 * Returns a navigation destination body that shows ShortListPage and ignores the back stack entry
 * it receives.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dorvano.neyesem.ui.NeYesemViewModel

/**
 * Controller, view model and padding are captured when this is called and forwarded by name to
 * ShortListPage on each composition.
 */
internal fun MainContentRoute8(
    controller: NavHostController,
    viewModel: NeYesemViewModel,
    padding: PaddingValues
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
    ShortListPage(
        controller = controller,
        viewModel = viewModel,
        padding = padding
    )
}
