/*
 * Transition choices for showing a message box, with NONE meaning no animation.
 */
package com.dorvano.finance.gfbase.data.model

import androidx.compose.runtime.Immutable

@Immutable
enum class MessageBoxAnimation {
    SLIDE, FADE, NONE
}
