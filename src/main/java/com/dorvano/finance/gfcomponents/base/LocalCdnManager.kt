package com.dorvano.finance.gfcomponents.base

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint
import com.dorvano.finance.gfcore.manager.GFImageCacheManager
import dagger.hilt.EntryPoints

/**
 * Provider that is used to get the correct [GFImageCacheManager] for every Composable.
 */
object LocalCdnManager {


    /**
     * Null default lets current tell a missing provider apart and fall back to Hilt.
     */
    @Suppress("HasPlatformType")
    private val compositionLocal = staticCompositionLocalOf { defaultCdnManager() }

    /**
     * Returns a default value for GFImageCacheManager.
     */
    private fun defaultCdnManager(): GFImageCacheManager? = null

    /**
     * Returns the [GFImageCacheManager] from the Hilt entry point,
     * remembered for the current context.
     */
    @Suppress("DEPRECATION", "CAST_NEVER_SUCCEEDS")
    @Composable
    private fun getDelegatingController(): GFImageCacheManager {
        val context: Context = LocalContext.current
        // Recomputed only when the context changes; using the application context ties the lookup
        // to the application rather than the activity.
        return remember(context) {
            return@remember EntryPoints.get(
                context.applicationContext, CoreManagersEntryPoint::class.java
            ).getImageCacheManager()
        }
    }

    /**
     * Retrieves the current value of [GFImageCacheManager] from the composition,
     * falling back to the Hilt-provided instance.
     */
    val current: GFImageCacheManager
        /**
         * A provided instance wins; the Hilt lookup runs only when none is provided.
         */
        @Composable
        get() = compositionLocal.current ?: getDelegatingController()

    /**
     * Creates a provider that provides a concrete implementation of
     * [GFImageCacheManager] so that it can be provided down the
     * Composable tree instead of the default implementation.
     */
    infix fun provides(textManager: GFImageCacheManager) = compositionLocal.provides(textManager)
}
