/*
 * Holds one composable lambda, kept in a mutable property, that draws the search drawable as an
 * Icon tinted with GFComposeColor.iconTint and with no content description.
 */
package com.dorvano.finance.gfcommon.common.domain.screen

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor

internal object ComposableSingletonsSingleDialogScreen {

    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.gf_ic_search),
            contentDescription = null,
            tint = GFComposeColor.iconTint
        )
    }
}
