/*
 * Renders a static screen that explains why the QR payment flow needs camera access and offers a
 * single continue button. QRCameraPermissionScreen stacks a toolbar with a back button, the
 * reusable CameraPermissionHeader and the button in one full-height column. The screen holds no
 * state and does not request the permission itself: the only outcome it reports is a continue tap,
 * passed to the caller through onContinueClicked.
 */
package com.dorvano.finance.gfcards.ui.qrPayment.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun CameraPermissionHeader(modifier: Modifier = Modifier) {
    // The header sizes to its content and is centred horizontally, with 32 spacing units of side
    // padding so both texts wrap before the screen edges.
    Column(modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing32),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With iterations set to 1, the animation plays once and then stops rather than looping
        // while the user reads.
        GFLottieDefaults(modifier = Modifier.size(Spacing.spacing168), lottie = "gf_lottie_qr_withdrawal_permission.json".normalizeLottieAsset(), iterations = 1)
        Spacer(modifier = Modifier.height(Spacing.spacing36))
        Text(text = stringLocalise("GF_CARDS_CAMERA_SETTINGS"),
            style = getTypography().title.withSemiBold().copy(color = GFComposeColor.titleText),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        Text(text = stringLocalise("GF_CARDS_QR_CAMERA_SETTINGS"),
            style = getTypography().body.copy(color = GFComposeColor.bodyText),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun QRCameraPermissionScreen(modifier: Modifier = Modifier, onContinueClicked: () -> Unit) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        GFDefaultToolbar(
            title = TextWrapper.Localise(localise("GF_CARDS_QR_ACCSESS_PERMISSION")),
            color = ToolbarColor.WHITE,
            showBackButton = true
        )
        // Weight 1f gives this column all height left after the toolbar and button, which pins the
        // button to the bottom edge. With a weighted child there is no spare height for
        // SpaceBetween to distribute.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            Spacer(modifier = Modifier.height(Spacing.spacing24))
            CameraPermissionHeader()
        }
        // The two chained paddings add up, giving 16 spacing units on the left, right and bottom,
        // and none on top.
        ComposeButton(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing16),
            text = TextWrapper.Localise(localise("GF_GENERAL_BUTTON_CONTINUE")),
            onClick = onContinueClicked
        )
    }
}
