/*
 * Renders the final step of a credit card application: a loading view, a standard limit result or
 * an alternate-limit result. CreditCardConfirmationScreen collects three StateFlows from the view
 * model and chooses one branch on each recomposition. Both result views receive the same limit,
 * title and detail strings and format them through stringLocaliseWithParameters, so the limit can
 * appear inside the texts. The onContinue callback is handed unchanged to each result view's
 * button, which leaves navigation to the caller.
 */
package com.dorvano.finance.gfdob.presentation.cardconfirmation.screen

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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.buttons.GFComposeButton
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfdob.presentation.cardconfirmation.CreditCardConfirmationViewModel

/**
 * Full-screen placeholder shown while the view model reports loading: a CDN image and an
 * evaluation message, centred horizontally on the theme background colour.
 */
@Composable
internal fun CreditCardConfirmationLoading(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(GFComposeColor.backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With Arrangement.Top, this fixed spacer is what sets the image's distance from the top.
        // Without it, the image would sit flush against the top edge.
        Spacer(modifier = Modifier.height(Spacing.spacing96))
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = normalizeImageCdn("statics/dob/creditcardapplicationloading"),
        )
        Text(
            text = stringLocalise("GF_DOB_CREDIT_CARD_APPLICATION_SUCCESS_EVALUATION"),
            modifier = Modifier.padding(top = Spacing.spacing18),
            style =
                getTypography().subtitle1
                    .withSemiBold()
                    .copy(color = GFComposeColor.primaryTextColor),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
public fun CreditCardConfirmationScreen(viewModel: CreditCardConfirmationViewModel, onContinue: () -> Unit) {
    // collectAsState subscribes to each StateFlow and recomposes when it emits. Any change to
    // these three values therefore re-runs the branch selection below.
    val isLoading = viewModel.getLoading().collectAsState()
    val limitText = viewModel.getLimitText().collectAsState()
    val otherLimitText = viewModel.getOtherLimitText().collectAsState()

    // Branch order matters because loading takes priority. Example: loading=true with other limit
    // text already set still shows the loading view. Loading=false with non-null other limit text
    // shows the alternate view. Loading=false with null other limit text shows the standard view.
    when {
        isLoading.value -> CreditCardConfirmationLoading()
        // The branch condition has already checked for non-null. orEmpty only turns the nullable
        // value into the String the parameter requires.
        otherLimitText.value != null -> CreditCardOtherLimitScreen(
            limit = limitText.value,
            message = otherLimitText.value.orEmpty(),
            title = viewModel.getTitleText(),
            detail = viewModel.getDetailText(),
            onContinue = onContinue
        )
        else -> CreditCardLimitScreen(
            limit = limitText.value,
            title = viewModel.getTitleText(),
            detail = viewModel.getDetailText(),
            onContinue = onContinue
        )
    }
}

/**
 * Standard result view. The title and detail are each passed to stringLocaliseWithParameters with
 * the limit as the single parameter.
 */
@Composable
internal fun CreditCardLimitScreen(
    modifier: Modifier = Modifier,
    limit: String,
    title: String,
    detail: String,
    onContinue: () -> Unit
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(top = Spacing.spacing52),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // iterations = 1 plays the animation once and leaves it on its last frame instead of
        // looping.
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing216),
            lottie = normalizeLottieAsset("gf_lottie_credit_card_application_ok.json"),
            iterations = 1
        )
        // The title, formatted with the limit, gets semi-bold primary styling. The detail below
        // uses the smaller caption style in the secondary colour.
        Text(
            text = stringLocaliseWithParameters(title, arrayOf(limit)),
            modifier =
                Modifier
                    .padding(top = Spacing.spacing20)
                    .padding(horizontal = Spacing.spacing32),
            style =
                getTypography().body1
                    .withSemiBold()
                    .copy(color = GFComposeColor.primaryTextColor),
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringLocaliseWithParameters(detail, arrayOf(limit)),
            modifier =
                Modifier
                    .padding(top = Spacing.spacing16)
                    .padding(horizontal = Spacing.spacing32),
            style =
                getTypography().caption
                    .copy(color = GFComposeColor.secondaryTextColor),
            textAlign = TextAlign.Center,
        )
        // A weighted spacer takes all the remaining column height, which pins the button to the
        // bottom of the screen whatever the text length.
        Spacer(modifier = Modifier.weight(1f))
        // Unlike the plain button in the alternate view, this button is given a 6000 ms duration.
        // Its click calls onContinue directly.
        ProgressIndicatorButton(
            content = stringLocalise(key = "GF_DOB_COMMON_BUTTON_NEXT"),
            modifier =
                Modifier
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16)
                    .fillMaxWidth()
                    .height(Spacing.spacing48),
            durationMillis = 6000,
            onClick = onContinue
        )
    }
}

/**
 * Alternate result view, used when the view model supplies other limit text. Compared with the
 * standard view, it has a smaller animation, less top padding, a larger gap above the title, two
 * detail parameters and a plain button.
 */
@Composable
internal fun CreditCardOtherLimitScreen(
    modifier: Modifier = Modifier,
    limit: String,
    message: String,
    title: String,
    detail: String,
    onContinue: () -> Unit
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .padding(top = Spacing.spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing168),
            lottie = normalizeLottieAsset("gf_lottie_credit_card_application_ok.json"),
            iterations = 1
        )
        Text(
            text = stringLocaliseWithParameters(title, arrayOf(limit)),
            modifier =
                Modifier
                    .padding(top = Spacing.spacing46)
                    .padding(horizontal = Spacing.spacing32),
            style =
                getTypography().body1
                    .withSemiBold()
                    .copy(color = GFComposeColor.primaryTextColor),
            textAlign = TextAlign.Center,
        )
        // Argument order is significant: the detail string's placeholders receive the limit first
        // and the message second. Swapping them would put each value in the other's slot.
        Text(
            text = stringLocaliseWithParameters(detail, arrayOf(limit, message)),
            modifier =
                Modifier
                    .padding(top = Spacing.spacing16)
                    .padding(horizontal = Spacing.spacing32),
            style =
                getTypography().caption
                    .copy(color = GFComposeColor.secondaryTextColor),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The label uses the same key as the standard view's button but comes through the
        // localise() wrapper passed as textWrapper. No duration is given, and onClick calls
        // onContinue directly.
        GFComposeButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Spacing.spacing16)
                    .padding(bottom = Spacing.spacing16),
            textWrapper = "GF_DOB_COMMON_BUTTON_NEXT".localise(),
            onClick = onContinue
        )
    }
}
