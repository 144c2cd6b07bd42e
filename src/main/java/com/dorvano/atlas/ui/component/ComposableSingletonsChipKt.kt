/*
 * Wraps the chip showcase's Content call in a single composable lambda value.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChipKt {

    val lambda1: @Composable (() -> Unit) = {
        ComposableSingletonsChipKt1.Content()
    }
}
