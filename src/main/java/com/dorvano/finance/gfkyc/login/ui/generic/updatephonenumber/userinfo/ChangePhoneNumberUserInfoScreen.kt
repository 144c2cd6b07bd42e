/*
 * Collects two digit-only entries on a compose screen, one capped at 11 digits and one 8-digit
 * birth date, and enables a continue button only once both pass their validation rules. Each text
 * field reports its new value and validity to a local change handler. That handler stores the
 * value in remembered state and, when it is valid, hands it to the shared KycViewModel. The birth
 * date is forwarded in year-month-day form produced by toApiBirthDate. On first composition the
 * first field takes focus, so the keyboard opens without a tap.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.userinfo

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldColors
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfkyc.base.KycViewModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
fun ChangePhoneNumberUserInfoScreen(
    modifier: Modifier = Modifier,
    kycViewModel: KycViewModel,
    onContinue: () -> Unit
) {

    // Both values start empty and live in remembered state, so they survive recomposition but not
    // leaving the screen. They are replaced only through the change handlers below.
    val tcknValue = remember { mutableStateOf(TextFieldValue(String.emptyString())) }
    val birthDateValue = remember { mutableStateOf(TextFieldValue(String.emptyString())) }
    // These flags start false, so the continue button stays disabled until each field has reported
    // a valid value at least once.
    val isTcknValid = remember { mutableStateOf(false) }
    val isBirthDateValid = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    val scope = rememberCoroutineScope()

    // To trigger keyboard onScreen
    LaunchedEffect(Unit) {
        // awaitFrame lets one frame pass so the focusRequester is attached to the first field
        // before requestFocus is called; calling it during the first composition, before
        // attachment, can throw. LaunchedEffect keyed on Unit runs this once each time the screen
        // enters composition.
        scope.launch {
            awaitFrame()
            focusRequester.requestFocus()
        }
    }

    // Any edit containing a non-digit returns without touching state, so the field keeps its
    // previous text and validity. An empty string counts as digits only, so clearing the field is
    // accepted and its validity comes from the rules. Only a valid value reaches the view model;
    // an invalid one just clears the flag and leaves whatever the view model last received.
    fun onTcknChanged(textField: TextFieldValue, isValid: Boolean) {
        if (TextUtils.isDigitsOnly(textField.text)) {
            tcknValue.value = textField
            isTcknValid.value = isValid
            if (isTcknValid.value) {
                kycViewModel.setFooterText(textField.text)
            }
        }
    }

    // Uses the same digit filter as onTcknChanged. toApiBirthDate needs at least eight characters
    // and is called only after the field reports the value valid. For a valid entry such as
    // 25031990 the view model receives 1990-03-25.
    fun onBirthDateChanged(textField: TextFieldValue, isValid: Boolean) {
        if (TextUtils.isDigitsOnly(textField.text)) {
            birthDateValue.value = textField
            isBirthDateValid.value = isValid
            if (isBirthDateValid.value) {
                kycViewModel.setErrorText(toApiBirthDate(birthDateValue.value.text))
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing32,
                    end = Spacing.spacing16,
                    bottom = Spacing.spacing24
                )
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // weight with fill true gives this inner column all the height left in the outer
            // column, which itself fills the Box. The button is drawn over the Box's bottom edge
            // rather than placed in this column.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Text(
                    text = stringLocalise("GF_LOGIN_UNREG_PHONE_CHANGE_TITLE"),
                    color = GFComposeColor.titleColor,
                    style = MaterialTheme.typography.body1.withSemiBold()
                )

                Spacer(modifier = Modifier.padding(top = Spacing.spacing24))

                // Only this field carries the focusRequester, so it is the one focused on open.
                // Next on its keyboard moves on, while Done on the birth date field ends entry.
                autoValidatedTextInputValue(
                    modifier = Modifier
                        .clearFocusOnKeyboardDismiss()
                        .focusRequester(focusRequester),
                    value = tcknValue.value,
                    maxLength = 11,
                    hint = stringLocalise("GF_LOGIN_UNREG_TCKN_HINT"),
                    isHintAlwaysOn = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    validationRules = Validations.getTcknRules(),
                    onValueChange = { textField: TextFieldValue, isValid: Boolean ->
                        onTcknChanged(textField, isValid)
                    }
                )

                Spacer(modifier = Modifier.padding(top = Spacing.spacing16))

                // The mask draws the eight digits as dd/mm/yyyy on screen only. The stored text
                // stays plain digits because onBirthDateChanged drops any other edit, which is the
                // form toApiBirthDate expects.
                autoValidatedTextInputValue(
                    modifier = Modifier
                        .clearFocusOnKeyboardDismiss(),
                    value = birthDateValue.value,
                    maxLength = 8,
                    hint = stringLocalise("GF_LOGIN_CHANGE_PHONE_BIRTH_DATE"),
                    isHintAlwaysOn = true,
                    texViewStyle = typography.body1.withSemiBold(),
                    hintTextStyle = typography.subtitle2.withSemiBold(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    visualTransformation = MaskVisualTransformation("##/##/####"),
                    validationRules = listOf(Validations.birthDateRule),
                    onValueChange = { value: TextFieldValue, isValid: Boolean ->
                        onBirthDateChanged(value, isValid)
                    },
                    colors = textFieldColors(
                        text = GFComposeColor.textColor,
                        hints = GFComposeColor.placeholderColor
                    )
                )

            }

        }

        // enabled reads both flags on each recomposition. onContinue is passed straight through
        // and does no validation of its own, so it relies on the button being disabled.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing14,
                    end = Spacing.spacing16,
                    bottom = Spacing.spacing16
                )
                .align(Alignment.BottomCenter),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isTcknValid.value && isBirthDateValid.value,
            onClick = onContinue
        )

    }

}

// Reorders the eight entered birth date digits (dd mm yyyy) into yyyy-mm-dd.
fun toApiBirthDate(birthDate: String): String {
    // Assumes at least eight characters, since shorter input makes substring throw; any characters
    // after the eighth are dropped. Example: 25031990 gives year 1990, month 03 and day 25,
    // returned as 1990-03-25.
    val year = birthDate.substring(4, 8)
    val month = birthDate.substring(2, 4)
    val day = birthDate.substring(0, 2)
    return "$year-$month-$day"
}
