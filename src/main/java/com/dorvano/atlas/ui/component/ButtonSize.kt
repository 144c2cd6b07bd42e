/*
 * A closed set of two button sizes, each holding a Dp from ButtonDefaults.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.ui.unit.Dp

sealed class ButtonSize(val size: Dp) {
    data object Default : ButtonSize(ButtonDefaults.height)
    data object Small : ButtonSize(ButtonDefaults.smallHeight)
}
