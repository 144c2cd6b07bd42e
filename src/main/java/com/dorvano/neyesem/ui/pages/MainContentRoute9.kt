/*
 * Returns a navigation destination body that shows SurpriseMePage and ignores the back stack entry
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
 * Here padding comes before viewModel in the parameter list, unlike the swipe and short-list
 * routes, so positional callers must follow this order.
 */
internal fun MainContentRoute9(controller: NavHostController,
                                                   padding: PaddingValues,
                                                   viewModel: NeYesemViewModel): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
    SurpriseMePage(
        controller = controller,
        padding = padding,
        viewModel = viewModel
    )
}
