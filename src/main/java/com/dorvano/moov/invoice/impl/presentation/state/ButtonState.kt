/*
 * A button is either enabled or disabled, and each state carries the drawable resource id to show.
 */
package com.dorvano.moov.invoice.impl.presentation.state

import androidx.annotation.DrawableRes

sealed interface ButtonState {
    data class Disabled(@DrawableRes val resId: Int) : ButtonState
    data class Enabled(@DrawableRes val resId: Int) : ButtonState
}
