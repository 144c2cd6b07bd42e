/*
 * Renders a rounded, bordered card row that offers to add the user's current location as an
 * address. Optional title and subtitle text are stacked on the left, and a pill-shaped button with
 * a location marker on the right calls the supplied click callback. A preview function shows the
 * card at full width with sample title and subtitle text.
 */
package com.dorvano.finance.gfcommon.address.ui.info.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview

import com.dorvano.finance.gfcommon.address.domain.model.GenericAddressInfoLocationItemViewData
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.DrawableTextView
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * The caller's modifier comes first in the chain, so any size or position it sets applies to the
 * whole card. The border, clip, background and inner padding are added after it.
 */
@Composable
fun addAddressMyLocationView(
    modifier: Modifier = Modifier,
    viewData: GenericAddressInfoLocationItemViewData,
    onButtonClicked: () -> Unit
) {
    val spacing = Spacing
    val colors = GFComposeColor

    // SpaceBetween with a weighted text column means the column absorbs all leftover width. The
    // button keeps its natural size at the right edge, and long text wraps instead of pushing the
    // button out.
    Row(
        modifier = modifier
            .border(
                width = Spacing.spacing1, color = colors.borderColor, shape = RoundedCornerShape(spacing.spacing12)
            )
            .clip(RoundedCornerShape(spacing.spacing12))
            .background(color = colors.backgroundColor)
            .padding(spacing.spacing16),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically

    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Title and subtitle are each skipped when null. The 2-spacing gap is emitted only
            // together with the title, so a subtitle shown alone has no space above it.
            viewData.title?.let {
                Text(
                    text = it.asString(),
                    modifier = Modifier,
                    style = typography.body1.withSemiBold().withOpenSansFont().copy(color = colors.titleColor)
                )
                Spacer(modifier = Modifier.height(spacing.spacing2))
            }

            viewData.subTitle?.let {
                Text(
                    text = it.asString(),
                    modifier = Modifier,
                    style = typography.caption.withOpenSansFont().copy(color = colors.subTitleColor)
                )
            }
        }

        // This fixed 8-spacing gap keeps the text from touching the button even when the weighted
        // column takes every remaining pixel.
        Spacer(modifier = Modifier.width(spacing.spacing8))

        // The button is 32 high with a 16 corner radius, which is exactly half the height, so it
        // renders as a fully rounded pill. Its label comes from a localisation key rather than
        // viewData, so every card shows the same text. The label and icon share buttonTextColor.
        DrawableTextView(modifier = Modifier
            .height(Spacing.spacing32)
            .clip(RoundedCornerShape(spacing.spacing16))
            .background(shape = RoundedCornerShape(spacing.spacing16), color = colors.buttonBackgroundColor),
            text = localise(value = "GF_DOB_ADDRESS_ADD_MY_LOCATION_BUTTON_NAME"),
            style = typography.caption.asBold().withOpenSansFont().copy(color = colors.buttonTextColor),
            image = R.drawable.gf_ic_location_marker.toImageRes(),
            color = colors.buttonTextColor,
            onClick = onButtonClicked)
    }
}

/**
 * The preview draws on a white background with a no-op click handler, so tapping the button there
 * does nothing.
 */
@Composable
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
fun previewAddAddressMyLocationView() {
    addAddressMyLocationView(
        modifier = Modifier.fillMaxWidth(),
        viewData = GenericAddressInfoLocationItemViewData(
            title = "bulunduğun adresi ekle".fromCharSequence(),
            subTitle = "kuryen dakikalar içinde gelebilir!".fromCharSequence()
        ),
        onButtonClicked = {}
    )
}
