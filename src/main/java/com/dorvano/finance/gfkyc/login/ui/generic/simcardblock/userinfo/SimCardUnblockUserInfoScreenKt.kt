/*
 * Renders a form that collects a national ID and a phone number, and passes them to the view model
 * only when both inputs report valid. UserInfoScreen keeps each field's text and validity in
 * remembered local state. It reads the phone country code from the view model's
 * phoneNumberInputState and gives the ID field focus after the first frame. The continue button
 * sits at the bottom of the outer Box, is enabled only when both validity flags are true, and
 * calls submitSecureInfo with the current values and the flowType it was given.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo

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
import androidx.compose.runtime.collectAsState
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

import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputView
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.extensions.textInputDefaults
import com.dorvano.finance.gfcore.extensions.countryPhoneCodeTr
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.phoneCodePrefix
import com.dorvano.finance.gfcore.wrapper.localise

import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@Composable
fun UserInfoScreen(modifier: Modifier = Modifier, viewModel: SimCardUnblockUserInfoViewModel, flowType: ConfirmationFlowType) {
    // collectAsState recomposes the screen whenever the view model emits a new phone input state,
    // which keeps the country code prefix current; the value may be null, and the phoneCode
    // expression handles that case.
    val phoneNumberInputViewFlow = viewModel.phoneNumberInputState.collectAsState()

    // The ID is held as a TextFieldValue so the selection state is kept across recompositions, but
    // only its text is sent on submit.
    val nationalIdState = remember { mutableStateOf(TextFieldValue(String.emptyString())) }
    // Both validity flags start as false, so the continue button stays disabled until each input
    // has reported a valid value at least once.
    val nationalIdValidState = remember { mutableStateOf(false) }
    val phoneNumberState = remember { mutableStateOf(String.emptyString()) }
    val phoneNumberValidState = remember { mutableStateOf(false) }
    // This requester is attached to the ID input through the focusRequester modifier, so
    // requestFocus only makes sense after that field has been composed and laid out.
    val focusRequester = remember { FocusRequester() }

    val coroutineScope = rememberCoroutineScope()

    // Keying the effect on Unit runs it once when the screen enters composition, not on every
    // recomposition, so focus is not pulled back to the ID field while the user types the phone
    // number.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            // Request focus on the ID field once the first frame has been drawn
            awaitFrame()
            focusRequester.requestFocus()
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = Spacing.spacing16, top = Spacing.spacing32, end = Spacing.spacing16, bottom = Spacing.spacing24)
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) lets this inner column fill the height left in the padded outer column,
            // which keeps the title and inputs anchored to the top.
            Column(
                modifier = Modifier.weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "GF_LOGIN_UNREG_FORGOT_PASS_TITLE".stringLocalise(),
                    color = GFComposeColor.titleTextColor,
                    style = MaterialTheme.typography.body1.withSemiBold()
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing24))
                // Input is capped at 11 characters, and validity comes from Validations.tcknRules.
                // Each change stores the new value and its validity together, so the button state
                // always matches the current text.
                GFAutoValidatedTextInput(
                    modifier = Modifier
                        .textInputDefaults()
                        .focusRequester(focusRequester),
                    value = nationalIdState.value,
                    maxLength = 11,
                    placeHolder = "GF_LOGIN_UNREG_TCKN_HINT".stringLocalise(),
                    canClear = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Next
                    ),
                    singleLine = true,
                    rules = Validations.tcknRules,
                    onValueChange = { value, isValid ->
                        nationalIdState.value = value
                        nationalIdValidState.value = isValid
                    }
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing16))
                // The phone code joins the prefix to the view model's code. When the state is null
                // or its code is null, it uses countryPhoneCodeTr instead. Validity is tracked
                // separately through onValidChanged.
                PhoneNumberInputView(
                    modifier = Modifier.padding(top = Spacing.spacing8),
                    label = "GF_DOB_COMMUNICATION_INFO_PHONE_INPUT_PLACEHOLDER".stringLocalise(),
                    value = phoneNumberState.value,
                    phoneCode = "${String.phoneCodePrefix()}${phoneNumberInputViewFlow.value?.phoneNumberCodeOrNull
                        ?: String.countryPhoneCodeTr()}",
                    isValid = true,
                    onValueChange = { value ->
                        phoneNumberState.value = value
                    },
                    onValidChanged = { isValid ->
                        phoneNumberValidState.value = isValid
                    }
                )
            }
        }

        // The button is aligned to the bottom of the Box rather than placed inside the column, so
        // it stays pinned under the form. Its enabled flag is recomputed on each recomposition
        // from the two validity states.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.spacing16, top = Spacing.spacing14, end = Spacing.spacing16, bottom = Spacing.spacing16)
                .align(Alignment.BottomCenter),
            text = "GF_GENERAL_BUTTON_CONTINUE".localise(),
            enabled = nationalIdValidState.value && phoneNumberValidState.value,
            border = null,
            onClick = {
                viewModel.submitSecureInfo(
                    identificationNumber = nationalIdState.value.text,
                    phoneNumber = phoneNumberState.value,
                    flowType = flowType
                )
            }
        )
    }
}
