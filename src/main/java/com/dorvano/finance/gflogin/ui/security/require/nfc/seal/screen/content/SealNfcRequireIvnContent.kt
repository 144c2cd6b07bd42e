/*
 * Builds one static screen as a centred vertical column: a header toolbar, a fixed image, a
 * caller-supplied title and description, then a loading animation at the bottom. The composable
 * keeps no state of its own. Everything that changes comes in through the modifier and the two
 * optional text wrappers, so the caller swaps the wording by passing new values. When both texts
 * are null, the screen still shows the header, the image and the animation.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content

import androidx.compose.foundation.layout.Arrangement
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
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
internal fun SealNfcRequireIvnContent(
    modifier: Modifier = Modifier,
    ivnTitle: TextWrapper? = null,
    ivnDescription: TextWrapper? = null
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back button is not shown, so the toolbar offers no way to leave this step.
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = localise("GF_LOGIN_FSS_IVN_HEADER"),
            showBackButton = false
        )

        Spacer(Modifier.size(Spacing.spacing32))

        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = "statics/dob/agenticon.png".normalizeImageCdn(),
            contentDescription = null
        )

        Spacer(Modifier.size(Spacing.spacing24))

        // When ivnTitle is null, the safe call gives null and orEmpty turns it into an empty
        // string, so the Text keeps its place in the layout. Centre alignment is set in both the
        // copied style and the parameter, so the two agree.
        Text(
            text = ivnTitle?.asString().orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16),
            style = typography.title.withSemiBold().withOpenSansFont()
                .copy(color = GFComposeColor.textPrimary, textAlign = TextAlign.Center),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.size(Spacing.spacing16))

        // Unlike the title, the description wrapper is passed on unchanged, even when it is null,
        // and GFHtmlText renders it.
        GFHtmlText(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16),
            wrapper = ivnDescription,
            textStyle = typography.body.withOpenSansFont()
                .copy(color = GFComposeColor.textSecondary, textAlign = TextAlign.Center)
        )

        // This spacer is much larger than the others and sets the gap between the description and
        // the loading animation at the bottom.
        Spacer(Modifier.size(Spacing.spacing144))

        // The animation sits in a fixed box, spacing123 wide and spacing36 tall, regardless of the
        // screen width.
        GFLottieDefaults(
            modifier = Modifier.size(width = Spacing.spacing123, height = Spacing.spacing36),
            lottie = "gf_lottie_loading_lazy.json".normalizeLottieAsset()
        )
    }
}
