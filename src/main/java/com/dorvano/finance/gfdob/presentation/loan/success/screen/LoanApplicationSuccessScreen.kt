/*
 * Draws a full-screen success page for a loan application with an info icon, a centred semibold
 * headline, a centred description and a Next button pinned to the bottom. The texts come from
 * localised string keys. The screen holds no state and reports only the button tap, which goes
 * straight to onContinue.
 */
package com.dorvano.finance.gfdob.presentation.loan.success.screen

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
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.progressindicator.ProgressIndicatorButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn

@Composable
fun LoanApplicationSuccessScreen(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit,
) {
    // Both padding calls apply, so content gets spacing16 on every side plus an extra spacing60 at
    // the top. Top arrangement stacks children from the top, and the spacer below decides where
    // the button lands.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Spacing.spacing16)
            .padding(top = Spacing.spacing60),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // normalizeImageCdn turns the relative asset path into an image wrapper, which GFImage
        // then shows at the large icon size.
        GFImage(
            modifier = Modifier.size(Spacing.iconSizeLarge),
            wrapper = "statics/dob/infoicon.png".normalizeImageCdn(),
        )

        // The headline and the description share the same horizontal inset and spacing36 gap, so
        // they line up as one centred block.
        Text(
            text = stringLocalise("GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_SUCCESS_MESSAGE"),
            modifier = Modifier.padding(horizontal = Spacing.spacing16).padding(top = Spacing.spacing36),
            style = getTypography().h6.withSemiBold().copy(color = GFComposeColor.blackColor),
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringLocalise("GF_DOB_LOAN_APPLICATION_ACCOUNT_OPENING_SUCCESS_DESCRIPTION"),
            modifier = Modifier.padding(horizontal = Spacing.spacing16).padding(top = Spacing.spacing36),
            style = getTypography().body2.copy(color = GFComposeColor.blackColor),
            textAlign = TextAlign.Center,
        )

        // Weight 1 makes this spacer take all the height left over in the column. That pushes the
        // button to the bottom edge; without it the button would sit right under the description.
        Spacer(modifier = Modifier.weight(1f))

        ProgressIndicatorButton(
            text = stringLocalise("GF_DOB_COMMON_BUTTON_NEXT"),
            modifier = Modifier
                .padding(bottom = Spacing.spacing8)
                .fillMaxWidth()
                .height(Spacing.spacing48Alias),
            onClick = onContinue,
        )
    }
}
