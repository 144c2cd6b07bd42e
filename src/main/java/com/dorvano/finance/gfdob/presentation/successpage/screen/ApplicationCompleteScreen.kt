/*
 * Renders the completion screen shown after an application. It shows an animation, a localised
 * title, a message supplied by the caller, a highlighted estimated-time label and a live-tracking
 * button. The public screen composable wraps the content composable in a full-size column and
 * pushes the button to the bottom with a weighted spacer. It hands the click straight to the
 * caller's lambda. The content composable resolves the image fallback and delegates the time label
 * to a private item, which picks a localisation key by delivery type. No state is held, so every
 * recomposition rebuilds the screen from its parameters alone.
 */
package com.dorvano.finance.gfdob.presentation.successpage.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.fromHtmlToAnnotatedString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdob.domain.model.DeliveryType

/**
 * Stacks the content top-down and centres it horizontally. wrapContentHeight keeps the column only
 * as tall as its children, so the outer column's weighted spacer can claim the remaining height.
 */
@Composable
internal fun ApplicationCompleteContent(
    modifier: Modifier = Modifier,
    estimatedTime: String,
    wrapper: ImageWrapper?,
    deliveryType: DeliveryType,
    successMessage: TextWrapper
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .padding(top = Spacing.spacing60),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Falls back to the default delivery animation when no image is given
        val imageWrapper = wrapper ?: "gf_lottie_agt_delivery.json".normalizeLottieAsset()
        // Draws the image at the 168 spacing size and passes a single iteration, so an animated
        // asset plays once instead of repeating.
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = imageWrapper,
            lottieIterations = 1
        )
        Text(
            modifier = Modifier.padding(top = Spacing.spacing44),
            text = stringLocalise("GF_DOB_GENERAL_APPLICATION_SUCCESS_TITLE"),
            style = typography.titleLarge
                .withSemiBold()
                .withOpenSansFont()
                .copy(
                    color = GFComposeColor.primaryText
                ),
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier.padding(top = Spacing.spacing16),
            text = successMessage.asString(),
            style = typography.bodyMedium
                .withOpenSansFont()
                .copy(
                    color = GFComposeColor.primaryText
                ),
            textAlign = TextAlign.Center
        )
        // Leaves a fixed gap between the message and the time label.
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        EstimatedTimeArrivalItem(
            estimatedTime = estimatedTime,
            deliveryType = deliveryType
        )
    }
}

/**
 * The caller's modifier applies to the outer column only; the inner content is always built with a
 * default Modifier.
 */
@Composable
fun ApplicationCompleteScreen(
    modifier: Modifier = Modifier,
    estimatedTime: String,
    wrapper: ImageWrapper?,
    deliveryType: DeliveryType,
    successMessage: TextWrapper,
    liveTrackBtnClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Spacing.spacing16),
        verticalArrangement = Arrangement.Top
    ) {
        ApplicationCompleteContent(
            estimatedTime = estimatedTime,
            wrapper = wrapper,
            deliveryType = deliveryType,
            successMessage = successMessage
        )
        // weight(1f) takes whatever vertical space the content leaves, which places the button at
        // the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        // The button label is resolved through localise, while the texts above use stringLocalise.
        GFButton(
            modifier = Modifier.fillMaxWidth(),
            text = localise("GF_DOB_GENERAL_APPLICATION_SUCCESS_LIVE_TRACKING_BUTTON"),
            onClick = liveTrackBtnClicked
        )
    }
}

/**
 * Sample values for the IDE preview: the time "10", a named animation asset and a message key.
 */
@Preview(showBackground = true)
@Composable
private fun ApplicationCompleteScreenPreview() {
    ApplicationCompleteScreen(
        estimatedTime = "10",
        wrapper = "mof_delivered".normalizeLottieAsset(),
        deliveryType = DeliveryType.GETIR_HEMEN,
        successMessage = "GF_DOB_GETIR_MOF_SUCCES_MESSAGE".toTextWrapper(),
        liveTrackBtnClicked = {
        }
    )
}

@Composable
private fun EstimatedTimeArrivalItem(
    modifier: Modifier = Modifier,
    estimatedTime: String,
    deliveryType: DeliveryType,
) {

    // Exactly one DeliveryType value selects the first template, and every other value falls to
    // the third-party one. Both templates take estimatedTime as their only parameter, so with "10"
    // the same number is inserted whichever key is chosen.
    val text = if (deliveryType == DeliveryType.GETIR_HEMEN) {
        stringLocaliseWithParameters(
            "GF_DOB_GENERAL_APPLICATION_SUCCESS_GETIR_ESTIMATED_TIME",
            estimatedTime
        )
    } else {
        stringLocaliseWithParameters(
            "GF_DOB_GENERAL_APPLICATION_SUCCESS_THIRD_PARTY_ESTIMATED_TIME",
            estimatedTime
        )
    }
    // clip comes before background so the fill gets rounded corners. padding comes after
    // background so the 6 spacing sits inside the highlighted box. The localised text is parsed as
    // HTML, which lets the template carry markup such as emphasis.
    Text(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing6))
            .background(
                color = GFComposeColor.highlightBackground,
            )
            .padding(Spacing.spacing6),
        text = text.fromHtmlToAnnotatedString(),
        style = typography.labelMedium
            .withSemiBold()
            .copy(
                color = GFComposeColor.secondaryText
            )
    )
}
