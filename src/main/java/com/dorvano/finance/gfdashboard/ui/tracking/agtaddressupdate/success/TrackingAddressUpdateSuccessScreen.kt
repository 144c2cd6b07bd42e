/*
 * Renders a scrollable confirmation screen shown after a tracking address update succeeds: a
 * toolbar with a close button, a delivered-card illustration, a localised title and message, a
 * highlighted delivery-time chip and a full-width live-tracking button. The screen holds no state
 * of its own. Both user actions go straight to the caller's lambdas, so navigation and any
 * follow-up work belong to whoever hosts the composable. Every text is looked up by localisation
 * key at composition time.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.agtaddressupdate.success

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.stringLocaliseWithParameters
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The modifier is applied only to the outer column, so callers size or pad the whole screen
 * through it. onCloseClicked and onButtonClicked are invoked unchanged by the toolbar close icon
 * and the bottom button.
 */
@Composable
internal fun TrackingAddressUpdateSuccessScreen(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
    onButtonClicked: () -> Unit
) {
    // The caller's modifier is extended with vertical scrolling so the content stays reachable on
    // short screens or at large font scales.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The only action here is the close icon, and pressing it just invokes onCloseClicked.
        GFDefaultToolbar(showCloseButton = true, onCloseClick = onCloseClicked)
        Spacer(modifier = Modifier.height(Spacing.spacing32))
        GFImage(
            modifier = Modifier.size(Spacing.spacing168), wrapper = R.drawable.gf_ic_card_delivered.toImageRes()
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        // The title and message share spacing16 horizontal padding and centre alignment, so
        // wrapped lines stay centred. They differ only in typography and colour.
        Text(
            text = stringLocalise("GF_TRACKING_ADDRESS_SUCCESS_SUBTITLE"),
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            textAlign = TextAlign.Center,
            style = getTypography().headline.withSemiBold().copy(GFComposeColor.textPrimary),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing16))
        Text(
            text = stringLocalise("GF_TRACKING_ADDRESS_SUCCESS_MESSAGE"),
            modifier = Modifier.padding(horizontal = Spacing.spacing16),
            textAlign = TextAlign.Center,
            style = getTypography().body.copy(GFComposeColor.textSecondary),
        )
        Spacer(modifier = Modifier.height(Spacing.spacing24))
        // The chip text is built in two steps. The description key is localised first and
        // substituted as the parameter of the title key, then the result is wrapped with
        // fromCharSequence. Clipping comes before background so the highlight colour stays inside
        // the rounded corners.
        DrawableTextView(
            modifier = Modifier
                .clip(RoundedCornerShape(Spacing.spacing16))
                .background(GFComposeColor.surfaceHighlight),
            text = stringLocaliseWithParameters(
                "GF_TRACKING_ADDRESS_DELIVERY_TIME_TITLE",
                stringLocalise("GF_TRACKING_ADDRESS_DELIVERY_TIME_DESCRIPTION")
            ).fromCharSequence(),
            style = getTypography().label.withSemiBold().copy(GFComposeColor.textHighlight),
            image = R.drawable.gf_ic_clock_purple.toImageRes()
        )
        Spacer(modifier = Modifier.weight(1f))
        // Padding follows fillMaxWidth, so the button spans the width minus spacing16 on each
        // side, with spacing24 below it. Its label comes from localise rather than stringLocalise.
        ComposeButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing16)
                .padding(bottom = Spacing.spacing24),
            text = localise("GF_TRACKING_ADDRESS_SUCCESS_LIVE_TRACK"),
            onClick = onButtonClicked
        )
    }
}
