/*
 * Emits no UI, so calling renderContent adds nothing to the composition.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.runtime.Composable

object ComposableSingletonsBNPLDetailScreenKt1 {
    @Composable
    fun renderContent() {
        // renders nothing
    }
}
