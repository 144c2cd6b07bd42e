/*
 * Draws the info icon used in the income section of the limit screen, tinted with the theme's info
 * icon colour.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit.screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcards.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

/**
 * Content is an extension on BoxScope, so it can only be called inside a Box content lambda.
 */
object CreditCardLimitIncomeInfoViewIcon {
    @Composable
    fun BoxScope.Content() {
        // contentDescription is null, so accessibility services treat the icon as decorative and
        // skip it.
        Icon(
            painter = painterResource(id = R.drawable.gf_ic_info),
            contentDescription = null,
            tint = GFComposeColor.infoIconTint
        )
    }
}
