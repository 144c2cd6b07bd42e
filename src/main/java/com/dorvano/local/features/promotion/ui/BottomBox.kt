/*
 * Wraps content in a Box that fills the available space and adds the theme's content bottom
 * padding, so the content sits above that inset.
 */
package com.dorvano.local.features.promotion.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme

@Composable
fun BottomBox(content: @Composable () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(bottom = AtlasTheme.spacing.contentBottomPadding)
    ) {
        content()
    }
}
