package com.dorvano.moov.rate.impl.composable.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.ButtonState
import com.dorvano.atlas.ui.component.PrimaryButton
import com.dorvano.atlas.ui.component.SecondaryButton
import com.dorvano.moov.rate.impl.R

/**
 * Button section component
 *
 * SKIP button: Secondary style, takes 50% width
 * SEND button: Primary style, fills the remaining width, two states:
 * - Inactive: clicks are ignored
 * - Enabled: clicks hide the keyboard and call [onSendClicked]
 *
 * @param modifier Modifier from parent
 * @param isSendEnabled Whether SEND button should be in active state
 * @param onSkipClicked Callback when SKIP button is clicked
 * @param onSendClicked Callback when SEND button is clicked
 */
@Composable
fun ButtonSection(
    modifier: Modifier = Modifier,
    isSendEnabled: Boolean,
    onSkipClicked: () -> Unit,
    onSendClicked: () -> Unit,
) {
    // Read during composition; may be null where no software keyboard controller is available,
    // hence the safe call below.
    val keyboardController = LocalSoftwareKeyboardController.current

    // SKIP is sized to half the width before weights apply; SEND's weight then takes whatever
    // remains after SKIP and the 12dp gap.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AtlasTheme.colors.sectionBackground)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // SKIP button - Secondary style, 50% width
        SecondaryButton(
            text = stringResource(R.string.moov_rate_skip_button),
            onClick = onSkipClicked,
            modifier = Modifier.fillMaxWidth(0.5f),
        )

        // SEND button - Primary style, remaining width, Inactive/Enabled states
        PrimaryButton(
            text = stringResource(R.string.moov_rate_send_button),
            onClick = {
                if (isSendEnabled) {
                    // Hide keyboard
                    keyboardController?.hide()
                    // The click is filtered here as well as by the Inactive state, so
                    // onSendClicked never runs while isSendEnabled is false. The keyboard is
                    // hidden before the callback runs.
                    onSendClicked() // SEND button pressed (only when enabled)
                }
            },
            state = if (isSendEnabled) ButtonState.Enabled else ButtonState.Inactive,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
        )
    }
}

// =========== Previews ===========

@Preview(showBackground = true)
@Composable
private fun ButtonSectionPreview() {
    AtlasTheme {
        // Fixed 80dp height with SEND disabled shows the inactive state and both buttons centred
        // vertically.
        ButtonSection(
            modifier = Modifier.height(80.dp),
            isSendEnabled = false,
            onSkipClicked = {},
            onSendClicked = {},
        )
    }
}
