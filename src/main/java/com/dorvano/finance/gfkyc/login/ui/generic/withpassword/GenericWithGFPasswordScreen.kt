/*
 * Draws a GF password entry screen: a title and a PIN input fill a padded column, and a continue
 * button is laid over the bottom of the surrounding Box. The PIN input reports its validity
 * through a callback. That value is kept in local remembered state and decides whether the button
 * is enabled. Events collected from the view model go into the input on each recomposition.
 * Pressing the button asks the view model to validate the password.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withpassword

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbank.components.pininput.unregisteredPinInput
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.extensions.clearFocusOnKeyboardDismiss
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
internal fun GenericWithGFPasswordScreen(
    viewModel: GenericWithGFPasswordViewModel,
    modifier: Modifier = Modifier,
    title: String? = stringLocalise("GF_LOGIN_UNREG_SIMBLOCK_GFPIN_TITLE")
) {
    // Holds null until the view model emits, and then always the latest event, which is passed
    // into the PIN input.
    val pinEvents = viewModel.events.collectAsState(initial = null)
    // Starts false, so the continue button stays disabled until the input first reports a valid
    // entry. It is remembered across recompositions only.
    var isValid by remember {
        mutableStateOf(false)
    }
    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing32,
                    bottom = Spacing.spacing24,
                    end = Spacing.spacing16
                )
                .align(Alignment.Center)
        ) {
            // A weight of 1 with fill set to true makes this inner column take all the height left
            // in the outer column.
            Column(
                modifier = Modifier
                    .weight(1f, true)
            ) {
                // A null title is shown as empty text rather than failing.
                Text(
                    text = title.orEmpty(), color = GFComposeColor.titleText,
                    style = MaterialTheme.typography.body1.withSemiBold()
                )
                Spacer(modifier = Modifier.padding(top = Spacing.spacing24))
                unregisteredPinInput(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clearFocusOnKeyboardDismiss(),
                    event = pinEvents.value,
                    enabled = true,
                    onValidityChange = { valid ->
                        isValid = valid
                    }
                )
            }
        }
        // The button is a child of the Box, not the Column, so it is drawn over the bottom edge
        // instead of taking height from the content.
        GFButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = Spacing.spacing16,
                    top = Spacing.spacing14,
                    bottom = Spacing.spacing16,
                    end = Spacing.spacing16,
                )
                .align(Alignment.BottomCenter),
            text = localise("GF_GENERAL_BUTTON_CONTINUE"),
            enabled = isValid,
            onClick = { viewModel.validatePassword() }
        )
    }
}
