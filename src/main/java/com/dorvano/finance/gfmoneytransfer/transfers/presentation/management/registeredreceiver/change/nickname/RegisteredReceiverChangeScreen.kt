/*
 * Shows a Compose screen for editing a registered receiver's nickname, driven by a
 * RegisteredReceiverChangeViewModel that holds the stored names, the current field value and the
 * save action. The screen reads the stored names from the view model's model flow and the text
 * from nicknameField, and sends each edit back through onNicknameChanged. The save button's
 * enabled state is kept in local UI state rather than in the view model, so it resets when the
 * screen leaves composition.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.registeredreceiver.change.nickname

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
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
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.hideKeyboardOnGesture
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.registeredreceiver.RegisteredReceiverInitUpdateNickNameModel
import kotlinx.coroutines.launch

/**
 * Builds the whole screen from the view model, and recomposes whenever modelFlow emits a new
 * model.
 */
@Composable
fun RegisteredReceiverChangeScreen(viewModel: RegisteredReceiverChangeViewModel) {
    // Collected as state so that the stored nickname and account nickname read in the input
    // callback come from the latest emitted model.
    val model: RegisteredReceiverInitUpdateNickNameModel by viewModel.modelFlow.collectAsState()
    // Holds the inverse of the save button's enabled state, so its starting value of true leaves
    // the button disabled until the first input callback.
    var isSaveEnabled by remember { mutableStateOf(true) }
    val scroll = rememberScrollState()
    val coroutineScope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current

    val requester = remember { FocusRequester() }
    // Keyed on Unit, so it runs once per entry into composition and focuses the nickname field.
    // Effects run after the focusRequester modifier below is attached.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }

    // The hideKeyboardOnGesture modifier is applied to the full-screen column, so it covers both
    // the toolbar and the form.
    Column(
        modifier = Modifier
            .hideKeyboardOnGesture(false)
            .fillMaxSize()
            .background(GFComposeColor.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            title = viewModel.headerText.localise(),
            showBackButton = true
        )

        // Takes all the height left under the toolbar and scrolls it, so the field and button stay
        // reachable when the keyboard shrinks the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = Spacing.spacing16)
                .verticalScroll(scroll),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Edits are capped at 140 characters and checked against the shared nickname rules.
            // Each state change arrives in onInputState, which forwards the value to the view
            // model and recomputes the save flag. For example, typing text equal to the stored
            // nickname makes the first comparison false, so the flag becomes false and the button
            // is enabled. Text that differs from both stored names enables the button only when
            // isValid is true.
            autoValidatedTextInputValue(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16)
                    .clearFocusOnKeyboardDismiss()
                    .focusRequester(focusRequester = requester),
                maxLength = 140,
                textFieldValue = viewModel.nicknameField,
                hintText = viewModel.actionText.stringLocalise(),
                rules = Validations.nicknameRules,
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.None,
                    autoCorrect = false,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                ),
                keyboardActions = KeyboardActions(
                    onDone = {
                        coroutineScope.launch {
                            // Hides the keyboard on the IME Done action; if no keyboard controller
                            // is available, nothing happens.
                            keyboardController?.hide()
                        }
                    }
                ),
                trailingIcon = {
                    if (viewModel.nicknameField.text.isNotBlank()) {
                        // The clear icon appears only when the text is not blank. Tapping it sends
                        // an empty TextFieldValue through the same onNicknameChanged path that
                        // typing uses.
                        Icon(
                            modifier = Modifier
                                .padding(end = Spacing.spacing16)
                                .size(Spacing.spacing20)
                                .safeClickable { viewModel.onNicknameChanged(TextFieldValue(String.emptyString())) },
                            painter = painterResource(R.drawable.gf_ic_close_rounded),
                            contentDescription = null,
                            tint = GFComposeColor.iconTint
                        )
                    }
                },
                onInputState = { value, isValid ->
                    viewModel.onNicknameChanged(value)
                    isSaveEnabled = (model.nickname != value.text
                            && model.accountNickName != value.text) && !isValid
                }
            )

            Spacer(modifier = Modifier.weight(1f))

            // Enabled when isSaveEnabled is false; the click hands the whole save to
            // submitNickname and does no local checks.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Spacing.spacing16),
                text = "GF_GENERAL_BUTTON_SAVE".localise(),
                enabled = isSaveEnabled.not(),
                onClick = { viewModel.submitNickname() }
            )
        }
    }
}
