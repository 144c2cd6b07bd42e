/*
 * Wraps content in AtlasTheme (called with false) and a full-size Box, so callers compose inside a
 * BoxScope. MoovThemeWithOverlay adds a second slot composed after the main content in that same
 * Box.
 */
package com.dorvano.moov.core.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme

@Composable
fun MoovTheme(content: @Composable BoxScope.() -> Unit) {
    AtlasTheme(false) {
        Box(modifier = Modifier.fillMaxSize()) {
            content()
        }
    }
}

/**
 * The caller's modifier is kept and fillMaxSize is added to it, whereas MoovTheme always starts
 * from a bare Modifier.
 */
@Composable
fun MoovThemeWithOverlay(
    modifier: Modifier = Modifier,
    overlayContent: @Composable BoxScope.() -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    AtlasTheme(false) {
        Box(
            modifier = modifier.fillMaxSize()
        ) {
            // The overlay is drawn on top of the main content
            content()
            overlayContent()
        }
    }
}
