/*
 * Renders a plain text message as 14 sp themed text with 12 dp padding inside a MessageBubble.
 * isMine, sentTime and showTail are passed straight through to the bubble.
 */
package com.dorvano.chatbot.main.presentation.components.chatmessage

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.theme.ChatBotTheme

/**
 * Component to render text message content
 */
@Composable
fun TextMessage(messageText: String, isMine: Boolean, sentTime: String, showTail: Boolean) {
    MessageBubble(
        isFromUser = isMine,
        sentTime = sentTime,
        showTail = showTail
    ) {
        // The padding sits on the Text inside the bubble content, so the 12 dp spacing lies
        // between the bubble edge and the text.
        Text(
            text = messageText,
            modifier = Modifier.padding(12.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.b.n(),
            fontFamily = ChatBotTheme.fontFamily
        )
    }
}
