/*
 * Compose-stable message kinds; isBlocker separates the blocking kinds from the rest.
 */
package com.dorvano.finance.gfbase.data.model

import androidx.compose.runtime.Immutable

@Immutable()
enum class MessageBoxType {
    PROHIBITED, FRAUD, SESSION_EXPIRED, SUCCESS, INFORMATION, WARNING, ERROR, NONE;

    /**
     * True only for PROHIBITED, SESSION_EXPIRED and FRAUD.
     */
    fun isBlocker(): Boolean {
        return when (this) {
            PROHIBITED, SESSION_EXPIRED, FRAUD -> true
            else -> false
        }
    }

}
