/*
 * Renders a PIN entry step: a toolbar with back navigation, a title, a four-digit masked input, an
 * optional new-identity link and a continue button. The text field is controlled: it shows
 * viewModel.pinInput and changes only when an edit is passed to setPinInput, so the view model
 * owns the PIN. Local state links the parts: the input's focus sets the button's enabled flag, and
 * the button's placed width is fed to the link's imeOffset. On first composition an effect focuses
 * the input and opens the keyboard, and the PIN is never submitted here, only handed off through
 * onContinue.
 */
package com.dorvano.finance.gflogin.ui.security.securitycard

import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.validator.Validations
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.textinput.input.GFAutoValidatedPasswordInput
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcomponents.extensions.imeOffset
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.coroutines.delay

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SecurityFlowCardPinVerifyScreen(
    modifier: Modifier = Modifier,
    viewModel: SecurityFlowCardPinVerifyViewModel,
    showNewIdentity: Boolean = false,
    onContinue: (() -> Unit)? = null,
    onNewIdentity: (() -> Unit)? = null,
    onBack: (() -> Unit)? = null
) {
    // Enabled state of the continue button. It follows the input's focus alone, not PIN length or
    // validity, so it starts false and turns true once the field gains focus.
    val isEnabled = remember { mutableStateOf(false) }
    val passwordInputFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Width in pixels of the continue button, written by its onPlaced callback and read by the
    // new-identity link's imeOffset; it stays 0 until the button is first placed.
    val screenContent = remember { mutableStateOf(0) }

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .imeNestedScroll(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GFDefaultToolbar(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            title = "GF_LOGIN_REG_FORGOT_PASS_HEADER".localise(),
            onBackClick = onBack
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    top = Spacing.spacing32,
                    bottom = Spacing.spacing24
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "GF_LOGIN_REG_FORGOT_PASS_TITLE".stringLocalise(),
                color = GFComposeColor.textPrimary,
                style = MaterialTheme.typography.h6.withSemiBold()
            )

            Spacer(modifier = Modifier.padding(top = Spacing.spacing24))

            // maxLength caps the field at four characters, while fourDigitPasswordRule is passed
            // separately as the component's validation list.
            GFAutoValidatedPasswordInput(
                modifier = Modifier
                    .focusRequester(passwordInputFocusRequester)
                    .clearFocusOnKeyboardDismiss(),
                value = viewModel.pinInput.value,
                maxLength = 4,
                hint = "GF_LOGIN_REG_FORGOT_PASS_HINT".stringLocalise(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                validations = listOf(Validations.fourDigitPasswordRule),
                onValueChange = { textFieldValue ->
                    // The PIN accepts digits only.
                    if (TextUtils.isDigitsOnly(textFieldValue.text)) {
                        // The field's value is read back from the view model, so an edit that
                        // skips this call is dropped: typing "12a" over "12" leaves the field at
                        // "12". Empty text passes isDigitsOnly, so clearing the field is
                        // forwarded.
                        viewModel.setPinInput(textFieldValue)
                    }
                },
                onFocusChanged = {
                    isEnabled.value = it
                }
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        // The link appears only when showNewIdentity is true; with a null onNewIdentity a click
        // does nothing.
        if (showNewIdentity) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(vertical = Spacing.spacing16)
                    .imeOffset(screenContent.value)
                    .safeClickable { onNewIdentity?.invoke() },
                text = "GF_LOGIN_REG_FORGOT_PASS_NEW_IDENTITY".stringLocalise(),
                textAlign = TextAlign.Center,
                style = typography.caption.withOpenSansFont().copy(color = GFComposeColor.textPrimary)
            )
        }

        // This button never calls viewModel.submitVerification, so sending the PIN depends
        // entirely on what onContinue does; with a null onContinue the click has no effect.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = Spacing.spacing16, end = Spacing.spacing16, bottom = Spacing.spacing16)
                .onPlaced {
                    // onPlaced runs on each placement, so the width is updated whenever the button
                    // is laid out again.
                    screenContent.value = it.size.width
                },
            text = "GF_GENERAL_BUTTON_CONTINUE".localise(),
            enabled = isEnabled.value,
            onClick = { onContinue?.invoke() }
        )
    }

    // The Unit key runs this once each time the screen enters composition. After a 100 ms wait it
    // focuses the input, which through onFocusChanged also enables the continue button without
    // user action; a null keyboard controller means only focus is requested.
    LaunchedEffect(Unit) {
        delay(100L)
        passwordInputFocusRequester.requestFocus()
        keyboardController?.show()
    }
}
