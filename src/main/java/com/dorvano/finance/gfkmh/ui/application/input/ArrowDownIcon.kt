/*
 * Draws the gf_ic_arrow_down drawable as a Material Icon, tinted with GFComposeColor.iconTint and
 * given String.emptyString as its content description, with no parameters.
 */
package com.dorvano.finance.gfkmh.ui.application.input

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
fun drawArrowDownIcon() {
    Icon(
        painter = painterResource(R.drawable.gf_ic_arrow_down),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint
    )
}
