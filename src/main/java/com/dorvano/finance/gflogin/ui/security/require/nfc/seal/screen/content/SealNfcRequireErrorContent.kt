/*
 * Lays out a static error screen as one vertical column: a toolbar without a back button, a
 * warning Lottie animation played once, a centred title and HTML body, and a single full-width
 * button at the bottom. The composable holds no state of its own, so the caller passes in the
 * texts and receives button presses through onClick. A weighted spacer between the body and the
 * button pushes the button to the bottom edge, which relies on the caller's modifier giving the
 * column a bounded height.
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
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun SealNfcRequireErrorContent(
    modifier: Modifier = Modifier,
    title: TextWrapper? = null,
    body: TextWrapper? = null,
    onClick: () -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    GFDefaultToolbar(
        modifier = Modifier.fillMaxWidth(),
        title = localise("GF_LOGIN_FSS_IVN_HEADER"),
        showBackButton = false,
    )

    Spacer(modifier = Modifier.size(Spacing.spacing32))

    GFLottieDefaults(
        modifier = Modifier.size(Spacing.spacing168),
        lottie = "gf_lottie_warning.json".normalizeLottieAsset(),
        iterations = 1,
    )

    Spacer(modifier = Modifier.size(Spacing.spacing24))

    // A null title becomes an empty string through orEmpty instead of skipping the Text, so the
    // spacers around it keep the same layout either way.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing16,
            ),
        text = title?.asString().orEmpty(),
        textAlign = TextAlign.Center,
        style = typography.title.withSemiBold().withOpenSansFont().copy(
            color = GFComposeColor.titleColor,
            textAlign = TextAlign.Center,
        ),
    )

    Spacer(Modifier.size(Spacing.spacing16))

    GFHtmlText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing16,
            ),
        wrapper = body,
        textStyle = typography.body.withOpenSansFont().copy(
            color = GFComposeColor.bodyColor,
            textAlign = TextAlign.Center,
        ),
    )

    // Takes all height left over in the column, so the button stays at the bottom however short
    // the title and body are; with an unbounded column height it has no space to fill.
    Spacer(
        modifier = Modifier.weight(
            weight = 1f,
        )
    )

    // The two padding calls stack, giving spacing16 on each side and spacing24 below, which keeps
    // the button off the bottom edge since no spacer follows it.
    GFDefaultButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing16,
            )
            .padding(
                bottom = Spacing.spacing24,
            ),
        text = localise("GF_GENERAL_BUTTON_DASHBOARD"),
        onClick = onClick,
    )
}
