/*
 * Exposes the splash screen composable through an object so callers can render it.
 */
package com.dorvano.finance.getirfinance.ui.splash

import androidx.compose.runtime.Composable

object SplashActivityLambda {

    @Composable
    fun renderSplashLambda() {
        GFSplashScreen()
    }
}
