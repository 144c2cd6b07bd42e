/*
 * Sizes star icons in dp, with three fixed presets of 16, 20 and 28 dp, or Custom for any size the
 * caller chooses.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

sealed interface StarSize {
    val size: Dp

    data object Small : StarSize {
        override val size: Dp = 16.dp
    }

    data object Default : StarSize {
        override val size: Dp = 20.dp
    }

    data object Large : StarSize {
        override val size: Dp = 28.dp
    }

    data class Custom(override val size: Dp) : StarSize
}
