/*
 * Builds an account-creation form in Compose: a centred description with the formatted phone
 * number, first-name, last-name and email inputs, a checkbox, two texts with tappable spans, and a
 * Next button. AccountCreateScreen stacks the top content and bottom content, then pins the button
 * to the bottom. The top content reads field text from the view model and writes it back through
 * its setters, keeps a validity flag per input from that input's validator, and passes a combined
 * result to viewModel.setValid. The screen enables Next from viewModel.isValid. The bottom content
 * holds only the checkbox state and forwards every tap to lambdas from the caller.
 */
package com.dorvano.finance.gfdob.presentation.account.create.screen

import android.telephony.PhoneNumberUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.Typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.localise
import com.dorvano.finance.gfcomponents.base.localiseWithParameters
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFCheckboxWithText
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.span.SpannableText
import com.dorvano.finance.gfcomponents.components.textinput.input.GFTextInput
import com.dorvano.finance.gfcomponents.components.viewdivider.GFDividerView
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.wrapSpannable
import com.dorvano.finance.gfdob.presentation.account.create.AccountCreateViewModel

@Composable
private fun AccountCreateTopContent(
    modifier: Modifier = Modifier,
    viewModel: AccountCreateViewModel
) {
    // Each flag holds the latest isValid reported by one input's validator. All three start false,
    // so the combined result is false until every input has reported valid at least once.
    var firstNameValid = remember { mutableStateOf(false) }
    var lastNameValid = remember { mutableStateOf(false) }
    var emailValid = remember { mutableStateOf(false) }
    // derivedStateOf recomputes the AND of the three flags only when one of them changes. Because
    // remember has no keys, the same derived state is reused across recompositions.
    val isValid: State<Boolean> = remember {
        derivedStateOf {
            firstNameValid.value && lastNameValid.value && emailValid.value
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // formatNumber is called with the "TR" region. A null phoneNumberArg is formatted as an
        // empty string, and if formatting returns null the raw argument is shown instead.
        GFHtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing64),
            wrapper = localiseWithParameters(
                "GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_PHONE_DESCRIPTION",
                arrayOf(
                    PhoneNumberUtils.formatNumber(
                        viewModel.phoneNumberArg ?: "",
                        "TR"
                    ) ?: viewModel.phoneNumberArg
                )
            ).wrapSpannable(),
            textStyle = Typography.bodyMedium.withOpenSansFont().copy(
                color = GFComposeColor.textPrimary,
                textAlign = TextAlign.Center
            )
        )
        // The shown value always comes from viewModel.firstFieldState, so text that the callback
        // does not pass to the view model never reaches the screen. For example, typing "Ayşe2" or
        // "Ayşe Nur" after "Ayşe" leaves "Ayşe", because digits and spaces fail the letters-only
        // pattern.
        GFTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .clearFocusOnKeyboardDismiss()
                .padding(top = Spacing.spacing32)
                .padding(horizontal = Spacing.spacing16),
            value = viewModel.firstFieldState.value,
            maxCharacters = 75,
            isCharCountVisible = true,
            placeholder = localise("GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_NAME_INPUT_PLACEHOLDER"),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            validator = Validations.membershipNameRules,
            onValueChange = { textField, isValid ->
                // Only letters (including Turkish ones) are accepted; an empty text clears the field
                if (textField.text.matches("[a-zA-ZçğıöşüÇĞİÖŞÜ]+".toRegex()) || textField.text == String.emptyString)
                    viewModel.setFirstField(textField)
                firstNameValid.value = isValid
            }
        )
        // Last name uses the same 75-character cap, the same membershipNameRules validator and the
        // same letters-only filter as the first name. Accepted text goes to setSecondField.
        GFTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .clearFocusOnKeyboardDismiss()
                .padding(top = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            value = viewModel.secondFieldState.value,
            maxCharacters = 75,
            isCharCountVisible = true,
            placeholder = localise("GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_LASTNAME_INPUT_PLACEHOLDER"),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Next
            ),
            validator = Validations.membershipNameRules,
            onValueChange = { textField, isValid ->
                if (textField.text.matches("[a-zA-ZçğıöşüÇĞİÖŞÜ]+".toRegex()) || textField.text == String.emptyString)
                    viewModel.setSecondField(textField)
                lastNameValid.value = isValid
            }
        )

        // Email has no character filter, so every change is stored through setThirdField. Only the
        // 254-character cap and emailRules limit what the user can enter.
        GFTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .clearFocusOnKeyboardDismiss()
                .padding(top = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            value = viewModel.thirdFieldState.value,
            maxCharacters = 254,
            isCharCountVisible = true,
            placeholder = localise("GF_DOB_GETIR_ACCOUNT_MEMBERSHIP_EMAIL_INPUT_PLACEHOLDER"),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            validator = Validations.emailRules,
            onValueChange = { it, isValid ->
                viewModel.setThirdField(it)
                emailValid.value = isValid
            }
        )
        // The effect reruns whenever either name value or the combined flag changes. Besides the
        // three validator flags, it also requires both name texts to be non-empty, and the result
        // is pushed to the view model rather than read locally.
        LaunchedEffect(viewModel.firstFieldState.value, viewModel.secondFieldState.value, isValid.value) {
            viewModel.setValid(viewModel.firstFieldState.value.text.isNotEmpty() && viewModel.secondFieldState.value.text.isNotEmpty() && isValid.value)
        }
    }
}

