/*
 * Exposes one shared composable lambda that draws the components library's down-arrow drawable
 * tinted black, held as a value so callers can pass it wherever a composable slot is expected.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcore.extensions.emptyString

object BNPLStatementDateChangeScreenIcons {
    val arrowIconLambda: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.gf_ic_arrow_down),
            contentDescription = String.emptyString,
            tint = GFComposeColor.BLACK
        )
    }
}
