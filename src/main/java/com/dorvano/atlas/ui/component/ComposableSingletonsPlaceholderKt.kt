package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable

/** Shared composable lambda instances of the placeholder previews. */
internal object ComposableSingletonsPlaceholderKt {
    /**
     * Aliases placeholderPreview, so both names refer to one lambda instance.
     */
    val `lambda-1`: @Composable () -> Unit = placeholderPreview
}
