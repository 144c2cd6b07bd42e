/*
 * Lays out a column of sample text inputs that all read from and write to state objects passed in
 * by the caller, so input survives across recompositions of this content. Each field reads its
 * state's current value and writes each change back through its callback, which triggers
 * recomposition. The first two fields share one state, so typing in either updates both. The
 * one-time-code field edits the shared list in place.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.dorvano.atlas.AtlasTheme

/**
 * The caller owns every state holder and the focus manager.
 */
class TextFieldPreviewContent(private val items: SnapshotStateList<String>, private val focusManager: FocusManager, private val textState: MutableState<String>, private val secondTextState: MutableState<String>, private val valueState: MutableState<TextFieldValue>) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .background(color = AtlasTheme.colors.background)
                .padding(horizontal = AtlasTheme.spacing.screenPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.standard),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            TextFieldWithLabel(
                value = textState.value,
                label = "Username",
                onValueChange = { textState.value = it },
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                hintText = "Hint",
                supportText = "200",
                showRequiredIcon = true,
                isError = false,
            )

            // Bound to the same textState as the field above, so the two always show identical
            // text.
            TextFieldWithPlaceholder(
                value = textState.value,
                placeholder = "Username",
                onValueChange = { textState.value = it },
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                showRequiredIcon = true,
                hintText = "Hint",
                supportText = "200",
            )

            BasicTextField(
                value = secondTextState.value,
                label = "Username",
                onValueChange = { secondTextState.value = it },
            )

            // Holds a TextFieldValue rather than a String, so the selection and cursor position
            // are kept in state along with the text.
            TextFieldValueWithLabel(
                value = valueState.value,
                onValueChange = { valueState.value = it },
                label = "Hello"
            )

            // items[index] = value replaces an existing element, so items must already hold an
            // entry at every index this field reports, at least four for otpLength 4. On
            // completion, clearing focus moves focus away from the digit boxes.
            OtpTextField(
                otpLength = 4,
                items = items,
                onValueChanged = { index, value ->
                    items[index] = value
                },
                onOtpCompleted = {
                    focusManager.clearFocus()
                }
            )
        }
    }

}
