/*
 * Renders the chat text field as a controlled input: the caller owns the text, every edit is
 * handed to onInput, and the field shows only what comes back as userTextInput. Inside the field,
 * a small red counter appears under the typed text once the input is longer than 750 characters.
 */
package com.dorvano.chatbot.main.presentation.components.chatinput

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Nothing here trims or rejects text past the limit: onValueChange forwards every edit unchanged,
 * so the counter only reports the overflow.
 */
@Composable
fun InputRow(
    modifier: Modifier,
    userTextInput: String,
    onInput: (String) -> Unit
) {
    // The outer modifier paints the surface colour across the full width, but the decoration
    // Column paints white over it with 12dp padding, so the surface colour shows only where the
    // Column does not cover.
    BasicTextField(
        value = userTextInput,
        onValueChange = { newText ->
            onInput.invoke(newText)
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = MaterialTheme.colorScheme.surface),
        textStyle = TextStyle(
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            textDecoration = TextDecoration.None,
            lineHeight = 18.sp
        ),
        decorationBox = { innerTextField ->
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .background(color = Color.White)
                    .padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The decoration box must call innerTextField for the editable text to be drawn;
                // calling it first puts the counter below the text, 4dp apart.
                innerTextField()

                // Once the input exceeds 750 characters, show by how much (as a negative number)
                if (userTextInput.length > 750) {
                    // Worked values: at 750 characters nothing is shown, at 751 the label reads
                    // "-1", and at 800 it reads "-50".
                    Text(
                        text = (750 - userTextInput.length).toString(),
                        modifier = Modifier.wrapContentHeight(),
                        color = Color(0xFFFF3939),
                        fontSize = 8.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 10.sp
                    )
                }
            }
        }
    )
}
