/*
 * Wraps GFOutlinedTextField with rules for when a validation error is shown, in two overloads: one
 * for plain String values and one for TextFieldValue. Each overload reads focus from the
 * interaction source that it shares with the inner field. It remembers whether the field was ever
 * focused and whether the error is currently visible. A LaunchedEffect recomputes that visibility
 * according to the chosen ValidationShowRule, and the result drives both the field's error styling
 * and the error line below it. The private trailingIcon helper swaps in a check icon when a tick
 * is requested, there is no error text and the field is not empty.
 */
package com.dorvano.finance.gfcomponents.components.textinput.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.defaultColor
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.base.compose.theme.regular
import com.dorvano.finance.gfcomponents.base.compose.theme.small
import com.dorvano.finance.gfcomponents.components.textinput.textfield.GFOutlinedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.extensions.getString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * String overload, where value, onValueChange and onValueTransform all work on plain text.
 */
@Composable
fun GFValidatedTextInput(
    modifier: Modifier = Modifier,
    value: String,
    maxLength: Int = Int.MAX_VALUE,
    horizontalPadding: Dp = Spacing.inputHorizontalPadding,
    verticalPadding: Dp = Dp.Unspecified,
    label: String? = null,
    hint: String? = null,
    errorText: TextWrapper? = null,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    labelFontStyle: TextStyle = gfTypography.body.regular().defaultColor(),
    textFontStyle: TextStyle = gfTypography.body.regular().defaultColor(),
    errorTextFontStyle: TextStyle = gfTypography.body.small().medium().defaultColor(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    showTickIcon: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    rule: ValidationShowRule = ValidationShowRule.GF_RULE,
    onValueChange: (String) -> Unit,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onValueTransform: ((String) -> String)? = null,
    colors: TextFieldColors = gfTextFieldColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // The same interactionSource is handed to GFOutlinedTextField, so focus gained or lost inside
    // the field is reflected here.
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Once set, this stays true for the life of the composition, so any later unfocused state
    // counts as focus having been lost.
    var wasFocused by remember { mutableStateOf(false) }
    // Only the LaunchedEffect below writes this. On the first composition it is false, so no error
    // is drawn until the effect has run, even if errorText is already set.
    var isErrorVisible by remember { mutableStateOf(false) }

    // The tick depends on errorText being null, not on isErrorVisible, so a present but still
    // hidden error also suppresses the tick.
    val trailingIconContent by trailingIcon(
        showTickIcon && errorText == null && value.isNotEmpty(),
        trailingIcon
    )

    Column(modifier = modifier) {
        // Attaching the caller's focusRequester to the inner field lets callers move focus into it
        // from outside.
        GFOutlinedTextField(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = value,
            onValueChange = onValueChange,
            onTextInputTransform = onValueTransform,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            label = label,
            hint = hint,
            isError = isErrorVisible,
            enabled = enabled,
            readOnly = readOnly,
            labelStyle = labelFontStyle,
            textStyle = textFontStyle,
            colors = colors,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIconContent,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxTextLength = maxLength,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
        )

        // The error line appears only when errorText is non-null and the rule has made it visible.
        errorText?.takeIf { isErrorVisible }?.let { text ->
            Text(
                text = text.getString(Array(1) { maxLength.toString() }),
                modifier = Modifier.padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing4,
                    end = Spacing.spacing16
                ),
                color = GFComposeColor.foregroundColorError,
                style = errorTextFontStyle,
            )
        }
    }

    // The effect reruns only when one of these keys changes. With maxLength 10, typing from "ab"
    // to "abc" changes no key unless errorText changes, so visibility is not recomputed on that
    // keystroke.
    LaunchedEffect(errorText, isFocused, value.length == maxLength, value.isEmpty()) {
        // This is updated before the rule is evaluated, so a field focused for the first time in
        // this run already counts as having been focused.
        wasFocused = wasFocused || isFocused

        val shouldShowError = when (rule) {
            ValidationShowRule.GF_RULE -> {
                // The error shows once it was visible, the field lost focus or the text reached its max length
                val text = value
                // Because wasFocused is sticky, this is true whenever the field is unfocused after
                // any earlier focus, not just right after blur.
                val lostFocused = wasFocused && !isFocused
                // Including isErrorVisible keeps a shown error visible, even when the field is
                // refocused, as long as the text is non-empty and errorText is non-null.
                val showErrorIf = isErrorVisible || lostFocused || text.length == maxLength
                // Example with maxLength 4 and errorText set: typing "12" while focused keeps the
                // error hidden, blurring shows it, and refocusing keeps it shown. Typing "1234"
                // while focused shows it at once, because the length equals maxLength.
                text.isNotEmpty() && errorText != null && showErrorIf
            }
            // Hides the error for empty text but shows it otherwise, regardless of focus history.
            ValidationShowRule.ALWAYS -> value.isNotEmpty() && errorText != null
            // Shows the error even for empty text, so it can appear before the user types
            // anything.
            ValidationShowRule.ALWAYS_WITH_EMPTY -> errorText != null
        }

        // Writing this state triggers recomposition, which updates both isError on the field and
        // the error line.
        isErrorVisible = shouldShowError

        // The callback receives error visibility, not focus state. It is invoked on every run of
        // the effect, even when the value did not change.
        onFocusChange?.invoke(isErrorVisible)
    }
}

