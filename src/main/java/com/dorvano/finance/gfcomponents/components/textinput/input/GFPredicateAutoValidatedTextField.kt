/*
 * Wraps GFPredicateValidatedTextField so that it validates its own text. It keeps the current
 * validation error in remembered Compose state and passes that error down as errorWrapper. Every
 * edit goes through a wrapper callback, which runs InputValidator.validate on the new text and
 * stores the result. The callback then tells the caller the new value and whether it is valid. All
 * other parameters go straight through to the inner field.
 */
package com.dorvano.finance.gfcomponents.components.textinput.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.validator.InputValidator
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * By default the field is read-only and not focusable, and items and predicate are passed
 * unchanged to the inner field.
 */
@Composable
public fun GFPredicateAutoValidatedTextField(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    maxLength: Int = Int.MAX_VALUE,
    label: String? = null,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = true,
    isError: Boolean = false,
    textStyle: TextStyle = MaterialTheme.typography.body1.withSemiBold(),
    labelStyle: TextStyle = MaterialTheme.typography.subtitle1.withSemiBold(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingIcon: (@Composable (() -> Unit))? = null,
    trailingIcon: (@Composable (() -> Unit))? = null,
    singleLine: Boolean = false,
    transformation: VisualTransformation = VisualTransformation.None,
    rules: List<InputValidator.Rule>? = null,
    onValueChange: (TextFieldValue, isValid: Boolean) -> Unit,
    inputFilter: ((TextFieldValue) -> TextFieldValue)? = null,
    colors: TextFieldColors = gfTextFieldColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    items: List<String>,
    predicate: (String) -> Boolean,
    focusable: Boolean = false,
    maxLines: Int = 3
) {
    // Computed once from the first value; it stays null when rules is null or the text passes.
    // Changes to value or rules from outside do not re-run validation until the next edit.
    var errorWrapper: TextWrapper? by remember {
        mutableStateOf(rules?.let { InputValidator.validate(value.text, it) })
    }
    // Re-validates on every change and reports the result together with the new value
    val valueChange: (TextFieldValue) -> Unit = remember(rules, onValueChange) {
        { newValue: TextFieldValue ->
            errorWrapper = rules?.let { InputValidator.validate(newValue.text, it) }
            // The error is stored before the callback runs, so isValid matches the error the next
            // recomposition shows; with null rules isValid is always true.
            onValueChange(newValue, errorWrapper == null)
        }
    }
    // The inner field gets valueChange rather than the caller's onValueChange, so no edit skips
    // validation; transformation is passed on as visualTransformation.
    GFPredicateValidatedTextField(
        value = value,
        onValueChange = valueChange,
        errorWrapper = errorWrapper,
        modifier = modifier,
        maxLength = maxLength,
        label = label,
        placeholder = placeholder,
        inputFilter = inputFilter,
        textStyle = textStyle,
        labelStyle = labelStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        colors = colors,
        interactionSource = interactionSource,
        predicate = predicate,
        items = items,
        focusable = focusable,
        isError = isError,
        enabled = enabled,
        readOnly = readOnly,
        visualTransformation = transformation,
        maxLines = maxLines,
    )
}
