/*
 * Kinds of behavior a message box action can trigger, with NONE meaning no action.
 */
package com.dorvano.finance.gfbase.data.model

import androidx.compose.runtime.Immutable

@Immutable
enum class MessageBoxActionType {
    PROHIBITED,
    SESSION_EXPIRED,
    FRAUD,
    RETRY,
    POPUPTO,
    ACTION_HANDLER,
    SOLUTION_CENTER,
    DEEPLINK,
    CONTINUE,
    URL,
    NONE;
}
