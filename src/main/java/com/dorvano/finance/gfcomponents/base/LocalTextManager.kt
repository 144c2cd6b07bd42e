package com.dorvano.finance.gfcomponents.base

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint
import com.dorvano.finance.gfcore.manager.GFTextManager
import dagger.hilt.EntryPoints

/**
 * Provider that is used to get the correct [GFTextManager] for every Composable.
 */
object LocalTextManager {


    /**
     * Null default signals that no provider exists, triggering the Hilt fallback in current.
     */
    @Suppress("HasPlatformType")
    private val compositionLocal = staticCompositionLocalOf { defaultTextManager() }

    /**
     * Returns a default value for GFTextManager.
     */

    private fun defaultTextManager(): GFTextManager? = null

    /**
     * Returns the [GFTextManager] from the Hilt entry point,
     * remembered for the current context.
     */
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    @Composable
    private fun getDelegatingController(): GFTextManager {
        val context: Context = LocalContext.current
        // Re-resolved only if the context changes; the application context keeps it independent of
        // the calling activity.
        return remember(context) {
            return@remember EntryPoints.get(
                context.applicationContext, CoreManagersEntryPoint::class.java
            ).getTextManager()
        }
    }

    /**
     * Retrieves the current value of [GFTextManager] from the composition,
     * falling back to the Hilt-provided instance.
     */
    val current: GFTextManager
        /**
         * Provided value first; otherwise the remembered Hilt instance is used.
         */
        @Composable
        get() = compositionLocal.current ?: getDelegatingController()

    /**
     * Creates a provider that provides a concrete implementation of
     * [GFTextManager] so that it can be provided down the
     * Composable tree instead of the default implementation.
     */
    infix fun provides(textManager: GFTextManager) = compositionLocal.provides(textManager)
}
