/*
 * Renders a quick-reply message inside a MessageBubble: an optional title followed by one
 * full-width button for each entry in data.buttons. A combined disabled flag, built from the
 * isDisabled parameter and a saveable local isEnabled state, chooses the button colors. The click
 * handler applies the same check, so taps reach onButtonClick only while both allow it. isMine,
 * sentTime and showTail are passed unchanged to the bubble.
 */
package com.dorvano.chatbot.main.presentation.components.chatmessage

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.chatbot.main.domain.model.ChatActionButtonUiModel
import com.dorvano.chatbot.main.domain.model.ChatContentUiModel
import com.dorvano.chatbot.main.theme.ChatBotTheme

/**
 * Component to render quick reply message content
 */
@Composable
fun QuickReplyMessage(
    data: ChatContentUiModel.QuickReplyMessageUiModel,
    isMine: Boolean,
    sentTime: String,
    showTail: Boolean,
    isDisabled: Boolean,
    onButtonClick: (ChatActionButtonUiModel) -> Unit
) {
    // rememberSaveable keeps this value across recomposition and saved-state restoration such as
    // configuration changes; it starts true.
    var isEnabled: Boolean by rememberSaveable { mutableStateOf(true) }
    // True when either the caller or the local state disables the message; for example, isDisabled
    // false with isEnabled true gives false.
    val finalDisabled = isDisabled || !isEnabled

    // When disabled, the content uses the surface color instead of onPrimary, while the container
    // stays primary in both branches, so only the text color changes.
    val buttonColors = if (finalDisabled) {
        ButtonDefaults.buttonColors(
            containerColor = ChatBotTheme.colors.primary,
            contentColor = ChatBotTheme.colors.surface,
        )
    } else {
        ButtonDefaults.buttonColors(
            containerColor = ChatBotTheme.colors.primary,
            contentColor = ChatBotTheme.colors.onPrimary,
            disabledContainerColor = ChatBotTheme.colors.primary,
            disabledContentColor = ChatBotTheme.colors.surface
        )
    }
    MessageBubble(
        isFromUser = isMine,
        sentTime = sentTime,
        showTail = showTail
    ) {
        Column(
            modifier = Modifier.padding(12.dp)
        ) {
            // Blank or whitespace-only titles are skipped, so no empty Text with its 12 dp bottom
            // padding is laid out.
            if (data.title.isNotBlank()) {
                Text(
                    text = data.title,
                    modifier = Modifier.padding(bottom = 12.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.b.n(),
                    fontFamily = ChatBotTheme.fontFamily
                )
            }

            // The index is ignored, and an empty buttons list renders only the title.
            data.buttons.forEachIndexed { _, button ->
                Button(
                    onClick = {
                        if (!isDisabled && isEnabled) {
                            // Button gets no enabled argument and so always reacts to taps; this
                            // check is what keeps a disabled message from forwarding the click.
                            onButtonClick(button)
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 40.dp),
                    shape = RoundedCornerShape(8.dp),
                    colors = buttonColors,
                    border = BorderStroke(1.dp, ChatBotTheme.colors.outline)
                ) {
                    // Labels longer than two lines are cut with the given overflow setting, and
                    // fillMaxWidth lets the alignment span the whole button.
                    Text(
                        text = button.label,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.b.p(),
                        textAlign = TextAlign.b.a(),
                        lineHeight = 17.sp,
                        overflow = TextOverflow.b.b(),
                        maxLines = 2
                    )
                }
            }
        }
    }
}
