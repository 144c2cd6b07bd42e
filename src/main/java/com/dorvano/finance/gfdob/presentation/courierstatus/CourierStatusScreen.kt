/*
 * Draws the courier preparation screen in Compose. The main content (animation, title and
 * description) sits at the top, and a loading animation with a "please wait" text is pinned to the
 * bottom. The isGetir flag only chooses which of two courier animation assets plays. All visible
 * strings come from localizedText keys rather than literals.
 */
package com.dorvano.finance.gfdob.presentation.courierstatus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.localizedText
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.bold
import com.dorvano.finance.gfcomponents.base.compose.theme.gfTypography
import com.dorvano.finance.gfcomponents.components.lottie.GFLottie
import com.dorvano.finance.gfcore.wrapper.asLottie

@Composable
internal fun CourierStatusScreen(
    modifier: Modifier = Modifier,
    isGetir: Boolean,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This content wraps its own height, so it takes only the space it needs and leaves the
        // rest of the column to the Box below.
        CourierStatusContent(isGetir = isGetir)
        // Inside a Column, fillMaxSize here fills only the height left after the content above,
        // and BottomCenter pins the waiting indicator to the bottom of the screen.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            WaitingForCourierStatus()
        }
    }
}

@Composable
internal fun CourierStatusContent(
    modifier: Modifier = Modifier,
    isGetir: Boolean
) {
    // Padding is applied after width is set, so the 32 horizontal inset narrows the text area
    // within the full width, and the top 76 pushes everything down from the screen edge.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Spacing.Spacing32)
            .padding(top = Spacing.Spacing76),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // true plays the getir animation file, and false plays the agt file; no other state
        // affects the choice.
        val lottie = if (isGetir) {
            "gf_lottie_courier_info_getir.json".asLottie()
        } else {
            "gf_lottie_courier_info_agt.json".asLottie()
        }
        GFLottie(
            modifier = Modifier
                .size(Spacing.Spacing168),
            asset = lottie
        )
        // Title uses the h3 style made bold, recoloured to the dark main colour, and sits 36 below
        // the animation.
        Text(
            modifier = Modifier
                .padding(top = Spacing.Spacing36),
            text = localizedText("GF_DOB_COURIER_PREPARATION_SCREEN_TITLE"),
            style = gfTypography.h3.bold().copy(
                color = GFComposeColor.GF_GETIR_MAIN_DARK
            )
        )
        // Description is centred and uses the lighter main colour, so it reads as secondary to the
        // title.
        Text(
            modifier = Modifier.padding(top = Spacing.Spacing16),
            text = localizedText("GF_DOB_COURIER_PREPARATION_SCREEN_DESCRIPTION"),
            textAlign = TextAlign.Center,
            style = gfTypography.p1.copy(color = GFComposeColor.GF_GETIR_MAIN_LIGHT)
        )
    }
}

@Composable
fun WaitingForCourierStatus(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // FillHeight scales the animation to the 36 height inside a 123-wide box, keeping its
        // aspect ratio.
        GFLottie(
            modifier = Modifier.size(width = Spacing.Spacing123, height = Spacing.Spacing36),
            asset = "gf_lottie_loading_lazy.json".asLottie(),
            contentScale = ContentScale.FillHeight
        )
        // No style is given, so this text uses the default Text style rather than gfTypography.
        Text(
            text = localizedText("GF_DOB_COURIER_PREPARATION_SCREEN_PLEASE_WAIT_TEXT"),
            textAlign = TextAlign.Center,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun CourierStatusScreenPreview() {
    // Only the isGetir = true variant is previewed, with a background shown.
    CourierStatusScreen(isGetir = true)
}
