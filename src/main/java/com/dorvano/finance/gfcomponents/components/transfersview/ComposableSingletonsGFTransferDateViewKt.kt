/*
 * Defines a shared composable that draws the calendar drawable as an icon tinted with the theme's
 * icon colour.
 */
package com.dorvano.finance.gfcomponents.components.transfersview

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * A single top-level instance, so every caller gets the same lambda.
 */
internal val dateIconLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.gf_ic_calendar),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint
    )
}
