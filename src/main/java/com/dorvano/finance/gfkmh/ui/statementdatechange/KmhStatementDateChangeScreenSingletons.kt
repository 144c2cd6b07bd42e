/*
 * Defines one shared composable lambda that draws the components library's down-arrow drawable,
 * tinted with the theme's icon colour.
 */
package com.dorvano.finance.gfkmh.ui.statementdatechange

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Declared as a top-level value, so callers can pass this lambda wherever a composable icon
 * parameter is expected.
 */
val arrowDownIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.gf_ic_arrow_down),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint
    )
}
