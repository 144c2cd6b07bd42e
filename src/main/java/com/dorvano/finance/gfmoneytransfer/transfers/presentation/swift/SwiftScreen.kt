/*
 * Renders the receiver step of a SWIFT transfer. SwiftScreen collects the view model's UI state
 * and init model and, depending on the model's type, shows either a form keyed by SWIFT code
 * (code, account number, receiver name, address) or a form keyed by IBAN (IBAN, receiver name).
 * Each field reads its value from a field property on SwiftViewModel and pushes edits back through
 * a matching set...Input call. When a field loses focus it calls the matching on...Completed
 * method, some only after their validator last reported the text as valid. Updated model flows
 * then recompose the screen. Focus is moved in code: the first field of whichever form is shown
 * gets focus once composed, a verified model moves focus onward, and IME Done either advances to
 * the next field or hides the keyboard.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.ui.GFComponentUIState
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.openSans
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.shimmer.GFShimmerView
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcomponents.components.transfersview.GFInformationInputToolbarData
import com.dorvano.finance.gfcomponents.components.transfersview.GFInformationInputView
import com.dorvano.finance.gfcomponents.components.transfersview.GFReceiverMaskedValues
import com.dorvano.finance.gfcomponents.extensions.onSafeClickFocus
import com.dorvano.finance.gfcomponents.extensions.onSafeClickNoRipple
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.nonAlphanumericRegex
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.TransferScreen
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.swift.SwiftInitModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Entry composable for the step. It wraps the content in TransferScreen and hands uiState to
 * GFComponentUIState together with loading, content, idle and error slots. The content slot picks
 * the form from initModel.type, and the error slot forwards message boxes to showMessageBox. Back
 * is enabled from initModel.isFinanceReady() and is routed to onNext.
 */
@Composable
fun SwiftScreen(
    viewModel: SwiftViewModel,
    onNext: () -> Unit,
    onFilteredReceiverClicked: () -> Unit,
    showMessageBox: (List<MessageBox>) -> Unit,
) {
    // The Android context is passed down only so the code form can open the bank picker through
    // the view model.
    val context = LocalContext.current
    // Both flows are collected as Compose state, so every emission from the view model recomposes
    // the screen and the selected form.
    val uiState by viewModel.initUiStateFlow.collectAsState()
    val initModel by viewModel.initModelFlow.collectAsState()
    // Remembered here rather than inside a form, so one requester survives recomposition and is
    // attached to the first input of whichever form is currently shown.
    val firstInputFocusRequester = remember { FocusRequester() }

    TransferScreen(
        modifier = Modifier.onSafeClickNoRipple(false),
        title = viewModel.headerText,
        showBack = initModel.isFinanceReady(),
        onBack = onNext::invoke,
        content = {
            GFComponentUIState(
                state = uiState,
                loadingContent = { SwiftLoadingScreen() },
                content = {
                    when (initModel.type) {
                        // NONE means the receiver is identified by SWIFT code plus account number,
                        // so the code form is shown.
                        ViaCodeType.NONE -> {
                            SwiftViaCodeReceiver(
                                onFilteredReceiverClicked,
                                context,
                                initModel,
                                viewModel,
                                firstInputFocusRequester,
                            )
                        }

                        // IBAN selects the shorter IBAN-plus-name form; any other type renders
                        // nothing in the content slot.
                        ViaCodeType.IBAN -> {
                            SwiftViaIbanReceiver(
                                initModel,
                                viewModel,
                                firstInputFocusRequester,
                            )
                        }

                        else -> Unit
                    }
                },
                idleContent = {},
                errorContent = { messageBoxes ->
                    showMessageBox(messageBoxes)
                },
            )
        },
    )
}

/**
 * Code-based receiver form. The SWIFT code field is capped at 11 characters, the longest BIC
 * length, and its onTransform strips whatever nonAlphanumericRegex matches before uppercasing with
 * Locale.ROOT. The root locale keeps a typed "i" as "I" on devices with a Turkish locale. Below
 * the code it shows the bank name, then account number, receiver name and address fields, and
 * finally the receiver address text when the model has one.
 */
