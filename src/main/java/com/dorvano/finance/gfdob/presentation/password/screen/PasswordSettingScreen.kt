/*
 * Renders the PIN-setting step of a form: the screen composable collects PIN UI events, the
 * pin-defining flag and validation rules from the view model, and shows the content only while
 * that flag is true, fading it in. The content stacks a title, a description, the PIN inputs, a
 * fixed list of rule texts and a Next button. The PIN inputs report validity into a locally
 * remembered boolean that enables the button, and pressing it sends SendPin back through the view
 * model's sendUIEvent. State flows down from the view model and events flow up through the onEvent
 * callback.
 */
package com.dorvano.finance.gfdob.presentation.password.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfbank.components.pininput.gfDobPinInputs
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEvent
import com.dorvano.finance.gfcomponents.base.event.GFPinUiEventWrapper
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.rulelist.ruleListView
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.presentation.password.PasswordSettingViewModel

@Composable
fun PasswordSettingScreen(
    modifier: Modifier = Modifier,
    viewModel: PasswordSettingViewModel
) {
    // The null initial value means the PIN inputs get a null wrapper until the flow emits its
    // first event.
    val pinUiEvent by viewModel.pinUiEvents.collectAsState(initial = null)
    // Delegated Compose state, so a change to pinDefining recomposes this screen and shows or
    // hides the content.
    val isPinDefining by viewModel.pinDefining
    // collectAsState without an initial value takes a StateFlow's current value, so the rules are
    // available on the first composition.
    val rules by viewModel.validationInfo.collectAsState()

    // While isPinDefining is false, nothing is drawn; the content fades in when it turns true.
    AnimatedVisibility(
        visible = isPinDefining,
        enter = fadeIn()
    ) {
        // The caller's modifier goes to the content column, not to the animation wrapper.
        PasswordContent(
            modifier = modifier,
            pinWrapper = pinUiEvent,
            rules = rules,
            onEvent = viewModel::sendUIEvent
        )
    }

}

@Composable
fun PasswordContent(
    modifier: Modifier = Modifier,
    rules: List<Any>,
    pinWrapper: GFPinUiEventWrapper?,
    onEvent: (GFPinUiEvent) -> Unit
) {
    // Starts false, so Next stays disabled until the PIN inputs first report valid input. It is
    // held with remember, not rememberSaveable, so it resets to false if the state is recreated.
    val isNextButtonEnabledState = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = Spacing.spacing16,
                top = Spacing.spacing20,
                end = Spacing.spacing16,
                bottom = Spacing.spacing16
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        Text(
            text = stringLocalise("GF_DOB_PASSWORD_SCREEN_STEPPER_TITLE"),
            modifier = Modifier.wrapContentSize(),
            style = typography.title.withSemiBold().copy(color = GFComposeColor.textPrimary)
        )

        // Description
        Text(
            text = stringLocalise("GF_DOB_PASSWORD_SCREEN_STEPPER_DESCRIPTION"),
            modifier = Modifier
                .wrapContentSize()
                .padding(top = Spacing.spacing8),
            style = typography.body.copy(color = GFComposeColor.textSecondary)
        )

        // PIN Input
        gfDobPinInputs(
            modifier = Modifier.padding(top = Spacing.spacing16),
            pinUiEventWrapper = pinWrapper,
            rules = rules,
            onValidityChanged = { isValid -> setStateValue(isNextButtonEnabledState, isValid) }
        )

        // Rules List
        ruleListView(
            modifier = Modifier.padding(top = Spacing.spacing24),
            title = localise("GF_DOB_PASSWORD_SCREEN_RULES_SUBTITLE"),
            items = listOf(
                localise("GF_DOB_PASSWORD_SCREEN_RULES_ITEM_1_TEXT"),
                localise("GF_DOB_PASSWORD_SCREEN_RULES_ITEM_2_TEXT"),
                localise("GF_DOB_PASSWORD_SCREEN_RULES_ITEM_3_TEXT"),
                localise("GF_DOB_PASSWORD_SCREEN_RULES_ITEM_4_TEXT_V2"),
                localise("GF_DOB_PASSWORD_SCREEN_RULES_ITEM_5_TEXT")
            )
        )

        // Spacer for positioning Continue button at the bottom
        Spacer(modifier = Modifier.weight(1f))

        // Continue Button
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            enabled = isNextButtonEnabledState.isNextButtonEnabled(),
            onClick = {
                onEvent(GFPinUiEvent.SendPin)
            }
        )
    }

}

/**
 * Reading value during composition subscribes the button to this state, so a validity change
 * recomposes it with the new enabled flag.
 */
private fun MutableState<Boolean>.isNextButtonEnabled(): Boolean {
    return value
}

/**
 * Called from the PIN inputs' validity callback. Writing the value triggers recomposition of the
 * Next button.
 */
private fun setStateValue(stateWrapper: MutableState<Boolean>, value: Boolean) {
    stateWrapper.value = value
}


@Preview
@Composable
private fun PreviewPasswordContent() {
    // The preview passes empty rules, a null wrapper and a no-op handler, so pressing Next there
    // does nothing.
    PasswordContent(
        rules = emptyList(),
        pinWrapper = null,
        onEvent = {}
    )
}
