/*
 * Draws a full-width, rounded survey button. Its colors come from the shared ChatBot theme and its
 * label from the shared string holder, and a tap calls the caller's onClick directly.
 */
package com.dorvano.chatbot.main.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.theme.ChatBotTheme
import com.dorvano.chatbot.main.theme.ChatBotStrings

@Composable
fun SurveyButton(modifier: Modifier, onClick: () -> Unit) {
    // Padding comes before fillMaxWidth and height, so it sits outside the button: the visible
    // button is 50dp tall, and its slot takes 66dp with 8dp above and below.
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth()
            .height(50.dp),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = ChatBotTheme.colors.primaryButtonContainerColor,
            contentColor = ChatBotTheme.colors.primaryButtonContentColor,
        )
    ) {
        // The label is centered, so text that wraps stays balanced inside the fixed-height button.
        Text(
            text = ChatBotStrings.surveyButtonTitle,
            fontSize = 14.sp, fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 19.sp
        )
    }
}
