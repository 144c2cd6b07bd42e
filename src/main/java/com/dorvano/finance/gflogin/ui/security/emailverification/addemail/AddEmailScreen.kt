/*
 * Renders a form for entering an email address, with a save-as-contact checkbox and a continue
 * button. Each edit goes from the input's callback into local remembered state (the field value
 * and a validity flag) and on to the view model through setMailAddress. The checkbox takes its
 * tick from the view model's saveAsContactFlow and reports changes through setSaveAsContact. The
 * validity flag alone enables the button, which calls submit. Focus is requested once, on first
 * composition.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.addemail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.gfCheckboxWithText
import com.dorvano.finance.gfcomponents.components.textinput.input.autoValidatedTextInputValue
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.android.awaitFrame

/**
 * Add email screen, contains
 *  EmailInputTextField,
 *  SaveAsContactCheckBox,
 *  SubmitButton
 */
@Composable
fun AddEMailScreen(
    modifier: Modifier = Modifier,
    viewModel: AddEMailViewModel
) {

    // Collected as Compose state, so each new value from the flow recomposes the checkbox with the
    // current tick.
    val savedContact by viewModel.saveAsContactFlow.collectAsState()

    // The same requester must be attached to the input's modifier before requestFocus runs;
    // calling it on an unattached requester throws.
    val focusRequester = remember { FocusRequester() }

    // Starts false, so the button stays disabled until the input reports a reportable value
    // through onValueChanged.
    var emailValid by remember { mutableStateOf(false) }
    // Holding a TextFieldValue rather than a String keeps cursor and selection across
    // recompositions; it starts empty.
    var emailText by remember {
        mutableStateOf(TextFieldValue(text = String.emptyString))
    }

    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        // Fills the outer box so the column can pin to the top while the button is aligned to the
        // bottom of the same area.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The field shows only what onValueChanged writes back to emailText, so dropping
                // that assignment would freeze the visible text.
                autoValidatedTextInputValue(
                    modifier = Modifier
                        .padding(Spacing.spacing16)
                        .focusRequester(focusRequester)
                        .clearFocusOnKeyboardDismiss(),
                    value = emailText,
                    limit = 254,
                    title = stringLocalise("GF_EMAIL_ADD_TEXT_FIELD_HEADER"),
                    validateCount = true,
                    titleStyle = typography.bodyLarge
                        .withSemiBold()
                        .withOpenSansFont()
                        .copy(color = GFComposeColor.textPrimary),
                    supportingTextStyle = typography.bodyMedium.withOpenSansFont(),
                    rules = Validations.emailRules,
                    onValueChanged = { textValue, isReportable ->
                        emailText = textValue
                        emailValid = isReportable
                        viewModel.setMailAddress(textValue.text)
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Done
                    )
                )

                // Enablement is read by calling isSaveAsContact() during composition, while the
                // tick comes from the collected flow. The box is disabled whenever that call
                // returns true.
                gfCheckboxWithText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16),
                    isEnabled = !viewModel.isSaveAsContact(),
                    checked = savedContact,
                    title = stringLocalise("GF_EMAIL_ADD_CONTACT_TITLE"),
                ) { checked ->
                    viewModel.setSaveAsContact(checked)
                }
            }

            // Placed after the column inside the same box and aligned to the bottom, so it sits
            // over the lower edge of the content area rather than below the column.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(vertical = Spacing.spacing24)
                    .align(Alignment.BottomCenter),
                text = localise("GF_GENERAL_BUTTON_CONTINUE"),
                enabled = emailValid
            ) {
                // Reachable only while emailValid is true, because a disabled button ignores
                // clicks.
                viewModel.submit()
            }

            // Wait one frame so the input is laid out before requesting focus
            LaunchedEffect(Unit) {
                // The Unit key makes this effect run only once while the screen stays in
                // composition.
                awaitFrame()
                focusRequester.requestFocus()
            }
        }
    }
}
