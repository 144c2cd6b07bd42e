/*
 * Two fixed button heights, each taken from a ButtonDefaults value.
 */
package com.dorvano.atlas.ui.component

sealed class ButtonSize(val size: Float) {
    data object Default : ButtonSize(ButtonDefaults.height)
    data object Small : ButtonSize(ButtonDefaults.smallHeight)
}
