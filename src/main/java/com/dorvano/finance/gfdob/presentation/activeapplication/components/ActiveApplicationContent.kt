/*
 * Draws the active-application screen's information block: an image above a title and a subtitle,
 * all centred horizontally in one column. Every size, gap, colour and font comes from the shared
 * theme, and the text wrappers are resolved to plain strings when the block is composed.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper

@Composable
fun ActiveApplicationContent(
    modifier: Modifier = Modifier,
    image: ImageWrapper,
    title: TextWrapper,
    subTitle: TextWrapper
) {
    // The two padding calls stack, giving 76 units above the image and 32 on each side, which
    // narrows the width the text wraps in.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .padding(top = Spacing.spacing76)
            .padding(horizontal = Spacing.spacing32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image gets a fixed 168-unit square box.
        GFImage(
            modifier = Modifier.size(Spacing.spacing168),
            wrapper = image
        )

        // The title sits 44 units below the image in semibold Open Sans, and TextAlign.Center also
        // centres each wrapped line.
        Text(
            modifier = Modifier.padding(top = Spacing.spacing44),
            text = title.asString(),
            style = typography.subtitle1.withSemiBold()
                .withOpenSansFont()
                .copy(color = GFComposeColor.titleText),
            textAlign = TextAlign.Center
        )

        // The subtitle uses the lighter body2 style in the bodyText colour, 16 units under the
        // title.
        Text(
            modifier = Modifier.padding(top = Spacing.spacing16),
            text = subTitle.asString(),
            style = typography.body2.withOpenSansFont()
                .copy(color = GFComposeColor.bodyText),
            textAlign = TextAlign.Center
        )
    }
}
