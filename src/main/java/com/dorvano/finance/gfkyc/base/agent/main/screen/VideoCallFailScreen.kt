/*
 * Renders the full-screen failure result for a video call. A Box stacks two children: a header,
 * placed at the center by the Box's content alignment, and a full-width button that uses its own
 * BottomCenter alignment instead. The header plays a warning animation once and shows a centered
 * title and message. The button only forwards taps to the caller's onClick, so whatever happens
 * next is up to the host of this screen.
 */
package com.dorvano.finance.gfkyc.base.agent.main.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size

import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset
import com.dorvano.finance.gfcomponents.base.stringLocalise

@Composable
fun VideoCallFailScreen(onClick: () -> Unit) {
  // Box does not lay its children out next to each other. The button is drawn after the header, so
  // it sits on top if the two overlap on a short screen.
  Box(modifier = Modifier.fillMaxSize().background(color = GFComposeColor.background), contentAlignment = Alignment.Center) {
    FailScreenHeader()
    // The first padding adds spacing16 on the left and right, and the second adds spacing16 below.
    // Together they keep the button off the screen edges.
    ComposeButton(
        modifier = Modifier.fillMaxWidth()
            .padding(horizontal = Spacing.spacing16)
            .padding(bottom = Spacing.spacing16)
            .align(Alignment.BottomCenter),
        text = localise("GF_DOB_VIDEO_CALL_RESULT_FAIL_BUTTON"),
        onClick = { onClick() },
    )
  }
}

@Composable
private fun FailScreenHeader() {
  // Wraps its height so the Box can center it. The top spacer counts toward that height, so the
  // visible content sits half of Spacing.spacing132 below true center.
  Column(
      modifier = Modifier.wrapContentHeight()
          .fillMaxWidth()
          .padding(horizontal = Spacing.spacing32),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(modifier = Modifier.height(height = Spacing.spacing132))
    // With iterations = 1 the warning animation runs once and then stops on its last frame instead
    // of looping.
    GFLottieDefaults(
        modifier = Modifier.size(Spacing.spacing168),
        lottie = "gf_lottie_warning.json".normalizeLottieAsset(),
        iterations = 1,
    )
    // This padding is added to the Column's own spacing32 horizontal padding. The title therefore
    // wraps within the screen width minus two spacing32 insets on each side.
    Text(
        modifier = Modifier.padding(
          start = Spacing.spacing32,
          top = Spacing.spacing36,
          end = Spacing.spacing32,
        ),
        text = stringLocalise(id = "GF_LOGIN_KYC_VIDEO_CANCEL_TITLE"),
        style = getTypography().title.withSemiBold().copy(color = GFComposeColor.textPrimary),
        textAlign = TextAlign.Center,
    )
    // The message uses the same side insets as the title, with a smaller spacing16 gap above it
    // and the secondary text color.
    Text(
        modifier = Modifier.padding(
          start = Spacing.spacing32,
          top = Spacing.spacing16,
          end = Spacing.spacing32,
        ),
        text = stringLocalise(id = "GF_LOGIN_KYC_VIDEO_CANCEL_MSG"),
        style = getTypography().body.copy(color = GFComposeColor.textSecondary),
        textAlign = TextAlign.Center,
    )
  }
}

@Preview
@Composable
private fun VideoCallFailScreenPreview() {
  // The no-op click lets the preview render without a real navigation handler.
  VideoCallFailScreen(onClick = {})
}
