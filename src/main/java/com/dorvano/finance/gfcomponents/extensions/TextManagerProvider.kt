/*
 * Supplies the text manager and a given density as composition locals and renders the content
 * under them through SecondContentWrapper.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import com.dorvano.finance.gfcomponents.base.LocalTextManager
import com.dorvano.finance.gfcore.manager.GFTextManager

internal class TextManagerProvider(
    private val manager: GFTextManager,
    private val density: Density,
    private val content: @Composable () -> Unit,
) {
    @Composable
    fun renderContent() {
        // The content sees this density instead of the surrounding one, which changes how its dp
        // and sp values convert to pixels.
        CompositionLocalProvider(
            LocalTextManager provides manager,
            LocalDensity provides density,
        ) {
            SecondContentWrapper(content).renderContent()
        }
    }
}
