/*
 * Renders a horizontal row of equal-width tappable tiles, each an image on a rounded, elevated
 * card with a centered caption below it. BoxesView reads BoxesViewData.list, lays out one Column
 * per item inside a single Row, and passes the tapped item to onItemClick. The preview builds
 * three sample items to show the layout.
 */
package com.dorvano.finance.gfcomponents.components.boxesview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.noRippleNonSafeClickable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Defaults give a 48 by 48 image and semi-bold Open Sans body1 text in the theme text color. The
 * modifier parameter applies only to the outer Row, while cardModifier is reused on every item's
 * Card, so a size or padding set there affects all tiles alike.
 */
@Composable
fun BoxesView(
    modifier: Modifier = Modifier,
    viewData: BoxesViewData,
    cardModifier: Modifier = Modifier,
    imageSize: DpSize = DpSize(
        width = Spacing.spacing48,
        height = Spacing.spacing48
    ),
    style: TextStyle = typography.body1.withOpenSansFont().withSemiBold().copy(
        color = GFComposeColor.textColor
    ),
    onItemClick: ((BoxesItemViewData) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null list draws an empty Row. Every column has weight 1f, so n items split the Row
        // width evenly; in a 360dp-wide Row, three items get 120dp each. The click handler is
        // attached even when onItemClick is null, and a tap then does nothing.
        viewData.list?.forEach { item ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .noRippleNonSafeClickable { onItemClick?.invoke(item) },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The card's rounded shape and elevation are fixed here and cannot be changed
                // through the parameters.
                Card(
                    modifier = cardModifier,
                    shape = RoundedCornerShape(Spacing.spacing12),
                    elevation = Spacing.spacing2
                ) {
                    GFImage(
                        modifier = Modifier
                            .size(imageSize),
                        wrapper = item.image
                    )
                }

                // A null text becomes an empty string, so the top padding still leaves a gap under
                // the card. Embedded line breaks produce several lines, each centered.
                Text(
                    text = item.text?.asString().orEmpty(),
                    modifier = Modifier.padding(top = Spacing.spacing8),
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewBoxesView() {
    // Filling the width gives the weighted columns a bounded width to share, and the captions
    // contain a newline to show two-line labels.
    BoxesView(
        modifier = Modifier.fillMaxWidth(),
        viewData = BoxesViewData(
            list = listOf(
                BoxesItemViewData(
                    text = "En Yakın\nATM/Şube".fromCharSequence(),
                    image = R.drawable.gf_ic_search.toImageRes()
                ),
                BoxesItemViewData(
                    text = "AcmeBank\nİletişim Merkezi".fromCharSequence(),
                    image = R.drawable.gf_ic_search.toImageRes()
                ),
                BoxesItemViewData(
                    text = "Geri Bildirim\nFormu".fromCharSequence(),
                    image = R.drawable.gf_ic_information.toImageRes()
                )
            )
        )
    )
}