/**
 * TextFieldValue overload with the same visibility logic applied to value.text. It also forwards
 * hintFontStyle to the field.
 */
@Composable
fun GFValidatedTextInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    maxLength: Int = Int.MAX_VALUE,
    horizontalPadding: Dp = Spacing.inputHorizontalPadding,
    verticalPadding: Dp = Dp.Unspecified,
    label: String? = null,
    hint: String? = null,
    errorText: TextWrapper? = null,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    focusRequester: FocusRequester = remember { FocusRequester() },
    labelFontStyle: TextStyle = gfTypography.body.regular().defaultColor(),
    textFontStyle: TextStyle = gfTypography.body.regular().defaultColor(),
    errorTextFontStyle: TextStyle = gfTypography.body.small().medium().defaultColor(),
    hintFontStyle: TextStyle = gfTypography.body.regular().defaultColor(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    showTickIcon: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    rule: ValidationShowRule = ValidationShowRule.GF_RULE,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChange: ((Boolean) -> Unit)? = null,
    onValueTransform: ((TextFieldValue) -> TextFieldValue)? = null,
    colors: TextFieldColors = gfTextFieldColors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val isFocused by interactionSource.collectIsFocusedAsState()
    var wasFocused by remember { mutableStateOf(false) }
    var isErrorVisible by remember { mutableStateOf(false) }

    val trailingIconContent by trailingIcon(
        showTickIcon && errorText == null && value.text.isNotEmpty(),
        trailingIcon
    )

    Column(modifier = modifier) {
        GFOutlinedTextField(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .focusRequester(focusRequester),
            value = value,
            onValueChange = onValueChange,
            onTextInputTransform = onValueTransform,
            horizontalPadding = horizontalPadding,
            verticalPadding = verticalPadding,
            label = label,
            hint = hint,
            isError = isErrorVisible,
            enabled = enabled,
            readOnly = readOnly,
            labelStyle = labelFontStyle,
            textStyle = textFontStyle,
            hintStyle = hintFontStyle,
            colors = colors,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIconContent,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxTextLength = maxLength,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
        )

        errorText?.takeIf { isErrorVisible }?.let { text ->
            Text(
                text = text.getString(Array(1) { maxLength.toString() }),
                modifier = Modifier.padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing4,
                    end = Spacing.spacing16
                ),
                color = GFComposeColor.foregroundColorError,
                style = errorTextFontStyle,
            )
        }
    }

    // Keys use only the text, so selection or composition changes without text changes do not
    // rerun the effect.
    LaunchedEffect(errorText, isFocused, value.text.length == maxLength, value.text.isEmpty()) {
        wasFocused = wasFocused || isFocused

        val shouldShowError = when (rule) {
            ValidationShowRule.GF_RULE -> {
                // The error shows once it was visible, the field lost focus or the text reached its max length
                val text = value.text
                val lostFocused = wasFocused && !isFocused
                val showErrorIf = isErrorVisible || lostFocused || text.length == maxLength
                text.isNotEmpty() && errorText != null && showErrorIf
            }
            // Same as the String overload, with emptiness judged on value.text.
            ValidationShowRule.ALWAYS -> value.text.isNotEmpty() && errorText != null
            ValidationShowRule.ALWAYS_WITH_EMPTY -> errorText != null
        }

        isErrorVisible = shouldShowError

        onFocusChange?.invoke(isErrorVisible)
    }
}

// Replaces the trailing icon with a tick icon while [should] holds
@Composable
private fun trailingIcon(
    should: Boolean,
    default: (@Composable () -> Unit)?,
): State<(@Composable () -> Unit)?> {
    // A new lambda is created on each composition while should is true.
    val icon: (@Composable () -> Unit)? = if (should) {
        { Icon(imageVector = Icons.Filled.Check, contentDescription = null) }
    } else {
        // When no tick is needed, the caller's icon is used, which may be null and then leaves no
        // trailing icon.
        default
    }
    // rememberUpdatedState keeps one State object whose value is replaced on every recomposition,
    // so callers reading it by delegate always get the latest icon lambda.
    return rememberUpdatedState(icon)
}
