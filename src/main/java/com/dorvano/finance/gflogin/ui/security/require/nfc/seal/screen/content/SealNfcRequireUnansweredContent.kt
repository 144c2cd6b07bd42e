/*
 * Renders a full-height informational screen as a single centred column: a toolbar with a fixed
 * localised title, a one-shot information animation, a semibold description, secondary HTML text
 * and a dashboard button pinned to the bottom. The two text parameters feed only the middle texts.
 * The button navigates through the UIStateHandler taken from the composition local, so the screen
 * must be composed under a provider of that local for the click to do anything.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfbase.state.LocalUIStateHandler
import com.dorvano.finance.gfbase.state.UIStateHandler
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun SealNfcRequireUnansweredContent(
    modifier: Modifier = Modifier,
    description: TextWrapper?,
    barTitle: TextWrapper?
) {
    // Read once per composition. When no handler is provided this is null, and the button's click
    // then does nothing.
    var uiHandler: UIStateHandler? = LocalUIStateHandler.current
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title comes from a fixed localisation key and does not use barTitle.
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = localise("GF_LOGIN_FSS_IVN_HEADER")
        )
        Spacer(
            modifier = Modifier.size(Spacing.spacing32)
        )
        // One iteration plays the animation once and then stops on its final frame.
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing168),
            lottie = "gf_lottie_information.json".normalizeLottieAsset(),
            iterations = 1
        )
        Spacer(
            modifier = Modifier.size(Spacing.spacing24)
        )
        // A null description gives an empty string, so the Text and its padding still take up
        // space.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            text = description?.asString().orEmpty(),
            textAlign = TextAlign.Center,
            style = typography.subtitle1
                .withSemiBold()
                .withOpenSansFont()
                .copy(textAlign = TextAlign.Center, color = GFComposeColor.primaryText),
        )
        Spacer(
            modifier = Modifier.size(Spacing.spacing16)
        )
        // barTitle is shown here as centred secondary HTML body text under the description.
        GFHtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            wrapper = barTitle,
            textStyle = typography.body1
                .withOpenSansFont()
                .copy(textAlign = TextAlign.Center, color = GFComposeColor.secondaryText)
        )
        // Inside the Column, weight(1f) takes all leftover height and pushes the button to the
        // bottom. This works only when the modifier passed in gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        // If Deeplink.asUri returns null, return@GFDefaultButton leaves the lambda early and no
        // deep link is performed. The chained paddings add 16 on top, 24 at the bottom and 16 on
        // each side.
        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24)
                .padding(horizontal = Spacing.spacing16),
            text = localise("GF_GENERAL_BUTTON_DASHBOARD"),
            onClick = {
                uiHandler?.performDeepLink(
                    Deeplink.asUri(functionCode = FunctionCodes.DASHBOARD) ?: return@GFDefaultButton
                )
            })

    }
}
