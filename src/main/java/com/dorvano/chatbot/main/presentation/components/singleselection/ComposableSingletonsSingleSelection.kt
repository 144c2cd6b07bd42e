/*
 * Holds one shared composable lambda that draws the single selection button label, taking its text
 * from ChatBotStrings and its colour and font family from ChatBotTheme.
 */
package com.dorvano.chatbot.main.presentation.components.singleselection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.theme.ChatBotTheme
import com.dorvano.chatbot.main.theme.ChatBotStrings

/**
 * Because this is an object, the lambda is built once and every caller reuses that instance; it
 * must run inside a RowScope, and its 12sp text on a 16sp line height leaves 4sp of leading.
 */
internal object ComposableSingletonsSingleSelection {

    // Content of the single selection button
    val singleSelectionLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = ChatBotStrings.singleSelectionButtonText,
            color = ChatBotTheme.colors.buttonTextColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.b.q(),
            fontFamily = ChatBotTheme.fontFamily,
            lineHeight = 16.sp
        )
    }
}
