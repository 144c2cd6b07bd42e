/*
 * Draws a full-screen loading state for the credit card application: a toolbar with a localized
 * title, a Lottie loading animation centered in a fixed-size box, and a one-line centered
 * localized message. The items stack from the top in one column, and the preview function renders
 * the screen with no arguments.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.step1Infos.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
internal fun CCApplicationLoadingScreen() {
  // The column starts its items at the left edge, so any item that should be centered has to set
  // its own alignment, as the box below does.
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    GFDefaultToolbar(title = localise("GF_CARD_CS_CREDIT_CARD_APPLICATION"))
    Spacer(modifier = Modifier.height(Spacing.spacing48))

    // Padding comes before size in the chain, so the box takes 88 of top space plus a 152 square.
    // That adds to the 48 spacer above it.
    Box(
      modifier = Modifier
        .padding(top = Spacing.spacing88)
        .align(Alignment.CenterHorizontally)
        .size(Spacing.spacing152),
      contentAlignment = Alignment.Center
    ) {
      // An empty modifier leaves the animation's size to GFLottieDefaults, which sits centered in
      // the 152 square.
      GFLottieDefaults(
        modifier = Modifier,
        lottie = "gf_lottie_simulation_loading.json".normalizeLottieAsset()
      )
    }

    Spacer(modifier = Modifier.height(Spacing.spacing36))
    // softWrap false with maxLines 1 keeps the message on one line, so a long translation is cut
    // off instead of wrapping.
    Text(
      text = stringLocalise(id = "GF_CARD_CS_APPLICATION_REVIEW"),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center,
      softWrap = false,
      maxLines = 1,
      style = getTypography().h6.withSemiBold()
        .copy(color = GFComposeColor.bodyText)
    )
  }
}

/**
 * showBackground draws the screen on a background in the IDE preview.
 */
@Preview(
  showBackground = true
)
@Composable
fun CCApplicationLoadingScreenPre() {
  CCApplicationLoadingScreen()
}
