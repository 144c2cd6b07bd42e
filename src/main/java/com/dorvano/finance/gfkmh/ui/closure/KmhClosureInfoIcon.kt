/*
 * Draws a small info icon from the shared components drawable, sized by the theme spacing and
 * tinted with the theme's info color. It is a BoxScope extension, so it can only be called inside
 * a Box.
 */
package com.dorvano.finance.gfkmh.ui.closure

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Composable
fun BoxScope.drawInfoIcon() {
    // A null content description marks the icon as decorative for accessibility.
    Icon(
        modifier = Modifier.size(Spacing.spacing15),
        painter = painterResource(id = R.drawable.gf_ic_info),
        contentDescription = null,
        tint = GFComposeColor.infoIconTint,
    )
}
