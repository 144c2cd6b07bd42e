/*
 * Serves as the cleanup result of a disposable effect. When the effect leaves composition or
 * restarts, it restores the remembered light-status-bar flag on the given insets controller and
 * logs the reset at debug level.
 */
package com.dorvano.finance.gfcomponents.extensions

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsControllerCompat
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel

/**
 * Restores the status bar appearance to [previousAppearance] when disposed, if one was given.
 */
class OverlayStatusBarResetEffect(
    private val previousAppearance: Boolean?,
    private val insetsController: WindowInsetsControllerCompat,
) : DisposableEffectResult {
    override fun dispose() {
        // A null previous value means nothing was recorded, so disposal neither logs nor changes
        // the status bar.
        previousAppearance?.let {
            GFLogger.baseLog(
                level = GFLogLevel.D,
                message = "OverlayStatusBarController resetting status bar appearance to $it",
                throwable = null,
            )
            insetsController.isAppearanceLightStatusBars = it
        }
    }
}
