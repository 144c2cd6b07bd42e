/*
 * Lays out one chat message across the full row width and vertically centres the caller's content.
 * The content is pushed to the start, centre or end of the row according to the message's
 * horizontal placement.
 */
package com.dorvano.chatbot.main.presentation.components.chatmessage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.chatbot.main.presentation.model.ChatMessageComponentUiModel

@Composable
fun ChatMessageRow(
    message: ChatMessageComponentUiModel,
    content: @Composable () -> Unit,
) {
    // This `when` covers all three placement values with no else branch, so adding an enum value
    // stops it compiling until that value is mapped.
    val horizontalArrangement = when (message.horizontalPlacement) {
        ChatMessageComponentUiModel.HorizontalPlacement.START -> Arrangement.Start
        ChatMessageComponentUiModel.HorizontalPlacement.CENTER -> Arrangement.Center
        ChatMessageComponentUiModel.HorizontalPlacement.END -> Arrangement.End
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}
