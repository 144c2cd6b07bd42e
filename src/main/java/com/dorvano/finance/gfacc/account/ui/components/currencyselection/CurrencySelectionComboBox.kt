/*
 * Draws a rounded, bordered box that shows an optional image and bold text. Only when isExpanded
 * is true does it also show a down-arrow at the right edge and make the whole box clickable. The
 * box holds no state of its own, so each recomposition shows only the arguments passed in.
 */
package com.dorvano.finance.gfacc.account.ui.components.currencyselection

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.asBold
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.onSafeClick
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

/**
 * With isExpanded false the box is for display only: onClick is never attached and no arrow is
 * drawn, so passing onClick alone does nothing.
 */
@Composable
fun CurrencySelectionComboBox(
    modifier: Modifier = Modifier,
    text: String,
    icon: ImageWrapper? = null,
    isExpanded: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Modifier order matters: border and background come first so they span the full box, the
    // click modifier comes before padding so taps on the padding also count, and padding comes
    // last so it insets only the content.
    Row(
        modifier = modifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.borderColor,
                shape = shapes.small,
            )
            .background(
                color = GFComposeColor.backgroundColor,
                shape = shapes.small,
            )
            .then(
                if (isExpanded) {
                    // onClick is optional, so an expanded box with no callback still gets the
                    // click modifier but does nothing when tapped.
                    Modifier.onSafeClick {
                        onClick?.invoke()
                    }
                } else {
                    Modifier
                }
            )
            .padding(
                horizontal = Spacing.spacing12,
                vertical = Spacing.spacing8,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(
            modifier = Modifier.padding(
                end = Spacing.spacing4,
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
           // When icon is null the image is skipped, but the text keeps its start padding either
           // way.
           icon?.let {
               GFImage(
                   modifier = Modifier
                       .size(
                           height = Spacing.spacing12,
                           width = Spacing.iconSize
                       )
                       .clip(shapes.medium),
                   wrapper = icon
               )
           }
            Text(
                modifier = Modifier.padding(
                    start = Spacing.spacing4,
                ),
                text = text,
                color = GFComposeColor.textColor,
                style = typography.body1.asBold()
            )
        }
        // The arrow uses the same isExpanded check as the click modifier, and SpaceBetween pushes
        // it to the far right when the box is wider than its contents.
        if (isExpanded) {
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_arrow_down),
                contentDescription = String.emptyString,
                modifier = Modifier
                    .padding(start = Spacing.spacing4),
                tint = GFComposeColor.textColor,
            )
        }
    }
}
