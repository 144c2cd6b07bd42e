/*
 * Defines two calendar icon composables for the date selection screen, each drawing the calendar
 * drawable in the theme's icon tint with an empty content description.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection.screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * As top-level vals, these lambdas are created once and reused on every recomposition.
 */
private val iconLambda1 = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.gf_ic_calendar),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint
    )
}

private val iconLambda2 = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.gf_ic_calendar),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint
    )
}
