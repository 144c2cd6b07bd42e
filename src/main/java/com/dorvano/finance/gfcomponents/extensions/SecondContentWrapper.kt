/*
 * Holds a composable lambda and calls it when rendered, adding nothing else.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.runtime.Composable

internal class SecondContentWrapper(private val content: @Composable () -> Unit) {
    @Composable
    fun renderContent() {
        content()
    }
}
