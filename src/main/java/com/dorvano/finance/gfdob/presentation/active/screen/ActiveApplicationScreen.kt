/*
 * Shows a full-screen notice that an application for the given product type is already in
 * progress, with an image, a localised title and description, and a continue button.
 * ActiveApplicationScreen picks the image from the product type and passes it, with the localised
 * strings, to Content. Content lays these out in a centred column that can scroll. The button sits
 * below that column and passes taps straight to the caller's action. When hidden is true, only an
 * empty box that fills the space is drawn.
 */
package com.dorvano.finance.gfdob.presentation.active.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

@Composable
fun ActiveApplicationScreen(
    modifier: Modifier = Modifier,
    productType: DOBProductType,
    hidden: Boolean,
    btnContinueAction: () -> Unit
) {
    // The Box is drawn even when hidden, so the caller's modifier and full size still apply and
    // the screen keeps its area instead of collapsing.
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        if (!hidden) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // Any product type besides the three named ones falls back to the loan image, the
                // same as LOAN; each path goes through normalizeImageCdn to become the
                // ImageWrapper that Content expects.
                val image = when (productType) {
                    DOBProductType.CREDIT_CARD -> "statics/dob/incompletedcreditcardapplication.png".normalizeImageCdn()
                    DOBProductType.BANK_ACCOUNT -> "statics/dob/incompletedaccountapplication.png".normalizeImageCdn()
                    DOBProductType.LOAN -> "statics/dob/incompleteloanapplication.png".normalizeImageCdn()
                    else -> "statics/dob/incompleteloanapplication.png".normalizeImageCdn()
                }
                // weight(1f) gives Content all the height left after the button is measured, so
                // the button stays at the bottom while long text scrolls inside Content.
                Content(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(top = Spacing.spacing76),
                    image = image,
                    title = stringLocalise("GF_DOB_ACTIVE_APPLICATION_TITLE"),
                    description = stringLocalise("GF_DOB_ACTIVE_APPLICATION_DESCRIPTION")
                )
                // The screen keeps no state of its own; a tap only calls btnContinueAction.
                ComposeButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Spacing.spacing16)
                        .padding(bottom = Spacing.spacing24),
                    text = localise("GF_DOB_ACTIVE_APPLICATION_CONTINUE_BUTTON"),
                    onClick = btnContinueAction
                )
            }
        }
    }
}

@Composable
fun Content(
    modifier: Modifier = Modifier,
    image: ImageWrapper,
    title: String,
    description: String
) {
    // Scrolling is applied here, not to the outer column, so only the image and texts move.
    // rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = image
        )
        // The chained padding calls add up: 44 on top plus 16 on each side, which keeps centred
        // text off the screen edges.
        Text(
            modifier = Modifier
                .padding(top = Spacing.spacing44)
                .padding(horizontal = Spacing.spacing16),
            text = title,
            textAlign = TextAlign.Center,
            style = typography.subtitle.withSemiBold().withOpenSansFont()
                .copy(color = GFComposeColor.titleColor),
        )
        Text(
            modifier = Modifier
                .padding(top = Spacing.spacing16)
                .padding(horizontal = Spacing.spacing16),
            text = description,
            textAlign = TextAlign.Center,
            style = typography.body.withOpenSansFont()
                .copy(color = GFComposeColor.descriptionColor),
        )
    }
}
