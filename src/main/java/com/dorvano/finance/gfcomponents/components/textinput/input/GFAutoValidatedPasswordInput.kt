/*
 * Renders a single-line password field that checks its text against validation rules and lets the
 * user toggle masking from a trailing icon. The caller owns the text through value and
 * onValueChange, while this composable keeps only the visibility flag and the latest validation
 * result. The result is computed during composition, so the first frame already shows it. An
 * effect recomputes it after each value change and reports validity upward. A caller-supplied
 * wrapper always takes precedence over the validators, and a null result means valid input.
 */
package com.dorvano.finance.gfcomponents.components.textinput.input

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.base.validator.InputValidator
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.textinput.util.GFPasswordTrailingIcon
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun GFAutoValidatedPasswordInput(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    maxLength: Int = Int.MAX_VALUE,
    label: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
    keyboardActions: KeyboardActions = KeyboardActions(),
    validators: List<InputValidator.Rule>? = null,
    showRule: ValidationShowRule = ValidationShowRule.GF_RULE,
    onValueChange: (TextFieldValue) -> Unit,
    onValidityChange: ((Boolean) -> Unit)? = null,
    wrapper: TextWrapper? = null,
    onFocusChange: ((Boolean) -> Unit)? = null
) {
    // Starts masked, and the trailing icon is the only thing that flips this flag and so switches
    // the visual transformation below.
    var isPasswordVisible by remember { mutableStateOf(false) }
    // Keyed on wrapper and the text, so a new wrapper or edited text recomputes the result during
    // composition instead of waiting for the effect; with neither wrapper nor validators it stays
    // null.
    var validationResult by remember(wrapper, value.text) {
        mutableStateOf(
            wrapper ?: validators?.let { InputValidator.validate(value.text, it) }
        )
    }

    // Visual transformation (göster/gizle)
    val visualTransformation = if (isPasswordVisible) {
        VisualTransformation.None
    } else {
        PasswordVisualTransformation()
    }

    val finalWrapper = validationResult

    // Always an editable, single-line password field, and the current result is passed in as its
    // wrapper together with showRule.
    renderFieldValueTextInput(
        modifier = modifier,
        value = value,
        maxLength = maxLength,
        label = label,
        finalWrapper = finalWrapper,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        isPasswordInput = true,
        singleLine = true,
        readOnly = false,
        visualTransformation = visualTransformation,
        showRule = showRule,
        onValueChange = onValueChange,
        onFocusChange = onFocusChange,
        trailingIcon = {
            GFPasswordTrailingIcon(
                passwordVisible = isPasswordVisible,
                onPasswordVisibilityChange = { isPasswordVisible = it }
            )
        }
    )

    // value değiştiğinde doğrulamayı yenile ve sonucu üst katmana bildir.
    LaunchedEffect(value) {
        // The effect is keyed on the whole TextFieldValue, so a cursor or selection change alone
        // reruns this same validation.
        val res = wrapper ?: validators?.let { InputValidator.validate(value.text, it) }
        validationResult = res
        // A non-null wrapper reports false whatever the validators say, and this callback also
        // fires after the first composition.
        onValidityChange?.invoke(validationResult == null)
    }
}

@Preview(showBackground = true)
@Composable
fun GFAutoValidatedPasswordInputPreview() {
    GFAutoValidatedPasswordInput(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        value = TextFieldValue(String.emptyString()),
        validators = Validations.tcknRules,
        label = "TC Kimlik No",
        maxLength = 6,
        onValueChange = {}
    )
}
