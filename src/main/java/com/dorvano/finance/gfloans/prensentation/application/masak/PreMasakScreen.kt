/*
 * Shows a confirmation screen: a white toolbar with a close button, a Lottie animation that plays
 * once, a centred localised message, and a continue button pinned to the bottom. PreMasakScreen
 * looks up the message text and wraps the continue callback so that it passes the view model's
 * uniqueAccountID, which may be null. MasakContent holds no state and only forwards clicks.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.medium
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.GFButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.components.toolbar.ToolbarColor
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

/**
 * The continue lambda reads viewModel.uniqueAccountID when it is clicked, not when it is composed,
 * so the caller receives the value current at that moment.
 */
@Composable
internal fun PreMasakScreen(
  viewModel: PreMasakViewModel,
  onClose: () -> Unit,
  onContinue: (String?) -> Unit,
) {
  // Takes a resource key rather than literal text; the string is resolved through stringLocalise.
  MasakContent(
    text = stringLocalise(id = "GF_LOANS_APPLICATION_CONFIRM_APPLICATION_TEXT"),
    onClose = onClose,
    onContinue = { onContinue(viewModel.uniqueAccountID) },
  )
}

/**
 * Children stack top to bottom in the order written, so reordering them reorders the screen.
 */
@Composable
private fun MasakContent(
  text: String,
  onClose: () -> Unit,
  onContinue: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    GFDefaultToolbar(
      color = ToolbarColor.WHITE,
      showCloseButton = true,
      onCloseClick = onClose,
    )

    Spacer(modifier = Modifier.height(Spacing.spacing76))

    // iterations = 1 plays the animation once and leaves it on its last frame instead of looping.
    GFLottieDefaults(
      modifier = Modifier.size(Spacing.spacing168),
      lottie = "gf_lottie_masak.json".normalizeLottieAsset(),
      iterations = 1,
    )

    Spacer(modifier = Modifier.height(Spacing.spacing12))

    // The column aligns its children to Start, but the text fills the full width and uses
    // TextAlign.Center, so it still appears centred.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Spacing.spacing32, vertical = Spacing.spacing24),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        color = GFComposeColor.paletteGraphiteDark900,
        textAlign = TextAlign.Center,
        style = typography.bodyLarge.medium(),
      )

      Spacer(Modifier.height(Spacing.spacing16))
    }

    // weight(1.0f) takes up all the height left over, which pushes the button to the bottom edge.
    Spacer(modifier = Modifier.weight(1.0f))

    // Padding comes before fillMaxWidth, so the button spans the screen width minus a 16 inset on
    // each side.
    GFButton(
      modifier = Modifier
        .padding(all = Spacing.spacing16)
        .fillMaxWidth(),
      text = localise("GF_LOANS_APPLICATION_CONTINUE_LABEL"),
      onClick = onContinue,
    )
  }
}
