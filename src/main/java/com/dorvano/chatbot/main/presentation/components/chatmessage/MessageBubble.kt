/*
 * Draws a chat bubble whose shape, colours and alignment switch on isIncoming, with an optional
 * small timestamp beneath it. The caller's content goes inside a bordered, rounded Surface, or is
 * placed bare when useSurface is false. Both sit in a column capped at 90% of the parent width.
 */
package com.dorvano.chatbot.main.presentation.components.chatmessage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.theme.ChatBotTheme

@Composable
fun MessageBubble(
    modifier: Modifier = Modifier,
    isIncoming: Boolean,
    sentTime: String,
    showSentTime: Boolean,
    useSurface: Boolean = true,
    content: @Composable () -> Unit,
) {
    // One bottom corner is square, on the side the column aligns to: bottom-start for incoming,
    // bottom-end otherwise. The other three corners are 16.dp.
    val paddedShape = if (isIncoming) {
        RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp,
            bottomStart = 0.dp, bottomEnd = 16.dp
        )
    } else {
        RoundedCornerShape(
            topStart = 16.dp, topEnd = 16.dp,
            bottomStart = 16.dp, bottomEnd = 0.dp
        )
    }

    // Incoming bubbles use the theme's bot colours and all others the user colours. textColor
    // becomes the Surface's contentColor, so material3 Text inside content inherits it.
    val backgroundColor = if (isIncoming)
        ChatBotTheme.colors.botMessageBubbleColor else ChatBotTheme.colors.userMessageBubbleColor

    val textColor = if (isIncoming)
        ChatBotTheme.colors.botMessageTextColor else ChatBotTheme.colors.userMessageTextColor

    val border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)

    Column(
        modifier = modifier.fillMaxWidth(0.9f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isIncoming) Alignment.Start else Alignment.End
    ) {
        // Without the Surface, the shape, colours, border and 40.dp minimum height are all
        // dropped.
        if (useSurface) {
            Surface(
                modifier = Modifier.heightIn(min = 40.dp),
                shape = paddedShape,
                color = backgroundColor,
                contentColor = textColor,
                border = border,
            ) {
                content()
            }
        } else {
            content()
        }

        // Both conditions must hold, so an empty or whitespace-only sentTime hides the timestamp
        // even when showSentTime is true.
        if (sentTime.isNotBlank() && showSentTime) {
            Text(
                text = sentTime,
                color = if (isIncoming)
                    ChatBotTheme.colors.chatBotTimeColor else ChatBotTheme.colors.chatUserTimeColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = ChatBotTheme.fontFamily,
                lineHeight = 14.sp
            )
        }
    }
}
