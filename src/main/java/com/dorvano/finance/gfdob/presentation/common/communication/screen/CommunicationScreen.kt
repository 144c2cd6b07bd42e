/*
 * Builds the contact-details step of a form: a phone input, an email input and, once shown, two
 * consent panels, each with a main checkbox and email/SMS/phone channel checkboxes, plus a
 * continue button. Every value on screen comes from view model flows, and every edit goes straight
 * back to a view model setter, so the composables hold almost no state of their own. The
 * exceptions are a local flag that reveals the consent panels, the email field's own text value
 * and a focus requester. The consent panels appear the first time both validity flags read true,
 * and the continue button is enabled from the same flags plus non-empty inputs.
 */
package com.dorvano.finance.gfdob.presentation.common.communication.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.collectAsState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFHtmlCheckboxView
import com.dorvano.finance.gfcomponents.components.gfcheckbox.gfCheckboxWithTextWrapContent
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputView
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.toAsciiText
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.presentation.common.communication.CommunicationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun CommunicationScreen(viewModel: CommunicationViewModel, onContinueClick: () -> Unit) {
    // The no-argument collectAsState overload exists only for StateFlow, so each state starts at
    // the flow's current value and recomposes this screen on each new emission.
    val countryCode: State<String> = viewModel.countryCodeFlow.collectAsState()
    val phoneNumber: State<String> = viewModel.phoneNumberFlow.collectAsState()
    val email: State<String> = viewModel.emailFlow.collectAsState()
    val primaryEtkConsent: State<Boolean> = viewModel.primaryChannelSelectedFlow.collectAsState()
    val primaryEmailContact: State<Boolean> = viewModel.primaryEmailFlow.collectAsState()
    val primarySmsContact: State<Boolean> = viewModel.primarySmsFlow.collectAsState()
    val primaryCallContact: State<Boolean> = viewModel.primaryCallFlow.collectAsState()
    val secondaryEtkConsent: State<Boolean> = viewModel.secondaryChannelSelectedFlow.collectAsState()
    val secondaryEmailContact: State<Boolean> = viewModel.secondaryEmailFlow.collectAsState()
    val secondarySmsContact: State<Boolean> = viewModel.secondarySmsFlow.collectAsState()
    val secondaryCallContact: State<Boolean> = viewModel.secondaryCallFlow.collectAsState()
    val isEmailValid: State<Boolean> = viewModel.phoneValidFlow.collectAsState()
    val isPhoneValid: State<Boolean> = viewModel.emailValidFlow.collectAsState()

    // Remembered so the same requester survives recomposition; it is shared between the phone
    // input and the focus effect at the end of this function.
    val phoneNumberFocusRequester: FocusRequester = remember { FocusRequester() }
    // Starts false and is written only by the effect below, which never resets it. Plain remember
    // does not keep it across recreation of the composition, so it starts false again until the
    // effect sets it.
    val showFields: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Once both inputs are valid the consent sections stay visible
    LaunchedEffect(emailIsValid(isEmailValid), phoneIsValid(isPhoneValid)) {
        // The effect restarts whenever either flag changes, but it only ever sets the flag to
        // true. Example: both true, then one turns false: the effect reruns, does nothing, and the
        // panels remain.
        if (emailIsValid(isEmailValid) && phoneIsValid(isPhoneValid)) {
            setShowFields(showFields, true)
        }
    }

    // The inner column takes all remaining height through weight, so the button below stays pinned
    // under the scrolling area rather than scrolling with it.
    Column(
        modifier = Modifier,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1F)
                .padding(horizontal = Spacing.contentHorizontalPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // Number text and country code are read from the view model on each recomposition.
            // Edits and validity changes are pushed back through the two setters, and the next
            // flow emission closes the loop.
            PhoneNumberInputView(
                modifier = Modifier.padding(top = Spacing.spacing8),
                watermark = stringLocalise("GF_DOB_COMMUNICATION_INFO_PHONE_INPUT_PLACEHOLDER"),
                phoneNumberInput = getPhoneNumberInput(phoneNumber),
                focusRequester = phoneNumberFocusRequester,
                number = getPhoneNumber(countryCode),
                isEditable = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.NumberPassword,
                    imeAction = ImeAction.Next,
                ),
                onPhoneNumberChange = viewModel::setPhoneNumber,
                onPhoneNumberValidChange = viewModel::setPhoneNumberValidation,
            )

            // Only the first email value reaches the field, because EmailInputView keeps it in
            // remembered state without a key; later flow emissions do not overwrite what the user
            // typed.
            EmailInputView(
                modifier = Modifier.padding(top = Spacing.spacing8),
                email = getEmailInput(email),
                onValueChanged = viewModel::setEmail,
            )

            // The two consent panels and the info box are composed only after the flag is set, so
            // their checkboxes do not exist before then.
            if (getShowFields(showFields)) {
                Box(
                    modifier = Modifier
                        .padding(vertical = Spacing.spacing8)
                        .clip(RoundedCornerShape(Spacing.spacing8))
                        .background(color = GFComposeColor.containerBackground)
                        .fillMaxWidth(),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
                    ) {
                        // The main checkbox of the first panel. Its checked state comes from the
                        // primary channel flow, and a toggle goes to setETKCheckboxState.
                        GFHtmlCheckboxView(
                            checkboxState = getEtkCheckboxState(primaryEtkConsent),
                            text = stringLocalise("GF_DOB_COMMUNICATION_ETK_CHECKBOX_DESCRIPTION"),
                            onLinkClick = {},
                            onCheckedChange = viewModel::setETKCheckboxState,
                            containerModifier = Modifier.padding(bottom = Spacing.spacing16),
                            textStyle = typography.labelText.copy(
                                color = GFComposeColor.N2,
                            ),
                        )

                        // The channel checkboxes of the first panel, reading the three primary
                        // contact flows and writing through the matching non-Fiba setters.
                        CheckBoxViews(
                            modifier = Modifier.padding(
                                start = Spacing.checkboxHorizontalPadding,
                                end = Spacing.checkboxHorizontalPadding,
                                bottom = Spacing.spacing8,
                            ),
                            isEmailSelected = getEmailCheckboxState(primaryEmailContact),
                            isSmsSelected = getSmsCheckboxState(primarySmsContact),
                            isPhoneSelected = getPhoneCheckboxState(primaryCallContact),
                            emailCheckBoxState = viewModel::setEmailCheckBoxState,
                            smsCheckBoxState = viewModel::setSmsCheckboxState,
                            phoneCheckBoxState = viewModel::setPhoneCheckboxState,
                        )
                    }
                }

                // A second panel with the same layout as the first; only its text key, flows and
                // setters differ.
                Box(
                    modifier = Modifier
                        .padding(vertical = Spacing.spacing8)
                        .clip(RoundedCornerShape(Spacing.spacing8))
                        .background(color = GFComposeColor.containerBackground)
                        .fillMaxWidth(),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing16),
                    ) {
                        // Reads the secondary channel flow and writes through
                        // setETKFibaCheckboxState, so toggling it never touches the first panel's
                        // state.
                        GFHtmlCheckboxView(
                            checkboxState = getEtkFibaCheckboxState(secondaryEtkConsent),
                            text = stringLocalise("GF_DOB_FIBABANK_COMMUNICATION_ETK_CHECKBOX_DESCRIPTION"),
                            onLinkClick = {},
                            onCheckedChange = viewModel::setETKFibaCheckboxState,
                            containerModifier = Modifier.padding(bottom = Spacing.spacing16),
                            textStyle = typography.labelText.copy(
                                color = GFComposeColor.N2,
                            ),
                        )

                        // The channel checkboxes of the second panel, wired to the three secondary
                        // flows and the Fiba setters.
                        CheckBoxViews(
                            modifier = Modifier.padding(
                                start = Spacing.checkboxHorizontalPadding,
                                end = Spacing.checkboxHorizontalPadding,
                                bottom = Spacing.spacing8,
                            ),
                            isEmailSelected = getEmailFibaCheckboxState(secondaryEmailContact),
                            isSmsSelected = getSmsFibaCheckboxState(secondarySmsContact),
                            isPhoneSelected = getPhoneFibaCheckboxState(secondaryCallContact),
                            emailCheckBoxState = viewModel::setEmailFibaCheckBoxState,
                            smsCheckBoxState = viewModel::setSmsFibaCheckboxState,
                            phoneCheckBoxState = viewModel::setPhoneFibaCheckboxState,
                        )
                    }
                }

                Spacer(modifier = Modifier.weight(1F))

                // The info text sits below both panels and is hidden together with them.
                StringInformationView(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringLocalise("GF_DOB_COMMUNICATION_INFO_INFOBOX_TITLE"),
                    textStyle = typography.labelText.withSemiBold(),
                )
            }
        }

        // Enabled only when both validity flags are true and both inputs are non-empty; the
        // consent checkboxes do not affect it. Example: valid phone with an empty email gives
        // false, so the button stays disabled.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16, bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            enabled = emailIsValid(isEmailValid) &&
                    phoneIsValid(isPhoneValid) &&
                    getEmailInput(email).isNotEmpty() &&
                    getPhoneNumberInput(phoneNumber).isNotEmpty(),
            onClick = onContinueClick,
        )
    }

    // Focuses the phone input shortly after the screen is shown
    LaunchedEffect(key1 = Unit, block = {
        delay(timeMillis = 100L)
        if (isActive) phoneNumberFocusRequester.requestFocus()
    })
}

