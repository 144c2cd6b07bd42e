package com.dorvano.finance.gfcomponents.base.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * Utility functions to provide density-independent pixel and scale-independent pixel units.
 */

/**
 * Convert float sizes into density-independent pixel units to scale-independent pixel units.
 */
val Float.nonScaledSp: TextUnit
    /**
     * Goes through dp, so the result ignores the user's font scale. At fontScale 1.5, 16f gives
     * about 10.67 sp, which still draws at 16 dp.
     */
    @Composable
    get() = with(LocalDensity.current) { this@nonScaledSp.dp.toSp() }

/**
 * Convert int sizes into density-independent pixel units to scale-independent pixel units.
 */
val Int.nonScaledSp: TextUnit
    /**
     * Same conversion as the Float form. It must be read inside composition because it reads
     * LocalDensity.current.
     */
    @Composable
    get() = with(LocalDensity.current) { this@nonScaledSp.dp.toSp() }
