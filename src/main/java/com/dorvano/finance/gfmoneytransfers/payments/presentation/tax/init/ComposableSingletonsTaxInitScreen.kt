/*
 * Holds reusable composable lambdas for the tax init screen. Two of them are loading slots that
 * both render TaxInitLoadingScreen, and two draw tinted icons from the shared components
 * drawables.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

val loadingContent: @Composable () -> Unit = {
    TaxInitLoadingScreen()
}
/**
 * Has the same body as loadingContent, so both slots show an identical loading screen.
 */
val loadingPlaceholder: @Composable () -> Unit = {
    TaxInitLoadingScreen()
}
val arrowDownIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.gf_ic_arrow_down),
        contentDescription = String.emptyString(),
        tint = GFComposeColor.arrowIconColor,
    )
}
/**
 * A null contentDescription marks the tick as decorative, so accessibility services skip it.
 */
val tickIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.gf_ic_tick),
        contentDescription = null,
        tint = GFComposeColor.tickIconColor,
    )
}
