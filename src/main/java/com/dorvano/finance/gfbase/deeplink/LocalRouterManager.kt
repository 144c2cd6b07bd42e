package com.dorvano.finance.gfbase.deeplink

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Experimental
object LocalRouterManager {
    /**
     * Defaults to null, so current is null wherever no provider wraps the caller. Readers must
     * handle that absence.
     */
    internal val routerManagerLocal = compositionLocalOf<RouterManager?> {
        null
    }

    val current: RouterManager?
        @Composable
        get() = routerManagerLocal.current

    /**
     * Associates a [LocalRouterManager] key to a value in a call to
     * [CompositionLocalProvider].
     */
    infix fun provides(rooterManager: RouterManager) =
        routerManagerLocal.provides(rooterManager)
}