/**
 * Stateless row of three checkboxes spread across the width with SpaceBetween. Checked states come
 * in from the caller, and each toggle reports the new boolean through its own callback without
 * changing anything locally, so a box only changes once the caller passes the new value back.
 */
@Composable
fun CheckBoxViews(
    modifier: Modifier = Modifier,
    isEmailSelected: Boolean,
    isSmsSelected: Boolean,
    isPhoneSelected: Boolean,
    emailCheckBoxState: (Boolean) -> Unit,
    smsCheckBoxState: (Boolean) -> Unit,
    phoneCheckBoxState: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        gfCheckboxWithTextWrapContent(
            checkboxState = isEmailSelected,
            text = stringLocalise("GF_DOB_COMMUNICATION_INFO_EMAIL"),
            onCheckedChange = emailCheckBoxState,
        )

        // The SMS and phone boxes get a start padding so adjacent labels keep a gap when the row
        // is tight.
        gfCheckboxWithTextWrapContent(
            modifier = Modifier.padding(start = Spacing.spacing6),
            checkboxState = isSmsSelected,
            text = stringLocalise("GF_DOB_COMMUNICATION_INFO_SMS"),
            onCheckedChange = smsCheckBoxState,
        )

        gfCheckboxWithTextWrapContent(
            modifier = Modifier.padding(start = Spacing.spacing6),
            checkboxState = isPhoneSelected,
            text = stringLocalise("GF_DOB_COMMUNICATION_INFO_PHONE"),
            onCheckedChange = phoneCheckBoxState,
        )
    }
}

