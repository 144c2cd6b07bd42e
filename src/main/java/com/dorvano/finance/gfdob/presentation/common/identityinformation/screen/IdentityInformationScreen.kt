/*
 * Collects a national identity number and a birth date, then shows consent checkboxes, a footer of
 * linked legal text and a next button. Each input keeps its own TextFieldValue so the cursor and
 * selection survive recomposition. Each accepted edit goes to IdentityInformationViewModel
 * together with the validity the input's rules computed. The view model's validity and consent
 * flows are collected back as Compose state, and they drive focus changes, whether the agreements
 * are visible and whether the button is enabled. Checkboxes holds no state: it shows the values it
 * is passed and reports toggles and link taps through callbacks that the screen sends to view
 * model setters and navigation lambdas.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation.screen

import android.text.TextUtils
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFCheckboxWithText
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFHtmlCheckboxView
import com.dorvano.finance.gfcomponents.components.gfclickablehtmltext.ClickableHtmlText
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.util.gfTextFieldColors
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.presentation.common.identityinformation.IdentityInformationViewModel

/**
 * Screen entry point. The caller's modifier is applied to the inner scrolling column, not the
 * outer one. The five lambdas are only invoked from link taps and the button. Consent toggles
 * never reach the caller; they go straight to the view model.
 */