/**
 * Apart from the checkbox state, this content holds no state of its own. Each interaction is
 * forwarded to the lambda supplied by the caller.
 */
@Composable
private fun AccountCreateBottomContent(
    modifier: Modifier = Modifier,
    registerTermsAndConditionsClicked: () -> Unit,
    personalDataAgreementClicked: () -> Unit,
    campaignAndNewsCheckboxState: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // Checkbox state lives here with remember and starts unchecked. Every toggle updates the
        // local value first, so the box redraws, and then reports the new value to
        // campaignAndNewsCheckboxState.
        var isCampaignChecked = remember { mutableStateOf(false) }
        GFCheckboxWithText(
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            isChecked = isCampaignChecked.value,
            text = localise("GF_DOB_GETIR_ACCOUNT_OPENING_CHECKBOX_LABEL"),
            textStyle = Typography.bodySmall.copy(color = GFComposeColor.primary),
            onCheckedChange = {
                isCampaignChecked.value = it
                campaignAndNewsCheckboxState(it)
            }
        )
        GFDividerView(modifier = Modifier
            .padding(horizontal = Spacing.spacing16)
            .padding(vertical = Spacing.spacing12))
        // Only the subText part of the sentence reacts to taps, and it is drawn bold in the
        // primary colour. Tapping it calls registerTermsAndConditionsClicked.
        SpannableText(
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            text = localise("GF_DOB_GETIR_ACCOUNT_OPENING_TERMS_OF_USE_TEXT"),
            subText = localise("GF_DOB_GETIR_ACCOUNT_OPENING_TERMS_OF_USE_SPAN_TEXT"),
            spanStyle = SpanStyle(
                color = GFComposeColor.primary,
                fontWeight = FontWeight.Bold
            ),
            textStyle = Typography.bodySmall.withOpenSansFont().copy(
                color = GFComposeColor.primary
            ),
            onClickedSubText = {
                registerTermsAndConditionsClicked()
            }
        )
        // This has the same layout as the terms text, with 12 of top spacing added. A tap on its
        // span calls personalDataAgreementClicked.
        SpannableText(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing12),
            text = localise("GF_DOB_GETIR_ACCOUNT_OPENING_CLARIFICATION_TEXT"),
            subText = localise("GF_DOB_GETIR_ACCOUNT_OPENING_CLARIFICATION_SPAN_TEXT"),
            spanStyle = SpanStyle(
                color = GFComposeColor.primary,
                fontWeight = FontWeight.Bold
            ),
            textStyle = Typography.bodySmall.withOpenSansFont().copy(
                color = GFComposeColor.primary
            ),
            onClickedSubText = {
                personalDataAgreementClicked()
            }
        )
    }
}

/**
 * This is the public entry point for the form. The caller provides the view model and four
 * callbacks, and the screen passes the view model only to the top content and the click lambdas
 * only to the bottom content.
 */
@Composable
fun AccountCreateScreen(
    modifier: Modifier = Modifier,
    viewModel: AccountCreateViewModel,
    campaignAndNewsCheckboxState: (Boolean) -> Unit,
    registerTermsAndConditionsClicked: () -> Unit,
    personalDataAgreementClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // collectAsState turns the view model's isValid stream into Compose state, so the Next button
    // recomposes whenever setValid changes what that stream emits.
    val isNextButtonEnabled = viewModel.isValid.collectAsState()

    Column(
        modifier = modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        AccountCreateTopContent(
            modifier = Modifier.padding(top = Spacing.spacing24),
            viewModel = viewModel
        )
        AccountCreateBottomContent(
            modifier = Modifier.padding(top = Spacing.spacing24),
            registerTermsAndConditionsClicked = registerTermsAndConditionsClicked,
            personalDataAgreementClicked = personalDataAgreementClicked,
            campaignAndNewsCheckboxState = campaignAndNewsCheckboxState
        )
        // The weighted spacer takes whatever vertical space the two content blocks leave in the
        // full-size column, which pushes the button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // The button is enabled only while isNextButtonEnabled is true. Tapping it only calls
        // onContinueClicked, and the button itself does not read the field values.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Spacing.spacing24)
                .padding(horizontal = Spacing.spacing16),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            enabled = isNextButtonEnabled.value,
            onClick = onContinueClicked
        )
    }
}

/**
 * The preview obtains the view model through viewModel(), so it uses the default factory. All
 * callbacks are no-ops, which means only the layout and the enabled state can be seen.
 */
@Composable
@Preview(showBackground = true)
fun AccountCreateScreenPreview() {
    val viewModel: AccountCreateViewModel = viewModel()
    AccountCreateScreen(
        viewModel = viewModel,
        campaignAndNewsCheckboxState = {},
        registerTermsAndConditionsClicked = {},
        personalDataAgreementClicked = {},
        onContinueClicked = {},
    )
}
