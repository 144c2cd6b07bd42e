/*
 * Wraps content in composition locals that supply the text manager, a fixed density and any extra
 * values from the caller. It then renders the content through ContentWrapper.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcore.manager.GFTextManager

/**
 * Provides [GFTextManager] and [Density] plus any caller-supplied [ProvidedValue]s around the content.
 */
internal class ExtraValuesProvider(
    private val manager: GFTextManager,
    private val density: Density,
    private val values: Array<ProvidedValue<*>>,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun renderContent() {
        // The provided locals are visible only inside this lambda, so the content must be rendered
        // from within it to see them.
        CompositionLocalProvider(LocalTextManager provides manager, LocalDensity provides density, *values) {
            ContentWrapper(content).renderContent()
        }
    }
}
