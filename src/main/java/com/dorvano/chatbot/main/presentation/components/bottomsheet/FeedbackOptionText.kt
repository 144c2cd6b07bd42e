/*
 * Holds one survey option string and renders it as a small Compose Text in the chat bot theme
 * font.
 */
package com.dorvano.chatbot.main.presentation.components.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.theme.ChatBotTheme

internal class FeedbackOptionText(
    private val option: String,
) {
    @Composable
    fun Content() {
        Text(
            text = option,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = Color.Unspecified,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = ChatBotTheme.fontFamily,
            lineHeight = 16.sp,
        )
    }
}
