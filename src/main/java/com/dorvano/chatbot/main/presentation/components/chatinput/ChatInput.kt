/*
 * Composable chat input box: a rounded, bordered ConstraintLayout that stacks an optional row of
 * selected media above a text row, with action buttons pinned to the bottom end. The typed text is
 * held here in saveable state, while the attachment list belongs to the caller and changes only
 * through the callbacks. Sending passes the current text and list to onSend, then clears the text.
 */
package com.dorvano.chatbot.main.presentation.components.chatinput

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvano.chatbot.main.domain.model.ChatMediaUiModel

@Composable
internal fun ChatInput(
    modifier: Modifier = Modifier,
    list: List<ChatMediaUiModel> = emptyList(),
    onSend: (String, List<ChatMediaUiModel>) -> Unit,
    onRemoveAttachment: (ChatMediaUiModel) -> Unit,
    showAttachmentTypeSheet: (Boolean) -> Unit,
    onTapCamera: () -> Unit
) {
    // rememberSaveable keeps the draft text across configuration changes such as rotation.
    var textInput by rememberSaveable { mutableStateOf("") }

    ConstraintLayout(
        modifier = modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .border(
                1.dp,
                Color(0xFFDFD8F2),
                RoundedCornerShape(16.dp)
            )
    ) {
        val (media, textRef, actions) = createRefs()

        // The media row is composed only when there are attachments, so the media reference is
        // left without a placed composable otherwise.
        if (list.isNotEmpty()) {
            SelectedMediaRow(
                modifier = Modifier.constrainAs(media) {
                    top.linkTo(parent.top)
                    bottom.linkTo(textRef.top)
                    start.linkTo(parent.start)
                },
                chatMediaUiModelList = list,
                onRemoveMedia = { removedMedia -> onRemoveAttachment(removedMedia) }
            )
        }

        InputRow(
            modifier = Modifier.constrainAs(textRef) {
                // With an empty list the text row attaches to the parent top instead of the media
                // reference, which has nothing placed on it.
                top.linkTo(if(list.isEmpty()) parent.top else media.bottom)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(actions.start)

                // fillToConstraints gives the text row exactly the width between the parent start
                // and the actions, so long text wraps rather than pushing the buttons out.
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            userTextInput = textInput,
            onInput = { textInput = it }
        )

        InputActions(
            modifier = Modifier
                .constrainAs(actions) {
                    // Bottom-aligning with the text row keeps the buttons at the bottom as the
                    // field grows taller.
                    bottom.linkTo(textRef.bottom)
                    end.linkTo(parent.end)

                    width = Dimension.wrapContent
                }
                .padding(8.dp),
            showSendButton = list.isNotEmpty() || textInput.isNotBlank(),
            loading = textInput.length > 750,
            onSend = { onSend(textInput, list); textInput = "" },
            onPickMedia = { showAttachmentTypeSheet(true) },
            onTapCamera = { onTapCamera() }
        )
    }
}
