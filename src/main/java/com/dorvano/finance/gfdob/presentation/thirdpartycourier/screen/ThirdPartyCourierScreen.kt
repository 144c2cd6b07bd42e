/*
 * Draws the third-party courier notice as one centred column: an info icon, a localised headline,
 * a description, and a Next button at the bottom that hands the tap to the caller's callback. The
 * screen keeps no state of its own, and the caller supplies both the description key and the click
 * action.
 */
package com.dorvano.finance.gfdob.presentation.thirdpartycourier.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun ThirdPartyCourierScreen(
    modifier: Modifier = Modifier,
    descriptionKey: String?,
    onContinueClicked: () -> Unit
) {
    // The top padding sets where the content starts, and fillMaxSize gives the column the full
    // height that the weighted spacer below needs.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(top = Spacing.spacing76),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing128),
            wrapper = R.drawable.gf_ic_info_filled_without_bg.toImageRes()
        )
        Text(
            text = stringLocalise("GF_DOB_THIRD_PARTY_COURIER_AGT_SCREEN_TITLE"),
            modifier = Modifier
                .padding(top = Spacing.spacing36)
                .padding(horizontal = Spacing.spacing32),
            textAlign = TextAlign.Center,
            style = typography.headline.withSemiBold().copy(
                color = GFComposeColor.primaryText
            ),
        )

        // A null descriptionKey falls back to the default description key, so the text is always
        // looked up from some key. A non-null key is passed through as given.
        Text(
            text = stringLocalise(descriptionKey ?: "GF_DOB_THIRD_PARTY_COURIER_SCREEN_DESCRIPTION"),
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing32),
            textAlign = TextAlign.Center,
            style = typography.body.copy(
                color = GFComposeColor.secondaryText
            )
        )

        // A weight of 1 takes all the height left after the fixed items, which pushes the button
        // to the bottom edge of the column.
        Spacer(Modifier.weight(1f))

        // onContinueClicked is passed straight through, so the button does nothing beyond what the
        // caller provides.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            text = localise("GF_DOB_COMMON_BUTTON_NEXT"),
            onClick = onContinueClicked
        )
    }
}