/**
 * Keeps a full TextFieldValue locally, so cursor and selection survive recomposition. On each
 * change the text is passed through toAsciiText, stored, and then the stored text and the focus
 * flag are handed to the callback. Example: the user types a character; the callback receives the
 * converted text, not the raw input.
 */
@Composable
private fun EmailInputView(
    modifier: Modifier = Modifier,
    email: String,
    onValueChanged: (String, Boolean) -> Unit,
) {
    // The email argument is used only to seed this state on first composition.
    val emailInputFieldValue: MutableState<TextFieldValue> = remember { mutableStateOf(TextFieldValue(text = email)) }
    // Input is limited to 254 characters and given Validations.emailRules. The change handler
    // stores first and then reads the stored value back, so the callback and the field always see
    // the same converted text.
    autoValidatedTextInputValue(
        modifier = modifier.clearFocusOnKeyboardDismiss(),
        value = getEmailFieldValue(emailInputFieldValue),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Email,
            imeAction = ImeAction.Done,
        ),
        watermark = stringLocalise("GF_DOB_COMMUNICATION_INFO_EMAIL_INPUT_PLACEHOLDER"),
        singleLine = true,
        textInputStyle = typography.inputText.withSemiBold().withOpenSansFont(),
        watermarkStyle = typography.labelText.withSemiBold().withOpenSansFont(),
        rules = Validations.emailRules,
        maxLength = 254,
        onValueChange = { textFieldValue: TextFieldValue, hasFocus: Boolean ->
            setEmailFieldValue(emailInputFieldValue, textFieldValue.copy(text = textFieldValue.text.toAsciiText()))
            onValueChanged(getEmailFieldValue(emailInputFieldValue).text, hasFocus)
        },
    )
}

