package com.dorvano.finance.gfcomponents.base

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint
import com.dorvano.finance.gfcore.di.GFClientConfigManager
import dagger.hilt.EntryPoints

/**
 * Provider that is used to get the correct [GFClientConfigManager] for every Composable.
 */
object LocalGFClientConfigManager {


    /**
     * Null default marks "nothing provided", which current turns into the Hilt instance.
     */
    @Suppress("HasPlatformType")
    private val compositionLocal = staticCompositionLocalOf { defaultConfigManager() }

    /**
     * Returns a default value for GFClientConfigManager.
     */

    private fun defaultConfigManager(): GFClientConfigManager? = null

    /**
     * Returns the [GFClientConfigManager] from the Hilt entry point,
     * remembered for the current context.
     */
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    @Composable
    private fun getDelegatingController(): GFClientConfigManager {
        val context: Context = LocalContext.current
        // Cached per context; the entry point is read from the application context, so every
        // activity resolves the same way.
        return remember(context) {
            return@remember EntryPoints.get(
                context.applicationContext, CoreManagersEntryPoint::class.java
            ).getClientConfigManager()
        }
    }

    /**
     * Retrieves the current value of [GFClientConfigManager] from the composition,
     * falling back to the Hilt-provided instance.
     */

    val current: GFClientConfigManager
        /**
         * A provider higher in the tree always takes precedence over the Hilt fallback, which is
         * only reached when nothing was provided.
         */
        @Composable
        get() = compositionLocal.current ?: getDelegatingController()

    /**
     * Creates a provider that provides a concrete implementation of
     * [GFClientConfigManager] so that it can be provided down the
     * Composable tree instead of the default implementation.
     */
    infix fun provides(configManager: GFClientConfigManager) = compositionLocal.provides(configManager)
}
