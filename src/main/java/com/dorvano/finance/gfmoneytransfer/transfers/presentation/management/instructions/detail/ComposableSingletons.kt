package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail

import androidx.compose.runtime.Composable

/**
 * Each lambda is created once and shared; both show the same loading screen.
 */
object ComposableSingletons {
    /**
     * Single holder that stores the screen's composable lambda instances.
     */
    val lambda1: @Composable () -> Unit = {
        InstructionsDetailLoadingScreen()
    }
    val lambda2: @Composable () -> Unit = {
        InstructionsDetailLoadingScreen()
    }
}
