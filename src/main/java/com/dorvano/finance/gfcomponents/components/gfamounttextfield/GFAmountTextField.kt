/*
 * Shows an amount input field that holds its own TextFieldValue state, filters each edit and
 * passes only accepted values on to the caller. GFAmountTextField creates the state once with the
 * label as its text, clears it when clearOnTrigger turns true, and hands it to
 * autoValidatedTextInputValue. Every edit goes through onAmountValueChanged. That function checks
 * a length gate and limitAmountInput, rewrites the text through the removal and normalize helpers,
 * picks the caret position, and stores the result before calling onValueChange and onFocusChanged.
 * The clear icon writes to the same state directly.
 */
package com.dorvano.finance.gfcomponents.components.gfamounttextfield

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.validator.InputValidator
import com.dorvano.finance.gfcomponents.components.textinput.input.ValidationShowRule
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.limitAmountInput
import com.dorvano.finance.gfcore.extensions.normalizeNumericString
import com.dorvano.finance.gfcore.extensions.removeLetters
import com.dorvano.finance.gfcore.extensions.removeSymbols
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.dot
import com.dorvano.finance.gfcore.extensions.zero

@Composable
fun GFAmountTextField(
    modifier: Modifier = Modifier,
    onValueChange: (TextFieldValue, Boolean) -> Unit,
    label: String = String.emptyString(),
    keyboardType: KeyboardType = KeyboardType.Number,
    imeAction: ImeAction = ImeAction.Done,
    placeholder: String? = null,
    textStyle: TextStyle = getTypography().bodyC.withSemiBold(),
    inputStyle: TextStyle = getTypography().inputSemiBold.withOpenSansFont().withInputLargeFontSize(),
    helperText: String? = null,
    rules: List<InputValidator.Rule>? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
    onKeyboardAction: (KeyboardActionScope.() -> Unit)? = null,
    maxLength: Int = 12,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    showClearIcon: Boolean = true,
    maxIntegerDigits: Int = 9,
    maxDecimalDigits: Int = 2,
    clearOnTrigger: Boolean = false,
    validationShowRule: ValidationShowRule = ValidationShowRule.GF_RULE,
    allowLongerInput: Boolean = true,
    onClear: (() -> Unit)? = null,
    readOnly: Boolean = false
) {
    // Fixed to END, so the when below always takes the END branch and starts the caret after the
    // last character of label.
    val cursorPositionNoText = CursorSelectionBehaviour.END

    // remember has no keys, so the state is built only on first composition. Later changes to
    // label do not replace the text.
    val textFieldValue = remember {
        val range = when(cursorPositionNoText) {
            CursorSelectionBehaviour.START -> TextRange.Zero
            CursorSelectionBehaviour.END -> TextRange(label.length)
            CursorSelectionBehaviour.SELECT_ALL -> TextRange(0, label.length)
        }
        // The label string becomes the field's starting text, not a separate caption.
        mutableStateOf(TextFieldValue(label, range))
    }

    // Runs on first composition and again whenever clearOnTrigger changes. It clears only when the
    // new value is true, so the flag must go back to false before another true can clear again.
    LaunchedEffect(clearOnTrigger) {
        if (clearOnTrigger) {
            textFieldValue.value = TextFieldValue(String.emptyString())
            onClear?.invoke()
        }
    }
    // The onValueChange lambda below is rebuilt only when one of its remember keys changes.
    // textFieldValue is left out of the keys because it stays the same state object across
    // recompositions.
    autoValidatedTextInputValue(
        modifier = modifier
            .clearFocusOnKeyboardDismiss(),
        value = textFieldValue.value,
        maxLength = maxLength,
        placeholder = placeholder,
        textStyle = textStyle,
        inputStyle = inputStyle,
        helperText = helperText,
        helperTextStyle = getTypography().body3.withSemiBold(),
        trailingIcon = if (showClearIcon && textFieldValue.value.text.isNotEmpty()) {
            {
                // Shown only while the field has text. Tapping it empties the held state directly,
                // without calling onValueChange or onClear.
                Icon(
                    painter = painterResource(id = R.drawable.gf_ic_close_rounded),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = Spacing.spacing16)
                        .size(Spacing.spacing18)
                        .safeClickable { textFieldValue.value = TextFieldValue(String.emptyString()) },
                    tint = GFComposeColor.iOSTertiaryLabel
                )
            }
        } else null,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
        keyboardActions = KeyboardActions(onKeyboardAction),
        visualTransformation = visualTransformation,
        onValueChange = remember(allowLongerInput, maxIntegerDigits, maxDecimalDigits,onValueChange, onFocusChanged){
            { textField, hasFocused ->
                onAmountValueChanged(
                    allowLongerInput = allowLongerInput,
                    maxIntegerDigits = maxIntegerDigits,
                    maxDecimalDigits = maxDecimalDigits,
                    textFieldValue = textFieldValue,
                    onValueChange = onValueChange,
                    onFocusChanged = onFocusChanged,
                    textField = textField,
                    hasFocused = hasFocused
                )
            }
        },
        readOnly = readOnly,
        rules = rules,
        validationShowRule = validationShowRule
    )
}

