/*
 * Lets composables get the bank container: a composition local that defaults to null, with a
 * fallback that takes the container from the Hilt singleton entry point.
 */
package com.dorvano.finance.gfbank.manager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints

object LocalCommonBankContainer {
    private fun defaultContainer(): GFCommonBankContainer? {
        return null
    }

    private val containerLocal = compositionLocalOf { defaultContainer() }

    // Falls back to the Hilt-provided container when no value is provided.
    val current: GFCommonBankContainer
        @Composable get() = containerLocal.current ?: delegatingController()

    @Composable
    private fun delegatingController(): GFCommonBankContainer {
        val context = LocalContext.current
        // Keyed on the Context, so the entry-point lookup runs once per Context and not on every
        // recomposition; the application context is passed because the entry point is installed in
        // the singleton component.
        return remember(context) {
            val entryPoint = EntryPoints.get(
                context.applicationContext,
                GFCommonBankContainer.GFCommonBankContainerEntryPoint::class.java
            )
            entryPoint.container
        }
    }
}
