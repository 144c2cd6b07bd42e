/*
 * Holds a shared composable lambda that emits a horizontal spacer for use as a lazy list item.
 */
package com.dorvano.banners.main.presentation.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme

/**
 * The spacer's width comes from the theme's spacing scale, so it follows the theme.
 */
object ComposableSingletonsMaxiBannerViewKt {
    // Spacer item placed in the maxi banners list
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.t()))
    }
}