/**
 * These one-line accessors unwrap Compose State. Because they are called during composition,
 * reading value inside them still subscribes the calling composable to that state.
 */
private fun getPhoneNumber(countryCode: State<String>): String = countryCode.value

private fun getPhoneNumberInput(phoneNumber: State<String>): String = phoneNumber.value

private fun emailIsValid(isEmailValid: State<Boolean>): Boolean = isEmailValid.value

private fun phoneIsValid(isPhoneValid: State<Boolean>): Boolean = isPhoneValid.value

/**
 * Read inside CommunicationScreen, so a change to the flag recomposes the screen and shows or
 * hides the panels.
 */
private fun getShowFields(showFields: MutableState<Boolean>): Boolean = showFields.value

/**
 * Writing the value schedules recomposition of every composable that read it, which here reveals
 * the consent panels.
 */
private fun setShowFields(showFields: MutableState<Boolean>, value: Boolean) {
    showFields.value = value
}

/**
 * Also read by the button's enabled check, so the button updates from the view model's email value
 * rather than from the email field's local text.
 */
private fun getEmailInput(email: State<String>): String = email.value

/**
 * Used both to render the field and, inside the change handler, to read back the text just stored.
 */
private fun getEmailFieldValue(mutableValue: MutableState<TextFieldValue>): TextFieldValue = mutableValue.value

/**
 * Replaces the whole TextFieldValue, so the new selection and composition ranges travel together
 * with the converted text.
 */
private fun setEmailFieldValue(mutableValue: MutableState<TextFieldValue>, value: TextFieldValue) {
    mutableValue.value = value
}

/**
 * Backs the first panel's main checkbox; the next three accessors back that panel's email, SMS and
 * phone boxes.
 */
private fun getEtkCheckboxState(etkExplicitConset: State<Boolean>): Boolean = etkExplicitConset.value

private fun getEmailCheckboxState(emailExplicitConsent: State<Boolean>): Boolean =
    emailExplicitConsent.value

private fun getSmsCheckboxState(smsExplicitConsent: State<Boolean>): Boolean =
    smsExplicitConsent.value

private fun getPhoneCheckboxState(callExplicitConsent: State<Boolean>): Boolean =
    callExplicitConsent.value

/**
 * From here on the accessors read the secondary flows and back the second panel, mirroring the
 * four above.
 */
private fun getEtkFibaCheckboxState(etkFibaExplicitConsent: State<Boolean>): Boolean =
    etkFibaExplicitConsent.value

private fun getEmailFibaCheckboxState(emailFibaExplicitConsent: State<Boolean>): Boolean =
    emailFibaExplicitConsent.value

private fun getSmsFibaCheckboxState(smsFibaExplicitConsent: State<Boolean>): Boolean =
    smsFibaExplicitConsent.value

private fun getPhoneFibaCheckboxState(phoneFibaExplicitConsent: State<Boolean>): Boolean =
    phoneFibaExplicitConsent.value
