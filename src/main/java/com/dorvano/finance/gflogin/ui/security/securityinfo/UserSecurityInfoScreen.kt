/*
 * Collects two inputs, a number checked against Validations.getTcknRules() and a phone number, and
 * submits their raw text through viewModel.submitSecurityInfo. Field text and per-field validity
 * flags live in remembered Compose state local to this screen. The only state read from the view
 * model is phoneNumberState, which supplies the country code prefix. Each input's callback writes
 * its own text and validity flag, and the continue button is enabled only while both flags are
 * true.
 */
package com.dorvano.finance.gflogin.ui.security.securityinfo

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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputView
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputViewData
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.countryPhoneCodeTr
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.plus
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.android.awaitFrame

@Composable
fun UserSecurityInfoScreen(
    modifier: Modifier = Modifier,
    viewModel: UserSecurityInfoViewModel
) {
    // collectAsState recomposes the screen whenever the view model emits; a null value, or a null
    // phoneNumberCodeOrNull, makes the phone field fall back to String.countryPhoneCodeTr.
    val phoneNumberComposeViewData: State<PhoneNumberInputViewData?> = viewModel.phoneNumberState.collectAsState()
    // remember keeps this value across recompositions but not across configuration changes, so
    // typed text is lost if the activity is recreated.
    val ssnState: MutableState<TextFieldValue> = remember {
        mutableStateOf(TextFieldValue(text = String.emptyString))
    }
    val phoneNumberTextState: MutableState<String?> = remember {
        mutableStateOf(String.emptyString)
    }
    // Both validity flags start false, so the continue button stays disabled until each input's
    // validator reports success.
    val phoneNumberValidationState: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    val ssnValidationState: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, this effect runs once when the screen enters composition and is not restarted
    // by recomposition.
    LaunchedEffect(Unit) {
        // Wait for the first frame so the focus target is attached before requesting focus
        awaitFrame()
        focusRequester.requestFocus()
    }

    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The button is not part of this column; it is aligned to the bottom of the enclosing Box
        // and overlays the column's lower area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    top = Spacing.spacing32,
                    bottom = Spacing.spacing24
                )
                .align(alignment = Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets the input column take the outer column's remaining height, pushing
            // nothing below it.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringLocalise("GF_LOGIN_UNREG_FORGOT_PASS_TITLE"),
                    color = GFComposeColor.primaryText,
                    style = MaterialTheme.typography.body1.withSemiBold()
                )
                Spacer(
                    modifier = Modifier
                        .padding(
                            top = Spacing.spacing24
                        )
                )
                // The focusRequester here is the target of the initial focus request, so the
                // keyboard opens on this field first; ImeAction.Next moves toward the phone field.
                autoValidatedTextInputValue(
                    modifier = Modifier
                        .clearFocusOnKeyboardDismiss()
                        .focusRequester(focusRequester = focusRequester),
                    maxLength = 11,
                    hint = stringLocalise("GF_LOGIN_UNREG_TCKN_HINT"),
                    enabled = true,
                    rules = Validations.getTcknRules(),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    textFieldValue = ssnState.value,
                    onValueChange = { textField, isValid ->
                        if (TextUtils.isDigitsOnly(textField.text)) {
                            // Reached only when the new text is all digits; otherwise both text
                            // and flag keep their previous values, so pasting "12a" onto "12"
                            // leaves "12". An empty string passes isDigitsOnly, so clearing the
                            // field is accepted.
                            ssnState.value = textField
                            // Written together with the text so the flag always describes the text
                            // currently shown, never a rejected edit.
                            ssnValidationState.value = isValid
                        }
                    }
                )

                Spacer(
                    modifier = Modifier
                        .padding(
                            top = Spacing.spacing16
                        )
                )

                // The country code text is String.plus followed by the code from the view model,
                // or by String.countryPhoneCodeTr when none is available.
                PhoneNumberInputView(
                    modifier = Modifier
                        .padding(
                            top = Spacing.spacing8
                        ),
                    placeholder = stringLocalise("GF_DOB_COMMUNICATION_INFO_PHONE_INPUT_PLACEHOLDER"),
                    phoneCountryCodeText = "${String.plus}${
                        phoneNumberComposeViewData.value?.phoneNumberCodeOrNull
                            ?: String.countryPhoneCodeTr
                    }",
                    enabled = true,
                    phoneNumberText = phoneNumberTextState.value,
                    onPhoneNumberTextChanged = { newText ->
                        phoneNumberTextState.value = newText
                    },
                    onValidationCallback = { phoneNumberValidation ->
                        phoneNumberValidationState.value = phoneNumberValidation
                    }
                )
            }
        }
        // Recomputed on every recomposition from both flags; if either input turns invalid after
        // editing, the button disables again.
        val isAllInputsValid = ssnValidationState.value && phoneNumberValidationState.value
        // Submits only the local number text; the displayed country code is not added, and
        // phoneNumberTextState is typed nullable, so phone may be passed as null.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    top = Spacing.spacing14,
                    bottom = Spacing.spacing16
                )
                .align(alignment = Alignment.BottomCenter),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isAllInputsValid,
            onClick = {
                viewModel.submitSecurityInfo(
                    ssn = ssnState.value.text,
                    phone = phoneNumberTextState.value
                )
            }
        )
    }
}
