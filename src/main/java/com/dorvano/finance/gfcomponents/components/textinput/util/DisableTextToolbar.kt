package com.dorvano.finance.gfcomponents.components.textinput.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalTextToolbar

/**
 * Changes the TextToolbar state inner of the content to Noop state.
 */
@Composable
fun DisableTextToolbar(content: @Composable () -> Unit) {
    // Only composables inside content see NoopTextToolbar; the toolbar outside this scope stays
    // unchanged.
    CompositionLocalProvider(LocalTextToolbar provides NoopTextToolbar, content = content)
}
