package com.mirovia.turkiye.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mirovia.MPTextVisualTransformation

/**
 * A composable secure text field that supports masked input for various text types.
 * Provides visual transformation and input validation for MasterPass numerical fields.
 * <br>
 *
 * @param context The context used to create the underlying MPText
 *
 * @see MPTextType
 * @see MPTextVisualTransformation
 * @see MPText
 */
class SecureTextField(
    context: Context,
) {
    /**
     * Mirrors the accepted text and is what getLength and getMPText read. It changes only in
     * onValueChange and clearText.
     */
    private var inputValue by mutableStateOf("")

    // Guards against re-entrant updates of inputValue
    private var isUpdating by mutableStateOf(false)

    private var initialText = ""
    private var text = ""
    /**
     * Holds what the field displays. It is rebuilt from text after each change.
     */
    private val fieldValue = androidx.compose.runtime.mutableStateOf(
        androidx.compose.ui.text.input.TextFieldValue("", TextRange(0)),
    )

    private var localVisualTransformation: androidx.compose.ui.text.input.VisualTransformation =
        androidx.compose.ui.text.input.VisualTransformation.None
    private val mpText = MPText(context)

    /**
     * Keeps digits only and truncates to each type's cap. Other types pass through unchanged and
     * unfiltered.
     */
    private fun String.limitText(type: MPTextType): String =
        when (type) {
            MPTextType.CARDNUMBER -> filter { it.isDigit() }.take(16)
            MPTextType.OTP -> filter { it.isDigit() }.take(6)
            MPTextType.CVV -> filter { it.isDigit() }.take(4)
            MPTextType.MPIN -> filter { it.isDigit() }.take(4)
            MPTextType.RTA -> replace(",", "").replace(".", "").filter { it.isDigit() }.take(3)
            else -> this
        }

    /**
     * Renders a secure text input field with masked input capabilities.
     *
     * @param modifier Modifier for layout customization
     * @param textStyle Text style configuration
     * @param keyboardOptions Keyboard options
     * @param keyboardActions Keyboard actions
     * @param singleLine Single line input flag
     * @param maxLines Maximum number of lines
     * @param minLines Minimum number of lines
     * @param onTextLayout Layout result callback
     * @param interactionSource Optional interaction source
     * @param cursorBrush Cursor appearance
     * @param enabled Enabled state
     * @param readOnly Read-only state
     * @param decorationBox Optional decoration box
     * @param mpTextType Type of MasterPass text field
     *
     * @see MPTextType
     * @see MPTextVisualTransformation
     */
    @Composable
    fun Render(
        modifier: Modifier =
            Modifier.background(Color.b.g())
                .padding(16.dp)
                .focusable(true),
        textStyle: TextStyle = TextStyle(color = Color.Black, fontSize = 16.sp),
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        interactionSource: MutableInteractionSource? = null,
        cursorBrush: Brush = SolidColor(Color.Black),
        enabled: Boolean = true,
        readOnly: Boolean = false,
        decorationBox: @Composable ((innerTextField: @Composable () -> Unit) -> Unit) =
            { innerTextField -> innerTextField() },
        mpTextType: MPTextType,
    ) {
        // These caps must match limitText. Int.MAX_VALUE means no length check for other types.
        val maxLength =
            when (mpTextType) {
                MPTextType.CARDNUMBER -> 16
                MPTextType.OTP -> 6
                MPTextType.CVV, MPTextType.MPIN -> 4
                MPTextType.RTA -> 3
                else -> Int.MAX_VALUE
            }

        // Both are set again on every recomposition, so a changed mpTextType takes effect on the
        // next render.
        localVisualTransformation = MPTextVisualTransformation(mpTextType)
        mpText.setType(mpTextType)

        // Edits are accepted only when the field is empty, when characters are appended after the
        // unchanged current text, or when exactly the last character is deleted. For example, with
        // text "1234", "12345" and "123" are accepted, but "124" and "12a345" are rejected and the
        // field snaps back to "1234". The cursor is always moved to the end.
        BasicTextField(
            value = fieldValue.value,
            onValueChange = { newValue ->
                val isLengthIncreased: Boolean = newValue.text.limitText(mpTextType).length > text.length
                val isLengthDecreased: Boolean = newValue.text.limitText(mpTextType).length < text.length
                val isInitialTextChanged: Boolean =
                    if (newValue.text.length >= text.length) (newValue.text.take(text.length) == text) else false

                val maxCheck: Boolean = newValue.text.limitText(mpTextType).length <= maxLength

                if (((text.isEmpty()) && maxCheck) ||
                    (isLengthIncreased && isInitialTextChanged && maxCheck) ||
                    (isLengthDecreased && (newValue.text == text.dropLast(1)))
                ) {
                    // Only filtered, truncated digits are stored, so a pasted "1234-5678" in
                    // CARDNUMBER mode becomes "12345678".
                    text = newValue.text.limitText(mpTextType)
                }

                fieldValue.value =
                    androidx.compose.ui.text.input.TextFieldValue(
                        text = text,
                        selection = androidx.compose.ui.text.TextRange(text.length),
                    )

                if (!isUpdating) {
                    // The flag is set before the write and cleared after it, so a nested
                    // onValueChange during the write skips updating inputValue.
                    isUpdating = true
                    inputValue = (text)
                    isUpdating = false
                }
            },
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            visualTransformation = localVisualTransformation,
            onTextLayout = onTextLayout,
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            cursorBrush = cursorBrush,
            decorationBox = decorationBox,
        )
    }

    /**
     * Get the length of current input text.
     *
     * @return Length of the current input text
     */
    fun getLength(): Int {
        return inputValue.length
    }

    /**
     * Clears the current input text field.
     */
    fun clearText() {
        // Every copy of the input is reset, so the next keystroke goes through the empty-text
        // branch of onValueChange.
        inputValue = ""
        initialText = ""
        mpText.clear()
        text = ""
        fieldValue.value =
            androidx.compose.ui.text.input.TextFieldValue(
                text = "",
                selection = TextRange(0),
            )
    }

    /**
     * Retrieves the text in an MPText object.
     *
     * @return An MPText object containing the current input text.
     */
    @Throws(IllegalAccessException::class)
    fun getMPText(): MPText {
        // The latest accepted input is pushed into mpText on each call, so the returned object
        // reflects input up to this call.
        mpText.setComposeText(inputValue)
        return mpText
    }
}
