/*
 * Kinds of content a message box can show: a plain message, a web view or a story.
 */
package com.dorvano.finance.gfbase.data.model

import androidx.compose.runtime.Immutable

@Immutable
enum class MessageBoxContentType {
    MESSAGE,
    WEBVIEW,
    STORY
}
