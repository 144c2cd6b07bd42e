/*
 * Shows a credit card payment form: a card number field, a masked receiver name line, an optional
 * card owner field and a continue button. The view model owns every value through flows, and the
 * screen turns these into Compose state so each emission recomposes the form. Typed text goes back
 * to the view model through its setters. Losing focus triggers the mask refresh or the name trim.
 * Two launched effects move focus: to the card field on first show, and to the owner field once
 * the card is verified.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.transfersview.GFReceiverMaskedValues
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.extensions.nonDigitRegex
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import kotlinx.coroutines.android.awaitFrame

/**
 * The continue button just calls onNext, so any further handling of the entered data happens in
 * the view model or the caller.
 */
@Composable
fun CreditCardPaymentScreen(viewModel: CreditCardPaymentViewModel, onNext: () -> Unit) {
    val focusManager = LocalFocusManager.current

    // collectAsState subscribes for as long as this composable is in composition, and every read
    // of these values below recomposes when a flow emits.
    val verifyCardNoModel = viewModel.modelFlow.collectAsState()
    val cardNumber = viewModel.cardNumberFlow.collectAsState()
    val ownerName = viewModel.cardNameFlow.collectAsState()
    val transformation = viewModel.maskFlow.collectAsState()

    // remember keeps the same requester across recompositions, so the field modifiers and the
    // launched effects refer to one instance.
    val cardFocusRequester = remember { FocusRequester() }
    val ownerFocusRequester = remember { FocusRequester() }

    // These flags hold the second argument of each field's onValueChanged and decide whether
    // losing focus should call back into the view model.
    val cardNumberFocused = remember { mutableStateOf(false) }
    val ownerFocused = remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once when the screen enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        // Wait one frame so the field is attached before requesting focus
        awaitFrame()
        cardFocusRequester.requestFocus()
    }

    // Keyed on isCardVerified, so it reruns only when that flag changes. For example, false to
    // true with the name shown moves focus to the owner field, while true to false only reruns the
    // check and does nothing.
    LaunchedEffect(key1 = verifyCardNoModel.value.isCardVerified) {
        if (verifyCardNoModel.value.isCardVerified && !verifyCardNoModel.value.isReceiverNameHidden) {
            awaitFrame()
            ownerFocusRequester.requestFocus()
        }
    }

    // hideKeyboardOnGesture is applied to the whole screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground)
            .hideKeyboardOnGesture(true),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        GFDefaultToolbar(
            title = "GF_LIMIT_SCREEN_TITLE_OTHER_CREDIT_CARD_PAYMENT".toTextWrapper(),
            showBackButton = true
        )

        // weight(1f) gives the inputs all height left over after the toolbar and button, so the
        // button sits at the bottom.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing16,
                    vertical = Spacing.verticalPadding
                )
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card field limits input to 16 characters and strips every nonDigitRegex match
            // through inputFilter. Its display goes through the mask transformation collected from
            // maskFlow.
            autoValidatedTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .clearFocusOnKeyboardDismiss()
                    .focusRequester(cardFocusRequester)
                    .onFocusChanged {
                        // onFocusChanged also reports the initial unfocused state, and the flag
                        // check keeps that or any other unfocused report from calling refreshMask
                        // unless the flag is set.
                        if (!it.isFocused && cardNumberFocused.value) {
                            viewModel.refreshMask()
                        }
                    },
                textInput = cardNumber.value,
                textLimit = 16,
                labelValue = stringLocalise("GF_LIMIT_LABEL_CREDIT_CARD_NUMBER"),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.e(),
                    imeAction = ImeAction.b()
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus(force = true)
                    }
                ),
                isNumberInput = true,
                validationRules = Validations.kkRules,
                visualTransformation = transformation.value,
                onValueChanged = { it, value ->
                    viewModel.setCardNumber(it)
                    cardNumberFocused.value = value
                },
                inputFilter = { it.replace(nonDigitRegex, String.emptyString) }
            )

            // A null maskedName becomes an empty string, so this always gets a one-element list.
            GFReceiverMaskedValues(values = listOf(verifyCardNoModel.value.maskedName.orEmpty()))

            if (!verifyCardNoModel.value.isReceiverNameHidden) {
                // The owner field is left out of composition while the receiver name is hidden. It
                // allows 140 characters and picks numeral-tolerant name rules when isRegexEnabled
                // is set.
                autoValidatedTextInput(
                    modifier = Modifier
                        .padding(top = Spacing.spacing16)
                        .fillMaxWidth()
                        .clearFocusOnKeyboardDismiss()
                        .focusRequester(ownerFocusRequester)
                        .onFocusChanged {
                            // The name is trimmed in the view model when focus leaves the field,
                            // not on every keystroke.
                            if (!it.isFocused && ownerFocused.value) {
                                viewModel.applyTrimmedCardName()
                            }
                        },
                    textInput = ownerName.value,
                    textLimit = 140,
                    labelValue = stringLocalise("GF_LIMIT_LABEL_CREDIT_CARD_OWNER"),
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.e(),
                        keyboardType = KeyboardType.f(),
                        imeAction = ImeAction.b()
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusManager.clearFocus(force = true)
                        }
                    ),
                    validationRules = if (verifyCardNoModel.value.isRegexEnabled) Validations.nameNumeralRules else Validations.nameRules,
                    onValueChanged = { it, value ->
                        viewModel.setCardName(it)
                        ownerFocused.value = value
                    }
                )
            }
        }

        // Enabled state comes from isFormValid on the collected model, so it updates whenever
        // modelFlow emits.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            text = "GF_GENERAL_BUTTON_CONTINUE".toTextWrapper(),
            enabled = verifyCardNoModel.value.isFormValid(),
            onClick = onNext
        )
    }
}
