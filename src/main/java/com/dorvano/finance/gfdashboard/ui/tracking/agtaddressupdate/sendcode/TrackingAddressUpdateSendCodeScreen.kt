/*
 * Shows a scrollable, centred screen that asks the user to confirm sending a verification code for
 * a tracking address update: a toolbar, an image, a localised title and subtitle, then a continue
 * button. The button is the only control here that reaches the view model, and it runs the
 * optional close callback before asking the view model to send the code.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.sendcode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Renders the screen from the passed-in view model and callback. It reads no state from the view
 * model, so the layout is the same on every recomposition.
 */
@Composable
fun TrackingAddressUpdateSendCodeScreen(
    modifier: Modifier = Modifier,
    viewModel: TrackingAddressUpdateSendCodeViewModel,
    onCloseClick: (() -> Unit)? = null
) {
    // The column scrolls vertically so the text and button can still be reached on short screens,
    // and it centres every child horizontally.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            showActionBarOne = true
        )

        Spacer(modifier = Modifier.height(Spacing.spacing32))

        // Draws the activation drawable from the shared components module at a fixed square size.
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = R.drawable.gf_ic_activation.toImageRes()
        )

        Spacer(modifier = Modifier.height(Spacing.spacing24))

        // The title text is looked up by its key with stringLocalise, while the button label uses
        // localise.
        Text(
            text = "GF_TRACKING_OTP_INFO_TITLE".stringLocalise(),
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            textAlign = TextAlign.Center,
            style = getTypography().title.withSemiBold().copy(
                color = GFComposeColor.textPrimary,
            )
        )

        Spacer(modifier = Modifier.height(Spacing.spacing16))

        Text(
            text = "GF_TRACKING_OTP_INFO_SUBTITLE".stringLocalise(),
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            textAlign = TextAlign.Center,
            style = getTypography().body.copy(
                color = GFComposeColor.textGrey,
            )
        )

        Spacer(modifier = Modifier.weight(1f))

        // On click, onCloseClick runs first and sendCode runs second. If onCloseClick is null, the
        // safe call skips it and only sendCode runs.
        GFDefaultButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16).padding(bottom = Spacing.spacing24),
            text = localise("GF_REGISTER_SMSOTP_INFO_CONTINUE"),
            onClick = {
                onCloseClick?.invoke()
                viewModel.sendCode()
            }
        )

    }
}
