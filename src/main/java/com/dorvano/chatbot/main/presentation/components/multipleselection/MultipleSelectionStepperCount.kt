/*
 * Shows a count as centred semibold 12 sp text in the theme's count colour, with 6 dp of padding
 * above and below.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.theme.ChatBotTheme

/**
 * Composable function for displaying the count.
 */
@Composable
internal fun MultipleSelectionStepperCount(count: Int) {
    // The value is printed with toString and is not checked, so zero or a negative number appears
    // exactly as passed.
    Text(
        text = count.toString(),
        textAlign = TextAlign.Center,
        fontFamily = ChatBotTheme.fontFamily,
        fontWeight = FontWeight.SemiBold,
        color = ChatBotTheme.colors.countText,
        fontSize = 12.sp,
        modifier = Modifier.padding(vertical = 6.dp)
    )
}
