/*
 * Renders the NFC reading step as a centred column: a header toolbar without a back button, an
 * animation played once, a title, and an optional progress indicator. The composable is stateless.
 * The caller drives it by passing a different animation, title or loading value, and each
 * recomposition redraws the matching parts. A null animation falls back to a bundled asset, and a
 * null title shows as an empty string.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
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
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfkyc.base.nfc.screen.LoadingIndicator

@Composable
internal fun SealNfcRequireReadyContent(
    modifier: Modifier = Modifier,
    lottie: ImageWrapper.Lottie? = null,
    nfcReadyTitle: TextWrapper? = null,
    loading: Int = -1
) {
    // The caller's modifier comes first in the chain, and fillMaxWidth is added after it, so the
    // column always asks for the full available width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFDefaultToolbar(
            modifier = Modifier.fillMaxWidth(),
            title = localise("GF_LOGIN_FSS_NFC_READ_HEADER"),
            showBackButton = false
        )

        Spacer(Modifier.size(Spacing.spacing32))

        // When no animation is passed, the default asset is used. iterations = 1 plays it once
        // instead of repeating it.
        GFLottieDefaults(
            lottie = lottie ?: "gf_lottie_nfc_location_rear_center.json".normalizeLottieAsset(),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .heightIn(min = Spacing.spacing100, max = Spacing.spacing360)
                    .aspectRatio(1f),
            iterations = 1,
        )

        Spacer(Modifier.size(Spacing.spacing32))

        Text(
            text = nfcReadyTitle?.asString().orEmpty(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Spacing.spacing16),
            style = typography.title.withSemiBold().withOpenSansFont()
                .copy(color = GFComposeColor.textPrimary),
            textAlign = TextAlign.Center
        )

        // Only the height is set here, so this spacer adds vertical space without asking for any
        // width.
        Spacer(Modifier.height(Spacing.spacing32))

        // A negative value means no loading indicator is shown
        if (loading > -1) {
            LoadingIndicator(loading)
        }
    }
}
