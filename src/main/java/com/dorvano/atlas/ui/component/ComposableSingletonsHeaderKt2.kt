/*
 * Stores a composable lambda that draws Header with fixed sample text values.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.runtime.Composable

/**
 * The icon is passed in as an existing composable lambda, not built here.
 */
internal val headerPreview: @Composable () -> Unit = {
    Header(
        title = "Title",
        icon = ComposableSingletonsHeaderKt.`lambda-1`,
        buttonText = "Link",
    )
}
