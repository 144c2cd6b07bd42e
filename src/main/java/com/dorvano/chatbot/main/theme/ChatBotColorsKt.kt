package com.dorvano.chatbot.main.theme

import androidx.compose.runtime.compositionLocalOf
import com.dorvano.chatbot.api.data.model.ChatBotColors

/**
 * Without a provider, reads of this local fall back to the default ChatBotColors palette.
 */
internal val LocalChatBotColors = compositionLocalOf { ChatBotColors() }
