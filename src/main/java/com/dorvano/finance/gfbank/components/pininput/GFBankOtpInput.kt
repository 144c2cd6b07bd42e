/*
 * Chooses the OTP entry widget for the bank provider found in LocalCommonBankContainer.
 * GFBankOtpInput reads the provider type once and passes its wrapper, focus requester and
 * callbacks to FibaInputs for FIBA or to IsbInputs for IS. FibaInputs builds a six-digit
 * FibaOtpInput with localized resend text, a countdown timer callback and SMS retriever events.
 * IsbInputs draws a fixed-height placeholder and uses none of the inputs it receives.
 */
package com.dorvano.finance.gfbank.components.pininput

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import com.misalix.gfsdk.api.component.sms.FibaOtpInput
import com.dorvano.finance.gfbank.components.common.NotImplementedComponent
import com.dorvano.finance.gfbank.components.util.FibaPinInputOptionsFactory
import com.dorvano.finance.gfbank.components.util.toPinUiEventWrapper
import com.dorvano.finance.gfbank.manager.LocalCommonBankContainer
import com.dorvano.finance.gfcomponents.base.GFSmsRetriever
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcore.manager.ProviderType

@Composable
private fun FibaInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    onValidationChange: (Boolean) -> Unit,
    onTimeOut: () -> Unit
) {
    // Read during composition so the Done action can use it later; when no controller is present,
    // the safe call makes hide a no-op.
    val keyboardController = LocalSoftwareKeyboardController.current
    FibaOtpInput(
        modifier = modifier,
        otpSize = 6,
        codeMaskBorderColor = GFComposeColor.pinBorderColor,
        maskWidth = DpSize(Spacing.spacing24, Spacing.spacing34),
        maskHeight = DpSize(Spacing.spacing24, Spacing.spacing1),
        fontSize = Spacing.spacing8,
        smsAgainText = stringLocalise("GF_LOGIN_UNREG_SMS_REMAINING_TIME"),
        timerStyle = typography.body1.copy(color = GFComposeColor.timerTextColor),
        smsAgainStyle = typography.body2.withSemiBold().copy(color = GFComposeColor.resendTextColor),
        smsAgainDistance = Spacing.spacing24,
        inputOptions = FibaPinInputOptionsFactory.create(
            placeholderText = stringLocalise("GF_DOB_PASSWORD_SCREEN_PASSWORD_INPUT_PLACEHOLDER"),
            requester = requester,
            textStyle = MaterialTheme.typography.subtitle1.asBold().copy(
                color = GFComposeColor.pinTextColor,
                textAlign = TextAlign.Center,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    keyboardController?.hide()
                }
            ),
            cursorBrush = SolidColor(Color.Black)
        ),
        state = remember(wrapper) {
            wrapper?.toPinUiEventWrapper()
        },
        onValidationChanged = onValidationChange,
        events = GFSmsRetriever.retrieverList(),
        timerCallBack = onTimeOut
    )
}

@Composable
private fun IsbInputs(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    requester: FocusRequester,
    onValidationChange: (Boolean) -> Unit,
    onTimeOut: () -> Unit
) {
    // The wrapper, requester and callbacks are ignored here, so onValidationChange and onTimeOut
    // never fire for the IS provider.
    NotImplementedComponent(
        modifier = modifier
            .fillMaxWidth()
            .height(Spacing.spacing48)
    )
}

@Composable
fun GFBankOtpInput(
    modifier: Modifier = Modifier,
    wrapper: GFPinUiEventWrapper?,
    onValidationChange: (Boolean) -> Unit,
    onTimeOut: () -> Unit,
    requester: FocusRequester = remember { FocusRequester() }
) {
    val bankManager = LocalCommonBankContainer.current
    // Remembered without keys, so the provider type from the first composition is kept; a later
    // change in bankManager.providerType is not picked up until this call leaves composition and
    // returns.
    val providerType = remember { bankManager.providerType }
    when (providerType) {
        ProviderType.FIBA -> {
            // FIBA forwards every argument unchanged to the real OTP field.
            FibaInputs(
                modifier = modifier,
                requester = requester,
                wrapper = wrapper,
                onValidationChange = onValidationChange,
                onTimeOut = onTimeOut
            )
        }

        ProviderType.IS -> {
            IsbInputs(
                modifier = modifier,
                requester = requester,
                wrapper = wrapper,
                onValidationChange = onValidationChange,
                onTimeOut = onTimeOut
            )
        }
    }
}
