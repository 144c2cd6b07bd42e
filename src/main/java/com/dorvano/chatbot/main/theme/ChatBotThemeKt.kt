/*
 * Wraps content so it sees the given colors, or the inherited ones when null, along with the
 * inherited font family.
 */
package com.dorvano.chatbot.main.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.dorvano.chatbot.api.data.model.ChatBotColors

@Composable
fun ChatBotTheme(colors: ChatBotColors?, content: @Composable () -> Unit) {
    // Null keeps the palette from an enclosing provider or from the local's default.
    val colorPalette = colors ?: ChatBotTheme.colors
    val fontFamily = ChatBotTheme.fontFamily

    CompositionLocalProvider(
        LocalChatBotColors provides colorPalette,
        LocalChatBotFontFamily provides fontFamily
    ) {
        content()
    }
}
