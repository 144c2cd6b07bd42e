/*
 * Draws a bordered, tappable card row with up to three optional stacked text lines on the left and
 * a fixed-size right-arrow image on the right. Tapping anywhere in the row calls onItemClicked,
 * and each text line appears only when its string is non-null.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * onItemClicked has no default and is the last parameter, so callers can pass it as a trailing
 * lambda. The three styles default to theme typography and can be overridden one by one.
 */
@Composable
fun AccountTypeItemView(
    modifier: Modifier = Modifier,
    firstText: String? = null,
    secondText: String? = null,
    thirdText: String? = null,
    firstStyle: TextStyle = getTypography().bodyMedium.withSemiBold()
        .copy(color = GFComposeColor.textPrimary),
    secondStyle: TextStyle = getTypography().bodySmall.copy(color = GFComposeColor.textSecondary),
    thirdStyle: TextStyle = getTypography().bodySmall.withSemiBold()
        .copy(color = GFComposeColor.textSecondary),
    onItemClicked: () -> Unit,
) {
    // Modifier order sets the layout: the border is drawn at the outer edge, the clickable area
    // covers the whole bordered box, and the 16-unit padding insets the content inside both.
    Row(
        modifier = modifier
            .border(
                width = Spacing.spacing1,
                color = GFComposeColor.border,
                shape = RoundedCornerShape(Spacing.spacing12),
            )
            .safeClickable(
                onClick = { onItemClicked() }
            )
            .padding(Spacing.spacing16),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the width left after the arrow is measured, so long
        // text wraps instead of pushing the arrow out of the row.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            firstText?.let {
                Text(
                    text = firstText,
                    style = firstStyle,
                )
            }

            // The spacer is always added, so the 4-unit gap still appears above secondText even
            // when firstText is null.
            Spacer(modifier = Modifier.height(Spacing.spacing4))
            secondText?.let {
                Text(
                    text = secondText,
                    style = secondStyle,
                )
            }
            // The third line follows the second with no gap between them.
            thirdText?.let {
                Text(
                    text = thirdText,
                    style = thirdStyle,
                )
            }
        }
        // ContentScale.Fit scales the arrow drawable to fit inside the 32-unit square while
        // keeping its aspect ratio.
        GFImage(
            modifier = Modifier.size(Spacing.spacing32),
            wrapper = R.drawable.gf_ic_right_arrow.toImageRes(),
            contentScale = ContentScale.Fit,
        )
    }
}
