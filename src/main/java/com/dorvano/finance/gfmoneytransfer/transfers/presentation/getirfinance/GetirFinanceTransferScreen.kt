/*
 * Shows a transfer screen where the user types a receiver's phone number into one validated input.
 * Each accepted edit goes to the view model through onTextChanged. The view model's modelFlow is
 * collected as state, and it drives both the Next button's enabled flag and the masked receiver
 * name shown under the input. On entry, focus moves to the input after one frame, and leaving the
 * field calls viewModel.onFocusLost. Raw text is first normalised by valueModifier before the
 * input uses it.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.awaitFrame
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.util.textFieldPlaceholder
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcomponents.components.transfersview.GFInformationInputToolbarData
import com.dorvano.finance.gfcomponents.components.transfersview.GFInformationInputView
import com.dorvano.finance.gfcomponents.components.transfersview.GFReceiverMaskedValues
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.nonDigitRegex
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfmoneytransfer.common.R
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.TransferScreen
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyBetweenGetirFinanceModel

@Composable
fun GetirFinanceTransferScreen(
    viewModel: GetirFinanceTransferViewModel,
    onNext: () -> Unit,
    onFilteredReceiverClicked: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // collectAsState turns the flow into Compose State, so each emitted model recomposes whatever
    // reads it through getVerifyModel.
    val verifyModelState = viewModel.modelFlow.collectAsState()
    val coroutineScope = rememberCoroutineScope()
    val focusRequester = FocusRequester()
    val bringIntoViewRequester = BringIntoViewRequester()
    // Holds the focus flag reported with the most recent input change; it gates onFocusLost below.
    var receiverFocusState by remember {
        mutableStateOf(false)
    }

    // LaunchedEffect(Unit) runs once per entry into composition. awaitFrame lets the
    // focusRequester modifier attach to the text input before requestFocus is called, because a
    // requester with no attached node cannot take focus.
    LaunchedEffect(Unit) {
        awaitFrame()
        focusRequester.requestFocus()
    }

    TransferScreen(
        modifier = Modifier.hideKeyboardOnGesture(false),
        title = localise("GF_MONEYTRANSFER_BETWEEN_GF_PAGE_HEADER"),
        enabled = getVerifyModel(verifyModelState).hasBothValues(),
        onNext = onNext
    ) {
        GFInformationInputView(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16)
                .onFocusEvent { focusState ->
                    if (focusState.isFocused) {
                        // bringIntoView suspends, so it needs a coroutine. It scrolls the whole
                        // input view into sight whenever focus lands anywhere inside it.
                        coroutineScope.launch {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
                .bringIntoViewRequester(bringIntoViewRequester),
            title = localise("GF_MONEYTRANSFER_RECEIVER_ACCOUNT_HEADER") ,
            toolbarData = listOf(
                GFInformationInputToolbarData(
                    text = localise("GF_MONEYTRANSFER_REGISTERED_RECEIVER_BUTTON"),
                    onClick = {onFilteredReceiverClicked()}
                ),
                GFInformationInputToolbarData(
                    image = R.drawable.gf_ic_from_contacts.toImageRes(),
                    onClick = {TransferAnalyticTrackEvents.contactsButtonClicked()}
                )
            )
        ){
            autoValidatedTextInputValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // Only a transition to unfocused counts, and only if the last
                        // onInputChanged reported focus, so a blur with no preceding focused edit
                        // does not call onFocusLost.
                        if (!it.isFocused) {
                            if (receiverFocusState) viewModel.onFocusLost()
                        }
                    }
                    .clearFocusOnKeyboardDismiss(),
                input = viewModel.inputValue,
                maxLength = 10,
                title = stringLocalise("GF_MONEYTRANSFER_KOLAS_PHONE_INPUT_PLACE_HOLDER2"),
                placeholder = textFieldPlaceholder(
                    placeholder = stringLocalise("GF_MONEYTRANSFER_KOLAS_INPUT_PLACE_HOLDER1")
                ),
                visualTransformation = MaskVisualTransformation("### ### ## ##"),
                validationRules = Validations.phoneRules,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                }),
                onInputChanged = { textFieldValue, focusState ->
                    viewModel.onTextChanged(textFieldValue)
                    receiverFocusState = focusState
                },
                // Keeps the digits from the first '5' on; longer input keeps the previous value
                valueModifier = { textFieldValue: TextFieldValue ->
                    val text = textFieldValue.text
                    val startIndex = text.indexOf('5')
                    if (startIndex == -1) {
                        // Input with no '5' at all is cleared. For example, typing "0" or "212"
                        // yields an empty value.
                        TextFieldValue(String.emptyString())
                    } else {
                        // Everything before the first '5' is dropped, then nonDigitRegex matches
                        // are removed. For example, "05321234567" has its '5' at index 1, so the
                        // substring is "5321234567".
                        val filteredString =
                            text.substring(startIndex, text.length).replace(nonDigitRegex, String.emptyString())
                        // An edit that would give 11 or more characters, such as "53212345678", is
                        // discarded as a whole, cursor included, rather than truncated to ten.
                        if (filteredString.length > 10) {
                            viewModel.inputValue
                        } else {
                            // copy keeps the incoming selection and composition and replaces only
                            // the text.
                            textFieldValue.copy(text = filteredString)
                        }
                    }
                }
            )
            // A null maskedReceiverName still yields a one-element list holding an empty string.
            GFReceiverMaskedValues(
                values = listOf(getVerifyModel(verifyModelState).maskedReceiverName.orEmpty())
            )
        }
    }
}

/**
 * Reads State.value, so a composable calling this subscribes to later model emissions.
 */
private fun getVerifyModel(verifyModelState: State<CustomTransferVerifyBetweenGetirFinanceModel>): CustomTransferVerifyBetweenGetirFinanceModel =
    verifyModelState.value
