/*
 * Draws a stateless success page in Compose: a header with a one-shot Lottie animation, a
 * localised title and a description, and a next button anchored at the bottom.
 * AccountCreateSuccessScreen puts AccountCreateSuccessHeader at the top and fills the leftover
 * height with a weighted spacer. It reports button taps only through its onContinueClicked
 * callback. Text comes from stringLocalise keys, and sizes and colours come from the shared theme
 * objects.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.openSansFontFamily
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
public fun AccountCreateSuccessHeader(modifier: Modifier = Modifier) {
  // Both paddings follow fillMaxWidth, so they inset the content inside the full width instead of
  // shrinking the measured width.
  Column(
      modifier =
          modifier
              .fillMaxWidth()
              .wrapContentHeight()
              .padding(horizontal = Spacing.spacing32)
              .padding(top = Spacing.spacing60),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // iterations = 1 asks for a single play of the success animation rather than a loop.
    GFLottieDefaults(
        modifier = Modifier.size(Spacing.spacing168),
        lottie = "gf_lottie_success.json".normalizeLottieAsset(),
        iterations = 1,
    )

    // The title builds its own TextStyle (18 size, 24 line height, SemiBold), while the
    // description below reuses the theme's bodyRegular with only its colour changed.
    Text(
        text = stringLocalise(id = "GF_DOB_GETIR_ACCOUNT_OPENING_NEW_ACCOUNT_SCREEN_TITLE"),
        modifier = Modifier.padding(top = Spacing.spacing36),
        textAlign = TextAlign.Center,
        style =
            TextStyle(
                color = GFComposeColor.textPrimary,
                fontSize = TextSpacing.textSpacing18,
                fontWeight = FontWeight.SemiBold,
                fontFamily = openSansFontFamily,
                lineHeight = TextSpacing.textSpacing24,
            ),
    )

    Text(
        text = stringLocalise(id = "GF_DOB_GETIR_ACCOUNT_OPENING_NEW_ACCOUNT_SCREEN_DESCRIPTION"),
        modifier = Modifier.padding(top = Spacing.spacing16),
        textAlign = TextAlign.Center,
        style = typography.bodyRegular.copy(color = GFComposeColor.textSecondary),
    )
  }
}

@Composable
public fun AccountCreateSuccessScreen(
    modifier: Modifier = Modifier,
    onContinueClicked: () -> Unit
) {
  // Children here are start-aligned, but the header still centres its own content through
  // fillMaxWidth and CenterHorizontally.
  Column(
      modifier = modifier.padding(Spacing.spacing16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    AccountCreateSuccessHeader()
    // The weighted spacer takes all remaining vertical space and pushes the button to the bottom.
    // This only happens when the caller's modifier gives the Column a bounded height.
    Spacer(modifier = Modifier.weight(weight = 1f))

    // The click only forwards to onContinueClicked. The screen keeps no state of its own, so any
    // loading or navigation is up to the caller.
    ProgressIndicatorButton(
        modifier =
            Modifier.padding(bottom = Spacing.spacing8)
                .fillMaxWidth()
                .height(Spacing.spacing48Alias),
        onClick = { onContinueClicked() },
        text = stringLocalise(id = "GF_DOB_COMMON_BUTTON_NEXT"),
    )
  }
}

/**
 * The preview passes a no-op click handler, so the layout renders without a view model.
 */
@Composable
@Preview(showBackground = true)
fun AccountCreateSuccessScreenPreview() {
  AccountCreateSuccessScreen(onContinueClicked = {})
}
