/*
 * Lays out the active-application screen's action stack from top to bottom: a full-width continue
 * button, an optional outlined cancel button and an underlined exit button. Each button forwards
 * its click to the lambda passed in. Spacing, colours and typography all come from the shared
 * theme objects, and the composable keeps no state.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun ActiveApplicationButtonView(
    modifier: Modifier = Modifier,
    btnContinueText: TextWrapper,
    btnContinueAction: () -> Unit,
    btnCancelText: TextWrapper = fromCharSequence(String.emptyString),
    btnCancelAction: () -> Unit,
    btnExitText: TextWrapper,
    btnExitAction: () -> Unit
) {
    // The caller's modifier is applied first, so the 16-unit padding sits inside whatever size the
    // caller sets.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Continue keeps ComposeButton's default styling, so it stands out as the primary action.
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = btnContinueText,
            onClick = btnContinueAction
        )

        // Cancel is composed only when its text resolves to a non-empty string, so empty text
        // removes it and exit then sits 8 units under continue.
        if(btnCancelText.asString().isNotEmpty()){
            // A 2-unit border over the primaryButton background gives this secondary action an
            // outlined look.
            ComposeButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing8),
                text = btnCancelText,
                textStyle = typography.button.copy(color = GFComposeColor.primaryText),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = GFComposeColor.primaryButton
                ),
                border = BorderStroke(
                    width = Spacing.spacing2,
                    color = GFComposeColor.border
                ),
                onClick = btnCancelAction
            )
        }

        // Exit has no border and underlined text, so it reads like a link, and it is shown whether
        // or not cancel is.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing8),
            text = btnExitText,
            textStyle = typography.button.copy(
                color = GFComposeColor.primaryText,
                textDecoration = TextDecoration.Underline
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GFComposeColor.primaryButton
            ),
            onClick = btnExitAction
        )
    }
}
