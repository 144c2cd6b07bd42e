/*
 * Supplies two default content lambdas, each drawing the info drawable as an Icon with the theme's
 * info icon tint and no content description. Both are vars, so either can be replaced at runtime.
 */
package com.dorvano.finance.gfcomponents.components.tooltip

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

/**
 * Info icon contents passed to WithTooltip and ToolTip.
 */
object ComposableSingletonsTooltipKt {
    /**
     * Each field holds its own lambda, so replacing this one leaves toolTipContent unchanged.
     */
    var withTooltipContent: @Composable() (BoxScope.() -> Unit) = {
        Icon(
                painter = painterResource(R.drawable.gf_ic_info),
                contentDescription = null,
                tint = GFComposeColor.infoIconTint
        )
    }

    var toolTipContent: @Composable() (BoxScope.() -> Unit) = {
        Icon(
                painter = painterResource(R.drawable.gf_ic_info),
                contentDescription = null,
                tint = GFComposeColor.infoIconTint
        )
    }
}
