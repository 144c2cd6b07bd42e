/*
 * Returns a navigation destination body that ignores its back stack entry and renders
 * InfoPageScreen with the page built by getNoServiceInfoPage.
 */
package com.dorvano.neyesem.ui.pages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.dorvano.neyesem.ui.util.getNoServiceInfoPage

/**
 * onFinish is only forwarded to the page builder and is never called here.
 */
internal fun MainContentRoute1(
    onFinish: () -> Unit
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { _: NavBackStackEntry ->
    InfoPageScreen(
        getNoServiceInfoPage(
            onFinish = onFinish
        )
    )
}
