/*
 * Builds a scrollable Compose screen with a one-shot waving animation, a localised title and
 * description, and three stacked full-width buttons. ActiveCustomerScreen holds no state of its
 * own. It looks up every label by key through stringLocalise, then hands the text down to the
 * private Content and ButtonStack composables. Each button click goes straight to the caller's
 * onLogin, onForgotPassword or onExit lambda, so all navigation decisions stay with the caller.
 */
package com.dorvano.finance.gfdob.presentation.activecustomer.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieContent
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * The screen reports user choices only through its three lambdas, so a caller must supply all
 * three; only the modifier has a default.
 */
@Composable
fun ActiveCustomerScreen(
    modifier: Modifier = Modifier,
    onLogin: () -> Unit,
    onForgotPassword: () -> Unit,
    onExit: () -> Unit,
) {
    // fillMaxSize comes before verticalScroll, so the scroll viewport takes the whole available
    // area and the children scroll inside it when they are taller than that area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title and description keys are resolved on each composition, so the shown text
        // follows whatever stringLocalise returns at that time.
        Content(
            title = stringLocalise("GF_DOB_ACTIVE_CUSTOMER_SCREEN_TITLE"),
            description = stringLocalise("GF_DOB_ACTIVE_CUSTOMER_SCREEN_DESCRIPTION")
        )
        Spacer(modifier = Modifier.weight(1f))
        // All three labels and handlers are passed explicitly here, so ButtonStack's empty-text,
        // no-op default for the secondary button is not used on this screen.
        ButtonStack(
            primaryText = stringLocalise("GF_DOB_ACTIVE_CUSTOMER_SCREEN_LOGIN_BUTTON"),
            onPrimaryClick = onLogin,
            secondaryText = stringLocalise("GF_DOB_ACTIVE_CUSTOMER_SCREEN_FORGOT_PASSWORD_BUTTON"),
            onSecondaryClick = onForgotPassword,
            tertiaryText = stringLocalise("GF_DOB_COMMON_EXIT_BUTTON"),
            onTertiaryClick = onExit,
        )
        // This gap is added below ButtonStack's own spacing16 bottom padding, so the last button
        // sits two spacing16 steps above the end of the column.
        Spacer(
            modifier = Modifier.size(
                Spacing.spacing16
            )
        )
    }
}

/**
 * The preview uses no-op lambdas, so the buttons render but do nothing when clicked.
 */
@Composable
@Preview(showBackground = true)
fun ActiveCustomerScreenPreview() {
    ActiveCustomerScreen(
        onLogin = {},
        onForgotPassword = {},
        onExit = {}
    )
}

@Composable
private fun Content(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
) {
    // The two padding calls stack: spacing76 above, spacing16 below, and spacing32 on each side
    // around the animation and texts.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(
                top = Spacing.spacing76,
                bottom = Spacing.spacing16
            )
            .padding(
                horizontal = Spacing.spacing32
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The animation is drawn in a spacing168 square and plays once (iterations = 1), then
        // stays on its last frame.
        GFLottieContent(
            modifier = Modifier.size(Spacing.spacing168),
            lottie = "gf_lottie_woman_waving.json".normalizeLottieAsset(),
            properties = null,
            iterations = 1
        )
        // The title is set spacing44 below the animation, in semibold title type and centred.
        Text(
            text = title,
            modifier = Modifier.padding(top = Spacing.spacing44),
            style = typography.title.withSemiBold().copy(color = GFComposeColor.titleColor),
            textAlign = TextAlign.Center
        )
        // The description follows spacing16 below the title, in body type with the Open Sans font
        // and centred.
        Text(
            text = description,
            modifier = Modifier.padding(top = Spacing.spacing16),
            style = typography.body.withOpenSansFont().copy(color = GFComposeColor.descriptionColor),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Stacks the three buttons top to bottom with spacing8 between them. The secondary label and click
 * are optional and default to empty text and a no-op.
 */
@Composable
private fun ButtonStack(
    modifier: Modifier = Modifier,
    primaryText: String,
    onPrimaryClick: () -> Unit,
    secondaryText: String = String.emptyString(),
    onSecondaryClick: () -> Unit = {},
    tertiaryText: String,
    onTertiaryClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(bottom = Spacing.spacing16)
            .padding(horizontal = Spacing.spacing16),
        verticalArrangement = Arrangement.Top
    ) {
        // The primary button takes ComposeButton's default style and differs only in text and
        // click.
        ComposeButton(
            modifier = Modifier.fillMaxWidth(),
            text = primaryText.fromCharSequence(),
            onClick = onPrimaryClick,
        )
        // The secondary button is drawn as an outline: it has no elevation, takes the button
        // background colour and has a spacing2-wide border.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing8),
            text = secondaryText.fromCharSequence(),
            textStyle = typography.button.copy(color = GFComposeColor.buttonTextColor),
            elevation = ButtonDefaults.elevation(defaultElevation = Spacing.spacing0),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackgroundColor),
            border = BorderStroke(
                width = Spacing.spacing2,
                color = GFComposeColor.buttonBorderColor
            ),
            onClick = onSecondaryClick,
        )
        // The tertiary button reads as a link: it has underlined text and no elevation, and its
        // zero-width border uses the background colour, so no outline shows.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing8),
            text = tertiaryText.fromCharSequence(),
            textStyle = typography.button.copy(
                color = GFComposeColor.buttonTextColor,
                textDecoration = TextDecoration.Underline
            ),
            elevation = ButtonDefaults.elevation(defaultElevation = Spacing.spacing0),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackgroundColor),
            border = BorderStroke(Spacing.spacing0, GFComposeColor.buttonBackgroundColor),
            onClick = onTertiaryClick,
        )
    }
}
