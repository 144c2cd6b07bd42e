/*
 * Renders a stateless Compose screen with a one-shot Lottie animation, a localised centred title
 * and message, and two full-width buttons held at the bottom. It keeps no state of its own, so the
 * caller owns all navigation and passes it in through the two click lambdas.
 */
package com.dorvano.finance.gfdob.presentation.common.bnpl

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * The caller's modifier is applied only to the outer Column, and padding and sizing are chained
 * onto it. Each child builds its modifier from a fresh Modifier, so the caller's modifier does not
 * reach them.
 */
@Composable
fun DobBNPLScreen(
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit,
    onSecondaryButtonClicked: () -> Unit,
) {
    // fillMaxSize gives the Column the full height, which the weighted Spacer below needs in order
    // to push the buttons down.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(
                top = Spacing.spacing16,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The asset name is passed through normalizeLottieAsset, and its value becomes the path
        // handed to the Lottie asset wrapper.
        val paylaterIcon = "gf_lottie_information.json".normalizeLottieAsset().value
        // With iterations set to 1, the animation plays once and then stops instead of looping.
        GFLottieDefaults(
            modifier = Modifier
                .size(Spacing.spacing168),
            lottie = ImageWrapper.Lottie.Asset(
                paylaterIcon
            ),
            iterations = 1
        )

        Spacer(
            modifier = Modifier.height(Spacing.spacing16)
        )

        // Text reads the string through stringLocalise, while the buttons wrap localise results in
        // TextWrapper.Localise, because GFDefaultButton takes a wrapper rather than a plain
        // string.
        Text(
            stringLocalise("GF_DOB_BNPL_SCREEN_TITLE"),
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing16
                ),
            style = typography.headline.withSemiBold().withOpenSansFont().copy(
                textAlign = TextAlign.Center
            )
        )

        Spacer(
            modifier = Modifier.height(Spacing.spacing16)
        )

        Text(
            stringLocalise("GF_DOB_BNPL_SCREEN_MESSAGE"),
            modifier = Modifier
                .padding(
                    horizontal = Spacing.spacing16
                ),
            style = typography.body.withOpenSansFont().copy(
                textAlign = TextAlign.Center
            )
        )

        // The weight takes all leftover vertical space, so the buttons sit at the bottom whatever
        // the text length, as long as the content fits the screen.
        Spacer(
            modifier = Modifier.weight(1f)
        )

        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = Spacing.spacing16),
            type = GFDefaultButtonType.PRIMARY,
            text = TextWrapper.Localise(localise("GF_DOB_BNPL_PRIMARY_BUTTON")),
            onClick = onContinueClicked
        )

        // This button is padded on all sides, unlike the primary one, which gives a gap between
        // the two buttons and below the last one.
        GFDefaultButton(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(Spacing.spacing16),
            type = GFDefaultButtonType.SECONDARY,
            text = TextWrapper.Localise(localise("GF_DOB_BNPL_SECONDARY_BUTTON")),
            onClick = onSecondaryButtonClicked
        )
    }
}
