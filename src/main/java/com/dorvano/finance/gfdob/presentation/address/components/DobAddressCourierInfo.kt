/*
 * Shows a rounded courier info box for the two delivery types that involve a MOF, with a fixed
 * icon and subtext and a title that depends on the delivery type. For any other type the
 * composable returns before emitting anything, so nothing is laid out.
 */
package com.dorvano.finance.gfdob.presentation.address.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.withCoconFont
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.address.AddressDeliveryProductType
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun DobAddressCourierInfo(
    modifier: Modifier = Modifier,
    deliveryType: AddressDeliveryProductType,
) {
    // The key is chosen before any layout so that the early return leaves no empty box behind. For
    // example, MOF_AND_PHYSICAL_CARD picks the _2 key, which is then localised as the title.
    val infoBoxTitleKey = when (deliveryType) {
        AddressDeliveryProductType.MOF -> "GF_DOB_ADDRESS_COURIER_INFOBOX_TEXT_1"
        AddressDeliveryProductType.MOF_AND_PHYSICAL_CARD -> "GF_DOB_ADDRESS_COURIER_INFOBOX_TEXT_2"
        // Other delivery types show no courier info.
        else -> return
    }

    // Clip comes before background so the fill takes the rounded corners. Padding follows
    // background, so the horizontal inset lies inside the coloured area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing12))
            .background(GFComposeColor.infoBoxBackground)
            .padding(horizontal = Spacing.spacing16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has a null content description, and its own padding spaces
        // it from the box edge and from the text.
        GFImage(
            modifier = Modifier.padding(Spacing.spacing16),
            wrapper = R.drawable.gf_ic_courier_moving.toImageRes(),
            contentDescription = null,
        )
        // Weight 1 gives the text column all the width left after the icon, so long text wraps
        // instead of pushing past the box.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = infoBoxTitleKey.stringLocalise(),
                style = typography.body.withSemiBold()
            )
            Text(
                text = "GF_DOB_ADDRESS_COURIER_INFOBOX_SUBTEXT".stringLocalise(),
                style = typography.withCoconFont(),
            )
        }
    }
}
