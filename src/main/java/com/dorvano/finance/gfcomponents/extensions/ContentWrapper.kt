package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.runtime.Composable

/**
 * Tiny wrapper that invokes [content] as a composable.
 * Used by [ExtraValuesProvider] to host the content inside its composition locals.
 */
internal class ContentWrapper(private val content: @Composable () -> Unit) {
    @Composable
    fun renderContent() {
        // Runs content within the caller's composition, so it sees any locals provided around this
        // call.
        content()
    }
}
