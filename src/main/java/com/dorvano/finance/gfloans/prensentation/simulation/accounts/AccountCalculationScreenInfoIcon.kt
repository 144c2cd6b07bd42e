/*
 * Draws a fixed informational icon from the shared drawable set at the spacing15 size with the
 * theme's info tint. Its content description is null, so accessibility services treat it as
 * decorative and the icon states nothing on its own.
 */
package com.dorvano.finance.gfloans.prensentation.simulation.accounts

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing

internal object AccountCalculationScreenInfoIcon {
    @Composable
    fun renderInfoIcon(boxScope: BoxScope) {
        Icon(
            painter = painterResource(id = R.drawable.gf_ic_info),
            contentDescription = null,
            modifier = Modifier.size(Spacing.spacing15),
            tint = GFComposeColor.infoIconTint
        )
    }
}
