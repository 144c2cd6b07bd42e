/*
 * Shows a full-screen onboarding page for transfers: a one-shot animation, a centered title and an
 * HTML-formatted subtitle above continue and quit buttons. The public screen builds the outer
 * layout and passes each button tap straight to the caller's callbacks. The internal content
 * composable gets a weight so it fills whatever height the buttons leave. No state is kept here.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.getirfinance.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.GFButtonsListData
import com.dorvano.finance.gfcomponents.components.buttons.gfbuttonlist.buttonsList
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.localise

@Composable
fun GetirFinanceTransferOnboardingScreen(
    onContinueClicked: () -> Unit,
    onCancelClicked: () -> Unit,
) {
    // The background spans the full screen, and the weighted content above keeps the buttons at
    // the bottom edge.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(GFComposeColor.backgroundColor),
    ) {
        // With weight(1f) the content is measured after the buttons and takes the leftover height,
        // so the buttons are not pushed off screen.
        GetirFinanceTransferOnboardingContent(
            modifier = Modifier.weight(1f),
        )
        // Buttons appear in list order, continue first and quit second; each onClick only calls
        // the matching callback.
        buttonsList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            buttons = listOf(
                GFButtonsListData(
                    title = localise("GF_GENERAL_BUTTON_CONTINUE"),
                    onClick = { onContinueClicked() },
                ),
                GFButtonsListData(
                    title = localise("GF_GENERAL_BUTTON_QUIT"),
                    onClick = { onCancelClicked() },
                ),
            ),
        )
    }
}

@Composable
internal fun GetirFinanceTransferOnboardingContent(
    modifier: Modifier = Modifier,
) {
    // Centering happens inside the height the caller supplies, so the group sits in the middle of
    // the free space above the buttons.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // iterations = 1 plays the animation once rather than looping it.
        GFLottieDefaults(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(Spacing.spacing168),
            lottie = "gf_lottie_gf_transfer_swift.json".normalizeLottieAsset(),
            iterations = 1,
        )
        Spacer(modifier = Modifier.height(Spacing.spacing36))
        // copy keeps the semibold title style and changes only its color to primary blue.
        Text(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing32,
            ),
            text = stringLocalise("GF_MONEYTRANSFER_BETWEEN_GF_ONBOARDING_TITLE"),
            textAlign = TextAlign.Companion.Center,
            style = typography.title.withSemiBold().copy(color = GFComposeColor.primaryBlue),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        // The subtitle string is parsed from HTML into an annotated string so its markup shows as
        // styling rather than raw tags.
        Text(
            modifier = Modifier.padding(
                horizontal = Spacing.spacing32,
            ),
            text = stringLocalise("GF_MONEYTRANSFER_BETWEEN_GF_ONBOARDING_SUBTITLE")
                .fromHtmlToAnnotatedString(),
            color = GFComposeColor.secondaryTextColor,
            textAlign = TextAlign.Companion.Center,
            style = typography.body,
        )
    }
}
