/*
 * Draws a rounded, highlight-coloured pill holding HTML-formatted text in the primary colour, with
 * an optional right arrow after it, both centred vertically.
 */
package com.dorvano.finance.gfacc.account.ui.components.interestticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfhtmltext.GFHtmlText
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfcore.wrapper.orDefaultText

/**
 * The caller's modifier is the start of the row's modifier chain, so size or click modifiers
 * passed in act on the whole pill.
 */
@Composable
fun InterestTicketView(
    modifier: Modifier = Modifier,
    text: String? = null,
    showArrow: Boolean = true
) {
    // Clipping comes before background so the fill follows the rounded corners, and both paddings
    // come after it so the space stays inside the coloured area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Spacing.spacing16))
            .background(GFComposeColor.highlightBackground)
            .padding(vertical = Spacing.spacing4)
            .padding(horizontal = Spacing.spacing6),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // A null text gives a null wrapper from the safe call, which orDefaultText then resolves.
        GFHtmlText(
            modifier = Modifier,
            wrapper = text?.toTextWrapper().orDefaultText(),
            textStyle = typography.body.withSemiBold().copy(color = GFComposeColor.primary)
        )

        // With SpaceBetween, a row wider than its content pushes the arrow to the far end; the
        // null contentDescription marks it as decorative.
        if (showArrow) {
            Icon(
                painter = painterResource(id = R.drawable.gf_ic_right_arrow),
                contentDescription = null,
                modifier = Modifier.padding(start = Spacing.spacing12, top = Spacing.spacing1),
                tint = GFComposeColor.primary
            )
        }
    }
}