@Composable
fun IdentityInformationScreen(
    modifier: Modifier = Modifier,
    viewModel: IdentityInformationViewModel,
    getirAgreementClicked: () -> Unit,
    getirFinanceAgreement: () -> Unit,
    partnerBankAgreement: () -> Unit,
    partnerKvvkBankAgreement: () -> Unit,
    onContinueClicked: () -> Unit
) {
    /** Keyboard Controller */
    val keyboardController = LocalSoftwareKeyboardController.current

    /** Text Input States */
    //region
    var tcknValue: TextFieldValue by remember { mutableStateOf(TextFieldValue(viewModel.identityCardNumber.value)) }
    // The field text declared above is read from the view model only on first composition, because
    // remember has no key, so later changes to identityCardNumber do not reach the field. Validity
    // is not computed here; it is whatever the last updateIdentityCardNumber call reported.
    val isTcknValid by viewModel.isIdentityCardNumberValid.collectAsState()
    val focusRequesterTckn = remember { FocusRequester() }

    // Same pattern as the identity number: the text is seeded once from birthDate, and validity
    // mirrors what updateBirthDate last received.
    var birthdayValue: TextFieldValue by remember { mutableStateOf(TextFieldValue(viewModel.birthDate.value)) }
    val isBirthdayValid by viewModel.isBirthDateValid.collectAsState()
    val focusRequesterBirthday = remember { FocusRequester() }
    //endregion

    /** Agreement States */
    //region
    val isGetirClarificationChecked by viewModel.kvkk.collectAsState()
    val isFibaClarificationChecked by viewModel.kvkkFiba.collectAsState()
    val isConsentChecked by viewModel.segmentState.collectAsState()
    val isGetirAccountChecked by viewModel.getirDataState.collectAsState()
    // The partner checkbox state is read from nfcEnabledState and written through setNfcEnabled.
    val isPartnerKvvkChecked by viewModel.nfcEnabledState.collectAsState()
    //endregion

    var isAgreementsRequiredShown by remember { mutableStateOf(false) }

    // Keyed on Unit, so it runs once when the screen enters composition: the identity field gets
    // focus and the keyboard opens.
    LaunchedEffect(Unit) {
        focusRequesterTckn.requestFocus()
        keyboardController?.show()
    }

    // Reruns whenever isTcknValid changes, but acts only when it becomes true. Going back to
    // invalid leaves focus where it is. An identity number that is already valid when the screen
    // opens moves focus to the birth date straight away.
    LaunchedEffect(isTcknValid) {
        if (isTcknValid) {
            focusRequesterBirthday.requestFocus()
            keyboardController?.show()
        }
    }
    // Once both inputs have been valid, the agreements stay visible
    LaunchedEffect(isTcknValid, isBirthdayValid) {
        // && binds tighter than ||, so this reads as shown || (tckn && birthday). For example,
        // both valid sets true; if the user then edits the identity number into an invalid value,
        // the flag stays true.
        isAgreementsRequiredShown = isAgreementsRequiredShown || isTcknValid && isBirthdayValid
    }

    // The outer column stacks a scrolling form area above a fixed footer.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the footer does not use. The form area
        // scrolls while the legal text and button stay pinned at the bottom.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.spacing16)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Identity number input: at most 11 characters on a numeric keyboard, validated
            // against Validations.tcknRules. The Next IME action leads to the birth date field.
            GFAutoValidatedTextInput(
                modifier = Modifier
                    .focusRequester(focusRequesterTckn)
                    .clearFocusOnKeyboardDismiss()
                    .padding(top = Spacing.spacing16),
                value = tcknValue,
                maxLength = 11,
                placeholder = stringLocalise("GF_DOB_IDENTITY_INFO_TCKN_INPUT_PLACEHOLDER"),
                singleLine = true,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                showClearIcon = true,
                rules = Validations.tcknRules,
                onValueChange = { value, isValid ->
                    if (TextUtils.isDigitsOnly(value.text)) {
                        // This runs only when the new text is all digits. Any other edit, such as
                        // pasted letters, is dropped: the field keeps its previous value and the
                        // view model is not called. Local state is set first so the field redraws
                        // with the accepted text.
                        tcknValue = value
                        viewModel.updateIdentityCardNumber(value.text, isValid)
                    }
                }
            )

            Spacer(modifier = Modifier.width(Spacing.spacing16))

            // Birth date input: up to 8 digits shown through a ##/##/#### mask. For example, typed
            // 01021990 displays as 01/02/1990.
            GFAutoValidatedTextInput(
                modifier = Modifier
                    .focusRequester(focusRequesterBirthday)
                    .clearFocusOnKeyboardDismiss(),
                value = birthdayValue,
                maxLength = 8,
                placeholder = stringLocalise("GF_DOB_IDENTITY_INFO_BIRTHDAY_INPUT_PLACEHOLDER"),
                singleLine = true,
                rules = listOf(Validations.birthDateRule),
                visualTransformation = MaskVisualTransformation("##/##/####"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                textStyle = getTypography().titleMedium.withSemiBold(),
                placeholderStyle = getTypography().bodyLarge.withSemiBold(),
                colors = gfTextFieldColors(
                    disabledTextColor = GFComposeColor.textSecondary,
                    disabledLabelColor = GFComposeColor.textTertiary
                ),
                onValueChange = { value, isValid ->
                    if (TextUtils.isDigitsOnly(value.text)) {
                        // The mask changes only what is displayed, so the stored text and the
                        // value sent to updateBirthDate are the raw digits without slashes, for
                        // example 01021990.
                        birthdayValue = value
                        viewModel.updateBirthDate(value.text, isValid)
                    }
                }
            )

            Spacer(modifier = Modifier.height(Spacing.spacing16))

            /**
             * Agreements
             */
            AnimatedVisibility(
                visible = isAgreementsRequiredShown,
                enter = fadeIn(),
                exit = fadeOut()
            ){
                // Each toggle writes the new value to the view model, then hides the keyboard,
                // which may still be open from the birth date field.
                Checkboxes(
                    isGetirClarificationChecked = isGetirClarificationChecked,
                    isConsentChecked = isConsentChecked,
                    isGetirAccountChecked = isGetirAccountChecked,
                    isFibaClarificationChecked = isFibaClarificationChecked,
                    isPartnerKvvkChecked = isPartnerKvvkChecked,
                    onGetirClarificationToggle = { checked ->
                        viewModel.setKvkkConsent(checked)
                        keyboardController?.hide()
                    },
                    onFibaClarificationToggle = { checked ->
                        viewModel.setKvkkFibaConsent(checked)
                        keyboardController?.hide()
                    },
                    onConsentToggle = { checked ->
                        viewModel.setSegmentConsent(checked)
                        keyboardController?.hide()
                    },
                    onGetirAccountToggle = { checked ->
                        viewModel.setGetirDataConsent(checked)
                        keyboardController?.hide()
                    },
                    onPartnerKvvkToggle = { checked ->
                        viewModel.setNfcEnabled(checked)
                        keyboardController?.hide()
                    },
                    onGetirClarificationClick = getirAgreementClicked,
                    onFibaClarificationClick = partnerKvvkBankAgreement
                )
            }
        }

        // This footer sits outside the scrolling column, so the legal text and the button stay
        // visible however long the form grows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            horizontalAlignment = Alignment.Start
        ) {
            // The index is the position of the tapped link inside the localized HTML string. 0, 1
            // and 2 open the three agreements; any other index does nothing.
            ClickableHtmlText(
                modifier = Modifier.fillMaxWidth(),
                text = stringLocalise("GF_DOB_IDENTITY_INFO_GETIRFINANS_CLARIFICATION_AND_TEXT"),
                onClick = { index ->
                    when (index) {
                        0 -> getirAgreementClicked()
                        1 -> getirFinanceAgreement()
                        2 -> partnerBankAgreement()
                    }
                },
                linkStyle = SpanStyle(color = GFComposeColor.primary, fontWeight = FontWeight.Bold)
            )

            // Enabled only when both inputs are valid. The checkbox states do not affect it.
            GFButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = Spacing.spacing16),
                text = TextWrapper.Localise("GF_DOB_COMMON_BUTTON_NEXT".localise()),
                enabled = isTcknValid && isBirthdayValid,
                onClick = { onContinueClicked() }
            )
        }
    }
}

