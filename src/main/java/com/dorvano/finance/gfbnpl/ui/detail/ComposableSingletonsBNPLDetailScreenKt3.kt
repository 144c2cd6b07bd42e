/*
 * Draws the gf_ic_arrow_down drawable from the shared components resources as an Icon tinted with
 * the theme's iconTint, using String.emptyString() rather than a localised string as its
 * contentDescription.
 */
package com.dorvano.finance.gfbnpl.ui.detail

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

/**
 * Down-arrow icon.
 */
object ComposableSingletonsBNPLDetailScreenKt3 {
    @Composable
    fun renderContent() {
        Icon(
            painter = painterResource(id = R.drawable.gf_ic_arrow_down),
            contentDescription = String.emptyString(),
            tint = GFComposeColor.iconTint,
        )
    }
}
