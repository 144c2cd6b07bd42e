/*
 * Builds a success layout: a one-shot animation, a centred title and HTML description, then a
 * button area pushed to the bottom. SealNfcRequireSuccessContent lays out the body and hands the
 * button area to SealNfcRequireSuccessButtonContent, passing the continue label and all three
 * click callbacks straight through. The label only decides which buttons appear, because the
 * continue button's text comes from a fixed localised key.
 */
package com.dorvano.finance.gflogin.ui.security.require.nfc.seal.screen.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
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
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * Only whether continueLabel is null or empty matters here; its text is never shown. For example,
 * null or "" gives a security settings button over a dashboard button, while "Next" gives a single
 * continue button.
 */
@Composable
fun SealNfcRequireSuccessButtonContent(
    modifier: Modifier = Modifier,
    continueLabel: String?,
    onSecuritySettingsClicked: () -> Unit,
    onHomeClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A continue label shows only the continue button; otherwise security settings and home are offered
        if (continueLabel.isNullOrEmpty().not()) {
            // The 24 bottom padding matches the secondary button in the other branch, so the last
            // button keeps the same gap from the bottom edge in both layouts.
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing24),
                text = localise("GF_FSS_CONTINUE_BUTTON"),
                onClick = onContinueClicked
            )
        } else {
            // Top padding of 16 is used only in this two-button branch, so this layout sits lower
            // than the single continue button does.
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Spacing.spacing16)
                    .padding(horizontal = Spacing.spacing16),
                text = localise("GF_FSS_SECURITY_SETTING_BUTTON"),
                onClick = onSecuritySettingsClicked
            )

            // Puts an 8 gap between the two stacked buttons. Neither button's padding adds space
            // on the side that faces the other.
            Spacer(modifier = Modifier.size(Spacing.spacing8))

            // SECONDARY styling marks the dashboard button as the lesser choice next to the
            // security settings button above it.
            GFDefaultButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing24),
                type = GFDefaultButtonType.SECONDARY,
                text = localise("GF_GENERAL_BUTTON_DASHBOARD"),
                onClick = onHomeClicked
            )
        }
    }
}

/**
 * A null title becomes an empty string rather than dropping the Text, so the spacing below it
 * stays the same.
 */
@Composable
fun SealNfcRequireSuccessContent(
    modifier: Modifier = Modifier,
    continueLabel: String?,
    title: TextWrapper?,
    htmlDescription: TextWrapper?,
    onSecuritySettingsClicked: () -> Unit,
    onHomeClicked: () -> Unit,
    onContinueClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the next one together give 56 + 32 of top space before the animation.
        Spacer(modifier = Modifier.size(Spacing.spacing56))

        Spacer(modifier = Modifier.size(Spacing.spacing32))

        // With iterations = 1 the success animation plays once and stops instead of looping.
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing168),
            lottie = "gf_lottie_success.json".normalizeLottieAsset(),
            iterations = 1,
        )

        // Centre alignment is set both in the style copy and as a parameter, and the two agree, so
        // the title is centred whichever one applies.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            text = title?.asString() ?: "",
            style = typography.subtitle1
                .withSemiBold()
                .withOpenSansFont()
                .copy(
                    color = GFComposeColor.textPrimary,
                    textAlign = TextAlign.Center
                ),
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.size(Spacing.spacing16))

        GFHtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16),
            wrapper = htmlDescription,
            textStyle = typography.body2
                .withOpenSansFont()
                .copy(
                    color = GFComposeColor.textSecondary,
                    textAlign = TextAlign.Center
                ),
        )

        // The weight takes up all leftover height in the Column, which pushes the button area to
        // the bottom below a short description.
        Spacer(modifier = Modifier.weight(1f))

        // The button area needs fillMaxWidth because this Column centres its children, while the
        // buttons' own Column aligns them to the start.
        SealNfcRequireSuccessButtonContent(
            modifier = Modifier.fillMaxWidth(),
            continueLabel = continueLabel,
            onSecuritySettingsClicked = onSecuritySettingsClicked,
            onHomeClicked = onHomeClicked,
            onContinueClicked = onContinueClicked
        )
    }
}