/**
 * Four consent rows separated by dividers. Each checkbox shows the passed-in value and reports
 * changes only through its callback, so a row changes only after the caller feeds back updated
 * state.
 */
@Composable
private fun Checkboxes(
    modifier: Modifier = Modifier,
    isGetirClarificationChecked: Boolean,
    isConsentChecked: Boolean,
    isGetirAccountChecked: Boolean,
    isFibaClarificationChecked: Boolean,
    isPartnerKvvkChecked: Boolean,
    onGetirClarificationToggle: (Boolean) -> Unit,
    onFibaClarificationToggle: (Boolean) -> Unit,
    onConsentToggle: (Boolean) -> Unit,
    onGetirAccountToggle: (Boolean) -> Unit,
    onPartnerKvvkToggle: (Boolean) -> Unit,
    onGetirClarificationClick: () -> Unit,
    onFibaClarificationClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Getir clarification row: HTML text whose link taps go to onSpanClick, while tapping the
        // checkbox goes to onGetirClarificationToggle.
        GFHtmlCheckboxView(
            checked = isGetirClarificationChecked,
            text = stringLocalise("GF_DOB_IDENTITY_INFO_GETIR_CLARIFICATION_AND_TEXT"),
            onCheckedChange = onGetirClarificationToggle,
            onSpanClick = onGetirClarificationClick,
            modifier = Modifier.padding(vertical = Spacing.spacing12)
        )
        GFDividerView()
        // Plain-text consent row, always enabled, with body text styled in the Cocon font.
        GFCheckboxWithText(
            checked = isConsentChecked,
            text = stringLocalise("GF_DOB_IDENTITY_INFO_CONSENT_TEXT"),
            modifier = Modifier.padding(vertical = Spacing.spacing12),
            textStyle = getTypography().bodyLarge.withCoconFont().copy(color = GFComposeColor.textPrimary),
            enabled = true,
            onCheckedChange = onConsentToggle
        )
        GFDividerView()
        // Getir account row, styled and enabled the same way as the consent row above.
        GFCheckboxWithText(
            checked = isGetirAccountChecked,
            text = stringLocalise("GF_DOB_IDENTITY_INFO_GETIR_ACCOUNT_TEXT"),
            modifier = Modifier.padding(vertical = Spacing.spacing12),
            textStyle = getTypography().bodyLarge.withCoconFont().copy(color = GFComposeColor.textPrimary),
            enabled = true,
            onCheckedChange = onGetirAccountToggle
        )
        GFDividerView()
        // Fiba clarification row: link taps go through onClick, links are bold in the primary
        // color, and checkbox changes go to onFibaClarificationToggle.
        GFHtmlCheckboxView(
            checked = isFibaClarificationChecked,
            text = stringLocalise("GF_DOB_IDENTITY_INFO_FIBA_CLARIFICATION_AND_TEXT"),
            onClick = onFibaClarificationClick,
            onCheckedChange = onFibaClarificationToggle,
            modifier = Modifier.padding(vertical = Spacing.spacing12),
            linkStyle = SpanStyle(color = GFComposeColor.primary, fontWeight = FontWeight.Bold)
        )
    }
}
