/*
 * Draws the shared info icon at the fixed spacing15 size, tinted with the theme's icon tint. It is
 * a BoxScope extension, so it can only be called inside a Box, where the caller positions it.
 */
package com.dorvano.finance.gfkmh.ui.detail

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R as CR
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

@Suppress("FunctionName")
@Composable
fun BoxScope.drawInfoIcon(
) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(
        painter = painterResource(CR.drawable.gf_ic_info),
        contentDescription = null,
        modifier = Modifier.size(Spacing.spacing15),
        tint = GFComposeColor.iconTint
    )
}
