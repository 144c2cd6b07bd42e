/*
 * Draws a full-width banner for an address that is missing information, with a warning icon on a
 * circle, a title, a subtext about the courier visit, and an update button. The banner keeps no
 * state, and tapping the button only calls updateAddressClicked, so the caller decides what
 * updating does.
 */
package com.dorvano.finance.gfdob.presentation.address.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun IncompleteAddressUpdate(
    modifier: Modifier = Modifier,
    updateAddressClicked: () -> Unit,
) {
    // The background is given a shape directly instead of being clipped, which rounds only the
    // fill. Padding comes after it, so the inset lies inside the coloured area. Children align to
    // the top unless they override it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(GFComposeColor.infoBoxBackground, RoundedCornerShape(Spacing.spacing8))
            .padding(Spacing.spacing12),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The end padding is applied before the background, so the gap stays outside the circle.
        // Size comes last, so the circle and the icon share one 32-spacing square.
        GFImage(
            modifier = Modifier
                .padding(end = Spacing.spacing8)
                .background(GFComposeColor.contentInverse, CircleShape)
                .size(Spacing.spacing32),
            wrapper = R.drawable.gf_ic_messagebox_warning.toImageRes(),
        )
        // Weight 1 lets the icon and button keep their own widths while the text takes the rest
        // and wraps. This column alone is centred vertically, overriding the row's top alignment.
        // Its end padding separates it from the button.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
                .padding(end = Spacing.spacing8),
            horizontalAlignment = Alignment.Start,
        ) {
            // Title and subtext copy their base styles only to set a colour, primary for the title
            // and secondary for the subtext.
            Text(
                text = "GF_ADDRESS_INFO_MISSING".stringLocalise(),
                style = typography.body.withSemiBold().copy(color = GFComposeColor.textPrimary),
            )
            Text(
                text = "GF_COURIER_VISIT_UPDATE_REQUIRED".stringLocalise(),
                style = typography.withCoconFont().copy(color = GFComposeColor.textSecondary),
            )
        }

        // The label goes through localise rather than stringLocalise. The button fills with the
        // button background colour and draws its text in the inverse content colour.
        ComposeButton(
            text = localise("GF_ADDRESS_UPDATE"),
            textStyle = typography.withCoconFont().asBold().copy(
                color = GFComposeColor.contentInverse,
            ),
            shape = RoundedCornerShape(Spacing.spacing24),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = GFComposeColor.buttonBackground,
            ),
            onClick = updateAddressClicked,
        )
    }
}
