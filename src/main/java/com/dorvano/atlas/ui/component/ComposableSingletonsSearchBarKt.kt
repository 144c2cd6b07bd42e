package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable

/** Shared composable lambda instances of the search bar previews. */
internal object ComposableSingletonsSearchBarKt {
    /**
     * Aliases searchBarPreview, so both names refer to one lambda instance.
     */
    val `lambda-1`: @Composable () -> Unit = searchBarPreview
}
