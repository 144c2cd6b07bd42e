/*
 * Draws the arrow-down drawable from the shared components resources as a Material icon tinted
 * with GFComposeColor.iconTint. It takes no parameters, so every call site renders the same icon.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer.screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
internal fun ProfileMoneyTransferArrowDownIcon() {
    Icon(
        painter = painterResource(R.drawable.gf_ic_arrow_down),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint
    )
}
