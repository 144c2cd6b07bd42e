/*
 * Lays out a prompt screen as one vertical column: a toolbar without a back button, a square
 * Lottie illustration, a centred title and HTML body, then a primary button and an optional
 * secondary button at the bottom. The caller supplies the texts, an optional animation and a count
 * of earlier errors, and receives both button presses through callbacks, since nothing is stored
 * here. A weighted spacer pushes the buttons down, which needs a bounded column height. The
 * secondary button is shown only while errorCount is null or zero.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun SealNfcRequireInitialContent(
    modifier: Modifier = Modifier,
    image: ImageWrapper.Lottie? = null,
    title: TextWrapper? = null,
    body: TextWrapper? = null,
    errorCount: Int? = null,
    onReadyClick: () -> Unit,
    onCancelClick: () -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    GFDefaultToolbar(
        modifier = Modifier.fillMaxWidth(),
        title = localise("GF_LOGIN_FSS_NFC_READ_HEADER"),
        showBackButton = false,
    )

    Spacer(modifier = Modifier.size(Spacing.spacing32))

    // Width comes from fillMaxWidth minus the horizontal padding, heightIn keeps the height
    // between spacing100 and spacing360, and aspectRatio(1f) asks for a square inside those
    // limits, so the animation grows with the screen width up to the height cap. When image is
    // null, the bundled rear-centre asset is used instead.
    GFLottieDefaults(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Spacing.spacing16,
            )
            .heightIn(
                min = Spacing.spacing100,
                max = Spacing.spacing360,
            )
            .aspectRatio(
                ratio = 1f,
            ),
        lottie = image ?: "gf_lottie_nfc_location_rear_center.json".normalizeLottieAsset(),
        iterations = 1,
    )

    Spacer(modifier = Modifier.size(Spacing.spacing24))

    // A null title becomes an empty string, so the Text and the spacing around it are still laid
    // out.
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

    Spacer(
        modifier = Modifier.weight(
            weight = 1f,
        )
    )

    // The paddings stack to spacing16 above and spacing16 on each side, with nothing below,
    // because the trailing spacer supplies the bottom gap.
    GFDefaultButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing16)
            .padding(
                horizontal = Spacing.spacing16,
            ),
        text = localise("GF_LOGIN_FSS_NFC_READ_BUTTON"),
        onClick = onReadyClick,
    )

    // Null and zero both count as no errors: with errorCount = 0 the secondary button appears,
    // while errorCount = 2 hides it and leaves only the primary button above the final spacer.
    if (errorCount == null || errorCount == 0) {
        Spacer(Modifier.size(Spacing.spacing8))

        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Spacing.spacing16,
                ),
            type = GFDefaultButtonType.SECONDARY,
            text = localise("GF_LOGIN_FSS_NFC_PROBLEM_BUTTON"),
            onClick = onCancelClick,
        )
    }

    // Leaves spacing24 below whichever button comes last, since neither button pads its own
    // bottom.
    Spacer(modifier = Modifier.size(Spacing.spacing24))
}
