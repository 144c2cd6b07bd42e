package com.dorvano.finance.gfcomponents.components.textinput.input

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontHeight
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputSmallFontSize
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.validator.InputValidator
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.textinput.util.defaultTextFieldColors
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

/**
 * A text input that does automatic validation. For this component the validation is
 * handled internally and just outputs the valid state back to the caller.
 * Validation should be done on every change, so the onValueChange should be
 * called after the validation is performed
 */
@Composable
public fun GFAutoValidatedTextInput(
    modifier: Modifier = Modifier,
    value: String,
    maxLength: Int = Int.MAX_VALUE,
    horizontalSpacing: Dp = Spacing.spacing56Alias,
    verticalSpacing: Dp = Dp.Unspecified,
    label: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    isPassword: Boolean = false,
    textStyle: TextStyle? = typography.bodyMedium.withInputLargeFontSize().withOpenSansFont(),
    labelStyle: TextStyle? = typography.bodyMedium.withInputLargeFontSize().withOpenSansFont(),
    supportingStyle: TextStyle? = typography.bodyMedium.withInputSmallFontSize().withInputSmallFontHeight().withOpenSansFont(),
    options: KeyboardOptions? = KeyboardOptions.Default,
    actions: KeyboardActions? = KeyboardActions(),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    validationRules: List<InputValidator.Rule>? = null,
    showRule: ValidationShowRule? = ValidationShowRule.GF_RULE,
    onValueChange: (String, Boolean) -> Unit,
    onTransform: ((String) -> String)? = null,
    colors: TextFieldColors? = defaultTextFieldColors(),
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() }
) {
    // Validation result of the current value, computed again whenever the value changes
    var internalValidation: TextWrapper? by remember(value) {
        // A null result means the value passed every rule, and with no rules it is always null, so
        // the input always counts as valid. The remember key is the value alone, so this runs on
        // first composition and again whenever the caller supplies a different string.
        mutableStateOf(validationRules?.let { InputValidator.validate(text = value, rules = it) })
    }

    // The new change listener to use validations and convert to a new wrapper before sending along
    // to the caller
    val onChange = { textValue: String ->
        // Local var for validation state
        internalValidation = validationRules?.run {
            // Run all rules
            val validation = InputValidator.validate(text = textValue, rules = this)
            // The state is assigned before onValueChange is called, so the flag sent to the caller
            // describes textValue rather than the previous value. The error shown on the next
            // recomposition comes from this same result.
            validation
        }

        // Send the value and if it is valid
        onValueChange(textValue, internalValidation == null)
    }

    // Render the text field
    renderStringTextInput(
        modifier,
        value,
        maxLength,
        horizontalSpacing,
        verticalSpacing,
        label,
        supportingText,
        internalValidation,
        enabled,
        singleLine,
        isPassword,
        null,
        textStyle,
        labelStyle,
        supportingStyle,
        options,
        actions,
        leadingIcon,
        trailingIcon,
        readOnly,
        visualTransformation,
        showRule,
        onChange,
        null,
        onTransform,
        colors,
        interactionSource
    )
}

/**
 * A text input that does automatic validation. For this component the validation is
 * handled internally and just outputs the valid state back to the caller.
 * Validation should be done on every change, so the onValueChange should be
 * called after the validation is performed
 */
@Composable
public fun GFAutoValidatedTextInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    maxLength: Int = Int.MAX_VALUE,
    horizontalSpacing: Dp = Spacing.spacing56Alias,
    verticalSpacing: Dp = Dp.Unspecified,
    label: String? = null,
    supportingText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = true,
    isPassword: Boolean = false,
    textStyle: TextStyle? = typography.bodyMedium.withInputLargeFontSize().withOpenSansFont(),
    labelStyle: TextStyle? = typography.bodyMedium.withInputLargeFontSize().withOpenSansFont(),
    prefixStyle: TextStyle? = typography.bodyMedium.withInputLargeFontSize().withOpenSansFont(),
    supportingStyle: TextStyle? = typography.bodyMedium.withInputSmallFontSize().withInputSmallFontHeight().withOpenSansFont(),
    options: KeyboardOptions? = KeyboardOptions.Default,
    actions: KeyboardActions? = KeyboardActions(),
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation? = VisualTransformation.None,
    validationRules: List<InputValidator.Rule>? = null,
    showRule: ValidationShowRule? = ValidationShowRule.GF_RULE,
    onValueChange: (TextFieldValue, Boolean) -> Unit,
    onTransform: ((TextFieldValue) -> TextFieldValue)? = null,
    colors: TextFieldColors? = defaultTextFieldColors(),
    interactionSource: MutableInteractionSource? = remember { MutableInteractionSource() },
    validateOnChange: Boolean = false,
) {
    // Keyed on validateOnChange as well as value, so flipping that flag re-runs validation on an
    // unchanged value. A new TextFieldValue that differs only in selection or composition also
    // re-runs it.
    var internalValidation: TextWrapper? by remember(value, validateOnChange) {
        // Only the text is validated, so selection or composition changes never alter the result.
        // With no rules the result is null, which the change handler reports as valid.
        mutableStateOf(validationRules?.let { InputValidator.validate(text = value.text, rules = it) })
    }

    // The new change listener to use validations and convert to a new wrapper before sending along
    // to the caller
    val onChange = { textValue: TextFieldValue ->
        // Local var for validation state
        internalValidation = validationRules?.run {
            // Run all rules
            val validation = InputValidator.validate(text = textValue.text, rules = this)
            // Same rule as the String overload: a null validation is reported to the caller as
            // valid. Only textValue.text reaches the validator.
            validation
        }

        // Send the value and if it is valid
        onValueChange(textValue, internalValidation == null)
    }

    // Render the text field
    renderFieldValueTextInput(
        modifier,
        value,
        maxLength,
        horizontalSpacing,
        verticalSpacing,
        label,
        supportingText,
        internalValidation,
        enabled,
        singleLine,
        isPassword,
        null,
        textStyle,
        labelStyle,
        supportingStyle,
        prefixStyle,
        options,
        actions,
        leadingIcon,
        trailingIcon,
        readOnly,
        visualTransformation,
        showRule,
        onChange,
        null,
        onTransform,
        colors,
        interactionSource
    )
}

/**
 * Preview of the TextFieldValue overload. It needs no state, because readOnly keeps the value from
 * changing.
 */
@Preview(showBackground = true)
@Composable
public fun GFAutoValidatedTextInputPreview() {
    // Fills the preview width, with 20.dp padding so the label and supporting text are not clipped
    // at the edges.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(20.dp)

    // The value starts empty and readOnly is set, so the preview shows the initial validation of
    // an empty string under Validations.tcknRules. The mask applies only to what is displayed, and
    // onValueChange ignores both the value and the validity flag.
    GFAutoValidatedTextInput(
        modifier = modifier,
        value = TextFieldValue(String.emptyString),
        label = "TC Kimlik No",
        singleLine = false,
        readOnly = true,
        visualTransformation = MaskVisualTransformation("##-##-##-##-##-#"),
        validationRules = Validations.tcknRules,
        onValueChange = { _, _ ->
        },
    )
}
