/*
 * Compose-stable enumeration of presentation styles for a message box, including a NONE entry.
 */
package com.dorvano.finance.gfbase.data.model

import androidx.compose.runtime.Immutable

@Immutable()
enum class MessageBoxScreenType {
    DRAWER, FULLSCREEN, LONGBOTTOMSHEET, ALERT, INAPPMESSAGE, SMALLINAPPMESSAGE, SLIDEUP, NONE
}
