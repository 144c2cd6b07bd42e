package com.dorvano.atlas.ui.component

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/** Shared composable lambda instances of the header previews. */
internal object ComposableSingletonsHeaderKt {
    /**
     * Both fields alias top-level lambdas, so every preview shares one instance.
     */
    val `lambda-1`: @Composable BoxScope.() -> Unit = headerInfoIcon

    val `lambda-2`: @Composable () -> Unit = headerPreview
}
