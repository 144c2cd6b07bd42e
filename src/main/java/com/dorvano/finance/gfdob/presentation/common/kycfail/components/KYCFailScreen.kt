/*
 * Renders a full-screen KYC failure page with three stacked parts: a toolbar with a close icon, a
 * message block chosen by failure type, and a courier button pinned to the bottom. KYCFailScreen
 * collects the view model's failTypeFlow as Compose state and passes its current value to
 * KYCFailMainContent. That function maps each KYCFailType to a localised title, a description and
 * an illustration. Navigation is left to the caller through the exit and continue-with-courier
 * callbacks.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.renderToolbar
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfdob.domain.model.KYCFailType
import com.dorvano.finance.gfdob.presentation.common.kycfail.KYCFailViewModel

@Composable
fun KYCFailScreen(
    modifier: Modifier = Modifier,
    viewModel: KYCFailViewModel,
    continueWithCourierClicked: () -> Unit,
    exitClicked: () -> Unit
) {
    // Reading this state's value during composition subscribes the screen, so a new emission
    // recomposes it with the matching content.
    val failTypeState = viewModel.failTypeFlow.collectAsState()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The close tap only forwards to exitClicked; the toolbar has no other action wired here.
        renderToolbar(
            modifier = Modifier.fillMaxWidth(),
            closeIcon = R.drawable.gf_ic_toolbar_close,
            closeTapped = { exitClicked() },
        )

        // A bare Modifier is passed on purpose; KYCFailMainContent adds its own width, horizontal
        // and top padding.
        KYCFailMainContent(
            modifier = Modifier,
            type = failTypeState.currentFailType()
        )

        // Inside a Column, weight(1f) takes all leftover height, which pushes the button column to
        // the bottom edge. Without it the button would sit directly under the message.
        Spacer(modifier = Modifier.weight(1f))


        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Spacing.spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The label is resolved with the localise() extension and wrapped in
            // TextWrapper.Localise. The message texts below use the composable stringLocalise
            // instead.
            ComposeButton(
                modifier = Modifier.fillMaxWidth(),
                text = TextWrapper.Localise("GF_DOB_KYC_FAIL_BUTTON_CONTINUE_WITH_COURIER".localise()),
                onClick = {
                    continueWithCourierClicked()
                }
            )
        }
    }
}

/**
 * This returns State.value. Because the call happens in composition, the read is tracked for
 * recomposition.
 */
private fun State<KYCFailType>.currentFailType() = this.value

/**
 * Lays out a centred illustration, title and description for one failure type.
 */
@Composable
fun KYCFailMainContent(modifier: Modifier = Modifier, type: KYCFailType) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing32)
            .padding(top = Spacing.spacing76),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // This when is used as an expression and has no else branch, so it must cover every
        // KYCFailType. For example, FACEMATCH resolves to the FACE_MATCH_TITLE and
        // FACE_MATCH_DESCRIPTION keys. TIMEOUT uses the VERIFICATION keys.
        val (kycFailTitleText, kycFailDescriptionText) = when (type) {
            KYCFailType.OCR -> Pair(
                stringLocalise(key = "GF_DOB_KYC_FAIL_OCR_TITLE"),
                stringLocalise(key = "GF_DOB_KYC_FAIL_OCR_DESCRIPTION")
            )

            KYCFailType.FACEMATCH -> Pair(
                stringLocalise(key = "GF_DOB_KYC_FAIL_FACE_MATCH_TITLE"),
                stringLocalise(key = "GF_DOB_KYC_FAIL_FACE_MATCH_DESCRIPTION")
            )

            KYCFailType.TIMEOUT -> Pair(
                stringLocalise(key = "GF_DOB_KYC_FAIL_VERIFICATION_TITLE"),
                stringLocalise(key = "GF_DOB_KYC_FAIL_VERIFICATION_DESCRIPTION")
            )

        }

        // OCR and FACEMATCH share the warning animation, which plays once because iterations is 1.
        // TIMEOUT shows a CDN image instead. Both are sized to Spacing.imageSize, so the text
        // below starts at the same height for every type.
        when (type) {
            KYCFailType.OCR, KYCFailType.FACEMATCH -> {
                GFLottieDefaults(
                    modifier = Modifier.size(Spacing.imageSize),
                    lottie = "gf_lottie_warning.json".normalizeLottieAsset(),
                    iterations = 1,
                )
            }

            KYCFailType.TIMEOUT -> {
                GFImage(
                    modifier = Modifier.size(Spacing.imageSize),
                    wrapper = ImageWrapper.Image.Cdn(normalizeImageCdn("statics/dob/incompletedcreditcardapplication.png")),
                )
            }
        }

        // The title sits 44 spacing units below the illustration, in semibold, and is centred for
        // multi-line text.
        Text(
            modifier = Modifier.padding(top = Spacing.spacing44),
            text = kycFailTitleText,
            style = typography.titleStyle.withSemiBold().withOpenSansFont()
                .copy(color = GFComposeColor.titleTextColor),
            textAlign = TextAlign.Center,
        )


        // The description follows 16 units below the title, in body style and body colour.
        Text(
            modifier = Modifier.padding(top = Spacing.spacing16),
            text = kycFailDescriptionText,
            style = typography.bodyStyle.withOpenSansFont()
                .copy(color = GFComposeColor.bodyTextColor),
            textAlign = TextAlign.Center
        )


    }
}

/**
 * The preview gets its view model from viewModel(), so it only renders if KYCFailViewModel can be
 * built by the default factory. Both callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun KYCFailScreenPreview() {
    val viewModel = viewModel<KYCFailViewModel>()
    KYCFailScreen(
        viewModel = viewModel,
        continueWithCourierClicked = {
            /* no-op */
        },
        exitClicked = {
            /* no-op */
        }
    )
}
