/*
 * Renders the loan-denied message as a single Compose column: an info image, a localised subtitle
 * and body text, then a full-width exit button. The screen holds no state of its own. Its only
 * output is the exitClicked callback, which the button invokes unchanged, so the caller decides
 * what exiting does.
 */
package com.dorvano.finance.gfdob.presentation.loan.denied

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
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
fun LoanApplicationDeniedScreen(
    exitClicked: () -> Unit
) {
    // Top padding is spacing8, bottom padding is spacing24, and each side gets spacing24. Every
    // child is centred horizontally, and TextAlign.Center keeps wrapped text lines centred as
    // well.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Spacing.spacing8, bottom = Spacing.spacing24)
            .padding(horizontal = Spacing.spacing24),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image path is relative and passes through normalizeImageCdn before GFImage receives
        // it as its wrapper.
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = "statics/dob/infoicon.png".normalizeImageCdn(),
        )
        Text(
            modifier = Modifier.padding(top = Spacing.spacing24),
            text = stringLocalise("GF_DOB_LOAN_APPLICATION_DECLINE_SUBTITLE"),
            textAlign = TextAlign.Center,
            style = typography.subtitle.withSemiBold().withOpenSansFont()
                .copy(color = GFComposeColor.textColor)
        )
        // This spacer adds to the next Text's top padding, so the gap between subtitle and message
        // is spacing16 plus spacing24.
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        Text(
            modifier = Modifier.padding(top = Spacing.spacing24),
            text = stringLocalise("GF_DOB_LOAN_APPLICATION_DECLINE_MESSAGE"),
            textAlign = TextAlign.Center,
            style = typography.body.withOpenSansFont().copy(
                color = GFComposeColor.textColor
            )
        )
        // A weighted spacer takes all height the other children leave over, which pushes the
        // button to the bottom when the parent gives the column a bounded height.
        Spacer(modifier = Modifier.weight(1f))
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24),
            text = localise("GF_DOB_LOAN_APPLICATION_DECLINE_EXIT_BUTTON"),
            onClick = exitClicked,
        )
    }
}
