/*
 * Ways a message box action is drawn: button, plain text, underlined text or progress button.
 */
package com.dorvano.finance.gfbase.data.model

import androidx.compose.runtime.Immutable

@Immutable
enum class MessageBoxActionUIStyle {
    BUTTON,
    TEXT,
    UNDERLINETEXT,
    PROGRESS_BUTTON
}
