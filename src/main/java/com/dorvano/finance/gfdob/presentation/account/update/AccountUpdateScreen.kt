/*
 * Builds a scrollable Compose screen with a header and two action buttons, and holds no state of
 * its own. AccountUpdateScreen stacks AccountUpdateHeader, a weighted Spacer and
 * AccountUpdateBottom in one column, and passes its two callbacks down to the buttons. The header
 * shows a Lottie animation above a bold, centred, localised title. The bottom has a primary button
 * wired to updateClicked and a bordered secondary button wired to continueWithoutUpdate, so every
 * user action leaves through these callbacks.
 */
package com.dorvano.finance.gfdob.presentation.account.update

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.TextSpacing
import com.dorvano.finance.gfcomponents.base.compose.theme.openSansFontFamily
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.lottie.GFLottieDefaults
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.normalizeLottieAsset

@Composable
fun AccountUpdateBottom(
    modifier: Modifier = Modifier,
    updateClicked: () -> Unit,
    continueWithoutUpdate: () -> Unit
) {
    // wrapContentHeight sizes the column to its two buttons, and the caller's modifier is applied
    // before it.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Keeps ComposeButton's default colours and style, which marks it as the main action. Each
        // tap calls updateClicked once.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            text = TextWrapper.Localise("GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_UPDATE_BUTTON".localise()),
            onClick = { updateClicked() }
        )
        // Overrides the background colour, adds a border spacing2 wide and recolours a copy of
        // body1 for the text, so this button looks different from the one above. Both buttons get
        // the same top padding of spacing16, which also separates them.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Spacing.spacing16),
            text = TextWrapper.Localise("GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_WITHOUT_UPDATE_BUTTON".localise()),
            colors = ButtonDefaults.buttonColors(backgroundColor = GFComposeColor.buttonBackgroundColor),
            border = BorderStroke(Spacing.spacing2, GFComposeColor.borderColor),
            textStyle = typography.body1.copy(color = GFComposeColor.buttonTextColor),
            onClick = { continueWithoutUpdate() }
        )
    }
}

@Composable
fun AccountUpdateHeader(modifier: Modifier = Modifier) {
    // The padding calls chain, so horizontal spacing32 and top spacing60 both apply, on top of any
    // padding in the caller's modifier.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(horizontal = Spacing.spacing32)
            .padding(top = Spacing.spacing60),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // iterations is set to 1, so the animation is asked to run a single time rather than
        // repeat.
        GFLottieDefaults(
            modifier = Modifier.size(Spacing.spacing200),
            lottie = "gf_lottie_information.json".normalizeLottieAsset(),
            iterations = 1
        )
        // The title goes straight through stringLocalise as a plain String, while the buttons wrap
        // their localised text in TextWrapper.Localise.
        Text(
            modifier = Modifier.padding(top = Spacing.spacing36),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = GFComposeColor.headerTextColor,
                fontSize = TextSpacing.textSpacing18,
                fontWeight = FontWeight.Bold,
                fontFamily = openSansFontFamily,
                lineHeight = TextSpacing.textSpacing24
            ),
            text = "GF_DOB_GETIR_ACCOUNT_PHONE_UPDATE_DESCRIPTION_TITLE".stringLocalise()
        )
    }
}

@Composable
fun AccountUpdateScreen(
    modifier: Modifier = Modifier,
    updateClicked: () -> Unit,
    noUpdateButtonClicked: () -> Unit
) {
    // padding comes before verticalScroll, so the spacing16 inset stays fixed around the area that
    // scrolls.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(Spacing.spacing16)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccountUpdateHeader()
        Spacer(modifier = Modifier.weight(1F))
        // noUpdateButtonClicked is passed in as continueWithoutUpdate, and each callback is
        // wrapped in a new lambda rather than passed directly.
        AccountUpdateBottom(
            updateClicked = { updateClicked() },
            continueWithoutUpdate = { noUpdateButtonClicked() }
        )
    }
}