/**
 * Accepts an edit only when both the length gate and limitAmountInput pass. Otherwise the held
 * state keeps its old value and neither callback runs.
 */
private fun onAmountValueChanged(
    allowLongerInput: Boolean,
    maxIntegerDigits: Int,
    maxDecimalDigits: Int,
    textFieldValue: MutableState<TextFieldValue>,
    onValueChange: (TextFieldValue, Boolean) -> Unit,
    onFocusChanged: ((Boolean) -> Unit)?,
    textField: TextFieldValue,
    hasFocused: Boolean
) {
    // With allowLongerInput false, an edit may grow the text by at most one character. Going from
    // 2 to 5 characters, as in a paste, gives 3 and is refused. Deletions give a negative
    // difference and always pass.
    val isNextDigitAllowed = allowLongerInput ||
            (textField.text.length - textFieldValue.value.text.length <= 1)
    // Only a non-null result from limitAmountInput counts as approval. The returned value itself
    // is not used.
    if (isNextDigitAllowed && limitAmountInput(
            oldText = textFieldValue.value.text,
            newText = textField.text,
            maxIntegerDigits = maxIntegerDigits,
            maxDecimalDigits = maxDecimalDigits
        ) != null
    ) {
        // The stored text is the raw edit passed through removeLetters, removeSymbols and then
        // normalizeNumericString.
        val filteredText =
            (removeSymbols(removeLetters(textField.text))).normalizeNumericString()
        // True when the part before the first String.dot() equals String.emptyString() and the
        // caret sits collapsed at position 0. substringBefore returns the whole text when there is
        // no dot.
        val isFirstNumberDot =
            textField.text.substringBefore(String.dot()) == String.emptyString() && textField.selection == TextRange(
                0,
                0
            )
        // True when filtering shortened the integer part, meaning the part before the first dot is
        // longer in the raw edit than in filteredText, and the raw edit contains String.zero().
        val isExpectedDotAdded =
            textField.text.substringBefore(String.dot()).length > filteredText.substringBefore(String.dot())
                .length && textField.text.contains(String.zero())
        // Cursor moves right after the first character when the integer part was rewritten
        textFieldValue.value =
            if (isFirstNumberDot || isExpectedDotAdded) {
                // Places a collapsed caret at index 1, the same for both cases above.
                TextFieldValue(filteredText, TextRange(1, 1))
            } else {
                // Keeps the selection reported by the edit as given, measured against the raw text
                // rather than filteredText.
                TextFieldValue(filteredText, textField.selection)
            }
        // The caller receives the filtered value now held in state, never the raw edit, together
        // with the focus flag from the field.
        onValueChange(textFieldValue.value, hasFocused)
        // The focus callback fires on every accepted edit, not only when focus actually changes.
        onFocusChanged?.invoke(hasFocused)
    }
}
