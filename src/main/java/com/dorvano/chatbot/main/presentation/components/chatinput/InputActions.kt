/*
 * Renders the chat input's action buttons in a vertically centred row: either one 32 dp send
 * button or a pair of 24 dp camera and attachment buttons. Each button only forwards its tap to
 * the matching callback, so all behaviour lives with the caller.
 */
package com.dorvano.chatbot.main.presentation.components.chatinput

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dorvano.chatbot.R

@Composable
fun InputActions(
    modifier: Modifier,
    showSendButton: Boolean,
    loading: Boolean,
    onSend: () -> Unit,
    onPickMedia: () -> Unit,
    onTapCamera: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The two modes never appear together: true shows only send, false shows camera then
        // attach, laid out left to right from the start.
        if (showSendButton) {
            IconButton(
                onClick = { if (!loading) onSend() },
                modifier = Modifier.size(32.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.chatbot_arrow_circle_right),
                    contentDescription = "Send Message",
                    modifier = Modifier.size(32.dp),
                    tint = if (loading) Color(0xFFA1A1A1) else MaterialTheme.colorScheme.onSurface
                )
            }
        } else {
            // Camera comes before the paper clip, so it sits leftmost in the row.
            IconButton(
                onClick = { onTapCamera() },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.chatbot_camera),
                    contentDescription = "Take Photo",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }

            IconButton(
                onClick = { onPickMedia() },
                modifier = Modifier.size(24.dp)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.chatbot_paper_clip),
                    contentDescription = "Select Fİle",
                    modifier = Modifier.size(24.dp),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }

        }
    }
}
