/*
 * Read-only accessors that fetch the chatbot colors and font family from their composition locals
 * at the point of the call in composition.
 */
package com.dorvano.chatbot.main.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.font.FontFamily
import com.dorvano.chatbot.api.data.model.ChatBotColors

internal object ChatBotTheme {
    val colors: ChatBotColors
        @Composable
        @ReadOnlyComposable
        get() = LocalChatBotColors.current

    val fontFamily: FontFamily
        @Composable
        @ReadOnlyComposable
        get() = LocalChatBotFontFamily.current
}
