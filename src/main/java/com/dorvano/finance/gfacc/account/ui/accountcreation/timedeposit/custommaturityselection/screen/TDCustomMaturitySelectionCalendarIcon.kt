/*
 * Draws the shared calendar drawable as a Material Icon tinted with the theme's calendar colour,
 * with its content description taken from String.emptyString().
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.custommaturityselection.screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

@Composable
internal fun renderCalendarIcon() {
    Icon(
        painter = painterResource(R.drawable.gf_ic_calendar),
        contentDescription = String.emptyString(),
        tint = GFComposeColor.calendarIconTint
    )
}
