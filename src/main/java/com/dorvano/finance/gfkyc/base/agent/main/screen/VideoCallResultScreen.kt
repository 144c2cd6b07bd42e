/*
 * Shows a waiting state after a video call: an information animation and a result title, then a
 * looping-style loading animation with waiting text further down. The screen takes no parameters
 * and no callbacks, so it only displays, and leaving it is handled by whoever shows it. Items are
 * placed from the top by fixed spacers rather than centered vertically.
 */
package com.dorvano.finance.gfkyc.base.agent.main.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Spacer

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcomponents.base.stringLocalise

@Composable
fun VideoCallResultScreen() {
  Column(
      modifier = Modifier.fillMaxSize(),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(modifier = Modifier.height(height = Spacing.spacing132))
    // With iterations = 1 the information animation plays once and stops.
    GFLottieDefaults(
        modifier = Modifier.size(Spacing.spacing168),
        lottie = "gf_lottie_information.json".normalizeLottieAsset(),
        iterations = 1,
    )
    Text(
        modifier = Modifier
            .padding(horizontal = Spacing.spacing32)
            .padding(top = Spacing.spacing36),
        text = stringLocalise(id = "GF_LOGIN_KYC_VIDEO_CALL_RESULT_TITLE"),
        style = getTypography().title.withSemiBold().copy(color = GFComposeColor.textPrimary),
        textAlign = TextAlign.Center,
    )
    // This spacer opens a fixed spacing144 gap between the result title and the loading indicator
    // below it.
    Spacer(modifier = Modifier.height(height = Spacing.spacing144))
    // ContentScale.Crop fills the spacing123 by spacing36 box and cuts off any part of the
    // animation outside that shape. No iterations value is passed here.
    GFLottieDefaults(
        modifier = Modifier.size(
          width = Spacing.spacing123,
          height = Spacing.spacing36,
        ),
        lottie = "gf_lottie_loading_lazy.json".normalizeLottieAsset(),
        scale = ContentScale.Crop,
    )
    // This text has no padding, so it sits directly under the loading animation and can span the
    // full width.
    Text(
        text = stringLocalise(id = "GF_LOGIN_KYC_VIDEO_CALL_RESULT_WAITING"),
        style = getTypography().body.copy(color = GFComposeColor.textPrimary),
        textAlign = TextAlign.Center,
    )
  }
}
