package com.dorvano.finance.gfbase.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import org.jetbrains.annotations.ApiStatus

/**
 * A composition local for [UIStateHandler].
 *
 * Use this to provide a default/global [UIStateHandler] for all composables in a UI subtree.
 *
 * ```
 * CompositionLocalProvider(LocalUIStateHandler provides myHandler) {
 *   MyScreen()
 * }
 * ```
 */
@ApiStatus.Experimental
public object LocalUIStateHandler {
    /**
     * Null default means current outside a provider yields null instead of throwing.
     */
    private fun defaultHandler(): UIStateHandler? = null
    public val handlerLocal: ProvidableCompositionLocal<UIStateHandler?>
    init {
        // compositionLocalOf makes composables that read current recompose when the provided
        // handler changes.
        handlerLocal = compositionLocalOf { defaultHandler() }
    }

    /** Returns the current [UIStateHandler] or null if not provided. */
    public val current: UIStateHandler?
        @Composable
        get() = handlerLocal.current

    /** Provides a value to the composition local. */
    public infix fun provides(uiStateHandler: UIStateHandler): ProvidedValue<UIStateHandler?> =
        handlerLocal.provides(uiStateHandler)
}
