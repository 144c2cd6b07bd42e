/*
 * Two stateless composables show the same sequence of localised text, partner logo, localised
 * text. The horizontal one places them in a row, and the caller can override each text, the image,
 * its size, the text style and the gap. The vertical one stacks them in a centred column with
 * fixed keys, drawable and secondary text colour. The first takes texts as TextWrapper and
 * resolves them with asString, while the second resolves keys directly through stringLocalise.
 */
package com.dorvano.finance.gfcomponents.components.gfpartnerlogo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageRes

@Composable
fun GFPartnerLogoHorizontalView(
    modifier: Modifier = Modifier,
    firstText: TextWrapper = localise("GF_LOGIN_DASH_BANK_LOGO_TEXT1"),
    secondText: TextWrapper = localise("GF_LOGIN_DASH_BANK_LOGO_TEXT2"),
    image: ImageWrapper = R.drawable.gf_ic_fibabank_logo.toImageRes(),
    imageSize: Dp = Spacing.spacing76,
    textStyle: TextStyle = typography.body.copy(color = GFComposeColor.primaryText),
    spacing: Dp = Spacing.spacing4
) {
    // spacedBy puts the gap only between neighbouring children, not before the first or after the
    // last, and CenterVertically keeps both texts centred against the taller image.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = firstText.asString(),
            style = textStyle
        )
        // The image is forced into an imageSize square, and FillWidth scales it to that width, so
        // the logo's height follows its aspect ratio. BottomCenter anchors it to the bottom of the
        // square.
        GFImage(
            modifier = Modifier.size(imageSize),
            wrapper = image,
            contentScale = ContentScale.FillWidth,
            alignment = Alignment.BottomCenter
        )
        Text(
            text = secondText.asString(),
            style = textStyle
        )
    }
}

/**
 * Only the modifier can be changed here; everything else is fixed.
 */
@Composable
fun GFPartnerLogoView(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringLocalise("GF_LOGIN_DASH_BANK_LOGO_TEXT1"),
            style = typography.body.copy(color = GFComposeColor.secondaryText)
        )
        // No size is set, so the logo keeps its intrinsic size plus spacing2 padding on every
        // side.
        GFImage(
            modifier = Modifier.padding(Spacing.spacing2),
            wrapper = R.drawable.gf_ic_fibabank_logo.toImageRes()
        )
        Text(
            text = stringLocalise("GF_LOGIN_DASH_BANK_LOGO_TEXT2"),
            style = typography.body.copy(color = GFComposeColor.secondaryText)
        )
    }
}
