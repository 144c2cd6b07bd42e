/*
 * Builds the Kolas entry screen. The view model's kolasType picks one of three input fields
 * (phone, national identity or email), and each one feeds the same view-model state. The field
 * reports its value through onKolasInputChanged. Losing focus after having been focused calls
 * verifyKolas, and the collected verification state then enables the submit button and supplies
 * the masked receiver values shown under the field. Focus goes to the field one frame after the
 * screen first appears, unless shouldSkipInitialFocus says otherwise, and again whenever
 * isFirstFocus becomes true.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getFontStyle
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInput
import com.dorvano.finance.gfcomponents.components.textinput.input.GFPredicateAutoValidatedTextField
import com.dorvano.finance.gfcomponents.components.textinput.util.placeholderContent
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcomponents.components.transfersview.GFReceiverMaskedValuesText
import com.dorvano.finance.gfcomponents.extensions.navigationBarsWithImePadding
import com.dorvano.finance.gfcomponents.extensions.textFieldBehavior
import com.dorvano.finance.gfcomponents.base.localizedString
import com.dorvano.finance.gfcore.extensions.nonDigitRegex
import com.dorvano.finance.gfcore.extensions.suggestionTrigger
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.listSeparator
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localiseKey
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.KolasType
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.TransferScreen
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyKolasModel

import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/**
 * The opt-in is required because BringIntoViewRequester and its modifier are experimental
 * foundation APIs.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun KolasScreen(
    viewModel: KolasViewModel,
    onNext: () -> Unit
) {
    // The controller is nullable when no software keyboard is available, so every hide call below
    // uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Collecting as State recomposes the screen on each new verification model, which refreshes
    // both the button's enabled flag and the masked receiver text.
    val transferVerifyKolas = viewModel.transferVerifyKolasState().collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    val bringIntoViewRequester = BringIntoViewRequester()
    // This flag mirrors the modifier-level focus of the field, and only the phone branch reads it,
    // to decide whether to show the secondary placeholder.
    var isPlaceHolderFocused by remember { mutableStateOf(false) }
    // This flag is set from the input component's own focus callback, and the modifier callbacks
    // compare it with the new focus state to detect a real focused-to-unfocused change.
    var isFocused by remember { mutableStateOf(false) }
    // The value is read during composition so that it can key the second LaunchedEffect, which
    // restarts whenever the value changes.
    val firstFocus = viewModel.isFirstFocus()

    // This effect runs once when the screen enters composition; awaitFrame lets the field's
    // focusRequester modifier attach first, because requesting focus on an unattached
    // FocusRequester throws.
    LaunchedEffect(Unit) {
        awaitFrame()
        if (!viewModel.shouldSkipInitialFocus()) {
            focusRequester.requestFocus()
        }
    }

    // When firstFocus flips to true the field is focused again, also after one frame; when it is
    // false this effect does nothing.
    LaunchedEffect(firstFocus) {
        awaitFrame()
        if (firstFocus) {
            focusRequester.requestFocus()
        }
    }

    // Submission is blocked until isVerified returns true on the collected model, and onNext is
    // only invoked through the button.
    TransferScreen(
        modifier = Modifier.navigationBarsWithImePadding(false),
        pageHeader = TextWrapper.Localise(localiseKey("GF_MONEYTRANSFER_DASHBOARD_PAGE_HEADER")),
        isButtonEnabled = transferVerifyKolas.value.isVerified(),
        onSubmitEvent = onNext
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .onFocusEvent {
                    // onFocusEvent on the Column sees focus changes of any child, so focusing the
                    // input scrolls the column into view inside a coroutine, since bringIntoView
                    // suspends.
                    if (it.isFocused) {
                        coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
                .bringIntoViewRequester(bringIntoViewRequester),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // All three branches share the same focusRequester, value source and blur-to-verify
            // logic, so exactly one field is attached to the requester at a time.
            when (viewModel.kolasType()) {
                KolasType.KOLAS_WITH_PHONE -> {
                    // The length limit of 10 matches both the 10-digit cap in onValueChange and
                    // the ten # slots of the mask ### ### ## ##.
                    GFAutoValidatedTextInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                                isPlaceHolderFocused = it.isFocused
                                // verifyKolas fires only when the field loses focus while
                                // isFocused still records it as focused, so an unfocused field
                                // reporting unfocused does not trigger verification.
                                if (!it.isFocused && isFocused) {
                                    viewModel.verifyKolas()
                                }
                            }
                            .textFieldBehavior(),
                        value = viewModel.kolasInput(),
                        inputLength = 10,
                        placeholderText = localizedString("GF_MONEYTRANSFER_KOLAS_PHONE_INPUT_PLACE_HOLDER2"),
                        placeholder = if (viewModel.kolasInput().text.isNotEmpty() || isPlaceHolderFocused) placeholderContent(text = localizedString("GF_MONEYTRANSFER_KOLAS_INPUT_PLACE_HOLDER1")) else null,
                        textStyle = getFontStyle(gfTypography.TransferRegular16).copy(color = GFComposeColor.textPrimary),
                        validations = Validations.phoneNumberRules(),
                        visualTransformation = MaskVisualTransformation("### ### ## ##"),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            coroutineScope.launch {
                                // Hiding the keyboard is launched in the screen's coroutine scope;
                                // the email branch calls hide directly instead.
                                keyboardController?.hide()
                            }
                        }),
                        singleLine = true,
                        onFocusChanged = { textFieldValue, focused ->
                            viewModel.onKolasInputChanged(textFieldValue)
                            isFocused = focused
                        },
                        onValueChange = {
                            // Keep only the digits starting from the first '5'
                            val inputText = it.text
                            val digitsStartIndex = inputText.indexOfFirst { char -> char == '5' }
                            if (digitsStartIndex == -1) {
                                // If the typed text contains no '5', the field is cleared; for
                                // example "0212" becomes empty, with the caret at 0.
                                TextFieldValue(text = String.empty())
                            } else {
                                // Everything before the first '5' is dropped, so "+90 532 123 45
                                // 67" becomes "532 123 45 67" here and "5321234567" after the next
                                // line.
                                val digitsFromKolas = inputText.substring(digitsStartIndex, inputText.length)
                                // Every match of nonDigitRegex is removed, leaving the spaces and
                                // separators out of the stored value so that only the mask adds
                                // them back visually.
                                val modifiedDigitsText = nonDigitRegex.replace(digitsFromKolas, String.empty())
                                // A result longer than 10 characters keeps the current view-model
                                // value, so an eleventh digit is ignored rather than truncated.
                                if (modifiedDigitsText.length > 10) {
                                    viewModel.kolasInput()
                                } else {
                                    // Copying keeps the incoming selection and composition,
                                    // replacing only the text with the filtered digits.
                                    it.copy(text = modifiedDigitsText)
                                }
                            }
                        }
                    )
                }
                // National identity input has no visual mask and no onValueChange filter here;
                // length and content rules come from inputLength 11 and nationalIdentityRules.
                KolasType.KOLAS_WITH_NATIONAL_IDENTITY -> {
                    GFAutoValidatedTextInput(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                                isPlaceHolderFocused = it.isFocused
                                if (!it.isFocused && isFocused) {
                                    viewModel.verifyKolas()
                                }
                            }
                            .textFieldBehavior(),
                        value = viewModel.kolasInput(),
                        inputLength = 11,
                        textStyle = getFontStyle(gfTypography.TransferRegular16).copy(color = GFComposeColor.textPrimary),
                        placeholderText = localizedString("GF_MONEYTRANSFER_KOLAS_TCKN_INPUT_PLACE_HOLDER"),
                        validations = Validations.nationalIdentityRules(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            coroutineScope.launch {
                                keyboardController?.hide()
                            }
                        }),
                        singleLine = true,
                        onFocusChanged = { textFieldValue, focused ->
                            viewModel.onKolasInputChanged(textFieldValue)
                            isFocused = focused
                        }
                    )
                }
                // The email branch uses the predicate-aware field, which also receives a list of
                // localized suggestion strings split by listSeparator.
                KolasType.KOLAS_WITH_EMAIL -> {
                    GFPredicateAutoValidatedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Spacing.spacing16)
                            .focusRequester(focusRequester)
                            .onFocusChanged {
                                isPlaceHolderFocused = it.isFocused
                                if (!it.isFocused && isFocused) {
                                    // The same blur check as the other branches applies, so email
                                    // verification also waits until the field loses focus.
                                    viewModel.verifyKolas()
                                }
                            }
                            .textFieldBehavior(),
                        value = viewModel.kolasInput(),
                        inputLength = 254,
                        textStyle = getFontStyle(gfTypography.TransferRegular16).copy(color = GFComposeColor.textPrimary),
                        placeholderText = localizedString("GF_MONEYTRANSFER_KOLAS_MAIL_INPUT_PLACE_HOLDER"),
                        validations = Validations.emailRules(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                        keyboardActions = KeyboardActions(onDone = {
                            keyboardController?.hide()
                        }),
                        singleLine = true,
                        onFocusChanged = { textFieldValue, focused ->
                            viewModel.onKolasInputChanged(textFieldValue)
                            isFocused = focused
                        },
                        predicates = localizedString("GF_MONEYTRANSFER_EMAIL_EXTENSIONS").split(String.listSeparator()),
                        onCheckDoNotContainsAllPredicates = {
                            viewModel.kolasInput().text.lastOrNull() == Char.suggestionTrigger()
                        }
                    )
                }
            }
            // Reading state.value inside composition subscribes this text to verification updates;
            // null masked name or IBAN values become empty strings, so the list always has two
            // entries.
            val moneyReturnInfo = getUiModel(transferVerifyKolas)
            GFReceiverMaskedValuesText(
                values = listOf(moneyReturnInfo.readMaskedReceiverName() ?: "", moneyReturnInfo.readMaskedIban() ?: "")
            )
        }
    }
}

/**
 * This helper only unwraps the State, returning its current CustomTransferVerifyKolasModel without
 * copying or transforming it.
 */
private fun getUiModel(
    state: State<CustomTransferVerifyKolasModel>,
) = state.value
