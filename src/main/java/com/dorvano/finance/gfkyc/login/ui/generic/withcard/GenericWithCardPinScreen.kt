/*
 * Renders a PIN entry screen with a title, a four-character numeric password input and a Continue
 * button at the bottom. Typed text passes through onPinChanged into the view model, which holds
 * pinValue and feeds it back as the field's value, so the field shows only text the view model
 * accepted. The input's rule check reports validity into a local isValidPin state. The button is
 * enabled only when that flag is true and the stored PIN is non-empty. Pressing it just calls the
 * caller's onContinueClicked.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withcard

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedPasswordInput
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcomponents.base.stringLocalise
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
fun GenericWithCardPinScreen(
    viewModel: GenericWithCardPinViewModel,
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit,
) {
    // This remembered flag is written only by the input's onFormValidityChange callback. It starts
    // false, so the button stays disabled until the input first reports a valid form.
    val isValidPin = remember {
        mutableStateOf(value = false)
    }
    val compositionScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so the focus request runs once when the screen first enters composition, not
    // on each recomposition. The launched job belongs to compositionScope, which is cancelled when
    // the screen leaves composition.
    LaunchedEffect(Unit) {
        compositionScope.launch {
            // Wait for the first frame so the input is attached before requesting focus
            awaitFrame()
            focusRequester.requestFocus()
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    top = Spacing.spacing32,
                    bottom = Spacing.spacing24
                )
                .align(Alignment.TopCenter)
        ) {
            // Weight 1 with fill gives this inner column all the height left in the outer column.
            Column(
                modifier = Modifier
                    .weight(
                        weight = 1f,
                        fill = true
                    )
            ) {
                Text(
                    text = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_TITLE"),
                    color = GFComposeColor.textPrimary,
                    style = MaterialTheme.typography.body1.withSemiBold()
                )

                Spacer(
                    modifier = Modifier
                        .padding(
                            top = Spacing.spacing24
                        )
                )

                // The shown value is read from the view model, not from local state, so a
                // keystroke that onPinChanged rejects never appears in the field.
                GFAutoValidatedPasswordInput(
                    value = viewModel.pinValue.value,
                    maxLength = 4,
                    hint = stringLocalise("GF_LOGIN_REG_FORGOT_PASS_HINT"),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    rules = Validations.getCardPasswordRules(),
                    modifier = Modifier
                        .clearFocusOnKeyboardDismiss()
                        .focusRequester(
                            focusRequester = focusRequester
                        ),
                    onValueChange = {
                        onPinChanged(
                            viewModel = viewModel,
                            textFieldValue = it
                        )
                    },
                    onFormValidityChange = {
                        onPinValidityChanged(
                            isValidPin = isValidPin,
                            isValid = it
                        )
                    }
                )
            }
        }

        // For example, a true validity flag with empty PIN text still leaves the button disabled.
        // Reading both states here makes the button recompose when either one changes.
        ComposeButton(
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isPinValid(isValidPin) && viewModel.pinValue.value.text.isNotEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    top = Spacing.spacing14,
                    bottom = Spacing.spacing16
                )
                .align(alignment = Alignment.BottomCenter),
            onClick = {
                invokeContinue(
                    onContinueClicked = onContinueClicked
                )
            }
        )
    }
}

/**
 * This only copies the validity the input reports into the local flag. No check is made against
 * the PIN text here.
 */
private fun onPinValidityChanged(
    isValidPin: MutableState<Boolean>,
    isValid: Boolean
) {
    isValidPin.setPinValid(
        isValid = isValid
    )
}

private fun onPinChanged(
    viewModel: GenericWithCardPinViewModel,
    textFieldValue: TextFieldValue
) {
    // Only digit-only text is stored. If "12" becomes "12a", the change is dropped and the view
    // model keeps "12", so the field still shows "12". An empty string passes isDigitsOnly, so
    // clearing the field is stored.
    if (TextUtils.isDigitsOnly(textFieldValue.text)) {
        viewModel.updatePin(value = textFieldValue)
    }
}

/**
 * Reads the flag for the button's enabled check. Reading value during composition subscribes the
 * caller to later changes.
 */
private fun isPinValid(isValidPin: MutableState<Boolean>) = isValidPin.value

private fun MutableState<Boolean>.setPinValid(isValid: Boolean) {
    value = isValid
}

/**
 * Forwards the click unchanged and does not check the PIN or its validity again, so the button's
 * enabled state is the only gate before onContinueClicked runs.
 */
private fun invokeContinue(onContinueClicked: () -> Unit) {
    onContinueClicked()
}