@Composable
internal fun SwiftViaCodeReceiver(
    onFilteredReceiverClicked: () -> Unit,
    context: Context,
    data: SwiftInitModel,
    viewModel: SwiftViewModel,
    firstInputFocusRequester: FocusRequester,
) {
    // Collected so the Select Bank button always passes the latest bank list to showBankPicker.
    val bankCodes by viewModel.bankCodesFlow.collectAsState()

    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    // Attached to the whole input view, so a focus event inside the form scrolls the entire block
    // into view, not just the focused field.
    val bringIntoViewRequester = BringIntoViewRequester()

    val accountFocusRequester = FocusRequester()
    val branchFocusRequester = FocusRequester()
    val addressFocusRequester = FocusRequester()

    // Each flag mirrors whether its field currently has focus. The flags feed the spacing
    // calculations below and are written only from the fields' onFocusChanged callbacks.
    var codeFocused by remember { mutableStateOf(false) }
    var accountFocused by remember { mutableStateOf(false) }
    var branchFocused by remember { mutableStateOf(false) }
    var addressFocused by remember { mutableStateOf(false) }

    // A field gets the smaller top spacing only while it is unfocused and its text is missing
    val sectionSpacing1 by remember(codeFocused, data.swiftCode) {
        // Because remember is keyed on focus and text, the value is recomputed on either change.
        // For example, an unfocused field with a null swiftCode gets spacing8, and it switches to
        // spacing16 as soon as it gains focus, even while still empty.
        mutableStateOf(
            if (!codeFocused && data.swiftCode.isNullOrEmpty()) Spacing.spacing8 else Spacing.spacing16
        )
    }
    val sectionSpacing2 by remember(accountFocused, data.accountNumber) {
        mutableStateOf(
            if (!accountFocused && data.accountNumber.isNullOrEmpty()) Spacing.spacing8 else Spacing.spacing16
        )
    }
    val sectionSpacing3 by remember(branchFocused, data.receiverName) {
        mutableStateOf(
            if (!branchFocused && data.receiverName.isNullOrEmpty()) Spacing.spacing8 else Spacing.spacing16
        )
    }
    val sectionSpacing4 by remember(addressFocused, data.addressText) {
        mutableStateOf(
            if (!addressFocused && data.addressText.isNullOrEmpty()) Spacing.spacing8 else Spacing.spacing16
        )
    }

    // These hold the last validity reported by the validated inputs. They gate the completion
    // calls so that leaving an invalid code or name does not trigger them.
    var isSwiftCodeValid by remember { mutableStateOf(false) }
    var isReceiverNameValid by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        // Waits one frame so the field carrying the requester is composed and attached before
        // focus is requested; requesting focus on an unattached FocusRequester fails.
        awaitFrame()
        firstInputFocusRequester.requestFocus()
    }

    // The effect is keyed on isVerified, so it reruns whenever the value changes. Only a change to
    // true moves focus to the account number field; a change back to false does nothing.
    LaunchedEffect(data.isVerified) {
        if (data.isVerified) {
            awaitFrame()
            accountFocusRequester.requestFocus()
        }
    }

    // Layout order inside the view is SWIFT code, bank name, account number, receiver name,
    // address. The toolbar button hands control to onFilteredReceiverClicked.
    GFInformationInputView(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16)
            .onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    // bringIntoView is a suspend call, so it is launched on the composition's
                    // scope instead of running inside the focus callback.
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            .bringIntoViewRequester(bringIntoViewRequester),
        title = TextWrapper.Localise(
            localise("GF_MONEYTRANSFER_RECEIVER_ACCOUNT_HEADER"),
        ),
        toolbarItems = listOf(
            GFInformationInputToolbarData(
                title = TextWrapper.Localise(localise("GF_MONEYTRANSFER_REGISTERED_RECEIVER_BUTTON")),
                action = onFilteredReceiverClicked::invoke,
            )
        ),
        content = {
            GFAutoValidatedTextInputValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = sectionSpacing1)
                    .focusRequester(firstInputFocusRequester)
                    .onFocusChanged {
                        // Recording focus first lets sectionSpacing1 react. Completion fires only
                        // on losing focus while the last reported state was valid, so tabbing out
                        // of a partial code does not call onSwiftCodeCompleted.
                        codeFocused = it.isFocused
                        if (!it.isFocused && isSwiftCodeValid) {
                            viewModel.onSwiftCodeCompleted()
                        }
                    }
                    .onSafeClickFocus(),
                value = viewModel.codeField,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Characters,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    coroutineScope.launch {
                        // Done on the code field only dismisses the keyboard; focus stays where it
                        // is, so completion waits until the field actually loses focus.
                        keyboardController?.hide()
                    }
                }),
                label = stringLocalise("GF_MONEYTRANSFER_SWIFT_CODE_PLACE_HOLDER"),
                maxLength = 11,
                validationRules = Validations.swiftRules,
                trailingContent = {
                    GFButton(
                        text = TextWrapper.Localise(
                            localise("GF_MONEYTRANSFER_SELECT_BANK"),
                        ),
                        onClick = {
                            viewModel.showBankPicker(
                                context,
                                bankCodes,
                            )
                        },
                    )
                },
                onValueChange = { newValue, isValid ->
                    viewModel.setCodeInput(newValue)
                    isSwiftCodeValid = isValid
                },
                onTransform = { textField ->
                    textField.copy(
                        text = nonAlphanumericRegex.replace(textField.text, String.emptyString).uppercase(Locale.ROOT)
                    )
                },
            )

            GFReceiverMaskedValues(
                values = listOf(data.receiverBankName.orEmpty()),
            )

            GFAutoValidatedTextInputValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = sectionSpacing2)
                    .focusRequester(accountFocusRequester)
                    .onFocusChanged {
                        // Unlike the code and name fields, the account number has no validity
                        // gate: every loss of focus calls onAccountNumberCompleted.
                        accountFocused = it.isFocused
                        if (!it.isFocused) {
                            viewModel.onAccountNumberCompleted()
                        }
                    }
                    .onSafeClickFocus(),
                value = viewModel.accountField,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    coroutineScope.launch {
                        // Done on the account number jumps to branchFocusRequester, which is
                        // attached to the receiver name field.
                        branchFocusRequester.requestFocus()
                    }
                }),
                label = stringLocalise("GF_MONEYTRANSFER_SWIFT_CODE_RECEIVER_NO_PLACE_HOLDER"),
                onValueChange = { newValue, _ ->
                    viewModel.setAccountInput(newValue)
                },
            )

            GFAutoValidatedTextInputValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = sectionSpacing3)
                    .focusRequester(branchFocusRequester)
                    .onFocusChanged {
                        // The receiver name counts as complete only when focus leaves while
                        // nameRules last reported it valid.
                        branchFocused = it.isFocused
                        if (!it.isFocused && isReceiverNameValid) {
                            viewModel.onReceiverNameCompleted()
                        }
                    }
                    .onSafeClickFocus(),
                value = viewModel.receiverNameField,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    coroutineScope.launch {
                        // Done on the receiver name moves focus on to the address field.
                        addressFocusRequester.requestFocus()
                    }
                }),
                validationRules = Validations.nameRules,
                label = stringLocalise("GF_MONEYTRANSFER_RECEIVER_NAME_SURNAME_PLACE_HOLDER"),
                maxLength = 140,
                onValueChange = { newValue, isValid ->
                    viewModel.setReceiverNameInput(newValue)
                    isReceiverNameValid = isValid
                },
            )

            GFAutoValidatedTextInputValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = sectionSpacing4)
                    .focusRequester(addressFocusRequester)
                    .onFocusChanged {
                        // The address field also has no validity gate, so every loss of focus
                        // calls onAddressCompleted. Its value comes from branchField, and edits go
                        // to setSwiftBicInput.
                        addressFocused = it.isFocused
                        if (!it.isFocused) {
                            viewModel.onAddressCompleted()
                        }
                    }
                    .onSafeClickFocus(),
                value = viewModel.branchField,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Words,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(onDone = {
                    coroutineScope.launch {
                        // Last field of the form, so Done only hides the keyboard.
                        keyboardController?.hide()
                    }
                }),
                label = stringLocalise("GF_MONEYTRANSFER_SWIFT_CODE_ADRESS_PLACE_HOLDER"),
                onValueChange = { newValue, _ ->
                    viewModel.setSwiftBicInput(newValue)
                },
            )
        }
    )

    // Shown below the input view only when the model carries a non-null receiverAddress; null
    // renders nothing.
    data.receiverAddress?.let { receiverAddress ->
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = receiverAddress,
            style = typography.body1.copy(color = GFComposeColor.descriptionText).openSans(),
            textAlign = TextAlign.Start,
        )
    }

}

