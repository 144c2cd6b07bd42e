/*
 * Gives composables the current localized chatbot strings, which an enclosing provider must
 * supply.
 */
package com.dorvano.chatbot.main.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf

/**
 * There is no default, so reading this outside a provider throws IllegalStateException.
 */
internal val LocalizedStrings = compositionLocalOf<ChatBotStringsInterface> {
    error("No default ChatBotStrings provided")
}

val ChatBotStrings: ChatBotStringsInterface
    @Composable
    @ReadOnlyComposable
    get() = LocalizedStrings.current
