/*
 * Composable screen for an approved loan limit. It shows an image loaded from the CDN, a title
 * built from the view model's titleKey and limitInfo, a fixed process message, a maximum-limit
 * info view and a Next button. It only reads those two view model properties. Navigation is left
 * to the caller through onContinue, so the screen itself never moves on.
 */
package com.dorvano.finance.gfdob.presentation.loan.limit.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TS
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.Localise
import com.dorvano.finance.gfcore.wrapper.cdnUrl
import com.dorvano.finance.gfdob.presentation.loan.limit.LoanLimitViewModel

@Composable
internal fun LoanLimitScreen(viewModel: LoanLimitViewModel, onContinue: () -> Unit) {

    // Because the Column fills the whole screen and is arranged from the top, the weighted Spacer
    // below can take up all leftover height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = ImageWrapper.Image.Cdn(cdnUrl("statics/dob/loanapplicationapproved.png"))
        )

        // titleKey is the localisation key and limitInfo its parameter, so the limit value appears
        // inside the translated headline. The two padding calls stack: 36 on top, then 24 on each
        // side.
        Text(
            stringLocaliseWithParameters(
                viewModel.titleKey,
                viewModel.limitInfo
            ),
            modifier = Modifier
                .padding(top = Spacing.spacing36)
                .padding(horizontal = Spacing.spacing24),
            style = TS.headline.withSemiBold().copy(color = GFComposeColor.textPrimary),
            textAlign = TextAlign.Center
        )

        Text(
            stringLocalise("GF_DOB_LOAN_APPLICATION_PROCESS_INFO_MESSAGE"),
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing24),
            style = TS.body.withCoconFont().copy(color = GFComposeColor.textPrimary),
            textAlign = TextAlign.Center
        )

        // weight(1F) gives this Spacer all remaining vertical space. That pins the info view and
        // button to the bottom while the image and texts stay at the top; without it they would
        // follow directly under the message.
        Spacer(modifier = Modifier.weight(1F))

        StringInformationView(
            modifier = Modifier.padding(bottom = Spacing.spacing16),
            text = stringLocalise("GF_DOB_LOAN_APPLICATION_MAX_LIMIT_INFO_MESSAGE"),
            textStyle = TS.caption.withSemiBold()
        )
        // The button spans the full width. Its click only forwards to onContinue, so whatever
        // follows is decided by the caller.
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = Localise("GF_DOB_COMMON_BUTTON_NEXT"),
            onClick = {
                onContinue()
            }
        )
    }
}