/**
 * IBAN-based receiver form. It shows the IBAN field, then the bank name, then the receiver name
 * field, then the receiver name and surname values. It shares the first-input requester with the
 * code form and uses the same verify-then-advance focus pattern, with a fixed spacing16 above each
 * field.
 */
@Composable
fun SwiftViaIbanReceiver(
    data: SwiftInitModel,
    viewModel: SwiftViewModel,
    firstInputFocusRequester: FocusRequester,
) {

    val keyboardController = LocalSoftwareKeyboardController.current
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = BringIntoViewRequester()

    // This requester is given to the receiver name field, so verification can move focus there.
    val receiverFocusRequester = FocusRequester()

    // The last validity reported by each validated input; they gate the completion calls in the
    // focus callbacks.
    var isIbanValid by remember { mutableStateOf(false) }
    var isReceiverNameValid by remember { mutableStateOf(false) }

    // Same one-frame wait as the code form, so the IBAN field is attached before it is focused.
    LaunchedEffect(Unit) {
        awaitFrame()
        firstInputFocusRequester.requestFocus()
    }

    // When isVerified turns true, focus moves from the IBAN to the receiver name field.
    LaunchedEffect(data.isVerified) {
        if (data.isVerified) {
            awaitFrame()
            receiverFocusRequester.requestFocus()
        }
    }

    // A plain Column here, instead of GFInformationInputView, so this form has no title or toolbar
    // button. Focus inside still scrolls the whole column into view.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = Spacing.spacing16)
            .onFocusEvent { focusState ->
                if (focusState.isFocused) {
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
            .bringIntoViewRequester(bringIntoViewRequester),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The IBAN is limited to 40 characters, and the mask pattern has exactly 40 slots, in ten
        // groups of four. onTransform removes what nonAlphanumericRegex matches and uppercases
        // with Locale.ROOT, so characters typed in another case or with separators are normalised
        // before setIbanInput sees them. Validation uses trIbanRules.
        GFAutoValidatedTextInputValue(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
                .focusRequester(firstInputFocusRequester)
                .onFocusChanged {
                    // onIbanCompleted runs only when the IBAN loses focus while its last
                    // validation passed.
                    if (!it.isFocused && isIbanValid) {
                        viewModel.onIbanCompleted()
                    }
                }
                .onSafeClickFocus(),
            value = viewModel.ibanField,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Characters,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                coroutineScope.launch {
                    // Done only hides the keyboard; focus is moved by the isVerified effect, not
                    // by this action.
                    keyboardController?.hide()
                }
            }),
            label = stringLocalise("GF_MONEYTRANSFER_IBAN_PLACE_HOLDER2"),
            maxLength = 40,
            isMasked = true,
            validationRules = Validations.trIbanRules,
            visualTransformation = MaskVisualTransformation("#### #### #### #### #### #### #### #### #### ####"),
            onValueChange = { newValue, isValid ->
                viewModel.setIbanInput(newValue)
                isIbanValid = isValid
            },
            onTransform = { textField ->
                textField.copy(
                    text = nonAlphanumericRegex.replace(textField.text, String.emptyString).uppercase(Locale.ROOT)
                )
            },
        )

        // Shows the bank name from the model, or an empty string while receiverBankName is null.
        GFReceiverMaskedValues(
            values = listOf(data.receiverBankName.orEmpty()),
        )

        // The rule set depends on the model: requiresNameSurname selects nameSurnameRules,
        // otherwise nameRules is used. Length is capped at 140 characters, as in the code form.
        GFAutoValidatedTextInputValue(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
                .focusRequester(receiverFocusRequester)
                .onFocusChanged {
                    // Leaving the field with a name that last failed validation does not report
                    // completion.
                    if (!it.isFocused && isReceiverNameValid) {
                        viewModel.onReceiverNameCompleted()
                    }
                }
                .onSafeClickFocus(),
            value = viewModel.receiverNameField,
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = {
                coroutineScope.launch {
                    keyboardController?.hide()
                }
            }),
            validationRules = if (data.requiresNameSurname) Validations.nameSurnameRules else Validations.nameRules,
            label = stringLocalise("GF_MONEYTRANSFER_RECEIVER_NAME_SURNAME_PLACE_HOLDER"),
            maxLength = 140,
            trailingContent = {
                if (data.showMyself) {
                    // Shown only when the model's showMyself flag is set. It sends an analytics
                    // event, writes myselfName into the field and completes it at once. For
                    // example, a 9-character name puts the cursor at 9, and a null myselfName
                    // gives empty text with the cursor at 0. onReceiverNameCompleted is called
                    // directly because focus never leaves the field.
                    GFButton(
                        modifier = Modifier.padding(end = Spacing.spacing8),
                        text = TextWrapper.Localise(localise("GF_MONEYTRANSFER_SHOW_MYSELF_BUTTON")),
                        shape = RoundedCornerShape(Spacing.spacing6),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = GFComposeColor.buttonBackground,
                            contentColor = GFComposeColor.buttonBackground,
                            disabledBackgroundColor = GFComposeColor.buttonBackground,
                            disabledContentColor = GFComposeColor.buttonBackground,
                        ),
                        contentPadding = PaddingValues(
                            horizontal = Spacing.spacing12,
                            vertical = Spacing.spacing8
                        ),
                        textStyle = typography.body1.withCoconFont()
                            .copy(color = GFComposeColor.buttonText),
                        onClick = {
                            send(TransferAnalyticTrackEvents.confirmClicked())
                            // Fill the receiver name with the user's own name, cursor at the end
                            viewModel.setReceiverNameInput(
                                TextFieldValue(
                                    text = data.myselfName.orEmpty(),
                                    selection = TextRange(data.myselfName.orEmpty().length),
                                )
                            )
                            viewModel.onReceiverNameCompleted()
                        },
                    )
                }
            },
            onValueChange = { newValue, isValid ->
                viewModel.setReceiverNameInput(newValue)
                isReceiverNameValid = isValid
            },
        )

        // Shows the receiver's name and surname from the model, or an empty string while it is
        // null.
        GFReceiverMaskedValues(
            values = listOf(data.receiverNameSurname.orEmpty()),
        )
    }


}

/**
 * Placeholder passed as GFComponentUIState's loadingContent in SwiftScreen.
 */
@Composable
private fun SwiftLoadingScreen() {
    // Two shimmer rows, a small one followed by a regular one.
    GFShimmerView(shimmerType = listOf(ShimmerType.BASIC_SMALL, ShimmerType.BASIC))
}
