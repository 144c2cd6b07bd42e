/*
 * Renders the email verification prompt as one column: a Lottie animation that plays once, a
 * centred localised message with the user's mail address, and a continue button at the bottom. The
 * screen keeps no state of its own. It reads the address from the view model through
 * getMailAddress while composing and passes each button tap to onSendCodeClick, which starts the
 * code-generation request.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.sendcode

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun EmailVerificationSendCodeScreen(
    modifier: Modifier = Modifier, viewModel: EmailVerificationSendCodeViewModel
) {

    // The weighted spacer below can only take up space if the caller's modifier gives this column
    // a bounded height, so the modifier passed in decides whether the button sits at the bottom.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Setting iterations to 1 makes the animation play once instead of looping, and the asset
        // name goes through normalizeLottieAsset before it is loaded.
        GFLottieDefaults(
            modifier = Modifier
                .padding(top = Spacing.spacing76)
                .height(Spacing.spacing168),
            lottie = "gf_lottie_email_verification.json".normalizeLottieAsset(),
            iterations = 1
        )
        // The mail address is inserted as a parameter into the GF_EMAIL_VERIFY_MESSAGE string and
        // rendered as HTML; getMailAddress returns a nullable String, so a null address is passed
        // in as it is.
        GFHtmlText(
            modifier = Modifier
                .padding(horizontal = Spacing.spacing16)
                .padding(top = Spacing.spacing36),
            wrapper = stringLocaliseWithParameters(
                "GF_EMAIL_VERIFY_MESSAGE", viewModel.getMailAddress()
            ).fromCharSequence(),
            textStyle = typography.body2.withOpenSansFont()
                .copy(color = GFComposeColor.textColor, textAlign = TextAlign.Center)
        )
        // Weight 1f gives all remaining vertical space to this spacer, which pushes the button to
        // the bottom however long the message is.
        Spacer(modifier = Modifier.weight(1f))
        // Each tap calls onSendCodeClick, and each call starts a new run of the generate-code use
        // case.
        ComposeButton(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
                .padding(horizontal = Spacing.spacing16).padding(bottom = Spacing.spacing36),
            text = localise("GF_EMAIL_VERIFY_CONTINUE")
        ) { viewModel.onSendCodeClick() }
    }
}
