/*
 * Holds two fixed composable lambdas for row content, each drawing one bold 12sp label with 16sp
 * line height in the theme font family, for use as button content inside a RowScope.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.theme.ChatBotTheme
import com.dorvano.chatbot.main.theme.ChatBotStrings

/**
 * As object properties, the lambdas are created once and every caller shares the same instances.
 */
internal object ComposableSingletonsMultipleSelectionKt {
    /**
     * Draws the first button label with no color set, so the text takes the content color from the
     * enclosing button or surface.
     */
    public val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = ChatBotStrings.firstButtonText,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ChatBotTheme.fontFamily,
            lineHeight = 16.sp
        )
    }

    /**
     * Unlike lambda1, this sets textColorSecondary explicitly instead of inheriting the surrounding
     * content color.
     */
    public val lambda2: @Composable RowScope.() -> Unit = {
        Text(
            text = ChatBotStrings.secondButtonText,
            color = ChatBotTheme.colors.textColorSecondary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = ChatBotTheme.fontFamily,
            lineHeight = 16.sp
        )
    }
}
