/*
 * Holds one top-level composable lambda that draws the down-arrow drawable as an icon tinted with
 * the theme icon color.
 */
package com.dorvano.finance.gfbnpl.ui.application.input

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Declared once at top level, so every caller shares this same lambda instance instead of creating
 * a new one.
 */
val composableLambda: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.gf_ic_arrow_down),
        contentDescription = String.emptyString,
        tint = GFComposeColor.iconTint
    )
}
