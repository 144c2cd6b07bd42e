/*
 * Shows the biometric permission step before the login or phone-number-update identity checks. It
 * picks a list of step labels by flow type and NFC support, puts their count in the title and
 * shows them in a stepper. A consent checkbox and a Continue button sit at the bottom. The
 * checkbox state lives only in BottomView, so Continue stays disabled until the user ticks it.
 * Taps on the agreement link and on Continue go back to the caller through agreementClicked and
 * onContinue.
 */
package com.dorvano.finance.gfkyc.login.ui.biometric

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.dorvano.finance.gfbase.domain.model.ConfirmationFlowType
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFCheckboxWithHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.extensions.hasNfc
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfkyc.base.common.components.KycBiometricStepper

@Composable
fun LoginBiometricPermissionScreen(
    flowType: ConfirmationFlowType,
    agreementClicked: () -> Unit,
    onContinue: () -> Unit
) {
    val context = LocalContext.current
    // UPDATE_PHONE_NUMBER gets its own step list, and every other flow type falls back to the
    // login steps. NFC support is read from the current context and passed to the factory, so the
    // list can differ from one device to another.
    val steps = if (flowType == ConfirmationFlowType.UPDATE_PHONE_NUMBER) {
        UpdatePhoneStepperFactory.createSteps(context.hasNfc())
    } else {
        LoginStepperFactory.create(context.hasNfc())
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            GFImage(
                modifier = Modifier
                    .padding(top = Spacing.spacing32)
                    .size(Spacing.spacing168)
                    .align(Alignment.CenterHorizontally),
                wrapper = R.drawable.gf_ic_countdown.toImageRes(),
                contentScale = ContentScale.Fit,
            )
            // The title's only parameter is the number of steps, so it always matches the stepper
            // below. For example, the login flow on a device with NFC gives two steps and the
            // title gets "2"; without NFC it gives three and "3".
            Text(
                modifier = Modifier.padding(
                    top = Spacing.spacing32,
                    start = Spacing.spacing34,
                    end = Spacing.spacing34,
                ),
                text = stringLocaliseWithParameters(
                    id = "GF_LOGIN_BIOMETRIC_PERMISSION_TITLE",
                    parameters = arrayOf(
                        steps.count().toString()
                    )
                ),
                textAlign = TextAlign.Center,
                style = getTypography().body1.withSemiBold().copy(color = GFComposeColor.I),
            )
            Spacer(modifier = Modifier.height(Spacing.spacing28))

            KycBiometricStepper(
                modifier = Modifier.padding(start = Spacing.spacing16),
                steps = steps
            )
        }

        // Both children belong to the same Box, so the Column stays at the top and this footer is
        // aligned to the bottom on its own instead of being laid out after the Column.
        BottomView(
            modifier = Modifier.align(Alignment.BottomCenter),
            text = stringLocalise("GF_DOB_BIOMETRIC_PERMISSION_CHECKBOX_DESCRIPTION"),
            onSpanClick = agreementClicked,
            onContinue = onContinue,
        )
    }
}

/**
 * A consent footer: a checkbox whose text carries a clickable span, followed by a full-width
 * Continue button that depends on that checkbox.
 */
@Composable
fun BottomView(
    modifier: Modifier = Modifier,
    text: String,
    onSpanClick: () -> Unit,
    onContinue: () -> Unit
) {
    // Held with remember inside this composable, so the tick starts as false each time BottomView
    // enters composition, and callers can neither preset it nor read it.
    val isChecked = remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier
            .padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Taps on the styled span go to onSpanClick. Toggling the box writes straight into
        // isChecked, and the change recomposes the button below.
        GFCheckboxWithHtmlText(
            modifier = Modifier.padding(
                bottom = Spacing.spacing16
            ),
            checked = isChecked.value,
            subtitle = text,
            subtitleStyle = getTypography().subtitle1
                .withSemiBold()
                .copy(color = GFComposeColor.I),
            onSpanClick = onSpanClick,
            onCheckedChange = { isChecked.value = it },
            spanStyle = SpanStyle(
                color = GFComposeColor.L,
                textDecoration = TextDecoration.Underline
            )
        )
        // Enabled only while isChecked is true, so onContinue cannot fire before the user has
        // ticked the agreement.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isChecked.value,
            onClick = onContinue,
        )
    }
}
