/*
 * Renders the biometric permission screen: a centred column with an image, a localised title and a
 * step indicator, plus a checkbox and continue button pinned to the bottom of the same Box. The
 * checkbox tick is the only state and lives inside BottomView, where it gates the button. Taps on
 * the agreement text and on continue are handed straight back to the caller through callbacks.
 */
package com.dorvano.finance.gfkyc.dob.ui.biometric

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfcheckbox.GFCheckboxWithHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes
import com.dorvano.finance.gfkyc.base.common.components.KycBiometricStepper

/**
 * Writing the remembered state makes BottomView recompose, so the checkbox and the button both
 * pick up the new value.
 */
private fun onCheckedChange(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * The checkbox and the button both read this, so they can never disagree; it starts false, so the
 * button starts disabled.
 */
private fun isChecked(state: MutableState<Boolean>) = state.value


/**
 * The modifier goes only on the outer Box. Navigation is left to the caller through the two
 * callbacks.
 */
@Composable
fun DobBiometricPermissionScreen(
    modifier: Modifier = Modifier,
    agreementClicked: () -> Unit,
    onContinue: () -> Unit,
) {
    // The labels come from a remembered list, so recomposing this screen does not rebuild them.
    val steps = DobStepperFactory.create()

    // With contentAlignment the column is centred, while BottomView aligns itself to the bottom
    // edge of the same Box.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // image
            GFImage(
                Modifier
                    .padding(top = Spacing.spacing32)
                    .size(Spacing.spacing168),
                R.drawable.gf_ic_countdown.toImageRes(),
                ContentScale.Fit
            )

            // title
            Text(
                modifier = Modifier.padding(Spacing.spacing32).fillMaxWidth(),
                text = stringLocalise("GF_DOB_BIOMETRIC_PERMISSION_TITLE"),
                style = typography.title.withSemiBold().copy(
                    color = GFComposeColor.textPrimary,
                    textAlign = TextAlign.Center
                )
            )

            // Shows the three labels from DobStepperFactory in the order they were created.
            KycBiometricStepper(steps = steps)
        }

        // Modifier.align only exists in BoxScope, so BottomView must stay a direct child of this
        // Box.
        BottomView(
            modifier = Modifier.align(Alignment.BottomCenter),
            onAgreementClicked = agreementClicked,
            onContinueClicked = onContinue
        )
    }
}

@Composable
private fun BottomView(
    modifier: Modifier = Modifier,
    onAgreementClicked: () -> Unit,
    onContinueClicked: () -> Unit,
) {
    // The tick is kept with remember, not saved state, so it goes back to false whenever
    // BottomView leaves the composition.
    val state = remember { mutableStateOf(false) }
    Column(
        modifier
            .padding(horizontal = Spacing.spacing16, vertical = 0.dp)
    ) {
        // Tapping the styled span only calls onAgreementClicked and leaves the tick unchanged.
        // Only onCheckedChange updates the state.
        GFCheckboxWithHtmlText(
            modifier = Modifier.padding(bottom = Spacing.spacing30),
            checked = isChecked(state),
            subtitle = stringLocalise("GF_DOB_BIOMETRIC_PERMISSION_CHECKBOX_DESCRIPTION_AND"),
            subtitleStyle = typography.body.copy(color = GFComposeColor.textPrimary),
            onSpanClick = onAgreementClicked,
            onCheckedChange = { onCheckedChange(state, it) },
            spanStyle = SpanStyle(
                color = GFComposeColor.textLink,
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        )

        // The button's enabled flag follows the tick. With the box unchecked, isChecked returns
        // false and onContinueClicked cannot fire.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Spacing.spacing16),
            text = localise("GF_DOB_BIOMETRIC_PERMISSION_NEXT_BUTTON_TEXT"),
            enabled = isChecked(state),
            onClick = onContinueClicked,
        )
    }
}

/**
 * A design-time preview with no-op callbacks, so its taps do nothing.
 */
@Composable
@Preview
fun DobPermPrev(){
    DobBiometricPermissionScreen(
        modifier = Modifier,
        agreementClicked = {  },
        onContinue = {  }
    )
}
