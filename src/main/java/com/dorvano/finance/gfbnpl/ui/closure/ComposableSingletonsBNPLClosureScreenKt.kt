/*
 * Holds one shared composable lambda that draws the info icon at Spacing.iconSize with the theme
 * icon tint and no content description. Being a val on an object, the same lambda instance is
 * reused wherever it is referenced rather than being rebuilt.
 */
package com.dorvano.finance.gfbnpl.ui.closure

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

object ComposableSingletonsBNPLClosureScreenKt {
    // Info icon shown as the anchor content of the closure screen tooltip.
    val infoIcon: @Composable BoxScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.gf_ic_info),
            contentDescription = null,
            modifier = Modifier.size(Spacing.iconSize),
            tint = GFComposeColor.iconTint,
        )
    }
}
