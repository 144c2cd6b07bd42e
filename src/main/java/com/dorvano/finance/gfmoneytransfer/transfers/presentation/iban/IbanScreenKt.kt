/*
 * Builds a Compose screen where the user types a transfer receiver's IBAN and, when the model
 * allows, a name and surname. The screen reads its state from `viewModel.ibanModelFlow`. That
 * model decides whether the name field, its rule set and the myself button are shown, and whether
 * the top action is enabled. Keystrokes go to `viewModel.formatIban` and `viewModel.cleanName`.
 * When a field loses focus, the two local flags decide whether `syncIbanWithModel` or
 * `syncNameFromField` is called. Focus starts on the IBAN field and moves to the name field once
 * the model reports verification.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withInputLargeFontSize
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.textinput.util.placeholderText
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.MaskVisualTransformation
import com.dorvano.finance.gfcomponents.components.transfersview.GFReceiverMaskedValues
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcore.extensions.empty
import com.dorvano.finance.gfcore.extensions.nonAlphanumericRegex
import com.dorvano.finance.gfcore.extensions.turkishPrefixRegex
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.common.presentation.common.TransferScreen
import com.dorvano.finance.gfmoneytransfer.transfers.domain.analytics.TransferAnalyticTrackEvents
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.customtransfer.CustomTransferVerifyIbanModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

@kotlin.OptIn(
  markerClass = arrayOf(ExperimentalComposeUiApi::class),
)
@androidx.compose.runtime.Composable
public fun IbanScreen(
  viewModel: IbanViewModel,
  onNext: () -> Unit,
): Unit {
  // May be null when no keyboard controller is available, so both Done actions call `hide` through
  // a safe call.
  val keyboardController: SoftwareKeyboardController? =
      androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
  // `collectAsState` recomposes the screen whenever the flow emits, so every `ibanState.value`
  // read below sees the latest model.
  val ibanState: State<CustomTransferVerifyIbanModel> =
      viewModel.ibanModelFlow.collectAsState()
  val scope: CoroutineScope = androidx.compose.runtime.rememberCoroutineScope()
  val ibanFocusRequester: FocusRequester =
      androidx.compose.runtime.remember {
    FocusRequester()
  }
  val nameFocusRequester: FocusRequester =
      androidx.compose.runtime.remember {
    FocusRequester()
  }
  // Attached to the Column further down; any focus event inside it asks this requester to scroll
  // the column into view.
  var bringIntoViewRequester: BringIntoViewRequester =
      BringIntoViewRequester()
  // Set to the IBAN field's current focus state on every focus change, so it is true only while
  // that field is focused. It decides whether the extra placeholder shows.
  val isIbanTouched: MutableState<Boolean> = androidx.compose.runtime.remember {
    mutableStateOf(false)
  }
  // Written by the IBAN field's `onValueChange` with the `isFocused` flag it reports. Read when
  // the IBAN field loses focus to decide whether to call `syncIbanWithModel`.
  val isNameFocused: MutableState<Boolean> = androidx.compose.runtime.remember {
    mutableStateOf(false)
  }
  // Written by the name field's `onValueChange` and read when the name field loses focus,
  // mirroring `isNameFocused` for the other field.
  val isIbanFocused: MutableState<Boolean> = androidx.compose.runtime.remember {
    mutableStateOf(false)
  }
  // Keyed on Unit, so this runs once when the screen enters composition. Focus is requested only
  // when `hasReference()` is false.
  LaunchedEffect(Unit) {
    // Wait one frame so the field is attached before requesting focus
    awaitFrame()
    if (!viewModel.hasReference()) {
      ibanFocusRequester.requestFocus()
    }
  }
  // Keyed on `isVerified()`, so it reruns each time verification flips. It focuses the name field
  // only when verified and when the name box is not hidden, because otherwise `nameFocusRequester`
  // is attached to nothing.
  LaunchedEffect(ibanState.value.isVerified()) {
    if (ibanState.value.isVerified() && !ibanState.value.isHideReceiverNameSurnameTextBox())
        {
      // Waits a frame so the name field composed with the new state is attached before focus is
      // requested.
      awaitFrame()
      nameFocusRequester.requestFocus()
    }
  }
  // The title depends on `comeFromDecider()`. The action button stays disabled until
  // `isValidReceiver()` returns true, and a click calls `onNext` directly.
  TransferScreen(
    modifier = Modifier.hideKeyboardOnGesture(false),
    title = if(viewModel.comeFromDecider()) { localise("GF_MONEYTRANSFER_FUTURE_TRANSFER_PAGE_TITLE")
        } else { localise("GF_MONEYTRANSFER_DASHBOARD_PAGE_HEADER") },
    isActionEnabled = ibanState.value.isValidReceiver(),
    onActionClick = onNext,
  ) {
    Column(
      modifier = Modifier.padding(horizontal = Spacing.spacing16).onFocusEvent() {  if (it.isFocused) scope.launch { bringIntoViewRequester.bringIntoView()
          }
      }.bringIntoViewRequester(bringIntoViewRequester),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      GFAutoValidatedTextInputValue(
        modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing8).focusRequester(ibanFocusRequester).onFocusChanged {
              isIbanTouched.value = it.isFocused
            // The sync happens only on losing focus, and only if the last edit reported focus
            // through `isNameFocused`.
            if (!it.isFocused && isNameFocused.value) {
              viewModel.syncIbanWithModel()
            }
        }.clearFocusOnKeyboardDismiss(),
        value = viewModel.ibanValue,
        maxLength = 24,
        hintText = stringLocalise("GF_MONEYTRANSFER_IBAN_PLACE_HOLDER2"),
        rules = Validations.trIbanRules,
        keyboardOptions =
            KeyboardOptions(
              capitalization = KeyboardCapitalization.Characters,
              keyboardType = KeyboardType.Text,
              imeAction = ImeAction.Done,
            ),
        keyboardActions = KeyboardActions(
          onDone = {
                scope.launch {
                    keyboardController?.hide()
                }
            },
        ),
        placeholder = if(viewModel.ibanValue.text.isNotEmpty() || isIbanTouched.value) { placeholderText(hint1 = stringLocalise("GF_MONEYTRANSFER_IBAN_PLACE_HOLDER1")) }
            else { null },
        textStyle = typography.inputText.withInputLargeFontSize().copy(color = GFComposeColor.inputTextColor),
        enabled = true,
        visualTransformation = MaskVisualTransformation("## #### #### #### #### #### ##"),
        cleaningMask = {
                textFieldValue ->
            // Drop characters the IBAN mask does not accept and normalise to upper case
            val nonAlphaNum = nonAlphanumericRegex.replace(textFieldValue.text, String.empty())
            val withoutTR = turkishPrefixRegex.replace(nonAlphaNum, String.empty()).uppercase()

            textFieldValue.copy(text = withoutTR)
          },
        onValueChange = { textField: TextFieldValue, isFocused: Boolean ->
          viewModel.formatIban(textField)
          isNameFocused.value = isFocused
        },
      )
      // When the model hides the name box, the field is removed from composition, together with
      // its focus requester and the myself button.
      if (!ibanState.value.isHideReceiverNameSurnameTextBox()) {
        GFAutoValidatedTextInputValue(
          modifier = Modifier.fillMaxWidth().padding(top = Spacing.spacing16).focusRequester(nameFocusRequester).onFocusChanged {
                // Losing focus syncs the name into the model only if the name field's last edit
                // reported focus.
                if (!it.isFocused && isIbanFocused.value) {
                  viewModel.syncNameFromField()
                }
            }.clearFocusOnKeyboardDismiss(),
          keyboardOptions =
              KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
              ),
          keyboardActions = KeyboardActions(
            onDone = {
                    scope.launch {
                        keyboardController?.hide()
                    }
                },
          ),
          value = viewModel.cleanedValue,
          maxLength = 140,
          hintText = stringLocalise("GF_MONEYTRANSFER_RECEIVER_NAME_SURNAME_PLACE_HOLDER"),
          rules = if(ibanState.value.isUseRegex()) Validations.nameNumeralRules else Validations.nameRules,
          bottomContent = {
                if (ibanState.value.isShowMyselfButton()) {
                  // Logs the analytics event, then puts `readShowMyselfButtonText()` (or "" when
                  // it is null) into the field with the cursor at its end, for example
                  // `TextRange(5)` for a five-letter text. The value goes through `cleanName` like
                  // typed input. `syncNameFromField` is then called directly, because no focus
                  // change happens to trigger it.
                  ComposeButton(modifier = Modifier.padding(end = Spacing.spacing8), text = localise("GF_MONEYTRANSFER_SHOW_MYSELF_BUTTON"), shape = RoundedCornerShape(Spacing.spacing6), border = null, colors = ButtonDefaults.buttonColors(GFComposeColor.buttonBackgroundColor, GFComposeColor.buttonBackgroundColor, GFComposeColor.buttonBackgroundColor, GFComposeColor.buttonBackgroundColor), elevation = null, contentPadding = PaddingValues(horizontal = Spacing.spacing12, vertical = Spacing.spacing8), textStyle = typography.buttonText.asBold().copy(color = GFComposeColor.buttonTextColor), onClick = {
                            TransferAnalyticTrackEvents.toMyselfClicked()

                            viewModel.cleanName(
                              TextFieldValue(
                                text = ibanState.value.readShowMyselfButtonText() ?: "",
                                selection = TextRange(
                                    (ibanState.value.readShowMyselfButtonText() ?: "").length
                                ),
                              ),
                            )

                            viewModel.syncNameFromField()
                          })
                }
            },
          onValueChange = { textField: TextFieldValue, isFocused: Boolean ->
            viewModel.cleanName(textField)
            isIbanFocused.value = isFocused
          },
        )
      }

      // Always passes a one-element list; when no masked name is available, that element is an
      // empty string.
      GFReceiverMaskedValues(values = listOf(ibanState.value.readMaskedReceiverNameSurnameText() ?: ""),)

    }
  }
}
